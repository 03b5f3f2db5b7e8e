/*
 * Binds an existing delivery-method layout. There is no inflate, so the root view must already
 * exist, for example inside a parent layout, and is given straight to bind. bind checks three
 * children by id and builds the binding from two of them plus the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class IncludeDeliveryMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final RecyclerView deliveryMethodList;

  public IncludeDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView labelText,
      @NonNull RecyclerView deliveryMethodList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.deliveryMethodList = deliveryMethodList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // ivDeliveryMethod must exist for bind to succeed, although no field keeps it.
      id = ViewIds.ivDeliveryMethod;
      AppCompatImageView ivDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryMethod == null) {
        break missingId;
      }

      id = ViewIds.labelDeliveryMethod;
      // Field names differ from ids: labelText comes from labelDeliveryMethod, and
      // deliveryMethodList from rvDeliveryMethod.
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.rvDeliveryMethod;
      RecyclerView deliveryMethodList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodList == null) {
        break missingId;
      }

      return new IncludeDeliveryMethodBinding((ConstraintLayout) rootView, contentLayout, labelText,
          deliveryMethodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
