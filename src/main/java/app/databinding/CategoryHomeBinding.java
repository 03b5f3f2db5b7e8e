/*
 * Binds a category tile made of one image and one text view. inflate builds the view from
 * item_category_home and passes it to bind, which finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class CategoryHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView shopIcon;

  @NonNull
  public final AppCompatTextView shopText;

  public CategoryHomeBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView shopIcon,
      @NonNull AppCompatTextView shopText) {
    this.root = root;
    this.shopIcon = shopIcon;
    this.shopText = shopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after an early break out of this block it still holds the
    // missing view's id for the message below.
    missingId: {
      id = R.id.ivShop;
      AppCompatImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.tvShop;
      AppCompatTextView shopText = ViewBindings.findChildViewById(rootView, id);
      if (shopText == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CategoryHomeBinding((ConstraintLayout) rootView, shopIcon, shopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes root the layout's own top view rather than
    // the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
