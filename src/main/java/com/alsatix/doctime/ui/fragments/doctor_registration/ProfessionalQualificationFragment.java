/*
 * Drives a doctor-registration step that lists the doctor's degrees and lets the doctor pick areas
 * of expertise. init tints the four expertise chips, fills the spinner with speciality names from
 * the local database, marks step 1 on the host activity, then requests the degree and speciality
 * lists. loadQualifications rebuilds the degree cards from AppSession.qualifications and enables
 * or disables the proceed button to match. Spinner picks move names from specialityOptions into
 * AppSession.selectedExpertises and refreshExpertiseViews redraws the chips from that list. Adding
 * a qualification first saves any chosen expertises through saveExpertise and only then opens
 * QualificationFragment.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.FormatUtils;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.models.QualificationItem;
import api.ProfileService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.utils.DateUtils;

import java.util.ArrayList;
import java.util.Objects;

public class ProfessionalQualificationFragment extends BaseFragment {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

  @BindView(R.id.btn_proceed_next)
  public Button btnProceedNext;

  @BindView(R.id.ll_add_more_qualification)
  public LinearLayout llAddMoreQualification;

  @BindView(R.id.no_data_layout)
  public ConstraintLayout noDataLayout;

  @BindView(R.id.ll_qualification_list)
  public LinearLayout qualificationListLayout;

  @BindView(R.id.spinner_area_of_expertise)
  public SmartMaterialSpinner spinnerAreaOfExpertise;

  /**
   * Loaded from the name column of the local specialities table; it backs the spinner, and each
   * accepted pick removes that name from this list.
   */
  public ArrayList<String> specialityOptions;

  @BindView(R.id.txt_expertise_1)
  public TextView txtExpertise1;
  @BindView(R.id.txt_expertise_2)
  public TextView txtExpertise2;
  @BindView(R.id.txt_expertise_3)
  public TextView txtExpertise3;
  @BindView(R.id.txt_expertise_4)
  public TextView txtExpertise4;

  @BindView(R.id.expertise_1)
  public ConstraintLayout expertise1;
  @BindView(R.id.expertise_2)
  public ConstraintLayout expertise2;
  @BindView(R.id.expertise_3)
  public ConstraintLayout expertise3;
  @BindView(R.id.expertise_4)
  public ConstraintLayout expertise4;

  /**
   * These two flags steer saveExpertise's success branch; onClickAddQualification clears both
   * before saving.
   */
  public boolean showSuccessToast;
  public boolean goToExperience = false;

  /**
   * Mirrors the size of AppSession.selectedExpertises after each refresh. The spinner stops
   * accepting picks once it reaches 2.
   */
  public int selectedCount = 0;

  /**
   * Fetches the degree list. The cards are built from AppSession.qualifications, not from the
   * response text, and an empty response, or one that arrives after the screen is gone, leaves the
   * screen unchanged.
   */
  public final void loadQualifications() {
    final ProfileService client = ProfileService.getInstance(context);
    ApiCallbacks.ResponseListener handler = new ApiCallbacks.ResponseListener() {
      @Override
      public void onSuccess(final String msg, final String response) {
        // The isAdded check keeps a late response from touching views or resources after the
        // fragment has left its activity.
        if (isAdded() && !response.isEmpty()) {
          if (AppSession.qualifications.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
            llAddMoreQualification.setVisibility(View.VISIBLE);
            // With at least one degree the proceed button gets the blue background and becomes
            // enabled and clickable.
            btnProceedNext.setBackground(getResources().getDrawable(R.drawable.ripple_solid_blue_r50));
            btnProceedNext.setEnabled(true);
            btnProceedNext.setClickable(true);
            // Old cards are removed before rebuilding, so repeated loads replace the list instead
            // of appending duplicates.
            qualificationListLayout.removeAllViews();
            for (int i = 0; i < AppSession.qualifications.size(); i++) {
              final QualificationItem item = AppSession.qualifications.get(i);
              // The edit listener gets the card's position in AppSession.qualifications, while the
              // delete listener gets the item itself.
              final int index = i;
              LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
              final View view = inflater.inflate(R.layout.view_qualification_card, null);
              TextView txtCardName = view.findViewById(R.id.txt_card_name);
              TextView txtFirstFieldName = view.findViewById(R.id.txt_first_field_name);
              TextView txtFirstFieldValue = view.findViewById(R.id.txt_first_field_value);
              TextView txtSecondFieldName = view.findViewById(R.id.txt_second_field_name);
              TextView txtSecondFieldValue = view.findViewById(R.id.txt_second_field_value);
              TextView txtThirdFieldName = view.findViewById(R.id.txt_third_field_name);
              TextView txtThirdFieldValue = view.findViewById(R.id.txt_third_field_value);
              TextView txtFourthFieldName = view.findViewById(R.id.txt_fourth_field_name);
              TextView txtFourthFieldValue = view.findViewById(R.id.txt_fourth_field_value);
              TextView txtFifthFieldName = view.findViewById(R.id.txt_fifth_field_name);
              TextView txtFifthFieldValue = view.findViewById(R.id.txt_fifth_field_value);
              ImageView imgEdit = view.findViewById(R.id.img_edit);
              ImageView imgDelete = view.findViewById(R.id.img_delete);

              txtFirstFieldName.setText(getResources().getString(R.string.hint_institute_name));
              txtSecondFieldName.setText(getResources().getString(R.string.hint_institute_location));
              txtThirdFieldName.setText(getResources().getString(R.string.hint_passing_year));
              txtFourthFieldName.setText(getResources().getString(R.string.hint_duration));
              txtFifthFieldName.setText(getResources().getString(R.string.speciality));

              txtCardName.setText(item.degreeName);
              if (item.institute != null)
                txtFirstFieldValue.setText(item.institute);
              // A missing country or country name shows the literal text "Not selected".
              txtSecondFieldValue.setText(item.country != null && item.country.name != null ? item.country.name : "Not selected");
              // A passing year of -1 leaves the third value at whatever the card layout supplies.
              if (item.passingYear != -1)
                txtThirdFieldValue.setText(String.valueOf(item.passingYear));
              txtFourthFieldValue.setText(DateUtils.getYearText(item.duration));

              // Without a speciality name both the label and the value of the fifth row are
              // hidden, not shown empty.
              if (item.speciality != null && item.speciality.name != null) {
                txtFifthFieldName.setVisibility(View.VISIBLE);
                txtFifthFieldValue.setVisibility(View.VISIBLE);
                txtFifthFieldValue.setText(item.speciality.name);
              } else {
                txtFifthFieldName.setVisibility(View.GONE);
                txtFifthFieldValue.setVisibility(View.GONE);
              }

              imgEdit.setOnClickListener(new EditQualificationListener(ProfessionalQualificationFragment.this, index));
              imgDelete.setOnClickListener(new DeleteQualificationListener(ProfessionalQualificationFragment.this, item));
              qualificationListLayout.addView(view);
              qualificationListLayout.requestFocus();
            }
          } else {
            // With no degrees the cards are cleared, the empty-state layout is shown, and proceed
            // is greyed out and disabled.
            qualificationListLayout.removeAllViews();
            noDataLayout.setVisibility(View.VISIBLE);
            llAddMoreQualification.setVisibility(View.GONE);
            btnProceedNext.setBackground(getResources().getDrawable(R.drawable.bg_disable_button));
            btnProceedNext.setEnabled(false);
            btnProceedNext.setClickable(false);
          }
        }
      }

      @Override
      public void onError(final String error, final String response) {
        ToastHelper.error(context, error);
      }
    };
    // The response goes through DegreesRequestHandler, which wraps the listener above; the cards
    // themselves come from AppSession.qualifications.
    client.doStringRequest(client.url("doctors/degrees"), Request.Method.GET, "O", client.getHeaders(client.getContext()), false, new DegreesRequestHandler(client, handler));
  }

  @Override
  public void init(final Bundle savedInstanceState) {
    // The four chip backgrounds are tinted once here; refreshExpertiseViews later changes only
    // their visibility and text.
    FormatUtils.setDrawableColorFilter(context, expertise1.getBackground(), R.color.color_sky_light);
    FormatUtils.setDrawableColorFilter(context, expertise2.getBackground(), R.color.color_sky_light);
    FormatUtils.setDrawableColorFilter(context, expertise3.getBackground(), R.color.color_sky_light);
    FormatUtils.setDrawableColorFilter(context, expertise4.getBackground(), R.color.color_sky_light);

    specialityOptions = LocalDatabase.getInstance(context).getItemsInColumn("specialities", "name");
    spinnerAreaOfExpertise.setItem(specialityOptions);
    spinnerAreaOfExpertise.setTypeface(ResourcesCompat.getFont(context, R.font.century_gothic));
    spinnerAreaOfExpertise.setUnderlineColor(getResources().getColor(R.color.color_white));
    spinnerAreaOfExpertise.setUnderlineSize(0);
    spinnerAreaOfExpertise.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The spinner's selection is reset after each pick so it returns to its empty state.
        spinnerAreaOfExpertise.setSelection(-1);
        // The cap is two: with selectedCount at 1, a pick adds the name, removes it from the
        // options, raises the count to 2 and disables the spinner.
        if (selectedCount < 2) {
          AppSession.selectedExpertises.add(specialityOptions.get(position));
          specialityOptions.remove(specialityOptions.get(position));
          selectedCount++;
        }
        if (selectedCount == 2)
          spinnerAreaOfExpertise.setEnabled(false);
        // refreshExpertiseViews then re-derives selectedCount from the size of
        // AppSession.selectedExpertises.
        refreshExpertiseViews();
      }

      @Override
      public void onNothingSelected(final AdapterView<?> parent) {

      }
    });
    FragmentActivity activity = getActivity();
    // Throws if the fragment has no activity; the cast then requires the host to be a
    // DoctorRegistrationActivity.
    Objects.requireNonNull(activity);
    ((DoctorRegistrationActivity) activity).setStep(1);
    loadQualifications();
    ProfileService client = ProfileService.getInstance(context);
    SpecialitiesResponseHandler handler = new SpecialitiesResponseHandler(this);
    // The speciality list reply is handled by SpecialitiesResponseHandler, which holds this
    // fragment.
    client.doJSONObjectRequest(client.url("doctors/specialities"), Request.Method.GET, "AI", null, client.getHeaders(client.getContext()), true, new StringRequestCallback(client, handler));
  }

  /**
   * All four chips are hidden first and then shown in list order, so two entries show chips 1 and
   * 2 and leave 3 and 4 gone; entries past the fourth get no chip.
   */
  public final void refreshExpertiseViews() {
    expertise1.setVisibility(View.GONE);
    expertise2.setVisibility(View.GONE);
    expertise3.setVisibility(View.GONE);
    expertise4.setVisibility(View.GONE);
    selectedCount = AppSession.selectedExpertises.size();
    for (int i = 0; i < selectedCount; i++) {
      switch (i) {
        case 0:
          expertise1.setVisibility(View.VISIBLE);
          txtExpertise1.setText(AppSession.selectedExpertises.get(i));
          break;
        case 1:
          expertise2.setVisibility(View.VISIBLE);
          txtExpertise2.setText(AppSession.selectedExpertises.get(i));
          break;
        case 2:
          expertise3.setVisibility(View.VISIBLE);
          txtExpertise3.setText(AppSession.selectedExpertises.get(i));
          break;
        case 3:
          expertise4.setVisibility(View.VISIBLE);
          txtExpertise4.setText(AppSession.selectedExpertises.get(i));
          break;
      }
    }
  }

  @OnClick
  public void onClickAddQualification() {
    // Clearing goToExperience makes saveExpertise's success path open the qualification form in
    // mode 1 with no item; with no expertises chosen the form opens at once without a save.
    goToExperience = false;
    showSuccessToast = false;
    if (AppSession.selectedExpertises.size() > 0)
      saveExpertise(1, null);
    else {
      addScreen(QualificationFragment.newInstance(true, 1, null), "G");
    }
  }

  /**
   * mode and item are passed to QualificationFragment only on the form branch; on error a toast is
   * shown and the screen stays put.
   */
  public final void saveExpertise(final int mode, final QualificationItem item) {
    ProfileService.getInstance(context).updateExpertise(AppSession.selectedExpertises, showSuccessToast, new ApiCallbacks.ResponseListener() {
      @Override
      public void onSuccess(final String msg, final String response) {
        if (goToExperience) {
          // The server message is shown only when both goToExperience and showSuccessToast are
          // set.
          if (showSuccessToast)
            ToastHelper.success(context, msg);
          addScreen(DoctorExperienceFragment.newInstance(), "H");
        } else {
          addScreen(QualificationFragment.newInstance(true, mode, item), "G");
        }
      }

      @Override
      public void onError(final String error, final String response) {
        ToastHelper.error(context, error);
      }
    });
  }

  @Override
  public int getContentView() {
    return R.layout.fragment_professional_qualification;
  }
}
