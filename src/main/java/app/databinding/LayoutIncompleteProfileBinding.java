/*
 * Binds the incomplete-profile layout's image and two text views. inflate always inflates without
 * attaching, optionally adds the result to parent, and passes it to bind. bind checks the three
 * ids in order and throws, naming the first absent one. Otherwise it returns a holder whose root
 * is that same view, cast to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_incomplete_profile.
 */
public final class LayoutIncompleteProfileBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView imIncompleteProfile;

  @NonNull
  public final android.widget.TextView tvIncompleteProfile;

  @NonNull
  public final android.widget.TextView tvIncompleteSubtitle;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private LayoutIncompleteProfileBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView imIncompleteProfile, @NonNull android.widget.TextView tvIncompleteProfile, @NonNull android.widget.TextView tvIncompleteSubtitle) {
    this.rootView = rootView;
    this.imIncompleteProfile = imIncompleteProfile;
    this.tvIncompleteProfile = tvIncompleteProfile;
    this.tvIncompleteSubtitle = tvIncompleteSubtitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.alsatix.doctime.R.layout.layout_incomplete_profile, parent, false);
    // The view is added after inflation, so the inflated layout root is what gets bound even when
    // attaching. A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncompleteProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it still names the view that was missing.
    missingId: {
      id = com.alsatix.doctime.R.id.im_incomplete_profile;
      android.widget.ImageView imIncompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (imIncompleteProfile == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_incomplete_profile;
      android.widget.TextView tvIncompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteProfile == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_incomplete_subtitle;
      android.widget.TextView tvIncompleteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteSubtitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new LayoutIncompleteProfileBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imIncompleteProfile, tvIncompleteProfile, tvIncompleteSubtitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
