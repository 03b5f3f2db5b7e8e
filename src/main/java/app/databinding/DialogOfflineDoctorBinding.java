/*
 * Binds the offline doctor dialog layout: inflate turns the layout resource into a view tree and
 * passes it to bind, which searches twelve child IDs one after another and throws on the first one
 * not found. Seven child views and the root ConstraintLayout are kept as fields; img_calender,
 * img_clock, layout_dialog and the two availability rows must exist but are not stored. The
 * one-argument inflate forwards to the three-argument one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DialogOfflineDoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView availabilityDayText;

  @NonNull
  public final TextView availabilityTimeText;

  @NonNull
  public final TextView consultationText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView notifyMeText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the root and seven child views as final fields; bind calls this only once every
   * required lookup has returned a view.
   */
  public DialogOfflineDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView availabilityDayText,
      @NonNull TextView availabilityTimeText, @NonNull TextView consultationText,
      @NonNull TextView doctorNameText, @NonNull TextView notifyMeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.availabilityDayText = availabilityDayText;
    this.availabilityTimeText = availabilityTimeText;
    this.consultationText = consultationText;
    this.doctorNameText = doctorNameText;
    this.notifyMeText = notifyMeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the addView branch never runs for this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with a non-null parent the root still takes layout
    // params from it, and attaching is handled just after.
    View root = inflater.inflate(LayoutIds.dialog_offline_doctor, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, since
      // addView is called on the parameter directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, each writing its ID to id first, so a layout missing both
    // txt_title and img_clock reports img_clock, the earlier one.
    missingId: {
      id = ViewIds.img_calender;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = ViewIds.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = ViewIds.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.layout_dialog;
      // ViewBindings searches the root's children and their descendants, not the root itself, so
      // this inner ConstraintLayout is a different view from the root that becomes rootView.
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = ViewIds.ll_availability_day;
      LinearLayout llAvailabilityDay = ViewBindings.findChildViewById(rootView, id);
      if (llAvailabilityDay == null) {
        break missingId;
      }

      id = ViewIds.ll_availability_time;
      LinearLayout llAvailabilityTime = ViewBindings.findChildViewById(rootView, id);
      if (llAvailabilityTime == null) {
        break missingId;
      }

      id = ViewIds.txt_availability_day;
      TextView availabilityDayText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDayText == null) {
        break missingId;
      }

      id = ViewIds.txt_availability_time;
      TextView availabilityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTimeText == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation;
      TextView consultationText = ViewBindings.findChildViewById(rootView, id);
      if (consultationText == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = ViewIds.txt_notify_me;
      TextView notifyMeText = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeText == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires the dialog layout to start with a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new DialogOfflineDoctorBinding((ConstraintLayout) rootView, closeImage,
          availabilityDayText, availabilityTimeText, consultationText, doctorNameText,
          notifyMeText, titleText);
    }
    // Only reached by breaking out of the block, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
