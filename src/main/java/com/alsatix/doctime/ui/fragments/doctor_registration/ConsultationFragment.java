/*
 * Fee and consultation settings screen, shown as step 4 of doctor registration or on its own for
 * updating. init starts a GET to doctors/consultations with ConsultationsCallback. It then shows
 * or hides the follow-up inputs according to followUpEnabled, sets the step label or back arrow,
 * loads the slide animations and fills the duration and waiting-time spinners from string arrays.
 * The class is also the date picker's listener: onDateSet writes the chosen date to the discount
 * expiry label and to expiryDate only while awaitingExpiryDate is set, then clears that flag.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

import app.base.BaseFragment;
import api.ProfileService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.utilities.DateTimeUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Objects;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class ConsultationFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.spinner_follow_up_duration)
    public DTSpinner spinnerFollowUpDuration;
    @BindView(R.id.btn_proceed_next)
    public Button btnProceedNext;
    @BindView(R.id.layout_attention)
    public ConstraintLayout layoutAttention;
    @BindView(R.id.txt_step)
    public TextView txtStep;
    @BindView(R.id.et_regular_fee)
    public EditText etRegularFee;
    @BindView(R.id.et_discount_consultation_fee)
    public EditText etDiscountConsultationFee;
    @BindView(R.id.spinner_waiting_time)
    public DTSpinner spinnerWaitingTime;
    @BindView(R.id.img_back_button)
    public ImageView imgBackButton;
    @BindView(R.id.img_tick_discounted_consultation_fee)
    public ImageView imgTickDiscounted;
    @BindView(R.id.layout_discount_inside)
    public ConstraintLayout layoutDiscountInside;
    @BindView(R.id.txt_discounted_consultation_expires_at)
    public TextView txtDiscountedConsultationExpiresAt;
    @BindView(R.id.txt_float_label3)
    public TextView txtFloatingLabel2;
    @BindView(R.id.img_tick_follow_up)
    public ImageView imgTickFollowUp;
    @BindView(R.id.et_follow_up_consultation_fee)
    public EditText etFollowUpFee;
    @BindView(R.id.et_discounted_follow_up_consultation_fee)
    public EditText etDiscountedFollowUpFee;

    // Read from the "reg" argument written by newInstance.
    public boolean fromRegistration;
    public DatePickerDialog datePicker;

    public Calendar calendar;

    public Animation slideUpAnimation, slideDownAnimation;

    // awaitingExpiryDate controls whether onDateSet acts; followUpEnabled decides whether the
    // follow-up fee fields and the duration spinner are visible.
    public boolean awaitingExpiryDate, followUpEnabled;
    // expiryDate stays empty until a date is chosen, and then holds the value built by makeDate.
    public String expiryDate = "", followUpStartDate, followUpEndDate, discountStartDate, discountEndDate;
    public String discountCode = null;


    public String regularFee, discountedFee, followUpFee, discountedFollowUpFee;
    public int discountPercent;
    public String waitingTimeOption, followUpDurationOption, consultationFee = "";
    public boolean discountApplied = false;


    @Override
    public int getContentView() {
        return R.layout.fragment_consultation;
    }


    public static ConsultationFragment newInstance(boolean fromRegistration) {

        Bundle args = new Bundle();
        ConsultationFragment fragment = new ConsultationFragment();
        args.putBoolean("reg", fromRegistration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        FormatUtils.setDrawableColorFilter(context, layoutAttention.getBackground(), R.color.color_light_red);
        fromRegistration = getArguments().getBoolean("reg");
        ProfileService profileService = ProfileService.getInstance(context);
        ConsultationsCallback callback = new ConsultationsCallback(this);
        // The request starts before the views are configured; its result goes to
        // ConsultationsCallback, which holds a reference to this fragment.
        profileService.doStringRequest(profileService.url("doctors/consultations"), Request.Method.GET, "AK", null, profileService.getHeaders(profileService.getContext()), true, new StringRequestCallback(profileService, callback));

        // Uses the value the field has at this point, which is false for a fresh instance, so the
        // follow-up inputs start hidden.
        if (followUpEnabled) {
            imgTickFollowUp.setVisibility(View.VISIBLE);
            etDiscountedFollowUpFee.setVisibility(View.VISIBLE);
            etFollowUpFee.setVisibility(View.VISIBLE);
            spinnerFollowUpDuration.setVisibility(View.VISIBLE);
            followUpEnabled=true;
        } else {
            imgTickFollowUp.setVisibility(View.GONE);
            etFollowUpFee.setVisibility(View.GONE);
            spinnerFollowUpDuration.setVisibility(View.GONE);
            etDiscountedFollowUpFee.setVisibility(View.GONE);
            followUpEnabled = false;
        }
        // In the registration flow the host must be a DoctorRegistrationActivity; the activity's
        // own back arrow and step text are shown, and this fragment's back arrow is hidden.
        if (fromRegistration) {
            ((DoctorRegistrationActivity) Objects.requireNonNull(getActivity())).imgBack.setVisibility(View.VISIBLE);
            ((DoctorRegistrationActivity) Objects.requireNonNull(getActivity())).txtSteps.setVisibility(View.VISIBLE);
            ((DoctorRegistrationActivity) Objects.requireNonNull(getActivity())).setStep(4);
            txtStep.setVisibility(View.VISIBLE);
            imgBackButton.setVisibility(View.GONE);
            btnProceedNext.setText(context.getString(R.string.btn_proceed_next));
        } else {
            txtStep.setVisibility(View.GONE);
            imgBackButton.setVisibility(View.VISIBLE);
            btnProceedNext.setText(context.getString(R.string.btn_update));
        }

        // Current date and time, kept for the date picker.
        calendar = Calendar.getInstance();

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down);

        spinnerFollowUpDuration.setAdapter(new ArrayAdapter<>(context, R.layout.view_spinner_list_item, getResources().getStringArray(R.array.with_in_duration)));
        spinnerWaitingTime.setAdapter(new ArrayAdapter<>(context, R.layout.view_spinner_list_item, getResources().getStringArray(R.array.waiting_time)));

        spinnerFollowUpDuration.spinnerSetup(getResources().getString(R.string.hint_follow_up_consultation_with_in_duration), 12, context, false, true);
        spinnerWaitingTime.spinnerSetup(getResources().getString(R.string.hint_select_duration_in_minutes), 12, context, true, true);
    }



    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {

        // The picker's month is zero-based, so 1 is added before both helpers are called; e.g.
        // month 2 and day 9 become month number 3, giving the short name for 3 followed by " 9, "
        // and the year.
        String selectedDateString = DateTimeUtils.getMonthShortName(month + 1) + " " + dayOfMonth + ", " + year;
        // Dates picked while no expiry date is awaited are ignored.
        if (awaitingExpiryDate) {
            txtDiscountedConsultationExpiresAt.setText(selectedDateString);
            txtDiscountedConsultationExpiresAt.setTextColor(getResources().getColor(R.color.color_black));
            txtFloatingLabel2.setVisibility(View.VISIBLE);
            // The stored value is built by makeDate from the same day, month and year, separately
            // from the display text.
            expiryDate = DateTimeUtils.makeDate(dayOfMonth, month + 1, year, 1);
            // Cleared so that a later date selection changes the expiry only when it is requested
            // again.
            awaitingExpiryDate = false;
        }
    }
}
