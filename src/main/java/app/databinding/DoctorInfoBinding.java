/*
 * Binds an existing doctor summary layout. bind checks ten children in order and throws a
 * NullPointerException naming the first one that is missing. It then keeps the photo, the rating,
 * degree, follow-up, name and specialty texts, and the root. The background view, the photo card
 * and the star icon must exist but are not kept. The contentLayout field holds no separate child:
 * bind passes the root for it.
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

import com.alsatix.doctime.R;

public final class DoctorInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView doctorPhoto;

  /**
   * Always the same object as rootView when built through bind, so changes made through either
   * field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView avgRating;

  @NonNull
  public final TextView degrees;

  @NonNull
  public final TextView followupWith;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final TextView specialties;

  public DoctorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doctorPhoto,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView avgRating,
      @NonNull TextView degrees, @NonNull TextView followupWith, @NonNull TextView doctorName,
      @NonNull TextView ratingCount, @NonNull TextView specialties) {
    this.rootView = rootView;
    this.doctorPhoto = doctorPhoto;
    this.contentLayout = contentLayout;
    this.avgRating = avgRating;
    this.degrees = degrees;
    this.followupWith = followupWith;
    this.doctorName = doctorName;
    this.ratingCount = ratingCount;
    this.specialties = specialties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorInfoBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so the failure message can name it after a break.
    int id;
    missingId: {
      // Checked only for presence; the binding keeps no reference to this view, the photo card or
      // the star icon.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cv_doctor_photo;
      CardView cvDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_doctor;
      ImageView doctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_avg_rating;
      TextView avgRating = ViewBindings.findChildViewById(rootView, id);
      if (avgRating == null) {
        break missingId;
      }

      id = R.id.tv_degrees;
      TextView degrees = ViewBindings.findChildViewById(rootView, id);
      if (degrees == null) {
        break missingId;
      }

      id = R.id.tv_followup_with;
      TextView followupWith = ViewBindings.findChildViewById(rootView, id);
      if (followupWith == null) {
        break missingId;
      }

      // The same tv_name ID is also used by the cart row binding; lookups stay within this root,
      // so the two do not clash.
      id = R.id.tv_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.tv_specialties;
      TextView specialties = ViewBindings.findChildViewById(rootView, id);
      if (specialties == null) {
        break missingId;
      }

      // The root appears twice, filling both rootView and contentLayout, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DoctorInfoBinding((ConstraintLayout) rootView, doctorPhoto,
          (ConstraintLayout) rootView, avgRating, degrees, followupWith, doctorName, ratingCount,
          specialties);
    }
    // Converts the failing ID to its resource name, so a missing tv_specialties is reported after
    // the first nine lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
