/*
 * Binds a patient profile screen's layout to its fragment: the constructor looks up each labelled
 * text view and the circular user photo, stores them into the fragment's fields, and attaches
 * click handlers for the photo, edit and back controls. It must run once the fragment's view
 * exists, because every lookup uses the given source view. All work happens in the constructor;
 * nothing is kept for later teardown.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.more.EditPersonalInfoFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientProfileFragment_ViewBinding implements Unbinder {
  public PatientProfileFragment_ViewBinding(final PatientProfileFragment target, View source) {
    // Each field is found by id and cast to its expected type; a missing id or a view of another
    // type fails here at bind time, so layout changes must keep these ids and types.
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name_value, "field 'txtName'"), R.id.txt_name_value, "field 'txtName'", TextView.class);
    target.txtDob = Utils.castView(Utils.findRequiredView(source, R.id.txt_dob_value, "field 'txtDob'"), R.id.txt_dob_value, "field 'txtDob'", TextView.class);
    target.txtGender = Utils.castView(Utils.findRequiredView(source, R.id.txt_gender_value, "field 'txtGender'"), R.id.txt_gender_value, "field 'txtGender'", TextView.class);
    target.txtPhone = Utils.castView(Utils.findRequiredView(source, R.id.txt_phone_value, "field 'txtPhone'"), R.id.txt_phone_value, "field 'txtPhone'", TextView.class);
    target.txtEmail = Utils.castView(Utils.findRequiredView(source, R.id.txt_email_value, "field 'txtEmail'"), R.id.txt_email_value, "field 'txtEmail'", TextView.class);
    target.txtDistrictTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_district, "field 'txtDistrictTitle'"), R.id.txt_district, "field 'txtDistrictTitle'", TextView.class);
    target.txtDistrict = Utils.castView(Utils.findRequiredView(source, R.id.txt_district_value, "field 'txtDistrict'"), R.id.txt_district_value, "field 'txtDistrict'", TextView.class);
    target.txtNidTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_nid, "field 'txtNidTitle'"), R.id.txt_nid, "field 'txtNidTitle'", TextView.class);
    target.txtNid = Utils.castView(Utils.findRequiredView(source, R.id.txt_nid_value, "field 'txtNid'"), R.id.txt_nid_value, "field 'txtNid'", TextView.class);
    target.txtRegistrationTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_registration_number, "field 'txtRegistrationTitle'"), R.id.txt_registration_number, "field 'txtRegistrationTitle'", TextView.class);
    target.txtRegistration = Utils.castView(Utils.findRequiredView(source, R.id.txt_registration_value, "field 'txtRegistration'"), R.id.txt_registration_value, "field 'txtRegistration'", TextView.class);
    target.imgPatient = Utils.castView(Utils.findRequiredView(source, R.id.img_user, "field 'imgPatient'"), R.id.img_user, "field 'imgPatient'", CircleImageView.class);
    // The camera icon and the change-photo text both call the same fragment method, so either
    // control starts the same photo flow.
    Utils.findRequiredView(source, R.id.img_camera, "method 'onClickCamera'").setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a second click that arrives before the first has been
      // handled, so a double tap triggers the action once.
      @Override public void doClick(View v) {
        target.onClickChangePhoto();
      }
    });
    Utils.findRequiredView(source, R.id.txt_change_photo, "method 'onClickChangePhoto'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickChangePhoto();
      }
    });
    // Pushes a fresh edit-personal-info screen onto the fragment's navigation under the tag "AS"
    // instead of calling a method on the fragment.
    Utils.findRequiredView(source, R.id.img_personal_info_edit, "method 'onClickEditPersonalInfo'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addScreen(EditPersonalInfoFragment.newInstance(), "AS");
      }
    });
    Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        Fragment fragment = target;
        // The fragment may already be detached and have no manager; the check skips the pop in
        // that case rather than failing.
        if(fragment.getFragmentManager() != null) {
          fragment.getFragmentManager().popBackStack();
        }
      }
    });
  }

  /**
   * The body is empty, so the view fields set in the constructor stay assigned after this call.
   */
  @Override public void unbind() {
  }
}
