/*
 * Wraps a layout shown when a consultation has finished. bind confirms that ten child views exist,
 * in a fixed order, and keeps only the button and three text views. The four guidelines, the inner
 * constraintLayout and the tick icon must be present but are discarded after the check. There is
 * no inflate method, so callers bind an already-inflated root, which must be a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ConsultationCompletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button goAheadButton;

  @NonNull
  public final TextView consultationCompletedText;

  @NonNull
  public final TextView noPrescriptionText;

  @NonNull
  public final TextView followAdviceText;

  public ConsultationCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goAheadButton, @NonNull TextView consultationCompletedText,
      @NonNull TextView noPrescriptionText, @NonNull TextView followAdviceText) {
    this.rootView = rootView;
    this.goAheadButton = goAheadButton;
    this.consultationCompletedText = consultationCompletedText;
    this.noPrescriptionText = noPrescriptionText;
    this.followAdviceText = followAdviceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationCompletedBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out of this block with id set to the failing id. The return runs only
    // when all ten lookups succeed.
    missingId: {
      id = app.resources2.ViewIds.bottom_guideline;
      // Guideline lookups only prove the view is present, yet a missing one still stops the bind
      // before later views are tried. For example, without bottom_guideline the error names it
      // even if btn_goAhead is also absent.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.btn_goAhead;
      Button goAheadButton = ViewBindings.findChildViewById(rootView, id);
      if (goAheadButton == null) {
        break missingId;
      }

      // This is a descendant view with the id constraintLayout, separate from the root that is
      // cast below.
      id = app.resources2.ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_consultationHasBeenCompleted;
      TextView consultationCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (consultationCompletedText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_doctorHasNotGivenYouAnyPrescription;
      TextView noPrescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (noPrescriptionText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_followAnyVerbalAdviceGiven;
      TextView followAdviceText = ViewBindings.findChildViewById(rootView, id);
      if (followAdviceText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all checks have passed.
      return new ConsultationCompletedBinding((ConstraintLayout) rootView, goAheadButton,
          consultationCompletedText, noPrescriptionText, followAdviceText);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
