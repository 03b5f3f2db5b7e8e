/*
 * Binds the dialog_refer_now layout, rooted in a ConstraintLayout, to fields for the refer-now
 * button, the close icon and four text views. Either inflate overload builds the tree and passes
 * its root to bind; the one-argument form uses no parent and never attaches. bind looks up eight
 * child ids in order and either returns the binding or throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.alsatix.doctime.R;

public final class DialogReferNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton referNowButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView friendGetText;

  @NonNull
  public final TextView referAndEarnText;

  @NonNull
  public final TextView referRewardText;

  @NonNull
  public final TextView thankYouText;

  public DialogReferNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton referNowButton, @NonNull ImageView closeIcon,
      @NonNull TextView friendGetText, @NonNull TextView referAndEarnText,
      @NonNull TextView referRewardText, @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.referNowButton = referNowButton;
    this.closeIcon = closeIcon;
    this.friendGetText = friendGetText;
    this.referAndEarnText = referAndEarnText;
    this.referRewardText = referRewardText;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params. Passing attachToParent as false also avoids calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, parent must
    // be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_refer_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // card_image_holder and iv_dialog_image are required for binding but not kept in fields.
    // Removing either one from the layout therefore breaks bind, even though this class exposes
    // neither.
    missingId: {
      id = R.id.btn_refer_now;
      MaterialButton referNowButton = ViewBindings.findChildViewById(rootView, id);
      if (referNowButton == null) {
        break missingId;
      }

      id = R.id.card_image_holder;
      CardView cardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageHolder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_image;
      ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImage == null) {
        break missingId;
      }

      id = R.id.tv_each_of_your_friend_get_200;
      TextView friendGetText = ViewBindings.findChildViewById(rootView, id);
      if (friendGetText == null) {
        break missingId;
      }

      id = R.id.tv_refer_and_earn;
      TextView referAndEarnText = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnText == null) {
        break missingId;
      }

      id = R.id.tv_refer_reward;
      TextView referRewardText = ViewBindings.findChildViewById(rootView, id);
      if (referRewardText == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_for_using_doctime;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      // The arguments are positional and the four TextViews share one type, so an out-of-order
      // swap compiles and binds the wrong text. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogReferNowBinding((ConstraintLayout) rootView, referNowButton, closeIcon,
          friendGetText, referAndEarnText, referRewardText, thankYouText);
    }
    // Example: a layout with the button and card present but lacking iv_close reaches here with id
    // equal to R.id.iv_close, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
