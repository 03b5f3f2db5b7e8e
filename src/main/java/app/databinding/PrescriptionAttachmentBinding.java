/*
 * Binds one prescription-attachment list item: a cross image, a shaped preview image and a
 * file-size label inside a ConstraintLayout root. inflate creates the item unattached and hands it
 * to bind, which checks three ids and throws with the first missing one's name.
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

import com.google.android.material.imageview.ShapeableImageView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PrescriptionAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final ShapeableImageView prescriptionImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView fileSizeText;

  /**
   * The parameters come in a different order from the fields: rootView is third and root is
   * fourth, the latter stored as contentLayout.
   */
  public PrescriptionAttachmentBinding(@NonNull ImageView crossButton,
      @NonNull TextView fileSizeText, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull ShapeableImageView prescriptionImage) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.prescriptionImage = prescriptionImage;
    this.contentLayout = root;
    this.fileSizeText = fileSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_cross_btn;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = ViewIds.iv_prescription;
      ShapeableImageView prescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImage == null) {
        break missingId;
      }

      // The root is cast here, after both image lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.tv_file_size;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      // root is passed for both rootView and root, so contentLayout and getRoot() refer to the
      // same ConstraintLayout.
      return new PrescriptionAttachmentBinding(crossButton, fileSizeText, root, root,
          prescriptionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrescriptionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout parameters; when attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutIds.rv_item_prescription_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
