/*
 * Binds an already inflated ConstraintLayout root to six views: back button, search field, cart
 * and history icons, cart counter and product name. Each view is stored under two field names, for
 * example btnBack and backButton, which point to the same object. There is no inflate method, so
 * the caller inflates the layout and passes its root to bind. A missing child stops binding with
 * its resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ProductSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearch;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final TextView tvCartCounter;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * This and the next five fields are second names for the views above: backButton is btnBack,
   * searchField is etSearch, cartButton is ivCart, menuButton is ivHistory, cartCounter is
   * tvCartCounter and title is tvProductName.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatAutoCompleteTextView searchField;

  @NonNull
  public final AppCompatImageView cartButton;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final TextView cartCounter;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Both names in each pair come from the same argument, and all fields are final, so the pairs
   * can never point to different views.
   */
  public ProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatAutoCompleteTextView etSearch,
      @NonNull AppCompatImageView ivCart, @NonNull AppCompatImageView ivHistory,
      @NonNull TextView tvCartCounter, @NonNull AppCompatTextView tvProductName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.ivCart = ivCart;
    this.ivHistory = ivHistory;
    this.tvCartCounter = tvCartCounter;
    this.tvProductName = tvProductName;
    this.backButton = btnBack;
    this.searchField = etSearch;
    this.cartButton = ivCart;
    this.menuButton = ivHistory;
    this.cartCounter = tvCartCounter;
    this.title = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No layout is named here, so any root with these IDs whose top view is a ConstraintLayout
   * binds.
   */
  @NonNull
  public static ProductSearchBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatAutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // This counter is a plain TextView, not an AppCompat widget like the other views.
      id = R.id.tv_cart_counter;
      TextView tvCartCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCounter == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ProductSearchBinding((ConstraintLayout) rootView, btnBack, etSearch, ivCart,
          ivHistory, tvCartCounter, tvProductName);
    }
    // For a missing ivHistory, the message ends with package:id/ivHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
