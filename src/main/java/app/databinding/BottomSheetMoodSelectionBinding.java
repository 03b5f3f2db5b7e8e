/*
 * Binds the mood-selection bottom-sheet layout. inflate builds the view tree from
 * LayoutIds.bottomsheet_mood_selection and hands its root to bind. bind looks up each required
 * child by id and, only if every one is found, builds an instance that holds them in public final
 * fields. The first missing child ends the lookup with a NullPointerException that names that id's
 * resource. getRoot returns the outer ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class BottomSheetMoodSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton laterButton;

  /**
   * Same object as rootView, because bind passes the root cast to ConstraintLayout for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView happyAnimation;

  @NonNull
  public final LottieAnimationView normalAnimation;

  @NonNull
  public final LottieAnimationView sadAnimation;

  @NonNull
  public final LottieAnimationView veryHappyAnimation;

  @NonNull
  public final LottieAnimationView verySadAnimation;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tapHintText;

  @NonNull
  public final View centerView;

  @NonNull
  public final View mainView;

  /**
   * Stores the references and nothing else; no lookups or null checks run here, so a caller using
   * it directly must supply the views bind would have found.
   */
  public BottomSheetMoodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton laterButton,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView happyAnimation,
      @NonNull LottieAnimationView normalAnimation, @NonNull LottieAnimationView sadAnimation,
      @NonNull LottieAnimationView veryHappyAnimation,
      @NonNull LottieAnimationView verySadAnimation, @NonNull TextView questionText,
      @NonNull TextView tapHintText, @NonNull View centerView, @NonNull View mainView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.laterButton = laterButton;
    this.contentLayout = contentLayout;
    this.happyAnimation = happyAnimation;
    this.normalAnimation = normalAnimation;
    this.sadAnimation = sadAnimation;
    this.veryHappyAnimation = veryHappyAnimation;
    this.verySadAnimation = verySadAnimation;
    this.questionText = questionText;
    this.tapHintText = tapHintText;
    this.centerView = centerView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static BottomSheetMoodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent instead of the layout's own root; the root is added by hand
    // below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.bottomsheet_mood_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and each step sets id before its lookup. If, say,
   * lottie_sad is absent, id still equals ViewIds.lottie_sad when the labeled block is left, so
   * the exception names it. rootView must be a ConstraintLayout or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static BottomSheetMoodSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      id = ViewIds.btn_confirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.btn_later;
      MaterialButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // The content layout is the root itself, not a child, so it needs no lookup or null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.lottie_happy;
      LottieAnimationView happyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (happyAnimation == null) {
        break missingId;
      }

      id = ViewIds.lottie_normal;
      LottieAnimationView normalAnimation = ViewBindings.findChildViewById(rootView, id);
      if (normalAnimation == null) {
        break missingId;
      }

      id = ViewIds.lottie_sad;
      LottieAnimationView sadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (sadAnimation == null) {
        break missingId;
      }

      id = ViewIds.lottie_very_happy;
      LottieAnimationView veryHappyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (veryHappyAnimation == null) {
        break missingId;
      }

      id = ViewIds.lottie_very_sad;
      LottieAnimationView verySadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (verySadAnimation == null) {
        break missingId;
      }

      id = ViewIds.tv_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_emo_to_express_feeling;
      TextView tapHintText = ViewBindings.findChildViewById(rootView, id);
      if (tapHintText == null) {
        break missingId;
      }

      id = ViewIds.view_center;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // required by the layout but not exposed by the binding
      id = ViewIds.view_emo_holder;
      View viewEmoHolderView = ViewBindings.findChildViewById(rootView, id);
      if (viewEmoHolderView == null) {
        break missingId;
      }

      id = ViewIds.view_main;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, including the view_emo_holder one.
      return new BottomSheetMoodSelectionBinding((ConstraintLayout) rootView, confirmButton,
          laterButton, contentLayout, happyAnimation, normalAnimation, sadAnimation,
          veryHappyAnimation, verySadAnimation, questionText, tapHintText, centerView, mainView);
    }
    // Only a break from the labeled block gets here; getResourceName turns the numeric id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
