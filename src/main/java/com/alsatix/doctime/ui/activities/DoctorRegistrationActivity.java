/*
 * Hosts the doctor registration flow. An intent extra "ac" picks which step fragment opens first,
 * and setStep and hideTopLayout drive the shared header. The header shows a five-segment progress
 * bar built from slide1 to slide5 and a step-of-five label. The footer text gets a privacy-policy
 * link. Back presses unwind the fragment back stack before the activity itself is left.
 */
package com.alsatix.doctime.ui.activities;

import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.doctor_registration.AvailabilityFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ConsultationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.DoctorClinicFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.DoctorExperienceFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ProfessionalQualificationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.UploadNIDFragment;
import com.alsatix.doctime.ui.fragments.login.UploadProfilePictureFragment;

import com.alsatix.doctime.base.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

public class DoctorRegistrationActivity extends BaseActivity {

  /**
   * Read from the "ac" extra in init. Only the seven codes handled by the switch open a screen.
   */
  public String flowCode;

  @BindView(R.id.txt_screen_steps) public TextView txtSteps;
  @BindView(R.id.txt_footer) public TextView txtFooter;
  @BindView(R.id.slide_1) public View slide1;
  @BindView(R.id.slide_2) public View slide2;
  @BindView(R.id.slide_3) public View slide3;
  @BindView(R.id.slide_4) public View slide4;
  @BindView(R.id.slide_5) public View slide5;
  @BindView(R.id.img_back_button) public ImageView imgBack;

  /**
   * Progress segments in display order. setStep relies on index x standing for step x + 1.
   */
  public ArrayList<View> slideViews;

  @Override
  public int getContentView() {
    return R.layout.activity_doctor_registration;
  }

  @Override
  @SuppressLint("ResourceType")
  public void init(Bundle savedInstanceState) {
    Bundle extras = getIntent().getExtras();
    // The activity cannot start without extras. A missing bundle throws here rather than failing
    // later on.
    Objects.requireNonNull(extras);
    flowCode = extras.getString("ac");

    slideViews = new ArrayList<>();
    slideViews.add(slide1);
    slideViews.add(slide2);
    slideViews.add(slide3);
    slideViews.add(slide4);
    slideViews.add(slide5);

    // Turns the privacy-policy wording in the footer into a styled, clickable link. The link only
    // takes effect once build() runs.
    com.klinker.android.link_builder.LinkBuilder textLinker = com.klinker.android.link_builder.LinkBuilder.on(txtFooter);

    textLinker
        .addLinks(
            WordLinkUtils.createWordLink(
                this,
                getResources().getString(R.string.privacy_policy),
                getResources().getColor(R.color.color_black),
                true,
                true,
                2));
    textLinker.build();

    // The step code picks the registration screen to open first
    switch (flowCode) {
      case "E":
        replaceFragment(UploadProfilePictureFragment.newInstance(1), "E");
        break;
      case "F":
        {
          // Fragments without a newInstance factory get an empty Bundle, so their arguments are
          // never null.
          Bundle arguments = new Bundle();
          Fragment fragment = new ProfessionalQualificationFragment();
          fragment.setArguments(arguments);
          replaceFragment(fragment, "F");
          break;
        }
      case "J":
        {
          Bundle arguments = new Bundle();
          Fragment fragment = new DoctorClinicFragment();
          fragment.setArguments(arguments);
          replaceFragment(fragment, "J");
          break;
        }
      case "H":
        replaceFragment(DoctorExperienceFragment.newInstance(), "H");
        break;
      case "M":
        replaceFragment(ConsultationFragment.newInstance(true), "M");
        break;
      case "L":
        replaceFragment(AvailabilityFragment.newInstance(true), "L");
        break;
      case "U":
        {
          Bundle arguments = new Bundle();
          Fragment fragment = new UploadNIDFragment();
          fragment.setArguments(arguments);
          replaceFragment(fragment, "U");
          break;
        }
    }
  }

  /**
   * Segment x is coloured blue when x <= step - 1 and grey otherwise. For example, step 3 makes
   * indices 0 to 2 blue and 3 to 4 grey. A step of 0 or less greys every segment, and a step above
   * 5 colours them all blue. In both of those cases the label keeps its previous text.
   */
  public void setStep(int step) {
    for (int x = 0; x < slideViews.size(); x++) {
      if (x <= step - 1)
        FormatUtils.setDrawableColorFilter(
            this, slideViews.get(x).getBackground(), R.color.color_blue);
      else
        FormatUtils.setDrawableColorFilter(
            this, slideViews.get(x).getBackground(), R.color.color_light_grey);
    }

    switch (step) {
      case 1:
        txtSteps.setText(getResources().getString(R.string.step_1_of_5));
        break;
      case 2:
        txtSteps.setText(getResources().getString(R.string.step_2_of_5));
        break;
      case 3:
        txtSteps.setText(getResources().getString(R.string.step_3_of_5));
        break;
      case 4:
        txtSteps.setText(getResources().getString(R.string.step_4_of_5));
        break;
      case 5:
        txtSteps.setText(getResources().getString(R.string.step_5_of_5));
        break;
    }
  }

  public void hideTopLayout() {
    imgBack.setVisibility(View.GONE);
    txtSteps.setVisibility(View.GONE);
  }

  @Override
  public void onBackPressed() {
    // Registration screens on the back stack are popped one at a time. The default back handling
    // runs only when the stack is empty.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStackImmediate();
    } else {
      super.onBackPressed();
    }
  }
}
