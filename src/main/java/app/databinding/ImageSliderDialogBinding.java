/*
 * Binds an image-slider dialog layout and is reached through inflate or bind. inflate builds the
 * layout from its resource and hands the top view to bind. bind checks the required children in
 * order and throws naming the first one that is missing. The root is stored twice, as rootView and
 * as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSliderDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnDelete;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child for this field.
   */
  public final ConstraintLayout contentLayout;

  public final TextView counter;

  public final ImageView download;

  public final ImageView ivClose;

  public final RecyclerView recyclerView;

  public final ViewPager viewpager;

  public ImageSliderDialogBinding(ConstraintLayout rootView,
      ImageView btnDelete, ConstraintLayout contentLayout,
      TextView counter, ImageView download, ImageView ivClose,
      RecyclerView recyclerView, ViewPager viewpager) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.contentLayout = contentLayout;
    this.counter = counter;
    this.download = download;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. It skips the addView branch of the
   * three-argument form, so a null parent causes no problem.
   */
  public static ImageSliderDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageSliderDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false, so bind receives the layout's own top view.
    View root = inflater.inflate(LayoutIds.dialog_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSliderDialogBinding bind(View rootView) {
    // Any required view that is not found breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this field has no missing-view check. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining ids are
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = ViewIds.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      // Checked only for presence: if it is absent, bind throws, and the view is not kept in the
      // binding.
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after every child lookup succeeded; contentLayout and the first argument are
      // the same root object.
      return new ImageSliderDialogBinding((ConstraintLayout) rootView, btnDelete, contentLayout,
          counter, download, ivClose, recyclerView, viewpager);
    }
    // Names the id of the first failed lookup in order. For example, if counter is missing after
    // btnDelete was found, the message gives the resource name for ViewIds.counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
