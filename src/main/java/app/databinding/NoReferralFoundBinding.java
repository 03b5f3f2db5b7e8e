/*
 * Gives typed access to the views of the layout it inflates, an empty-result screen with a back
 * icon, messages and a tappable refer container. inflate creates the tree detached and hands it to
 * bind. bind checks each required child by ID in a fixed order, stops at the first one it cannot
 * find and throws with that ID's resource name. Views that are only checked are not kept, so the
 * binding exposes a subset of what bind requires.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class NoReferralFoundBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout btnReferNow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMessage1;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtReferNow;

  public NoReferralFoundBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout btnReferNow, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull TextView txtMessage1, @NonNull TextView txtMessage2, @NonNull TextView txtReferNow) {
    this.root = root;
    this.btnReferNow = btnReferNow;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.txtMessage1 = txtMessage1;
    this.txtMessage2 = txtMessage2;
    this.txtReferNow = txtReferNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoReferralFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself only when asked. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.fragment_no_referral_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoReferralFoundBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id holds the ID tried last, which the code after
    // the block turns into the error message.
    missingId: {
      id = ViewIds.btn_refer_now;
      // The refer-now target is a ConstraintLayout rather than a Button, so click handling is set
      // on the container.
      ConstraintLayout btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      // This container, the top bar, the refer icon and the animation view must all exist, but
      // none of them is kept in a field.
      id = ViewIds.cl_no_invitation_found;
      ConstraintLayout clNoInvitationFound = ViewBindings.findChildViewById(rootView, id);
      if (clNoInvitationFound == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.icon_refer;
      ImageView iconRefer = ViewBindings.findChildViewById(rootView, id);
      if (iconRefer == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_message_1;
      TextView txtMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage1 == null) {
        break missingId;
      }

      id = ViewIds.txt_message_2;
      TextView txtMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage2 == null) {
        break missingId;
      }

      id = ViewIds.txt_refer_now;
      TextView txtReferNow = ViewBindings.findChildViewById(rootView, id);
      if (txtReferNow == null) {
        break missingId;
      }

      // Only the kept views are passed, in the constructor's parameter order; the root view is
      // cast to ConstraintLayout.
      return new NoReferralFoundBinding((ConstraintLayout) rootView, btnReferNow, ivBack, tvTitle,
          txtMessage1, txtMessage2, txtReferNow);
    }
    // The resource name of the first missing ID becomes the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
