/*
 * Binds the fragment_view_all_category layout. inflate builds a detached tree and passes its root
 * to bind. bind checks eight ids in order and throws a NullPointerException naming the first one
 * missing. Four of those views are stored; the other four are only checked for presence. The
 * constructor also fills two more fields, loader and textView, by searching the root tree, and
 * these are not checked by bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ViewAllCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  public final View loader;

  /**
   * Filled the same way as loader, and also not checked by bind.
   */
  public final TextView textView;

  public ViewAllCategoryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView backButton,
      @NonNull final AppCompatAutoCompleteTextView searchInput,
      @NonNull final RecyclerView categoryList, @NonNull final TextView cartCountText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.categoryList = categoryList;
    this.cartCountText = cartCountText;
    // findViewById also checks rootView itself and searches the whole tree below it. A missing id
    // here leaves the field null instead of throwing.
    this.loader = rootView.findViewById(R.id.loader);
    this.textView = rootView.findViewById(R.id.textView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a non-null parent still
    // supplies layout params.
    final View root = inflater.inflate(R.layout.fragment_view_all_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllCategoryBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      final AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      final AppCompatAutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // ivCart and ivHistory are required only as presence checks; neither is stored.
      id = R.id.ivCart;
      final AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      final AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      final RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.tv_cart_counter;
      final TextView cartCountText = ViewBindings.findChildViewById(rootView, id);
      if (cartCountText == null) {
        break missingId;
      }

      // tvShopByInterest and viewGap1 are checked the same way; removing either from the layout
      // makes bind throw.
      id = R.id.tvShopByInterest;
      final AppCompatTextView tvShopByInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvShopByInterest == null) {
        break missingId;
      }

      id = R.id.viewGap1;
      final View viewGap1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGap1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; only four of the eight checked views reach the
      // constructor.
      return new ViewAllCategoryBinding((ConstraintLayout) rootView, backButton, searchInput,
          categoryList, cartCountText);
    }
    // Names the id whose lookup failed, for example ending in ":id/rvCategory" when the list is
    // absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
