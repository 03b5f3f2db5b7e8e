/*
 * Gives typed access to a material text field layout: a TextInputLayout and a TextInputEditText
 * under a ConstraintLayout root. inflate creates the layout and hands it to bind. bind looks up
 * both children by ID and throws a NullPointerException naming the first ID that is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MaterialEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  public MaterialEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException before
      // any lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new MaterialEditTextBinding(root, editText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MaterialEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view rather than parent, so bind
    // always receives the layout's own root. The view is added to parent separately below.
    View root = inflater.inflate(LayoutIds.layout_material_edit_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
