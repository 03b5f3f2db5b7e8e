/*
 * Binds a rejoin-queue dialog layout, exposing its two buttons and two text views. The
 * one-argument inflate delegates to the three-argument one with no parent, which inflates the
 * layout and calls bind. bind checks five ids in order and either builds the binding or throws
 * with the name of the first missing view. The constructor then fills three more fields by id
 * lookup from the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DialogRejoinQueueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button joinQueueButton;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnJoinQueue;

  @NonNull
  public final android.widget.TextView txtTitle;

  public DialogRejoinQueueBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button joinQueueButton, @NonNull TextView doctorNameText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.joinQueueButton = joinQueueButton;
    this.doctorNameText = doctorNameText;
    this.titleText = titleText;
    // These three are looked up with findViewById on the root after the argument fields are set,
    // so they hold whatever views carry btn_cancel, btn_join_queue and txt_title.
    this.btnCancel = rootView.findViewById(ViewIds.btn_cancel);
    this.btnJoinQueue = rootView.findViewById(ViewIds.btn_join_queue);
    this.txtTitle = rootView.findViewById(ViewIds.txt_title);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejoinQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false inflates the dialog without parent layout parameters
    // and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejoinQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_rejoin_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejoinQueueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.btn_join_queue;
      Button joinQueueButton = ViewBindings.findChildViewById(rootView, id);
      if (joinQueueButton == null) {
        break missingId;
      }

      // layout_dialog must be found for bind to succeed, yet no field keeps it.
      id = ViewIds.layout_dialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = ViewIds.txt_re_enqueue_doctor_name;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new DialogRejoinQueueBinding((ConstraintLayout) rootView, cancelButton,
          joinQueueButton, doctorNameText, titleText);
    }
    // id holds the last id attempted; if txt_title alone is absent, all four earlier lookups pass
    // and the message names txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
