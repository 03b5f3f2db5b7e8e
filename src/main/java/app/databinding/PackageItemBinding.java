/*
 * Binds a package item layout. It finds an image and three text views under the given root, keeps
 * them with the root in final fields, and throws a NullPointerException that names the first
 * missing id. The root must be a ConstraintLayout. There is no inflate method, so the tree must be
 * inflated elsewhere and then passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PackageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPackage;

  /**
   * The field name mirrors the id tv_heathcare_potaction_plan that bind looks up. Renaming the
   * field does not change which id is searched.
   */
  @NonNull
  public final TextView tvHeathcarePotactionPlan;

  @NonNull
  public final TextView tvPackageBillingDetails;

  @NonNull
  public final TextView tvPackageName;

  public PackageItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPackage,
      @NonNull TextView tvHeathcarePotactionPlan, @NonNull TextView tvPackageBillingDetails,
      @NonNull TextView tvPackageName) {
    this.root = root;
    this.ivPackage = ivPackage;
    this.tvHeathcarePotactionPlan = tvHeathcarePotactionPlan;
    this.tvPackageBillingDetails = tvPackageBillingDetails;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PackageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_package and tv_heathcare_potaction_plan are found but tv_package_billing_details is
    // not, id holds that id at the break. The last lookup is never tried.
    missingId: {
      id = ViewIds.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = ViewIds.tv_heathcare_potaction_plan;
      TextView tvHeathcarePotactionPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHeathcarePotactionPlan == null) {
        break missingId;
      }

      id = ViewIds.tv_package_billing_details;
      TextView tvPackageBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageBillingDetails == null) {
        break missingId;
      }

      id = ViewIds.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException for
      // any other root type.
      return new PackageItemBinding((ConstraintLayout) rootView, ivPackage,
          tvHeathcarePotactionPlan, tvPackageBillingDetails, tvPackageName);
    }
    // The message carries the resource name of the single id that failed, not a list of every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
