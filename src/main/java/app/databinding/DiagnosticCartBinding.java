/*
 * Binds the diagnostic cart layout: inflate creates the view tree and hands it to bind, which
 * looks up eight child IDs in a fixed order and stops at the first absent one. Five of the found
 * views, plus the root ConstraintLayout, become public final fields; the Layer and the two
 * separator views must be present but are not stored. Callers then reach the tree through getRoot
 * and these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DiagnosticCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView labsList;

  @NonNull
  public final RecyclerView selectedTestsList;

  @NonNull
  public final TextView selectedTestsText;

  @NonNull
  public final TextView titleText;

  /**
   * Only assigns fields; the non-null guarantee on each one comes from bind, which calls this only
   * after every lookup has succeeded.
   */
  public DiagnosticCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView labsList, @NonNull RecyclerView selectedTestsList,
      @NonNull TextView selectedTestsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.labsList = labsList;
    this.selectedTestsList = selectedTestsList;
    this.selectedTestsText = selectedTestsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent while leaving the attach step to the code below.
    View root = inflater.inflate(LayoutIds.fragment_diagnostic_cart, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticCartBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID just searched, e.g.
    // if rv_labs is absent, id equals ViewIds.rv_labs and the five later lookups never run.
    missingId: {
      id = ViewIds.im_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.ly_selected_test;
      Layer lySelectedTest = ViewBindings.findChildViewById(rootView, id);
      if (lySelectedTest == null) {
        break missingId;
      }

      id = ViewIds.rv_labs;
      RecyclerView labsList = ViewBindings.findChildViewById(rootView, id);
      if (labsList == null) {
        break missingId;
      }

      id = ViewIds.rv_selected_tests;
      RecyclerView selectedTestsList = ViewBindings.findChildViewById(rootView, id);
      if (selectedTestsList == null) {
        break missingId;
      }

      id = ViewIds.tv_selected_tests;
      TextView selectedTestsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTestsText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.view_bottom_separator;
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_top_separator;
      View viewTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      return new DiagnosticCartBinding((ConstraintLayout) rootView, backImage, labsList,
          selectedTestsList, selectedTestsText, titleText);
    }
    // Turns the numeric ID into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
