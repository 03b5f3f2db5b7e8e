/*
 * Gives typed access to a package details row with an icon: inflate creates the row layout, and
 * bind requires its logo, description and title views, otherwise it throws with the missing view's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class PackageDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public PackageDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView logo, @NonNull TextView description,
      @NonNull TextView title) {
    this.root = rootView;
    this.logo = logo;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only the three-argument inflate exists, so each caller states the parent and whether to
   * attach.
   */
  @NonNull
  public static PackageDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation even though attachment is done
    // separately below, so the binding wraps the row root itself.
    View root = inflater.inflate(LayoutIds.row_package_details_item_with_icon, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order; the first null leaves the labeled block with id set to
      // that view's id.
      id = ViewIds.iv_logo;
      ShapeableImageView iv_logo = ViewBindings.findChildViewById(rootView, id);
      if (iv_logo == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tv_description = ViewBindings.findChildViewById(rootView, id);
      if (tv_description == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new PackageDetailsItemBinding((ConstraintLayout) rootView, iv_logo, tv_description,
          tv_title);
    }
    // Reached only through break, so the message names exactly one view: the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
