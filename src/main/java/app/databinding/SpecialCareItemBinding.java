/*
 * View binding for a list item with a logo and two text views, created only through bind from a
 * root that is already inflated. bind looks up four ids in order and builds the binding only when
 * all of them exist. Otherwise it throws an exception naming the first absent id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpecialCareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecialCareLogo;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvRemaining;

  /**
   * Stores the views as given, without checks.
   */
  public SpecialCareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecialCareLogo, @NonNull TextView tvPackageName,
      @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.ivSpecialCareLogo = ivSpecialCareLogo;
    this.tvPackageName = tvPackageName;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCareItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor, and id then holds the id of the absent view.
    missingId: {
      id = ViewIds.iv_special_care_logo;
      ImageView ivSpecialCareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCareLogo == null) {
        break missingId;
      }

      // This view must exist for bind to succeed, although no field keeps it.
      id = ViewIds.tv_consultation_is_covered_by_title;
      TextView tvConsultationIsCoveredByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationIsCoveredByTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = ViewIds.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SpecialCareItemBinding((ConstraintLayout) rootView, ivSpecialCareLogo,
          tvPackageName, tvRemaining);
    }
    // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
