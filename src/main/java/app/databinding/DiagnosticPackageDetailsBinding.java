/*
 * Provides typed access to the views of the diagnostic package details screen, including a nested
 * binding for an embedded shimmer layout. inflate builds the view tree and passes the root to
 * bind. bind checks each required child in order and throws with the resource name of the first
 * one missing. Otherwise it wraps the included shimmer view in its own binding and calls the
 * constructor. The constructor then fills a second set of fields by searching the root with
 * findViewById, and bind does not check those. The pricing container and the separator are
 * required but not stored.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Fields fall into two groups: those passed in from bind after a null check, and those from
 * backImage onward that the constructor looks up itself.
 */
public final class DiagnosticPackageDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBookNow;

  @NonNull
  public final MaterialButton btnTestsCount;

  @NonNull
  public final Group groupDetails;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imLab;

  @NonNull
  public final ImageView imPackage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final RecyclerView rvTests;

  /**
   * Holds the binding built from the included shimmer view rather than the raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerDiagnosticPackageDetails;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvOtherPackagesSubtitle;

  @NonNull
  public final TextView tvOtherPackagesTitle;

  @NonNull
  public final TextView tvPreviousPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTestDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * This and the following fields are looked up in the constructor under rootView rather than in
   * bind; all but scrollView use IDs from the app's R.id class, and scrollView uses ViewIds.
   */
  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.TextView currentAmountText;

  @NonNull
  public final android.widget.TextView labNameText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView packagesRecycler;

  @NonNull
  public final android.widget.TextView saveText;

  /**
   * Typed as a plain View, so a caller must cast it to use scroll-specific methods.
   */
  @NonNull
  public final android.view.View scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView testsRecycler;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Stores the checked views as given, then runs the extra findViewById lookups; those run on
   * every construction, including a direct call that bypasses bind.
   */
  public DiagnosticPackageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBookNow, @NonNull MaterialButton btnTestsCount,
      @NonNull Group groupDetails, @NonNull ImageView imBack, @NonNull ImageView imLab,
      @NonNull ImageView imPackage, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPackages, @NonNull RecyclerView rvTests,
      @NonNull ShimmerLayoutBinding shimmerDiagnosticPackageDetails,
      @NonNull TextView tvCurrentAmount, @NonNull TextView tvLabName,
      @NonNull TextView tvOtherPackagesSubtitle, @NonNull TextView tvOtherPackagesTitle,
      @NonNull TextView tvPreviousPrice, @NonNull TextView tvSave,
      @NonNull TextView tvTestDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.btnTestsCount = btnTestsCount;
    this.groupDetails = groupDetails;
    this.imBack = imBack;
    this.imLab = imLab;
    this.imPackage = imPackage;
    this.nestedScrollView = nestedScrollView;
    this.rvPackages = rvPackages;
    this.rvTests = rvTests;
    this.shimmerDiagnosticPackageDetails = shimmerDiagnosticPackageDetails;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvLabName = tvLabName;
    this.tvOtherPackagesSubtitle = tvOtherPackagesSubtitle;
    this.tvOtherPackagesTitle = tvOtherPackagesTitle;
    this.tvPreviousPrice = tvPreviousPrice;
    this.tvSave = tvSave;
    this.tvTestDescription = tvTestDescription;
    this.tvTitle = tvTitle;
    // These lookups happen after the checked fields are assigned and do not change them;
    // findViewById searches rootView and its descendants.
    this.backImage = rootView.findViewById(com.alsatix.doctime.R.id.back_image);
    this.currentAmountText = rootView.findViewById(com.alsatix.doctime.R.id.current_amount_text);
    this.labNameText = rootView.findViewById(com.alsatix.doctime.R.id.lab_name_text);
    this.packagesRecycler = rootView.findViewById(com.alsatix.doctime.R.id.packages_recycler);
    this.saveText = rootView.findViewById(com.alsatix.doctime.R.id.save_text);
    this.scrollView = rootView.findViewById(ViewIds.scroll_view);
    this.testsRecycler = rootView.findViewById(com.alsatix.doctime.R.id.tests_recycler);
    this.titleText = rootView.findViewById(com.alsatix.doctime.R.id.title_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that both sets of field lookups searched.
    return rootView;
  }

  @NonNull
  public static DiagnosticPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_diagnostic_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and either returns a binding or throws;
   * rootView must be a ConstraintLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static DiagnosticPackageDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the throw at the end, with id still set to the
    // missing view's ID. For example, if tv_save is absent, everything through tv_previous_price
    // is found, id becomes tv_save, and the message names it.
    missingId: {
      id = ViewIds.btn_book_now;
      MaterialButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = ViewIds.btn_tests_count;
      MaterialButton btnTestsCount = ViewBindings.findChildViewById(rootView, id);
      if (btnTestsCount == null) {
        break missingId;
      }

      // cl_pricing must be present for binding to succeed, but it is not stored or passed on.
      id = ViewIds.cl_pricing;
      ConstraintLayout clPricing = ViewBindings.findChildViewById(rootView, id);
      if (clPricing == null) {
        break missingId;
      }

      id = ViewIds.group_details;
      Group groupDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupDetails == null) {
        break missingId;
      }

      id = ViewIds.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = ViewIds.im_lab;
      ImageView imLab = ViewBindings.findChildViewById(rootView, id);
      if (imLab == null) {
        break missingId;
      }

      id = ViewIds.im_package;
      ImageView imPackage = ViewBindings.findChildViewById(rootView, id);
      if (imPackage == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_packages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = ViewIds.rv_tests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      // The included shimmer layout is first found as a plain View under its include ID;
      // ShimmerLayoutBinding.bind then builds the nested binding from it before the remaining
      // lookups run.
      id = ViewIds.shimmer_diagnostic_package_details;
      View shimmerDiagnosticPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiagnosticPackageDetails == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerDiagnosticPackageDetails = ShimmerLayoutBinding.bind(shimmerDiagnosticPackageDetails);

      id = ViewIds.tv_current_amount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_lab_name;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = ViewIds.tv_other_packages_subtitle;
      TextView tvOtherPackagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPackagesSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_other_packages_title;
      TextView tvOtherPackagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPackagesTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_previous_price;
      TextView tvPreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_test_description;
      TextView tvTestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_separator is the last required view and, like cl_pricing, is checked but not kept.
      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new DiagnosticPackageDetailsBinding((ConstraintLayout) rootView, btnBookNow,
          btnTestsCount, groupDetails, imBack, imLab, imPackage, nestedScrollView, rvPackages,
          rvTests, binding_shimmerDiagnosticPackageDetails, tvCurrentAmount, tvLabName,
          tvOtherPackagesSubtitle, tvOtherPackagesTitle, tvPreviousPrice, tvSave, tvTestDescription,
          tvTitle);
    }
    // getResourceName converts the failing ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
