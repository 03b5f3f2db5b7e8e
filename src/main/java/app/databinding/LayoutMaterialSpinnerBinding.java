/*
 * Binds a spinner-style layout built from a text input wrapper and an auto-complete text view.
 * inflate creates the layout and hands it to bind. bind looks up empty_view, til, tttt and tv_ac
 * in that order, keeps three of them, and throws NullPointerException naming the first missing ID.
 * The root ConstraintLayout is stored twice, as rootView and as container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class LayoutMaterialSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View emptyView;

  /**
   * The parameter order differs from the field order: container and emptyView come before the two
   * text views, so positional calls must follow this signature, not the field list.
   */
  public LayoutMaterialSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View emptyView,
      @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatAutoCompleteTextView autoCompleteText) {
    this.rootView = rootView;
    this.autoCompleteText = autoCompleteText;
    this.textInputLayout = textInputLayout;
    this.container = container;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_material_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialSpinnerBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int viewId = ViewIds.empty_view;
    missingId: {
      // Kept as a plain View with no cast, so a view of any type with this ID is accepted.
      View emptyView = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyView == null) {
        break missingId;
      }

      viewId = ViewIds.til;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (textInputLayout == null) {
        break missingId;
      }

      // tttt is required but not kept
      viewId = ViewIds.tttt;
      // A found view that is not an AppCompatTextView still throws ClassCastException from this
      // cast.
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId)) == null) {
        break missingId;
      }

      viewId = ViewIds.tv_ac;
      AppCompatAutoCompleteTextView autoCompleteText = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (autoCompleteText == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and the container parameters.
      return new LayoutMaterialSpinnerBinding(rootLayout,
          rootLayout, emptyView, textInputLayout, autoCompleteText);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
