/*
 * Binds the consultation-fee form's views into ConsultationFragment fields and wires five click
 * handlers: back, proceed, expiry-date picker, follow-up toggle and discount toggle. The two
 * toggles flip target.followUpEnabled and target.discountApplied, and the proceed handler reads
 * those flags to decide which fees it validates and which it clears to null. Proceed copies every
 * input into target's string fields, checks them in a fixed order, and stops at the first failure
 * with an inline error or a toast. If all checks pass, it builds a JSON body and POSTs it to
 * "doctors/consultations", with ConsultationSaveListener handling the reply. unbind clears every
 * bound field and listener, and a second call throws.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;

import api.ProfileService;
import app.network.StringRequestCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment these views are written into; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ConsultationFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View backButtonView;

  private View proceedNextView;

  private View expireDateView;

  private View changeFeeView;

  private View discountOptionView;

  public ConsultationFragment_ViewBinding(final ConsultationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the inflated layout or the view is not
    // of the requested class, so layout and field types must stay in step.
    target.etRegularFee = Utils.castView(Utils.findRequiredView(source, R.id.et_regular_fee, "field 'etRegularFee'"), R.id.et_regular_fee, "field 'etRegularFee'", EditText.class);
    target.etDiscountedFollowUpFee = Utils.castView(Utils.findRequiredView(source, R.id.et_discounted_follow_up_fee, "field 'etDiscountedFollowUpFee'"), R.id.et_discounted_follow_up_fee, "field 'etDiscountedFollowUpFee'", EditText.class);
    target.etDiscountConsultationFee = Utils.castView(Utils.findRequiredView(source, R.id.et_discounted_consultation_fee, "field 'etDiscountConsultationFee'"), R.id.et_discounted_consultation_fee, "field 'etDiscountConsultationFee'", EditText.class);
    target.etFollowUpFee = Utils.castView(Utils.findRequiredView(source, R.id.follow_up_fee, "field 'etFollowUpFee'"), R.id.follow_up_fee, "field 'etFollowUpFee'", EditText.class);
    target.spinnerFollowUpDuration = Utils.castView(Utils.findRequiredView(source, R.id.spinner_within_duration, "field 'spinnerFollowUpDuration'"), R.id.spinner_within_duration, "field 'spinnerFollowUpDuration'", DTSpinner.class);
    target.spinnerWaitingTime = Utils.castView(Utils.findRequiredView(source, R.id.spinner_select_waiting_time, "field 'spinnerWaitingTime'"), R.id.spinner_select_waiting_time, "field 'spinnerWaitingTime'", DTSpinner.class);
    // This view is used twice: it is cast into target.imgBackButton and it receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_back_button, "field 'imgBackButton' and method 'onClickBackButton'");
    target.imgBackButton = Utils.castView(view, R.id.img_back_button, "field 'imgBackButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // getFragmentManager() can return null when the fragment is not attached, so the pop is
        // skipped rather than risking a null dereference.
        if (target.getFragmentManager() != null) {
          target.getFragmentManager().popBackStack();
        }
      }
    });
    target.imgTickFollowUp = Utils.castView(Utils.findRequiredView(source, R.id.img_tick, "field 'imgTickFollowUp'"), R.id.img_tick, "field 'imgTickFollowUp'", ImageView.class);
    target.imgTickDiscounted = Utils.castView(Utils.findRequiredView(source, R.id.img_tick_discounted, "field 'imgTickDiscounted'"), R.id.img_tick_discounted, "field 'imgTickDiscounted'", ImageView.class);
    target.layoutDiscountInside = Utils.castView(Utils.findRequiredView(source, R.id.layout_discount_option_inside, "field 'layoutDiscountInside'"), R.id.layout_discount_option_inside, "field 'layoutDiscountInside'", ConstraintLayout.class);
    target.layoutAttention = Utils.castView(Utils.findRequiredView(source, R.id.layout_attention, "field 'layoutAttention'"), R.id.layout_attention, "field 'layoutAttention'", ConstraintLayout.class);
    target.txtStep = Utils.castView(Utils.findRequiredView(source, R.id.txt_step, "field 'txtStep'"), R.id.txt_step, "field 'txtStep'", TextView.class);
    target.txtDiscountedConsultationExpiresAt = Utils.castView(Utils.findRequiredView(source, R.id.txt_follow_up_expires_at, "field 'txtDiscountedConsultationExpiresAt'"), R.id.txt_follow_up_expires_at, "field 'txtDiscountedConsultationExpiresAt'", TextView.class);
    target.txtFloatingLabel2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_floating_label_2, "field 'txtFloatingLabel2'"), R.id.txt_floating_label_2, "field 'txtFloatingLabel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed_next, "field 'btnProceedNext' and method 'onClickProceedNext'");
    target.btnProceedNext = Utils.castView(view, R.id.btn_proceed_next, "field 'btnProceedNext'", Button.class);
    proceedNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All inputs are snapshotted as strings first; the checks below null out the ones that do
        // not apply, so the request sees only the active sections.
        target.regularFee = target.etRegularFee.getText().toString();
        target.discountedFollowUpFee = target.etDiscountedFollowUpFee.getText().toString();
        target.followUpDurationOption = target.spinnerFollowUpDuration.getText().toString();
        target.discountedFee = target.etDiscountConsultationFee.getText().toString();
        target.followUpFee = target.etFollowUpFee.getText().toString();
        target.waitingTimeOption = target.spinnerWaitingTime.getText().toString();

        // Checks run top to bottom and each failure returns before any request is built. The
        // regular fee comes first and must be at least 100: "99" is rejected and "100" passes.
        if (target.regularFee.isEmpty()) {
          ValidationUtil.showInputError(target.etRegularFee, target.getResources().getString(R.string.error_insert_standard_fee));
          return;
        }
        if (Double.parseDouble(target.regularFee) < 100.0) {
          ValidationUtil.showInputError(target.etRegularFee, target.context.getString(R.string.error_fee_can_not_be_less_than, 100));
          return;
        }
        // With follow-up off, all three follow-up values are nulled, so no follow-up fee, duration
        // or discounted follow-up fee goes into the request.
        if (!target.followUpEnabled) {
          target.followUpFee = null;
          target.followUpDurationOption = null;
          target.discountedFollowUpFee = null;
        } else {
          if (target.followUpFee.isEmpty()) {
            ValidationUtil.showInputError(target.etFollowUpFee, target.context.getString(R.string.error_insert_follow_up_fee));
            return;
          }
          if (Double.parseDouble(target.followUpFee) < 10.0) {
            ValidationUtil.showInputError(target.etFollowUpFee, target.context.getString(R.string.error_fee_can_not_be_less_than, 10));
            return;
          }
          // Follow-up fee must be strictly below the regular fee: with a regular fee of 500, a
          // follow-up of 500 is rejected and 300 passes.
          if (!target.regularFee.isEmpty() && Integer.parseInt(target.followUpFee) >= Integer.parseInt(target.regularFee)) {
            ValidationUtil.showInputError(target.etFollowUpFee, target.getString(R.string.error_followup_fee_less_than_regular_fee));
            return;
          }
          // At this point a discounted follow-up fee is optional, but if it is entered it must be
          // strictly below the follow-up fee.
          if (!target.discountedFollowUpFee.isEmpty() && Integer.parseInt(target.discountedFollowUpFee) >= Integer.parseInt(target.followUpFee)) {
            ValidationUtil.showInputError(target.etDiscountedFollowUpFee, target.getString(R.string.error_discount_followup_fee_less_than_followup_fee));
            return;
          }
          // The duration spinner shows its own error through setErrorMessage rather than
          // ValidationUtil.
          if (target.followUpDurationOption.isEmpty()) {
            target.spinnerFollowUpDuration.setErrorMessage(target.getResources().getString(R.string.error_insert_follow_up_with_duration));
            return;
          }
        }
        // The missing-date result is held back so that a missing waiting time is reported before
        // the expiry-date toast.
        boolean expireDateMissing;
        // With the discount on, the discounted consultation fee is required, must be at least 100,
        // and must be strictly below the regular fee; for example, 400 against a regular fee of
        // 500 passes.
        if (target.discountApplied) {
          if (target.discountedFee.isEmpty()) {
            ValidationUtil.showInputError(target.etDiscountConsultationFee, target.getResources().getString(R.string.error_insert_discounted_consultation_fee));
            return;
          }
          if (Double.parseDouble(target.discountedFee) < 100.0) {
            ValidationUtil.showInputError(target.etDiscountConsultationFee, target.getResources().getString(R.string.error_fee_can_not_be_less_than, 100));
            return;
          }
          if (Integer.parseInt(target.discountedFee) >= Integer.parseInt(target.regularFee.isEmpty() ? "0" : target.regularFee)) {
            ValidationUtil.showInputError(target.etDiscountConsultationFee, target.getString(R.string.error_discount_fee_less_than_regular_fee));
            return;
          }
          // When both follow-up and discount are on, the discounted follow-up fee becomes
          // mandatory with a minimum of 10.
          if (target.followUpEnabled && target.discountedFollowUpFee != null) {
            if (target.discountedFollowUpFee.isEmpty()) {
              ValidationUtil.showInputError(target.etDiscountedFollowUpFee, target.getResources().getString(R.string.error_insert_discounted_follow_up_fee));
              return;
            }
            if (Double.parseDouble(target.discountedFollowUpFee) < 10.0) {
              ValidationUtil.showInputError(target.etDiscountedFollowUpFee, target.getResources().getString(R.string.error_fee_can_not_be_less_than, 10));
              return;
            }
          }
          // The date picked through the expiry handler is copied into discountEndDate only when
          // present; otherwise the request is blocked later by a toast.
          if (target.expiryDate.isEmpty()) {
            expireDateMissing = true;
          } else {
            target.discountEndDate = target.expiryDate;
            expireDateMissing = false;
          }
        } else {
          // With the discount off, every discount value and its end date are nulled, so none of
          // them reach the request.
          target.discountedFee = null;
          target.discountedFollowUpFee = null;
          target.discountEndDate = null;
          expireDateMissing = false;
        }
        // A waiting time is required whatever the toggle states.
        if (target.waitingTimeOption.isEmpty()) {
          target.spinnerWaitingTime.setErrorMessage(target.getResources().getString(R.string.error_select_waiting_time));
          return;
        }
        if (expireDateMissing) {
          ToastHelper.error(target.context, target.getResources().getString(R.string.error_select_discounted_consultation_until_date));
          return;
        }

        ProfileService apiClient = ProfileService.getInstance(target.context);
        ConsultationSaveListener listener = new ConsultationSaveListener(target);
        // The waiting time is the number before the first space of the selected option text; an
        // option such as "15 min" gives 15.
        int averageMinutes = Integer.parseInt(target.waitingTimeOption.substring(0, target.waitingTimeOption.indexOf(" ")));
        int durationCount = 0;
        int followUpDays;
        // The follow-up duration is chosen in weeks or months and sent in days
        if (target.followUpDurationOption == null) {
          followUpDays = 0;
        } else {
          // The leading number is multiplied by 7 if the text contains "week" and by 30 otherwise,
          // so "2 weeks" gives 14 days and "3 months" gives 90.
          durationCount = Integer.parseInt(target.followUpDurationOption.substring(0, target.followUpDurationOption.indexOf(" ")));
          followUpDays = target.followUpDurationOption.toLowerCase().contains("week") ? durationCount * 7 : durationCount * 30;
        }
        // Every value put below comes from the fields prepared by the checks above, including the
        // ones left null for disabled sections.
        String url = apiClient.url("doctors/consultations");
        JSONObject params = new JSONObject();
        try {
          params.put("standard_fee", target.regularFee);
          params.put("standard_fee_discount", target.discountedFee);
          params.put("standard_fee_discount_expire", target.discountEndDate);
          params.put("follow_up_fee", target.followUpFee);
          params.put("follow_up_fee_discount", target.discountedFollowUpFee);
          // The follow-up discount reuses the consultation discount's end date and is sent only
          // when a discounted follow-up fee exists.
          if (target.discountedFollowUpFee != null) {
            params.put("follow_up_fee_discount_expire", target.discountEndDate);
          }
          params.put("average_consultation_minutes", averageMinutes);
          // durationCount stays 0 when follow-up is off, so follow_up_within_day is given null
          // instead of a day count.
          if (durationCount == 0) {
            params.put("follow_up_within_day", null);
          } else {
            params.put("follow_up_within_day", followUpDays);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        // The body is posted with the tag "AJ", and StringRequestCallback passes the outcome on to
        // ConsultationSaveListener.
        apiClient.doJSONObjectRequest(url, Request.Method.POST, "AJ", params, apiClient.getHeaders(apiClient.getContext()), true,
            new StringRequestCallback(apiClient, listener));
      }
    });
    view = Utils.findRequiredView(source, R.id.discounted_until_date, "method 'onClickFollowUpExpires'");
    expireDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The fragment itself is the dialog's date callback; this flag marks the pending pick as
        // the discount expiry date.
        target.awaitingExpiryDate = true;
        // The dialog opens on the date held in target.calendar, and the same calendar is set as
        // its minimum date below.
        DatePickerDialog dialog = DatePickerDialog.newInstance(target, target.calendar.get(Calendar.YEAR),
            target.calendar.get(Calendar.MONTH), target.calendar.get(Calendar.DAY_OF_MONTH));
        target.datePicker = dialog;
        // Days before the current calendar day cannot be picked
        dialog.setMinDate(target.calendar);
        // The dialog is kept in target.datePicker and shown on the fragment's manager under the
        // tag "i".
        target.datePicker.show(target.getFragmentManager(), "i");
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_i_will_change_fee, "method 'onClickIWillChangeFee'");
    changeFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // When follow-up is on, its tick, fee, duration and discounted fee views are hidden; when
        // it is off, they are shown. The flag is flipped only after the views change, so views and
        // flag stay in step.
        if (target.followUpEnabled) {
          target.imgTickFollowUp.setVisibility(View.GONE);
          target.etFollowUpFee.setVisibility(View.GONE);
          target.spinnerFollowUpDuration.setVisibility(View.GONE);
          target.etDiscountedFollowUpFee.setVisibility(View.GONE);
        } else {
          target.imgTickFollowUp.setVisibility(View.VISIBLE);
          target.etDiscountedFollowUpFee.setVisibility(View.VISIBLE);
          target.etFollowUpFee.setVisibility(View.VISIBLE);
          target.spinnerFollowUpDuration.setVisibility(View.VISIBLE);
        }
        target.followUpEnabled = !target.followUpEnabled;
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_discount_opt, "method 'onClickDiscountOption'");
    discountOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Turning the discount off slides the panel up and clears both the stored discounted
        // values and the two text fields, so proceed will not read stale amounts if the discount
        // is turned on again.
        if (target.discountApplied) {
          target.imgTickDiscounted.setVisibility(View.GONE);
          target.layoutDiscountInside.startAnimation(target.slideUpAnimation);
          target.layoutDiscountInside.setVisibility(View.GONE);
          target.discountedFee = "";
          target.discountedFollowUpFee = "";
          target.etDiscountConsultationFee.setText("");
          target.etDiscountedFollowUpFee.setText("");
        } else {
          target.imgTickDiscounted.setVisibility(View.VISIBLE);
          // Turning it on shows the tick and slides the panel down; the fields start empty if the
          // discount was cleared earlier.
          target.layoutDiscountInside.startAnimation(target.slideDownAnimation);
          target.layoutDiscountInside.setVisibility(View.VISIBLE);
        }
        target.discountApplied = !target.discountApplied;
      }
    });
  }

  /**
   * Releases every view reference the fragment holds and detaches all five listeners; calling it
   * again throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ConsultationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegularFee = null;
    target.etDiscountedFollowUpFee = null;
    target.etDiscountConsultationFee = null;
    target.etFollowUpFee = null;
    target.spinnerFollowUpDuration = null;
    target.spinnerWaitingTime = null;
    target.imgBackButton = null;
    target.imgTickFollowUp = null;
    target.imgTickDiscounted = null;
    target.layoutDiscountInside = null;
    target.layoutAttention = null;
    target.txtStep = null;
    target.txtDiscountedConsultationExpiresAt = null;
    target.txtFloatingLabel2 = null;
    target.btnProceedNext = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    proceedNextView.setOnClickListener(null);
    proceedNextView = null;
    expireDateView.setOnClickListener(null);
    expireDateView = null;
    changeFeeView.setOnClickListener(null);
    changeFeeView = null;
    discountOptionView.setOnClickListener(null);
    discountOptionView = null;
  }
}
