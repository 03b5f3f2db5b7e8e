/*
 * Shows the work-experience step of doctor registration, marking step 2 in the hosting
 * DoctorRegistrationActivity and then loading the doctor's experiences with a GET to
 * doctors/experiences through ProfileService. When the call succeeds with a non-empty message, the
 * screen is rebuilt from the shared AppSession.experiences list rather than from the message text.
 * A non-empty list gives one card per entry with edit and delete listeners; an empty list gives
 * the empty-state layout with the proceed button disabled. The view fields are filled by
 * DoctorExperienceFragment_ViewBinding, which also holds the proceed, add and skip click handlers,
 * and the success callback dereferences those fields directly.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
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
import com.alsatix.doctime.models.Experience;
import api.ProfileService;
import com.alsatix.doctime.utilities.DateTimeUtils;

import java.util.Objects;

public class DoctorExperienceFragment extends BaseFragment {

    @BindView(R.id.no_data_layout)
    public ConstraintLayout noDataLayout;
    @BindView(R.id.ll_experience_list)
    public LinearLayout experienceListLayout;
    @BindView(R.id.txt_skip)
    public TextView txtSkip;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.btn_proceed_next)
    public Button btnProceedNext;
    @BindView(R.id.experience_scroll_view)
    public ScrollView scrollView;

    /**
     * No arguments are put in the Bundle, and nothing in this class reads them; the empty Bundle
     * only gives the fragment a non-null arguments object.
     */
    public static DoctorExperienceFragment newInstance() {
        Bundle args = new Bundle();

        DoctorExperienceFragment fragment = new DoctorExperienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_doctor_experience;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Fails with NullPointerException when the fragment is not attached, before the cast; the
        // cast then requires the host to be a DoctorRegistrationActivity or throws
        // ClassCastException.
        Objects.requireNonNull(getActivity());
        ((DoctorRegistrationActivity) getActivity()).setStep(2);
        // Runs on every init, so each time the view is built the list is fetched again and the
        // cards are rebuilt from scratch.
        loadExperiences();
    }

    public final void loadExperiences() {
        final ProfileService apiClient = ProfileService.getInstance(context);
        // Request tag "R" and the flag are passed through to ProfileService unchanged; the
        // listener is wrapped in ApiRequestCallback, which decides when onError or onSuccess runs.
        apiClient.doStringRequest(apiClient.url("doctors/experiences"), Request.Method.GET, "R",
                apiClient.getHeaders(apiClient.getContext()), false,
                new ApiRequestCallback(apiClient, new ApiCallbacks.ResponseListener() {

                      @Override
                      public void onError(String error, String message) {
                          // Only the error text is toasted; the message argument is dropped and
                          // the current list or empty state stays as it was.
                          ToastHelper.error(context, error);
                      }

                      @Override
                      public void onSuccess(String tag, String message) {
                          // An empty message leaves the screen untouched: neither the card list
                          // nor the empty state is redrawn.
                          if (!message.isEmpty()) {
                              // The branch depends only on the size of AppSession.experiences at
                              // callback time, not on anything parsed here.
                              if (AppSession.experiences.size() > 0) {
                                  scrollView.setVisibility(View.VISIBLE);
                                  noDataLayout.setVisibility(View.GONE);

                                  // With entries present, the skip row turns into an add-more
                                  // action and proceed is enabled, which matches the binding's
                                  // skip handler opening the add form when the list is non-empty.
                                  txtSkip.setText(getResources().getString(R.string.btn_add_more_experience));
                                  imgRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_more));
                                  btnProceedNext.setBackground(getResources().getDrawable(R.drawable.ripple_solid_blue_r50));
                                  btnProceedNext.setEnabled(true);
                                  btnProceedNext.setClickable(true);

                                  // Clearing first keeps repeated loads from stacking duplicate
                                  // cards under the old ones.
                                  experienceListLayout.removeAllViews();

                                  for (int i = 0; i < AppSession.experiences.size(); i++) {
                                      final Experience experience = AppSession.experiences.get(i);
                                      final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                      // Inflating with a null parent means the card's root layout_
                                      // attributes are ignored; addView later applies the
                                      // LinearLayout's default parameters.
                                      final View view = inflater.inflate(R.layout.view_qualification_card, null);

                                      final TextView txtCardName = view.findViewById(R.id.txt_card_name);

                                      final TextView txtFirstFieldName = view.findViewById(R.id.txt_first_field_name);
                                      final TextView txtFirstFieldValue = view.findViewById(R.id.txt_first_field_value);

                                      final TextView txtSecondFieldName = view.findViewById(R.id.txt_second_field_name);
                                      final TextView txtSecondFieldValue = view.findViewById(R.id.txt_second_field_value);

                                      final TextView txtThirdFieldName = view.findViewById(R.id.txt_third_field_name);
                                      final TextView txtThirdFieldValue = view.findViewById(R.id.txt_third_field_value);

                                      final TextView txtFourthFieldName = view.findViewById(R.id.txt_fourth_field_name);
                                      final TextView txtFourthFieldValue = view.findViewById(R.id.txt_fourth_field_value);

                                      final TextView txtFifthFieldName = view.findViewById(R.id.txt_fifth_field_name);
                                      final TextView txtFifthFieldValue = view.findViewById(R.id.txt_fifth_field_value);

                                      final ImageView imgDegreeEdit = view.findViewById(R.id.img_edit);
                                      final ImageView imgDegreeDelete = view.findViewById(R.id.img_delete);

                                      // The card layout is shared and has five rows; an experience
                                      // fills only four, so the fifth pair is hidden.
                                      txtFifthFieldName.setVisibility(View.GONE);
                                      txtFifthFieldValue.setVisibility(View.GONE);

                                      txtFirstFieldName.setText(getResources().getString(R.string.hint_designation));
                                      txtSecondFieldName.setText(getResources().getString(R.string.hint_department));
                                      txtThirdFieldName.setText(getResources().getString(R.string.experience_employment_period));
                                      txtFourthFieldName.setText(getResources().getString(R.string.experience_period));

                                      txtCardName.setText(experience.hospitalName);

                                      // A null or empty designation leaves the value view with
                                      // whatever text the layout defines; department follows the
                                      // same rule.
                                      if (experience.designation != null && !experience.designation.isEmpty()) {

                                          txtFirstFieldValue.setText(experience.designation);
                                      }

                                      if (experience.department != null && !experience.department.isEmpty()) {

                                          txtSecondFieldValue.setText(experience.department);
                                      }

                                      String dateString;

                                      // Current jobs need only fromDate, e.g. "<from> - <present
                                      // label>". Past jobs need both dates. A missing fromDate, or
                                      // a past job with fromDate set but toDate null, shows
                                      // "none".
                                      if (experience.isPresent) {
                                          if (experience.fromDate == null) {
                                              dateString = "none";
                                          } else {
                                              dateString = DateTimeUtils.getDateInDisplayFormat(experience.fromDate, 1) + " - " + getString(R.string.experience_present);
                                          }
                                      } else {
                                          if (experience.fromDate == null) {
                                              dateString = "none";
                                          } else if (experience.toDate == null) {
                                              dateString = "none";
                                          } else {
                                              dateString = DateTimeUtils.getDateInDisplayFormat(experience.fromDate, 1) + " - " + DateTimeUtils.getDateInDisplayFormat(experience.toDate, 1);
                                          }
                                      }

                                      txtThirdFieldValue.setText(dateString);
                                      // The duration comes from experience.duration as formatted
                                      // by DateTimeUtils.getDuration, independent of the two dates
                                      // shown above.
                                      txtFourthFieldValue.setText(DateTimeUtils.getDuration(experience.duration));

                                      // Edit gets the position in AppSession.experiences as it
                                      // stood when the cards were built; delete gets the
                                      // Experience object itself.
                                      final int index = i;

                                      imgDegreeEdit.setOnClickListener(new EditClickListener(DoctorExperienceFragment.this, index));

                                      imgDegreeDelete.setOnClickListener(new DeleteClickListener(DoctorExperienceFragment.this, experience));

                                      experienceListLayout.addView(view);
                                      // Focus is requested after every card is added, so the last
                                      // request (after the final card) is the one that remains.
                                      experienceListLayout.requestFocus();
                                  }
                              } else {
                                  // In the empty state both the no-data layout and the scroll view
                                  // are visible, and the skip row reverts to the skip-for-now
                                  // text.
                                  noDataLayout.setVisibility(View.VISIBLE);
                                  scrollView.setVisibility(View.VISIBLE);

                                  txtSkip.setText(getResources().getString(R.string.btn_skip_i_will_add_later));
                                  imgRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow));
                                  btnProceedNext.setBackground(getResources().getDrawable(R.drawable.bg_disable_button));
                                  btnProceedNext.setEnabled(false);
                                  btnProceedNext.setClickable(false);

                                  // Removes cards left from an earlier non-empty load, for example
                                  // after the last entry was deleted.
                                  experienceListLayout.removeAllViews();
                              }
                          }
                      }
                  }));
    }
}
