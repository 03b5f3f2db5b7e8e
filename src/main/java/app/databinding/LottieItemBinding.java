/*
 * Wraps a row holding one Lottie animation view, so callers can drive the animation through
 * lottieHolder. inflate builds the item_smiely_lottie layout and hands it to bind. bind fails with
 * the resource name of lottie_holder when that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieHolder;

  public LottieItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieHolder) {
    this.rootView = rootView;
    this.lottieHolder = lottieHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row itself is returned. With attachToParent true it is added
    // to parent by hand, so parent cannot be null then.
    View root = inflater.inflate(LayoutIds.item_smiely_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so a failure in this block always names lottie_holder.
    missingId: {
      id = ViewIds.lottie_holder;
      LottieAnimationView lottieHolder = ViewBindings.findChildViewById(rootView, id);
      if (lottieHolder == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws.
      return new LottieItemBinding((ConstraintLayout) rootView, lottieHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
