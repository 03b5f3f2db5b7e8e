/*
 * Wraps an already inflated consultation-choice layout whose root is a ConstraintLayout, giving
 * typed access to two radio buttons, a text view and two plain views. The static bind checks each
 * required child id in turn. It either builds the binding or throws a NullPointerException naming
 * the first id it could not find. The constructor also exposes the same two radio buttons under
 * second names and fetches two more views by id from the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ConsultationForBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbMyself;

  public final AppCompatRadioButton rbSelfConsultation;

  @NonNull
  public final AppCompatRadioButton rbSomeoneElse;

  public final AppCompatRadioButton rbConsultationTakenAnother;

  @NonNull
  public final AppCompatTextView tvConsultation;

  @NonNull
  public final View viewMyself;

  @NonNull
  public final View viewSomeElse;

  @NonNull
  public final android.widget.CheckBox consultationCheck;

  @NonNull
  public final android.widget.TextView consultationLabel;

  @NonNull
  public final android.widget.RadioButton consultationOptionA;

  @NonNull
  public final android.widget.RadioButton consultationOptionB;

  /**
   * rbSelfConsultation and consultationOptionA are the same object as rbMyself, and
   * rbConsultationTakenAnother and consultationOptionB the same as rbSomeoneElse, so state set
   * through either name affects one button.
   */
  public ConsultationForBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbMyself, @NonNull AppCompatRadioButton rbSomeoneElse,
      @NonNull AppCompatTextView tvConsultation, @NonNull View viewMyself,
      @NonNull View viewSomeElse) {
    this.rootView = rootView;
    this.rbMyself = rbMyself;
    this.rbSelfConsultation = rbMyself;
    this.rbSomeoneElse = rbSomeoneElse;
    this.rbConsultationTakenAnother = rbSomeoneElse;
    this.tvConsultation = tvConsultation;
    this.viewMyself = viewMyself;
    this.viewSomeElse = viewSomeElse;
    // These two are found with findViewById on the root when the binding is built, not through the
    // checks in bind, so bind does not fail when they are absent.
    this.consultationCheck = rootView.findViewById(com.alsatix.doctime.R.id.consultation_check);
    this.consultationLabel = rootView.findViewById(com.alsatix.doctime.R.id.consultation_label);
    this.consultationOptionA = rbMyself;
    this.consultationOptionB = rbSomeoneElse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationForBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed; for
    // example, if rbMyself is found but rbSomeoneElse is not, id equals ViewIds.rbSomeoneElse when
    // control reaches the throw.
    missingId: {
      id = ViewIds.rbMyself;
      AppCompatRadioButton rbMyself = ViewBindings.findChildViewById(rootView, id);
      if (rbMyself == null) {
        break missingId;
      }

      id = ViewIds.rbSomeoneElse;
      AppCompatRadioButton rbSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (rbSomeoneElse == null) {
        break missingId;
      }

      id = ViewIds.tvConsultation;
      AppCompatTextView tvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultation == null) {
        break missingId;
      }

      // tvGuideline must exist for bind to succeed, but it is not passed to the constructor or
      // kept in a field.
      id = ViewIds.tvGuideline;
      Guideline tvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideline == null) {
        break missingId;
      }

      id = ViewIds.viewMyself;
      View viewMyself = ViewBindings.findChildViewById(rootView, id);
      if (viewMyself == null) {
        break missingId;
      }

      id = ViewIds.viewSomeElse;
      View viewSomeElse = ViewBindings.findChildViewById(rootView, id);
      if (viewSomeElse == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other type throws
      // ClassCastException at this cast.
      return new ConsultationForBinding((ConstraintLayout) rootView, rbMyself, rbSomeoneElse,
          tvConsultation, viewMyself, viewSomeElse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
