/*
 * Holds the two views of a cart row layout. inflate creates the row and then binds it, while bind
 * wraps a row created elsewhere, throwing a NullPointerException that names the first required
 * child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class DiagnosticCartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Unlike the other bindings, the root comes last here, so callers of the constructor must pass
   * the arguments in this order.
   */
  public DiagnosticCartItemBinding(@NonNull ImageView removeIcon, @NonNull TextView nameText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.removeIcon = removeIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attaching is done separately below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_diagnostic_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the row is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DiagnosticCartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_remove;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check.
      return new DiagnosticCartItemBinding(removeIcon, nameText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
