/*
 * View binding for a dialog layout made of a button and several text views. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then hands the
 * root to bind. bind looks up each required view by id in a fixed order. The first absent view
 * ends the labeled block, and an exception names its resource. Only when every lookup succeeds
 * does bind call the constructor, which just stores the references; getRoot exposes the inflated
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppointmentSuccessBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView txtApptId;

  @NonNull
  public final TextView txtApptIdVal;

  @NonNull
  public final TextView txtIfYouHaveAnyQuestions;

  @NonNull
  public final TextView txtNewDate;

  @NonNull
  public final TextView txtNewDateVal;

  @NonNull
  public final TextView txtNewTime;

  @NonNull
  public final TextView txtNewTimeVal;

  @NonNull
  public final TextView txtNowWhatIsNext;

  @NonNull
  public final TextView txtPleaseMakeSureYouAreReady;

  @NonNull
  public final TextView txtSuccessfullyRescheduled;

  @NonNull
  public final TextView txtYourAppointmentWithDoctor;

  /**
   * Performs no lookups or checks; bind supplies views it has already found.
   */
  public DialogAppointmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull TextView contactPhone, @NonNull TextView txtApptId,
      @NonNull TextView txtApptIdVal, @NonNull TextView txtIfYouHaveAnyQuestions,
      @NonNull TextView txtNewDate, @NonNull TextView txtNewDateVal, @NonNull TextView txtNewTime,
      @NonNull TextView txtNewTimeVal, @NonNull TextView txtNowWhatIsNext,
      @NonNull TextView txtPleaseMakeSureYouAreReady, @NonNull TextView txtSuccessfullyRescheduled,
      @NonNull TextView txtYourAppointmentWithDoctor) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.contactPhone = contactPhone;
    this.txtApptId = txtApptId;
    this.txtApptIdVal = txtApptIdVal;
    this.txtIfYouHaveAnyQuestions = txtIfYouHaveAnyQuestions;
    this.txtNewDate = txtNewDate;
    this.txtNewDateVal = txtNewDateVal;
    this.txtNewTime = txtNewTime;
    this.txtNewTimeVal = txtNewTimeVal;
    this.txtNowWhatIsNext = txtNowWhatIsNext;
    this.txtPleaseMakeSureYouAreReady = txtPleaseMakeSureYouAreReady;
    this.txtSuccessfullyRescheduled = txtSuccessfullyRescheduled;
    this.txtYourAppointmentWithDoctor = txtYourAppointmentWithDoctor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters on the layout's root element are not resolved against
   * any container.
   */
  @NonNull
  public static DialogAppointmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. Passing the parent still lets the root's layout parameters be built
    // for it. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.dialog_appointment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was absent.
    int id;
    // Any break leaves this block, skips the constructor and reaches the exception below.
    missingId: {
      // Each lookup searches rootView's children by id; this order decides which absent view is
      // reported when several are absent.
      id = ViewIds.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // This lookup and several later ones (img_tick, line_1 to line_3, ll_bottom) must succeed
      // even though no field keeps their view.
      id = ViewIds.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = ViewIds.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = ViewIds.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = ViewIds.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.txt_appt_id;
      TextView txtApptId = ViewBindings.findChildViewById(rootView, id);
      if (txtApptId == null) {
        break missingId;
      }

      id = ViewIds.txt_appt_id_val;
      TextView txtApptIdVal = ViewBindings.findChildViewById(rootView, id);
      if (txtApptIdVal == null) {
        break missingId;
      }

      id = ViewIds.txt_if_you_have_any_questions;
      TextView txtIfYouHaveAnyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtIfYouHaveAnyQuestions == null) {
        break missingId;
      }

      id = ViewIds.txt_new_date;
      TextView txtNewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNewDate == null) {
        break missingId;
      }

      id = ViewIds.txt_new_date_val;
      TextView txtNewDateVal = ViewBindings.findChildViewById(rootView, id);
      if (txtNewDateVal == null) {
        break missingId;
      }

      id = ViewIds.txt_new_time;
      TextView txtNewTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTime == null) {
        break missingId;
      }

      id = ViewIds.txt_new_time_val;
      TextView txtNewTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTimeVal == null) {
        break missingId;
      }

      id = ViewIds.txt_now_what_is_next;
      TextView txtNowWhatIsNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNowWhatIsNext == null) {
        break missingId;
      }

      id = ViewIds.txt_please_make_sure_you_are_ready;
      TextView txtPleaseMakeSureYouAreReady = ViewBindings.findChildViewById(rootView, id);
      if (txtPleaseMakeSureYouAreReady == null) {
        break missingId;
      }

      id = ViewIds.txt_successfully_rescheduled;
      TextView txtSuccessfullyRescheduled = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessfullyRescheduled == null) {
        break missingId;
      }

      id = ViewIds.txt_your_appointment_with_doctor;
      TextView txtYourAppointmentWithDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtYourAppointmentWithDoctor == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogAppointmentSuccessBinding((ConstraintLayout) rootView, btnGotIt,
          contactPhone, txtApptId, txtApptIdVal, txtIfYouHaveAnyQuestions, txtNewDate,
          txtNewDateVal, txtNewTime, txtNewTimeVal, txtNowWhatIsNext, txtPleaseMakeSureYouAreReady,
          txtSuccessfullyRescheduled, txtYourAppointmentWithDoctor);
    }
    // getResourceName turns the id into its package:type/entry name for the message; an id with no
    // resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
