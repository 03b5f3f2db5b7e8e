/*
 * Binds the fragment_nominee_selection_bottom_sheet layout into typed fields, either by inflating
 * it or from an existing root. bind checks fifteen child ids in a fixed order and fails with a
 * NullPointerException naming the first one not found. Nine of those views are passed to the
 * constructor and six are only verified. The constructor just stores what it receives, so each
 * field is set once and final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class NomineeSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clSomeoneElse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineVertical2;

  @NonNull
  public final RecyclerView rvNominee;

  @NonNull
  public final SearchView searchViewPatient;

  /**
   * Filled from the view whose id is sv; the field name differs from the id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textPleaseWait;

  @NonNull
  public final TextView tvTitle;

  public NomineeSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoader, @NonNull ConstraintLayout clSomeoneElse,
      @NonNull ImageView ivClose, @NonNull View lineVertical2,
      @NonNull RecyclerView rvNominee, @NonNull SearchView searchViewPatient,
      @NonNull NestedScrollView scrollView, @NonNull TextView textPleaseWait,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.clSomeoneElse = clSomeoneElse;
    this.ivClose = ivClose;
    this.lineVertical2 = lineVertical2;
    this.rvNominee = rvNominee;
    this.searchViewPatient = searchViewPatient;
    this.scrollView = scrollView;
    this.textPleaseWait = textPleaseWait;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NomineeSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomineeSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done by addView below. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_nominee_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomineeSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it names the view that failed.
    // For example, if cl_header exists but cl_loader does not, the message names cl_loader and
    // nothing after it is looked up.
    int id;
    missingId: {
      // cl_header, iv_image, lav_loader, line_vertical, tv_someone_else and tv_tap_here are
      // checked for presence only and are not kept in any field.
      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = ViewIds.cl_someone_else;
      ConstraintLayout clSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (clSomeoneElse == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Requires a Lottie animation view. A view of another type with this id fails the assignment
      // with ClassCastException.
      id = ViewIds.lav_loader;
      LottieAnimationView lavLoader = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader == null) {
        break missingId;
      }

      id = ViewIds.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = ViewIds.line_vertical2;
      View lineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical2 == null) {
        break missingId;
      }

      id = ViewIds.rv_nominee;
      RecyclerView rvNominee = ViewBindings.findChildViewById(rootView, id);
      if (rvNominee == null) {
        break missingId;
      }

      id = ViewIds.searchViewPatient;
      SearchView searchViewPatient = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPatient == null) {
        break missingId;
      }

      id = ViewIds.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.textPleaseWait;
      TextView textPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (textPleaseWait == null) {
        break missingId;
      }

      id = ViewIds.tv_someone_else;
      TextView tvSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeoneElse == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_here;
      TextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHere == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all fifteen lookups succeed.
      return new NomineeSelectionBottomSheetBinding((ConstraintLayout) rootView, clLoader,
          clSomeoneElse, ivClose, lineVertical2, rvNominee, searchViewPatient, sv, textPleaseWait,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
