/*
 * Binds the patient-selection layout to its fragment: the constructor stores each header, list and
 * follow-up panel view into the fragment's fields and wires the back, close, follow-up, later and
 * manage-patient controls. unbind clears those fields and the stored target so the fragment no
 * longer holds its views. Handlers read fragment state at click time, so the follow-up button uses
 * whatever followUpId the last matching selectPatient call stored.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.enterprise.fragments.EntFamilyMemberListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientSelectionFragment_ViewBinding implements Unbinder {
  private PatientSelectionFragment target;

  public PatientSelectionFragment_ViewBinding(final PatientSelectionFragment target, View source) {
    // The target is kept so unbind can later clear the same fragment's fields.
    this.target = target;
    // Each lookup fails at bind time if the id is missing or the view has another type, so these
    // ids must stay in the layout.
    target.clDoctorInfo = Utils.castView(Utils.findRequiredView(source, R.id.cl_doctor_info, "field 'clDoctorInfo'"), R.id.cl_doctor_info, "field 'clDoctorInfo'", ConstraintLayout.class);
    target.imgTitle = Utils.castView(Utils.findRequiredView(source, R.id.img_title, "field 'imgTitle'"), R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor'"), R.id.img_doctor, "field 'imgDoctor'", CircleImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
    target.txtSpecialty = Utils.castView(Utils.findRequiredView(source, R.id.txt_speciality, "field 'txtSpecialty'"), R.id.txt_speciality, "field 'txtSpecialty'", TextView.class);
    target.txtRating = Utils.castView(Utils.findRequiredView(source, R.id.txt_rating_count, "field 'txtRating'"), R.id.txt_rating_count, "field 'txtRating'", TextView.class);
    target.txtQueueCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_queue_count, "field 'txtQueueCount'"), R.id.txt_queue_count, "field 'txtQueueCount'", TextView.class);
    target.txtNotEmergency = Utils.castView(Utils.findRequiredView(source, R.id.txt_not_emergency, "field 'txtNotEmergency'"), R.id.txt_not_emergency, "field 'txtNotEmergency'", TextView.class);
    target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.clFollowUpFee = Utils.castView(Utils.findRequiredView(source, R.id.cl_follow_up_fee, "field 'clFollowUpFee'"), R.id.cl_follow_up_fee, "field 'clFollowUpFee'", ConstraintLayout.class);
    target.txtFound = Utils.castView(Utils.findRequiredView(source, R.id.txt_found_doctor, "field 'txtFound'"), R.id.txt_found_doctor, "field 'txtFound'", TextView.class);
    Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        Fragment fragment = target;
        // Popping is skipped when the fragment has no manager, for example after it is detached.
        if(fragment.getFragmentManager() != null) {
          fragment.getFragmentManager().popBackStack();
        }
      }
    });
    Utils.findRequiredView(source, R.id.img_close, "method 'imgCloseFollowUp'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Closing the panel only hides it; no follow-up or selection state is reset.
        target.clFollowUpFee.setVisibility(View.GONE);
      }
    });
    Utils.findRequiredView(source, R.id.btn_follow_up, "method 'onClickFollowUp'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Reads followUpId when clicked, so it opens the follow-up for the visit matched by the
        // latest selectPatient call; before any match this is the field's default value.
        target.addScreen(FollowUpFragment.newInstance(target.followUpId), "BC");
      }
    });
    Utils.findRequiredView(source, R.id.btn_follow_up_later, "method 'onClickNewConsultation'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Same effect as the close icon: hides the panel and leaves the user on the patient list.
        target.clFollowUpFee.setVisibility(View.GONE);
      }
    });
    Utils.findRequiredView(source, R.id.tv_manage_patient, "method 'onManagePatientClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Opens the family member list with false as its argument under the tag "EFML".
        target.addScreen(EntFamilyMemberListFragment.newInstance(false), "EFML");
      }
    });
  }

  @Override public void unbind() {
    PatientSelectionFragment target = this.target;
    // Returns early on a second call, since the target was already cleared by the first.
    if (target == null) return;
    this.target = null;

    // Only the view fields are cleared; listeners already attached to the views are left as they
    // are.
    target.clDoctorInfo = null;
    target.imgTitle = null;
    target.imgDoctor = null;
    target.txtTitle = null;
    target.txtDoctorName = null;
    target.txtSpecialty = null;
    target.txtRating = null;
    target.txtQueueCount = null;
    target.txtNotEmergency = null;
    target.ratingBar = null;
    target.recyclerView = null;
    target.clFollowUpFee = null;
    target.txtFound = null;
  }
}
