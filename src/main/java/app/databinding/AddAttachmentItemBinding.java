/*
 * Wraps the rv_item_add_attachment layout and exposes its ConstraintLayout root and the
 * iv_add_item image. inflate creates the view tree and hands its root to bind. bind can also be
 * called directly on an already inflated view; it looks up the image and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class AddAttachmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addItemIcon;

  public AddAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addItemIcon) {
    this.rootView = rootView;
    this.addItemIcon = addItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root instead of the parent, while
    // parent still supplies the layout params. The manual addView then attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.rv_item_add_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAttachmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_item;
      ImageView ivAddItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddItem == null) {
        break missingId;
      }

      return new AddAttachmentItemBinding((ConstraintLayout) rootView, ivAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
