/*
 * Checks that an inflated brands layout contains its required child views, then wraps its
 * ConstraintLayout root. bind is the only factory, and it either returns a binding or throws.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ItemShopBrandsBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public ItemShopBrandsBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    public static ItemShopBrandsBinding bind(View rootView) {
        // i always holds the id of the most recent lookup, so when a check fails the exception
        // names the view that was missing.
        int i;
        i = ViewIds.rvBrands;
        androidx.recyclerview.widget.RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, i);
        if (rvBrands != null) {
            i = ViewIds.tvShopByBrand;
            androidx.appcompat.widget.AppCompatTextView tvShopByBrand = ViewBindings.findChildViewById(rootView, i);
            if (tvShopByBrand != null) {
                i = ViewIds.tvViewAllShopBrand;
                androidx.appcompat.widget.AppCompatTextView tvViewAllShopBrand = ViewBindings.findChildViewById(rootView, i);
                if (tvViewAllShopBrand != null) {
                    // The found child views are only checked, not kept; the binding exposes the
                    // root alone.
                    return new ItemShopBrandsBinding(
                            (androidx.constraintlayout.widget.ConstraintLayout) rootView
                    );
                }
            }

        }
        // getResourceName turns the failed id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
