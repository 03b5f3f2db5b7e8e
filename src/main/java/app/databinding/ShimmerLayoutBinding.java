/*
 * Confirms that a screen-level layout holds three included sub-layouts and five plain views, then
 * wraps only its ConstraintLayout root. Each include's root is found by ID and immediately passed
 * to that sub-layout's own bind. The plain views are then checked in turn. The first absent ID
 * throws a NullPointerException naming it, and neither the sub-bindings nor the views are kept.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ShimmerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ShimmerLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShimmerLayoutBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.shimmer_banner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, so it completes before any later ID
      // in this method is checked; the resulting binding lives only in a local.
      BannerShimmerBinding binding_shimmerBanner = BannerShimmerBinding.bind(shimmerBanner);

      id = ViewIds.shimmer_diagnostic_packages;
      View shimmerDiagnosticPackages = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiagnosticPackages == null) {
        break missingId;
      }
      // shimmer_diagnostic_packages is bound with ProfileSectionsBinding, so that include must
      // point at the layout this binding class expects.
      ProfileSectionsBinding binding_shimmerDiagnosticPackages = ProfileSectionsBinding.bind(shimmerDiagnosticPackages);

      id = ViewIds.shimmer_test;
      View shimmerTest = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTest == null) {
        break missingId;
      }
      // shimmer_test is bound with IncludedLayoutsBinding.
      IncludedLayoutsBinding binding_shimmerTest = IncludedLayoutsBinding.bind(shimmerTest);

      id = ViewIds.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ViewIds.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ViewIds.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = ViewIds.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = ViewIds.view_text;
      View viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only after all three includes bind and all five views are found; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new ShimmerLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
