/*
 * Binds the layout_flash_banner layout: inflate builds the tree and passes its root to bind. bind
 * resolves a button, a guideline and an image by id, stopping at the first one missing. The
 * guideline is only checked for presence; the button and the image are kept in the binding with
 * the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class FlashBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView bannerImage;

  public FlashBannerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button actionButton, @NonNull final ImageView bannerImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. A
    // non-null parent still supplies layout params.
    final View root = inflater.inflate(R.layout.layout_flash_banner, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashBannerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      final Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // guide50 is required but not stored; a layout without it makes bind throw even though
      // nothing else uses it.
      id = R.id.guide50;
      final Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
      if (guide50 == null) {
        break missingId;
      }

      id = R.id.img_banner;
      final ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new FlashBannerBinding((ConstraintLayout) rootView, actionButton, bannerImage);
    }
    // id still holds the id whose lookup failed, so the message names that view, for example
    // ending in ":id/img_banner".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
