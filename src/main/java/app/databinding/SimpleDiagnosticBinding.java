/*
 * Binds the fragment_simple_diagnostic layout into typed fields, either by inflating it or from an
 * existing root. bind walks twenty-two required child ids in a fixed order and throws a
 * NullPointerException naming the first id not found. Each of the eight include ids becomes a
 * nested binding through that layout's own bind. The three barriers, bg_simple_diagnostic,
 * im_ornament, nested_scroll_view and view_our_labs_separator are only checked for presence. The
 * rest, together with the nested bindings, go to the constructor, which just stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.youth.banner.Banner;

public final class SimpleDiagnosticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvBanner;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, and
   * those references are declared in the layout.
   */
  @NonNull
  public final Group grpOurLabs;

  @NonNull
  public final Banner imageSlider;

  /**
   * Each include field holds the nested binding produced from the included root view, not the view
   * itself. The three shimmer fields follow the same pattern.
   */
  @NonNull
  public final DiagnosticTestsBinding includeAvailablePackages;

  @NonNull
  public final LayoutAvailableTestsBinding includeAvailableTests;

  @NonNull
  public final HowItWorksBinding includeHowDiagnosticWork;

  @NonNull
  public final SearchHeaderBinding includeSearch;

  @NonNull
  public final LocationUnavailableBinding includeUnavailableInYourLocation;

  @NonNull
  public final RecyclerView rvDiagnosticLabs;

  @NonNull
  public final BannerShimmerBinding shimmerBanner;

  @NonNull
  public final ProfileSectionsBinding shimmerDiagnosticPackages;

  @NonNull
  public final IncludedLayoutsBinding shimmerPopularTest;

  @NonNull
  public final TextView tvOurLabs;

  @NonNull
  public final TextView tvOurLabsMessage;

  @NonNull
  public final View viewInactivePortion;

  /**
   * Stores every argument unchanged and does no lookups of its own, so any caller other than bind
   * must supply the views and nested bindings itself.
   */
  public SimpleDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cvBanner,
      @NonNull Group grpOurLabs, @NonNull Banner imageSlider,
      @NonNull DiagnosticTestsBinding includeAvailablePackages,
      @NonNull LayoutAvailableTestsBinding includeAvailableTests,
      @NonNull HowItWorksBinding includeHowDiagnosticWork,
      @NonNull SearchHeaderBinding includeSearch,
      @NonNull LocationUnavailableBinding includeUnavailableInYourLocation,
      @NonNull RecyclerView rvDiagnosticLabs, @NonNull BannerShimmerBinding shimmerBanner,
      @NonNull ProfileSectionsBinding shimmerDiagnosticPackages,
      @NonNull IncludedLayoutsBinding shimmerPopularTest, @NonNull TextView tvOurLabs,
      @NonNull TextView tvOurLabsMessage, @NonNull View viewInactivePortion) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cvBanner = cvBanner;
    this.grpOurLabs = grpOurLabs;
    this.imageSlider = imageSlider;
    this.includeAvailablePackages = includeAvailablePackages;
    this.includeAvailableTests = includeAvailableTests;
    this.includeHowDiagnosticWork = includeHowDiagnosticWork;
    this.includeSearch = includeSearch;
    this.includeUnavailableInYourLocation = includeUnavailableInYourLocation;
    this.rvDiagnosticLabs = rvDiagnosticLabs;
    this.shimmerBanner = shimmerBanner;
    this.shimmerDiagnosticPackages = shimmerDiagnosticPackages;
    this.shimmerPopularTest = shimmerPopularTest;
    this.tvOurLabs = tvOurLabs;
    this.tvOurLabsMessage = tvOurLabsMessage;
    this.viewInactivePortion = viewInactivePortion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. When
    // attaching is asked for, addView does it and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_simple_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDiagnosticBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the first missing view. For
    // example, if only im_ornament is absent, the barriers, bg_simple_diagnostic, cv_banner and
    // grp_our_labs are found first and the message names im_ornament.
    int id;
    missingId: {
      // The three barriers are required but are not stored in any field.
      id = ViewIds.barrier_available_packages;
      Barrier barrierAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvailablePackages == null) {
        break missingId;
      }

      id = ViewIds.barrier_banner;
      Barrier barrierBanner = ViewBindings.findChildViewById(rootView, id);
      if (barrierBanner == null) {
        break missingId;
      }

      id = ViewIds.barrier_popular_test;
      Barrier barrierPopularTest = ViewBindings.findChildViewById(rootView, id);
      if (barrierPopularTest == null) {
        break missingId;
      }

      id = ViewIds.bg_simple_diagnostic;
      ImageView bgSimpleDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (bgSimpleDiagnostic == null) {
        break missingId;
      }

      // This is not a lookup: the root is used as contentLayout, so this step cannot break out. A
      // root that is not a ConstraintLayout throws ClassCastException here, before cv_banner is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = ViewIds.grp_our_labs;
      Group grpOurLabs = ViewBindings.findChildViewById(rootView, id);
      if (grpOurLabs == null) {
        break missingId;
      }

      id = ViewIds.im_ornament;
      ImageView imOrnament = ViewBindings.findChildViewById(rootView, id);
      if (imOrnament == null) {
        break missingId;
      }

      id = ViewIds.imageSlider;
      Banner imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = ViewIds.includeAvailablePackages;
      View includeAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (includeAvailablePackages == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, so earlier includes are already
      // bound when a later id turns out to be missing. Anything a nested bind throws bypasses the
      // missingId exception.
      DiagnosticTestsBinding binding_includeAvailablePackages = DiagnosticTestsBinding.bind(includeAvailablePackages);

      id = ViewIds.include_available_tests;
      View includeAvailableTests = ViewBindings.findChildViewById(rootView, id);
      if (includeAvailableTests == null) {
        break missingId;
      }
      // Each remaining include repeats this pattern: find the included root, stop on null, then
      // bind it with its own binding class.
      LayoutAvailableTestsBinding binding_includeAvailableTests = LayoutAvailableTestsBinding.bind(includeAvailableTests);

      id = ViewIds.include_how_diagnostic_work;
      View includeHowDiagnosticWork = ViewBindings.findChildViewById(rootView, id);
      if (includeHowDiagnosticWork == null) {
        break missingId;
      }
      HowItWorksBinding binding_includeHowDiagnosticWork = HowItWorksBinding.bind(includeHowDiagnosticWork);

      id = ViewIds.includeSearch;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      SearchHeaderBinding binding_includeSearch = SearchHeaderBinding.bind(includeSearch);

      id = ViewIds.include_unavailable_in_your_location;
      View includeUnavailableInYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeUnavailableInYourLocation == null) {
        break missingId;
      }
      LocationUnavailableBinding binding_includeUnavailableInYourLocation = LocationUnavailableBinding.bind(includeUnavailableInYourLocation);

      // Checked for presence only; the scroll view is not kept.
      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_diagnostic_labs;
      RecyclerView rvDiagnosticLabs = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosticLabs == null) {
        break missingId;
      }

      id = ViewIds.shimmer_banner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Goes through the data binding path. The found view is bound with the default component and
      // the item_banner_shimmer layout id, then cast.
      BannerShimmerBinding binding_shimmerBanner = BannerShimmerBinding.bind(shimmerBanner);

      id = ViewIds.shimmer_diagnostic_packages;
      View shimmerDiagnosticPackages = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiagnosticPackages == null) {
        break missingId;
      }
      ProfileSectionsBinding binding_shimmerDiagnosticPackages = ProfileSectionsBinding.bind(shimmerDiagnosticPackages);

      id = ViewIds.shimmer_popular_test;
      View shimmerPopularTest = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPopularTest == null) {
        break missingId;
      }
      IncludedLayoutsBinding binding_shimmerPopularTest = IncludedLayoutsBinding.bind(shimmerPopularTest);

      id = ViewIds.tv_our_labs;
      TextView tvOurLabs = ViewBindings.findChildViewById(rootView, id);
      if (tvOurLabs == null) {
        break missingId;
      }

      id = ViewIds.tv_our_labs_message;
      TextView tvOurLabsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOurLabsMessage == null) {
        break missingId;
      }

      id = ViewIds.view_inactive_portion;
      View viewInactivePortion = ViewBindings.findChildViewById(rootView, id);
      if (viewInactivePortion == null) {
        break missingId;
      }

      // This is the last required id; view_our_labs_separator must exist but is not stored.
      id = ViewIds.view_our_labs_separator;
      View viewOurLabsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewOurLabsSeparator == null) {
        break missingId;
      }

      // rootView is cast a second time here, while contentLayout reuses the earlier cast of the
      // same view.
      return new SimpleDiagnosticBinding((ConstraintLayout) rootView, contentLayout, cvBanner,
          grpOurLabs, imageSlider, binding_includeAvailablePackages, binding_includeAvailableTests,
          binding_includeHowDiagnosticWork, binding_includeSearch,
          binding_includeUnavailableInYourLocation, rvDiagnosticLabs, binding_shimmerBanner,
          binding_shimmerDiagnosticPackages, binding_shimmerPopularTest, tvOurLabs,
          tvOurLabsMessage, viewInactivePortion);
    }
    // Reached only through a break. getResourceName maps the failing id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
