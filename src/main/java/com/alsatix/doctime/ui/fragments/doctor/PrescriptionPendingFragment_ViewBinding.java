/*
 * Binds the pending-prescriptions screen's list, doctor image, online marker and title to fields
 * of a PrescriptionPendingFragment, and makes the back button pop the fragment back stack. The
 * back view is kept so that unbind can remove its listener.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class PrescriptionPendingFragment_ViewBinding implements Unbinder {
  private PrescriptionPendingFragment target;

  private View viewBackButton;

  /**
   * The constructor fails if any of the five ids is missing from source. The back handler pops
   * only while the fragment has a fragment manager.
   */
  public PrescriptionPendingFragment_ViewBinding(final PrescriptionPendingFragment target, View source) {
    this.target = target;
    target.rvPendingPres = Utils.castView(Utils.findRequiredView(source, R.id.rv_pending_pres, "field 'rvPendingPres'"), R.id.rv_pending_pres, "field 'rvPendingPres'", RecyclerView.class);
    target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_user, "field 'imgDoctor'"), R.id.img_user, "field 'imgDoctor'", ImageView.class);
    target.imgOnline = Utils.castView(Utils.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Fragment fragment = target;
        if (fragment.getFragmentManager() != null) {
          fragment.getFragmentManager().popBackStack();
        }
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionPendingFragment target = this.target;
    // Once target is cleared, repeated unbind calls return here.
    if (target == null) {
      return;
    }
    this.target = null;

    target.rvPendingPres = null;
    target.imgDoctor = null;
    target.imgOnline = null;
    target.txtTitle = null;

    // Detaching the listener releases the captured fragment from the back view.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
