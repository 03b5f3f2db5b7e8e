/*
 * Wraps a hotline layout whose root is a ConstraintLayout. bind requires a background image and
 * the hotline text under that root, and throws with the first missing view's resource name if
 * either is absent. The root is exposed as rootView, contentLayout and btnCall, and the text as
 * both hotlineText and tvDoctimeHotline.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class DoctimeHotlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public final ConstraintLayout btnCall;

  @NonNull
  public final TextView hotlineText;

  public final TextView tvDoctimeHotline;

  public DoctimeHotlineBinding(@NonNull TextView hotlineText, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    // btnCall holds the same object as contentLayout, which bind sets to the root view itself.
    this.btnCall = contentLayout;
    this.hotlineText = hotlineText;
    this.tvDoctimeHotline = hotlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctimeHotlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.im_support_bg;
      // The image only has to exist; it is not kept in the binding.
      ImageView imSupportBg = ViewBindings.findChildViewById(rootView, id);
      if (imSupportBg == null) {
        break missingId;
      }

      id = ViewIds.tv_doctime_hotline;
      TextView hotlineText = ViewBindings.findChildViewById(rootView, id);
      if (hotlineText == null) {
        break missingId;
      }

      return new DoctimeHotlineBinding(hotlineText, (ConstraintLayout) rootView, contentLayout);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
