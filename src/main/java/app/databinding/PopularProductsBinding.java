/*
 * Binds a popular-products section, exposing its root ConstraintLayout, the product RecyclerView
 * and two text views. bind finds the three children by id and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopularProductsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView productsList;

    @NonNull
    public final AppCompatTextView popularProductsTitle;

    @NonNull
    public final AppCompatTextView viewAllButton;

    public PopularProductsBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RecyclerView productsList,
                                  @NonNull AppCompatTextView popularProductsTitle,
                                  @NonNull AppCompatTextView viewAllButton) {
        this.rootView = rootView;
        this.productsList = productsList;
        this.popularProductsTitle = popularProductsTitle;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopularProductsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from ids: rvShopByPopularityProducts becomes productsList,
            // tvPopularProducts becomes popularProductsTitle and tvViewAll becomes viewAllButton,
            // so trace views from the layout by id.
            id = ViewIds.rvShopByPopularityProducts;
            RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = ViewIds.tvPopularProducts;
            // The result is cast to the variable's type, so a view with this id that is not an
            // AppCompatTextView fails with ClassCastException instead of the missing-id error.
            AppCompatTextView popularProductsTitle = ViewBindings.findChildViewById(rootView, id);
            if (popularProductsTitle == null) {
                break missingId;
            }

            id = ViewIds.tvViewAll;
            AppCompatTextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            return new PopularProductsBinding((ConstraintLayout) rootView, productsList,
                    popularProductsTitle, viewAllButton);
        }
        // The id still holds whichever lookup broke out of the block, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
