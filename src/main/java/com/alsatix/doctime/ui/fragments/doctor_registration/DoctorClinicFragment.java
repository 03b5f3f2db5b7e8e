/*
 * Lists the doctor's clinics as cards during registration step 3. On init it tells the host
 * activity the current step and requests the clinic list. On a non-empty response it reads the
 * shared AppSession.clinics list to pick between a card list with an enabled proceed button and an
 * empty state with a disabled one. addClinicInfoView rebuilds the cards from that list and gives
 * each card edit and delete listeners.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.RegistrationData;
import api.ProfileService;

import java.util.Objects;

public class DoctorClinicFragment extends BaseFragment {
  public static final int defaultViewId = 0;
  @BindView(R.id.experience_scroll_view)
  public ScrollView scrollView;

  @BindView(R.id.ll_clinic_list)
  public LinearLayout clinicListLayout;

  @BindView(R.id.txt_skip)
  public TextView txtSkip;

  @BindView(R.id.img_right)
  public ImageView imgRight;

  @BindView(R.id.btn_proceed_next)
  public Button btnProceedNext;

  @BindView(R.id.no_data_layout)
  public ConstraintLayout noDataLayout;

  @Override
  public int getContentView() {
    return R.layout.fragment_doctor_clinic;
  }

  /**
   * Requires the fragment to be attached to a DoctorRegistrationActivity: requireNonNull throws if
   * it is not, and the cast fails for any other host.
   */
  @Override
  public void init(Bundle savedData){
      ((DoctorRegistrationActivity) Objects.requireNonNull(getActivity())).setStep(3);
    loadClinics();
  }

  @SuppressLint("SetTextI18n")
  public final void loadClinics() {
    // Performs a GET on "doctors/clinics" and updates the screen in the listener below.
    ProfileService apiClient = ProfileService.getInstance(context);
    ApiCallbacks.ResponseListener responseListener = new ApiCallbacks.ResponseListener() {
      @SuppressLint("UseCompatLoadingForDrawables")
      @Override
      public void onSuccess(String requestTag, String response) {
        // An empty response body leaves the screen unchanged. The response text is not parsed
        // here; the list or empty state is chosen only from AppSession.clinics.
        if (!response.isEmpty()) {
          // With clinics, the skip area switches to the "add more" label and icon, and proceed is
          // enabled both as enabled and as clickable.
          if (AppSession.clinics.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            txtSkip.setText(getResources().getString(R.string.btn_add_more_clinic));
            imgRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_more));
            btnProceedNext.setBackground(getResources().getDrawable(R.drawable.ripple_solid_blue_r50));
            btnProceedNext.setEnabled(true);
            btnProceedNext.setClickable(true);
            addClinicInfoView();
          }else {
            // With no clinics, cards are removed, the no-data layout is shown, and proceed is
            // disabled with the disabled background.
            clinicListLayout.removeAllViews();
            noDataLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            txtSkip.setText(getResources().getString(R.string.btn_skip_i_will_add_later));
            imgRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
            btnProceedNext.setBackground(getResources().getDrawable(R.drawable.bg_disable_button));
            btnProceedNext.setEnabled(false);
            btnProceedNext.setClickable(false);
          }
        }
      }

      @Override
      public void onError(String message, String requestTag) {
        // Request errors are only shown as a toast; the views keep their previous state.
        ToastHelper.error(context, message);
      }
    };
    // The request is tagged "U", and StringRequestCallback routes the result to the listener
    // above.
    apiClient.doStringRequest(apiClient.url("doctors/clinics"), Request.Method.GET,
        "U", apiClient.getHeaders(apiClient.getContext()), false, new StringRequestCallback(apiClient, responseListener));
  }

  public void addClinicInfoView() {
    // Removing all views first lets this run again after the list changes without duplicating
    // cards.
    clinicListLayout.removeAllViews();
    for (int i = 0; i < AppSession.clinics.size(); i++) {
      RegistrationData registrationData = AppSession.clinics.get(i);
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The qualification card layout is reused for clinics; it is inflated without a parent and
      // added to the list afterwards.
      View addView = inflater.inflate(R.layout.view_qualification_card, null);
      TextView txtCardName = addView.findViewById(R.id.txt_card_name);
      TextView txtFirstFieldName = addView.findViewById(R.id.txt_first_field_name);
      TextView txtFirstFieldValue = addView.findViewById(R.id.txt_first_field_value);
      TextView txtSecondFieldName = addView.findViewById(R.id.txt_second_field_name);
      TextView txtSecondFieldValue = addView.findViewById(R.id.txt_second_field_value);
      TextView txtThirdFieldName = addView.findViewById(R.id.txt_third_field_name);
      TextView txtThirdFieldValue = addView.findViewById(R.id.txt_third_field_value);
      TextView txtFourthFieldName = addView.findViewById(R.id.txt_fourth_field_name);
      TextView txtFourthFieldValue = addView.findViewById(R.id.txt_fourth_field_value);

      ImageView imgEdit = addView.findViewById(R.id.img_edit);
      ImageView imgDelete = addView.findViewById(R.id.img_delete);
      // The card's four generic rows are labelled as house/plot, road, area and district, then
      // filled from the clinic's address.
      txtFirstFieldName.setText(getResources().getString(R.string.hint_house_plot_no));
      txtSecondFieldName.setText(getResources().getString(R.string.hint_road));
      txtThirdFieldName.setText(getResources().getString(R.string.hint_area_thana));
      txtFourthFieldName.setText(getResources().getString(R.string.hint_district));
      txtCardName.setText(registrationData.name);
      txtFirstFieldValue.setText(registrationData.address.houseNo);
      txtSecondFieldValue.setText(registrationData.address.roadNo);
      txtThirdFieldValue.setText(registrationData.address.subDistrict);
      txtFourthFieldValue.setText(registrationData.address.district);
      // The edit button's id is replaced by the list index i before the button itself is handed to
      // ClinicEditClickListener.
      imgEdit.setId(i);

      imgEdit.setOnClickListener(new ClinicEditClickListener(this, imgEdit));

      // The delete listener receives the clinic record itself rather than its index.
      imgDelete.setOnClickListener(new ClinicDeleteClickListener(this, registrationData));
      clinicListLayout.addView(addView);
      clinicListLayout.requestFocus();
    }
  }
}
