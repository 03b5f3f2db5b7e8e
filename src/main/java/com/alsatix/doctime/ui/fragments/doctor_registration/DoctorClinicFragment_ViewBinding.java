/*
 * Binds the clinic-list screen's views into DoctorClinicFragment and wires three click targets
 * that move the registration flow forward. The skip area opens ClinicFragment (tag "K") when
 * AppSession.clinics has entries, and otherwise opens AvailabilityFragment (tag "L"). Proceed
 * always opens AvailabilityFragment, and the add-clinic button always opens ClinicFragment. unbind
 * clears the fields and detaches the listeners.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.alsatix.doctime.R;

import com.alsatix.doctime.common.AppSession;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DoctorClinicFragment_ViewBinding implements Unbinder {
  private DoctorClinicFragment target;

  private View skipView;

  private View proceedNextView;

  private View addClinicView;

  public DoctorClinicFragment_ViewBinding(final DoctorClinicFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.clinic_scroll_view, "field 'scrollView'"), R.id.clinic_scroll_view, "field 'scrollView'", ScrollView.class);
    target.noDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'"), R.id.no_data_layout, "field 'noDataLayout'", ConstraintLayout.class);
    target.clinicListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_clinic_list, "field 'clinicListLayout'"), R.id.ll_clinic_list, "field 'clinicListLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onClickSkip'");
    // The skip container is cast only to check its type; it is not stored on the fragment.
    Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The fragment relabels this area "add more" when clinics exist, so here it adds another
        // clinic; with none, it skips straight to availability.
        if (AppSession.clinics.size() > 0) {
          target.addScreen(ClinicFragment.newInstance(true, 1, null), "K");
        } else {
          target.addScreen(AvailabilityFragment.newInstance(true), "L");
        }
      }
    });
    target.txtSkip = Utils.castView(Utils.findRequiredView(source, R.id.txt_skip, "field 'txtSkip'"), R.id.txt_skip, "field 'txtSkip'", TextView.class);
    target.imgRight = Utils.castView(Utils.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed_next, "field 'btnProceedNext' and method 'onClickProceedNext'");
    target.btnProceedNext = Utils.castView(view, R.id.btn_proceed_next, "field 'btnProceedNext'", Button.class);
    proceedNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // loadClinics enables this button only when clinics exist, so normally this runs only with
        // a non-empty list.
        target.addScreen(AvailabilityFragment.newInstance(true), "L");
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_clinic, "method 'onClickAddClinic'");
    addClinicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Opens the same screen, with the same arguments and tag, as the skip area does when
        // clinics exist.
        target.addScreen(ClinicFragment.newInstance(true, 1, null), "K");
      }
    });
  }

  @Override
  public void unbind() {
    DoctorClinicFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.noDataLayout = null;
    target.clinicListLayout = null;
    target.txtSkip = null;
    target.imgRight = null;
    target.btnProceedNext = null;

    skipView.setOnClickListener(null);
    skipView = null;
    proceedNextView.setOnClickListener(null);
    proceedNextView = null;
    addClinicView.setOnClickListener(null);
    addClinicView = null;
  }
}
