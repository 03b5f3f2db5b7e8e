/*
 * Binds the flash banner dialog layout, keeping its dot indicator, next, previous and close icons,
 * and its banner list. inflate builds the tree and passes the root to bind, which requires seven
 * children and throws a NullPointerException naming the first absent one. Only five of those seven
 * are kept as fields, and the constructor receives them in a fixed positional order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FlashBannerDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout dotIndicatorLayout;

  public final ImageView nextButton;

  public final ImageView previousButton;

  public final ImageView closeIcon;

  public final RecyclerView bannerList;

  public FlashBannerDialogBinding(ConstraintLayout rootView, LinearLayout dotIndicatorLayout,
      ImageView nextButton, ImageView previousButton, ImageView closeIcon,
      RecyclerView bannerList) {
    this.rootView = rootView;
    this.dotIndicatorLayout = dotIndicatorLayout;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.closeIcon = closeIcon;
    this.bannerList = bannerList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with false, so addView is never called on null; with no parent,
   * LayoutInflater ignores the root element's layout_ attributes until the view is added to a
   * container.
   */
  public static FlashBannerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlashBannerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog root instead of parent, and the
    // optional attach is done by hand afterwards.
    View root = inflater.inflate(LayoutIds.dialog_flash_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlashBannerDialogBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.cv_banner;
      // cv_banner and pb_banner must both be present, but neither is passed to the constructor, so
      // the progress bar cannot be reached through this binding.
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = ViewIds.dotIndicatorLayout;
      LinearLayout dotIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicatorLayout == null) {
        break missingId;
      }

      id = ViewIds.im_next;
      ImageView imNext = ViewBindings.findChildViewById(rootView, id);
      if (imNext == null) {
        break missingId;
      }

      id = ViewIds.im_previous;
      ImageView imPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imPrevious == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.pb_banner;
      ProgressBar pbBanner = ViewBindings.findChildViewById(rootView, id);
      if (pbBanner == null) {
        break missingId;
      }

      id = ViewIds.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // Fields are renamed from IDs: imNext becomes nextButton, imPrevious previousButton, ivClose
      // closeIcon and rvBanner bannerList; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FlashBannerDialogBinding((ConstraintLayout) rootView, dotIndicatorLayout, imNext,
          imPrevious, ivClose, rvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
