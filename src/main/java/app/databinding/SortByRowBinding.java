/*
 * Inflates or binds a sort option row with a ConstraintLayout root, an image, a text view and an
 * inner container found under layout_root. The root is exposed three ways: rootView, root and
 * sortContainer all hold the same object. bind finds three children by id and throws a
 * NullPointerException with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SortByRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  /**
   * An alias assigned from the field rather than the parameter, so it always equals rootView.
   */
  public final ConstraintLayout root;

  public final ImageView sortRadio;

  /**
   * A child found by id, distinct from the root despite its name; sortContainer is the root
   * instead.
   */
  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout sortContainer;

  public final TextView sortText;

  public SortByRowBinding(ConstraintLayout rootView, ImageView sortRadio,
      ConstraintLayout layoutRoot, ConstraintLayout sortContainer,
      TextView sortText) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.sortRadio = sortRadio;
    this.layoutRoot = layoutRoot;
    this.sortContainer = sortContainer;
    this.sortText = sortText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SortByRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself. With attachToParent true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.row_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SortByRowBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.img_sort_radio;
      ImageView sortRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortRadio == null) {
        break missingId;
      }

      id = ViewIds.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // No lookup here: the container is the root view itself, so it cannot be missing, and id
      // keeps its earlier value during this cast.
      ConstraintLayout sortContainer = (ConstraintLayout) rootView;

      id = ViewIds.txt_sort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      return new SortByRowBinding((ConstraintLayout) rootView, sortRadio, layoutRoot, sortContainer,
          sortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
