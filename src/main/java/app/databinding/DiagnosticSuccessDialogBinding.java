/*
 * Holds typed references to the views of the diagnostic success dialog layout. inflate builds the
 * layout from its resource and hands the root to bind. bind looks up every required child by ID
 * and either returns a binding over the found views or throws, naming the first missing one. The
 * root must be a ConstraintLayout, because bind casts it. Only nine of the thirteen children
 * looked up are kept as fields; the rest are checked for presence only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DiagnosticSuccessDialogBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGreat;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final TextView questionsText;

  @NonNull
  public final TextView diagnosticPartnerText;

  @NonNull
  public final TextView orderSuccessText;

  @NonNull
  public final TextView thankYouText;

  @NonNull
  public final TextView nextStepsText;

  @NonNull
  public final TextView willCallText;

  public DiagnosticSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGreat, @NonNull ImageView partnerImage, @NonNull TextView partnerText,
      @NonNull TextView questionsText, @NonNull TextView diagnosticPartnerText,
      @NonNull TextView orderSuccessText, @NonNull TextView thankYouText,
      @NonNull TextView nextStepsText, @NonNull TextView willCallText) {
    this.rootView = rootView;
    this.btnGreat = btnGreat;
    this.partnerImage = partnerImage;
    this.partnerText = partnerText;
    this.questionsText = questionsText;
    this.diagnosticPartnerText = diagnosticPartnerText;
    this.orderSuccessText = orderSuccessText;
    this.thankYouText = thankYouText;
    this.nextStepsText = nextStepsText;
    this.willCallText = willCallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching happens below through addView.
    // A given parent still supplies layout params to the root, while attachment follows
    // attachToParent.
    View root = inflater.inflate(app.resources2.LayoutIds.dialog_diagnostic_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticSuccessDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view just
    // searched, so the code after the block reports that view. Reaching the end of the block means
    // all thirteen children were found.
    missingId: {
      id = app.resources2.ViewIds.btn_great;
      Button btnGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnGreat == null) {
        break missingId;
      }

      // This view, like img_tick, ll_partner and txt_phone_number below, must be present for bind
      // to succeed, but the binding keeps no reference to it.
      id = app.resources2.ViewIds.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.iv_partner;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_partner;
      TextView partnerText = ViewBindings.findChildViewById(rootView, id);
      if (partnerText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_if_you_have_any_questions;
      TextView questionsText = ViewBindings.findChildViewById(rootView, id);
      if (questionsText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_our_diagnostic_partner;
      TextView diagnosticPartnerText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticPartnerText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_successfully_placed_order;
      TextView orderSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_thank_you;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_what_happens_next;
      TextView nextStepsText = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_will_call_you_soon;
      TextView willCallText = ViewBindings.findChildViewById(rootView, id);
      if (willCallText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every child lookup has already succeeded.
      return new DiagnosticSuccessDialogBinding((ConstraintLayout) rootView, btnGreat, partnerImage,
          partnerText, questionsText, diagnosticPartnerText, orderSuccessText, thankYouText,
          nextStepsText, willCallText);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
