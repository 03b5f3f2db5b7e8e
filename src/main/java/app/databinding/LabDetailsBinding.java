/*
 * Binds an already inflated lab details view, rooted in a ConstraintLayout. bind looks up each
 * required child by id under the given root, and if every lookup succeeds it wraps them, with the
 * root, in an instance whose final fields give direct typed access. A single missing child stops
 * binding with a NullPointerException that names the missing id's resource. The instance does not
 * change after construction, getRoot returns the root view, and nothing here inflates layouts, so
 * callers must pass a view that already holds the expected children.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;

public final class LabDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView expandArrow;

  @NonNull
  public final ShapeableImageView imgLabPhoto;

  @NonNull
  public final RecyclerView rvDiagnosticTests;

  @NonNull
  public final TextView tvLabDiscountPercentage;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvServiceProvidedBy;

  @NonNull
  public final AppCompatTextView tvTapHere;

  @NonNull
  public final Group viewCollapseExpand;

  /**
   * Stores the given views as they are; bind passes them in only after checking that each one is
   * non-null, and anyone calling this directly should do the same.
   */
  public LabDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExpand, @NonNull ConstraintLayout cl,
      @NonNull AppCompatImageView expandArrow, @NonNull ShapeableImageView imgLabPhoto,
      @NonNull RecyclerView rvDiagnosticTests,
      @NonNull TextView tvLabDiscountPercentage, @NonNull TextView tvLabName,
      @NonNull TextView tvServiceProvidedBy, @NonNull AppCompatTextView tvTapHere,
      @NonNull Group viewCollapseExpand) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.cl = cl;
    this.expandArrow = expandArrow;
    this.imgLabPhoto = imgLabPhoto;
    this.rvDiagnosticTests = rvDiagnosticTests;
    this.tvLabDiscountPercentage = tvLabDiscountPercentage;
    this.tvLabName = tvLabName;
    this.tvServiceProvidedBy = tvServiceProvidedBy;
    this.tvTapHere = tvTapHere;
    this.viewCollapseExpand = viewCollapseExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id of the view that was not found.
    missingId: {
      // The barrier is required too: if it is absent, binding fails here before any other view is
      // looked up.
      id = ViewIds.barrier_lab_info;
      // findChildViewById searches beneath rootView, so rootView itself never counts as a match
      // for the id.
      Barrier barrierLabInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierLabInfo == null) {
        break missingId;
      }

      id = ViewIds.btnExpand;
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = ViewIds.cl_price_details;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = ViewIds.expand_arrow;
      AppCompatImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = ViewIds.img_lab_photo;
      ShapeableImageView imgLabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLabPhoto == null) {
        break missingId;
      }

      id = ViewIds.rv_diagnostic_tests;
      RecyclerView rvDiagnosticTests = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosticTests == null) {
        break missingId;
      }

      id = ViewIds.tv_lab_discount_percentage;
      TextView tvLabDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabDiscountPercentage == null) {
        break missingId;
      }

      id = ViewIds.tv_lab_name;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = ViewIds.tv_service_provided_by;
      TextView tvServiceProvidedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvidedBy == null) {
        break missingId;
      }

      id = ViewIds.tvTapHere;
      AppCompatTextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHere == null) {
        break missingId;
      }

      id = ViewIds.view_collapse_expand;
      Group viewCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapseExpand == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LabDetailsBinding((ConstraintLayout) rootView, btnExpand, cl, expandArrow,
          imgLabPhoto, rvDiagnosticTests, tvLabDiscountPercentage, tvLabName, tvServiceProvidedBy,
          tvTapHere, viewCollapseExpand);
    }
    // Reached only through a break. getResourceName turns the saved id into its full resource
    // name, for example the tv_lab_name entry when that lookup failed, and throws
    // Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
