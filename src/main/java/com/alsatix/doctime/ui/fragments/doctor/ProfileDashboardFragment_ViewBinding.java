/*
 * Connects ProfileDashboardFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the expected widget type and stores it in a fragment field. It then
 * attaches click handlers that either open an edit or add screen through the fragment's addScreen
 * method or pop the back stack. The binding keeps both the fragment and the root view so that
 * unbind can later clear the same fields and detach the same listeners, leaving the fragment's
 * view fields null until a new binding is built.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.doctor_registration.AvailabilityFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ClinicFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ConsultationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ExperienceFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.QualificationFragment;
import com.alsatix.doctime.ui.fragments.more.EditBioFragment;
import com.alsatix.doctime.ui.fragments.more.EditExpertiseFragment;
import com.alsatix.doctime.ui.fragments.more.EditPersonalInfoFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its sign that unbinding has already happened.
   */
  private ProfileDashboardFragment target;

  /**
   * Root view kept only so unbind can find the clickable views again by id and detach their
   * listeners.
   */
  private View source;

  /**
   * Every lookup goes through Utils.findRequiredView, so a layout that lacks any listed id makes
   * the constructor throw an IllegalStateException naming the field or method from the description
   * string. castView throws likewise when the view is not of the stated class. Either failure
   * stops binding partway and leaves the earlier fields already assigned.
   */
  public ProfileDashboardFragment_ViewBinding(final ProfileDashboardFragment profileFragment,
      View view) {
    this.target = profileFragment;
    this.source = view;
    // The first five fields are typed as ConstraintLayout or LinearLayout, so changing the layout
    // to another container type fails here at castView rather than later where the field is used.
    profileFragment.currentLayout = Utils.castView(
        Utils.findRequiredView(view, R.id.current_mode_layout, "field 'currentLayout'"), R.id.current_mode_layout, "field 'currentLayout'", ConstraintLayout.class);
    profileFragment.chamberRoot = Utils.castView(
        Utils.findRequiredView(view, R.id.chamber_root, "field 'chamberRoot'"), R.id.chamber_root, "field 'chamberRoot'", ConstraintLayout.class);
    profileFragment.llQualifications = Utils.castView(
        Utils.findRequiredView(view, R.id.ll_qualifications, "field 'llQualifications'"), R.id.ll_qualifications, "field 'llQualifications'", LinearLayout.class);
    profileFragment.llExperiences = Utils.castView(
        Utils.findRequiredView(view, R.id.ll_experiences, "field 'llExperiences'"), R.id.ll_experiences, "field 'llExperiences'", LinearLayout.class);
    profileFragment.llChambers = Utils.castView(
        Utils.findRequiredView(view, R.id.ll_chamber, "field 'llChambers'"), R.id.ll_chamber, "field 'llChambers'", LinearLayout.class);
    // The TextView fields that follow differ only in id and field name. Adding one needs a
    // matching line here and a matching null assignment in unbind, or the fragment keeps a stale
    // reference after unbinding.
    profileFragment.txtName = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_name_value, "field 'txtName'"), R.id.txt_name_value, "field 'txtName'", TextView.class);
    profileFragment.txtDob = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_dob_value, "field 'txtDob'"), R.id.txt_dob_value, "field 'txtDob'", TextView.class);
    profileFragment.txtGender = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_gender_value, "field 'txtGender'"), R.id.txt_gender_value, "field 'txtGender'", TextView.class);
    profileFragment.txtNid = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_nid_value, "field 'txtNid'"), R.id.txt_nid_value, "field 'txtNid'", TextView.class);
    profileFragment.txtRegistration = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_registration_value, "field 'txtRegistration'"), R.id.txt_registration_value, "field 'txtRegistration'", TextView.class);
    profileFragment.txtPhone = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_phone_value, "field 'txtPhone'"), R.id.txt_phone_value, "field 'txtPhone'", TextView.class);
    profileFragment.txtEmail = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_email_value, "field 'txtEmail'"), R.id.txt_email_value, "field 'txtEmail'", TextView.class);
    profileFragment.txtBio = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_bio, "field 'txtBio'"), R.id.txt_bio, "field 'txtBio'", TextView.class);
    profileFragment.txtWordCount = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_word_count, "field 'txtWordCount'"), R.id.txt_word_count, "field 'txtWordCount'", TextView.class);
    profileFragment.txtExpertise1 = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_expertise_1, "field 'txtExpertise1'"), R.id.txt_expertise_1, "field 'txtExpertise1'", TextView.class);
    profileFragment.txtExpertise2 = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_expertise_2, "field 'txtExpertise2'"), R.id.txt_expertise_2, "field 'txtExpertise2'", TextView.class);
    profileFragment.txtExpertise3 = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_expertise_3, "field 'txtExpertise3'"), R.id.txt_expertise_3, "field 'txtExpertise3'", TextView.class);
    profileFragment.txtExpertise4 = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_expertise_4, "field 'txtExpertise4'"), R.id.txt_expertise_4, "field 'txtExpertise4'", TextView.class);
    profileFragment.txtNoExperienceData = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_no_experience_data, "field 'txtNoExperienceData'"), R.id.txt_no_experience_data, "field 'txtNoExperienceData'", TextView.class);
    profileFragment.txtNoChamberData = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_no_chamber_data, "field 'txtNoChamberData'"), R.id.txt_no_chamber_data, "field 'txtNoChamberData'", TextView.class);
    profileFragment.txtTime = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_time_value, "field 'txtTime'"), R.id.txt_time_value, "field 'txtTime'", TextView.class);
    profileFragment.txtDays = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_days_value, "field 'txtDays'"), R.id.txt_days_value, "field 'txtDays'", TextView.class);
    profileFragment.txtRegularFee = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_regular_fee_value, "field 'txtRegularFee'"), R.id.txt_regular_fee_value, "field 'txtRegularFee'", TextView.class);
    profileFragment.txtFollowUpFee = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_follow_up_fee_value, "field 'txtFollowUpFee'"), R.id.txt_follow_up_fee_value, "field 'txtFollowUpFee'", TextView.class);
    profileFragment.txtConsultancyDuration = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_consultancy_duration_value, "field 'txtConsultancyDuration'"), R.id.txt_consultancy_duration_value, "field 'txtConsultancyDuration'", TextView.class);
    profileFragment.txtCurrentMode = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_current_mode_value, "field 'txtCurrentMode'"), R.id.txt_current_mode_value, "field 'txtCurrentMode'", TextView.class);
    profileFragment.txtUntil = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_until_date, "field 'txtUntil'"), R.id.txt_until_date, "field 'txtUntil'", TextView.class);
    profileFragment.txtAddExperience = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_add_experience, "field 'txtAddExperience'"), R.id.txt_add_experience, "field 'txtAddExperience'", TextView.class);
    profileFragment.txtAddChamber = Utils.castView(
        Utils.findRequiredView(view, R.id.txt_add_chamber, "field 'txtAddChamber'"), R.id.txt_add_chamber, "field 'txtAddChamber'", TextView.class);
    // imgDoctor is cast to CircleImageView rather than ImageView, so the layout element with id
    // img_user must be that class.
    profileFragment.imgDoctor = Utils.castView(
        Utils.findRequiredView(view, R.id.img_user, "field 'imgDoctor'"), R.id.img_user, "field 'imgDoctor'", CircleImageView.class);
    // The handlers use Butter Knife's DebouncingOnClickListener, which drops further clicks on any
    // such listener until the main thread runs its reset, so a double tap does not push the same
    // screen twice. These views are not kept in fields, so unbind finds them again through source.
    Utils.findRequiredView(view, R.id.img_personal_info_edit, "method 'onClickEditPersonalInfo'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Each handler passes addScreen a fragment plus a short string that differs per screen
        // (AS, AV, AU, G, I, K, L, M); what that string controls is decided inside addScreen.
        profileFragment.addScreen(EditPersonalInfoFragment.newInstance(), "AS");
      }
    });
    Utils.findRequiredView(view, R.id.img_bio_edit, "method 'onClickEditBio'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // An empty Bundle is still attached as arguments, so EditBioFragment receives a non-null
        // getArguments() rather than null.
        Bundle bundle = new Bundle();
        Fragment fragment = new EditBioFragment();
        fragment.setArguments(bundle);
        profileFragment.addScreen(fragment, "AV");
      }
    });
    Utils.findRequiredView(view, R.id.img_area_of_expertise_edit, "method 'onClickEditExpertise'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Same empty-arguments pattern as the bio editor above.
        Bundle bundle = new Bundle();
        Fragment fragment = new EditExpertiseFragment();
        fragment.setArguments(bundle);
        profileFragment.addScreen(fragment, "AU");
      }
    });
    Utils.findRequiredView(view, R.id.btn_add_qualification, "method 'onClickAddQualification'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // The three add buttons pass the same arguments false, 1 and null to the registration
        // fragments' newInstance methods, so the profile screen opens those registration screens.
        profileFragment.addScreen(QualificationFragment.newInstance(false, 1, null), "G");
      }
    });
    Utils.findRequiredView(view, R.id.btn_add_experience, "method 'onClickAddExperience'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        profileFragment.addScreen(ExperienceFragment.newInstance(false, 1, null), "I");
      }
    });
    Utils.findRequiredView(view, R.id.btn_add_chamber, "method 'onClickAddChamber'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        profileFragment.addScreen(ClinicFragment.newInstance(false, 1, null), "K");
      }
    });
    Utils.findRequiredView(view, R.id.img_availability_edit, "method 'onClickEditAvailability'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // The availability and consultation editors take only the false flag.
        profileFragment.addScreen(AvailabilityFragment.newInstance(false), "L");
      }
    });
    Utils.findRequiredView(view, R.id.img_consultation_edit, "method 'onClickEditConsultation'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        profileFragment.addScreen(ConsultationFragment.newInstance(false), "M");
      }
    });
    Utils.findRequiredView(view, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // getFragmentManager returns null when the fragment is not attached to a host, so this
        // check avoids a NullPointerException on a late click. popBackStack is asynchronous and
        // only queues the pop.
        if (profileFragment.getFragmentManager() != null)
          profileFragment.getFragmentManager().popBackStack();
      }
    });
  }

  /**
   * Clears the fragment's view fields and the click listeners. Detaching the listeners drops the
   * views' references to handlers that capture the fragment.
   */
  @Override
  public void unbind() {
    ProfileDashboardFragment target = this.target;
    // A second call returns here before source is touched, because the first call left source null
    // and findViewById on it would throw.
    if (target == null) return;
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no view from
    // the old tree after unbinding.
    target.currentLayout = null;
    target.chamberRoot = null;
    target.llQualifications = null;
    target.llExperiences = null;
    target.llChambers = null;
    target.txtName = null;
    target.txtDob = null;
    target.txtGender = null;
    target.txtNid = null;
    target.txtRegistration = null;
    target.txtPhone = null;
    target.txtEmail = null;
    target.txtBio = null;
    target.txtWordCount = null;
    target.txtExpertise1 = null;
    target.txtExpertise2 = null;
    target.txtExpertise3 = null;
    target.txtExpertise4 = null;
    target.txtNoExperienceData = null;
    target.txtNoChamberData = null;
    target.txtTime = null;
    target.txtDays = null;
    target.txtRegularFee = null;
    target.txtFollowUpFee = null;
    target.txtConsultancyDuration = null;
    target.txtCurrentMode = null;
    target.txtUntil = null;
    target.txtAddExperience = null;
    target.txtAddChamber = null;
    target.imgDoctor = null;

    // Listeners are reached by id through source because the constructor kept no field per
    // clickable view. Each id here must match one bound in the constructor.
    source.findViewById(R.id.img_personal_info_edit).setOnClickListener(null);
    source.findViewById(R.id.img_bio_edit).setOnClickListener(null);
    source.findViewById(R.id.img_area_of_expertise_edit).setOnClickListener(null);
    source.findViewById(R.id.btn_add_qualification).setOnClickListener(null);
    source.findViewById(R.id.btn_add_experience).setOnClickListener(null);
    source.findViewById(R.id.btn_add_chamber).setOnClickListener(null);
    source.findViewById(R.id.img_availability_edit).setOnClickListener(null);
    source.findViewById(R.id.img_consultation_edit).setOnClickListener(null);
    source.findViewById(R.id.img_back_button).setOnClickListener(null);
    // Cleared last, after the listener removal above that still needs it.
    source = null;
  }
}
