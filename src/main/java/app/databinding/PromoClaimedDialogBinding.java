/*
 * Gives typed access to the dialog layout shown after a promo claim: a check-balance button and
 * four text views. inflate creates the layout and hands it to bind. bind verifies seven children
 * by id and builds the holder from five of them, or throws naming the first missing id. The
 * one-argument inflate is a shortcut for inflating with no parent and no attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromoClaimedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton checkBalanceButton;

  @NonNull
  public final TextView balanceLabelText;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView promoDetailsText;

  @NonNull
  public final TextView registrationReferenceText;

  public PromoClaimedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton checkBalanceButton, @NonNull TextView balanceLabelText,
      @NonNull TextView congratsText, @NonNull TextView promoDetailsText,
      @NonNull TextView registrationReferenceText) {
    this.rootView = rootView;
    this.checkBalanceButton = checkBalanceButton;
    this.balanceLabelText = balanceLabelText;
    this.congratsText = congratsText;
    this.promoDetailsText = promoDetailsText;
    this.registrationReferenceText = registrationReferenceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoClaimedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated without parent layout parameters; attachToParent
    // is false, so the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoClaimedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so the returned view is the layout's own root, then
    // adds it to parent by hand when asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.dialog_promo_claimed_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoClaimedDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the first view found
    // missing.
    int id;
    missingId: {
      id = ViewIds.btn_check_my_doctime_balance;
      AppCompatButton checkBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (checkBalanceButton == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout4;
      // constraintLayout4 and lottieAnimation must exist for bind to succeed but are not passed
      // on, so the binding keeps no reference to them.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = ViewIds.label_one_point_one_taka;
      TextView balanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelText == null) {
        break missingId;
      }

      id = ViewIds.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = ViewIds.txt_congrats;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = ViewIds.txt_promo_details;
      TextView promoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsText == null) {
        break missingId;
      }

      id = ViewIds.txt_reg_success_with_reference;
      TextView registrationReferenceText = ViewBindings.findChildViewById(rootView, id);
      if (registrationReferenceText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a dialog layout with another root type throws
      // ClassCastException instead of the missing-view message.
      return new PromoClaimedDialogBinding((ConstraintLayout) rootView, checkBalanceButton,
          balanceLabelText, congratsText, promoDetailsText, registrationReferenceText);
    }
    // The numeric id is converted to its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
