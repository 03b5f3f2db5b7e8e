/*
 * Holds typed references to the doctor item's photo, title and subtitle views, built by bind from
 * a root that is already inflated; the class has no inflate method, so the caller inflates first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class DoctorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView doctorPhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public DoctorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doctorPhoto,
      @NonNull ConstraintLayout container, @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = rootView;
    this.doctorPhoto = doctorPhoto;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each required child by id in turn; the labeled block is left at the first missing
   * view, with id still holding that view's id for the error.
   */
  @NonNull
  public static DoctorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cv_doctor_photo;
      // The photo card has to be present, but it is not kept as a field.
      CardView cvDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorPhoto == null) {
        break missingId;
      }

      id = ViewIds.iv_doctor;
      ImageView iv_doctor = ViewBindings.findChildViewById(rootView, id);
      if (iv_doctor == null) {
        break missingId;
      }

      // The root itself has to be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.tv_sub_title;
      TextView tv_sub_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_sub_title == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      // rootLayout fills both root and container, so those two fields refer to the same view.
      return new DoctorItemBinding(rootLayout, iv_doctor, rootLayout, tv_sub_title,
          tv_title);
    }
    // Reached only through break; the resource name points the failure at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
