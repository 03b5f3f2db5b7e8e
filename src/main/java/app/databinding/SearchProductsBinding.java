/*
 * Binds the product search layout, whose root is a ConstraintLayout. inflate creates it
 * unattached, optionally adds it to the parent, and hands the root to bind. bind looks up every
 * required ID in a fixed order, stops at the first missing one and throws naming it; otherwise it
 * passes the found views to the constructor, which only stores them. A few views are required by
 * bind without being kept as fields.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SearchProductsBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatAutoCompleteTextView etSearch;

    @NonNull
    public final AppCompatImageView imDrug;

    @NonNull
    public final AppCompatImageView ivBackArrow;

    @NonNull
    public final AppCompatImageView ivCart;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView rvBrands;

    @NonNull
    public final RecyclerView rvSearchResults;

    @NonNull
    public final AppCompatTextView tvBrand;

    @NonNull
    public final TextView tvCartCounter;

    @NonNull
    public final AppCompatTextView tvEmptySearchResults;

    @NonNull
    public final AppCompatTextView tvSearchResults;

    public SearchProductsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatAutoCompleteTextView etSearch, @NonNull AppCompatImageView imDrug,
            @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivCart, @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvBrands,
            @NonNull RecyclerView rvSearchResults, @NonNull AppCompatTextView tvBrand, @NonNull TextView tvCartCounter, @NonNull AppCompatTextView tvEmptySearchResults,
            @NonNull AppCompatTextView tvSearchResults) {
        this.root = root;
        this.etSearch = etSearch;
        this.imDrug = imDrug;
        this.ivBackArrow = ivBackArrow;
        this.ivCart = ivCart;
        this.progressBar = progressBar;
        this.rvBrands = rvBrands;
        this.rvSearchResults = rvSearchResults;
        this.tvBrand = tvBrand;
        this.tvCartCounter = tvCartCounter;
        this.tvEmptySearchResults = tvEmptySearchResults;
        this.tvSearchResults = tvSearchResults;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchProductsBinding bind(@NonNull View rootView) {
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // id is set before each lookup, and a null result breaks out of the labeled block with id
        // still naming that view. Example: if etSearch and im_drug are found but ivBackArrow is
        // not, every later lookup is skipped and the message names ivBackArrow.
        missingId: {
            id = ViewIds.etSearch;
            AppCompatAutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = ViewIds.im_drug;
            AppCompatImageView imDrug = ViewBindings.findChildViewById(rootView, id);
            if (imDrug == null) {
                break missingId;
            }

            id = ViewIds.ivBackArrow;
            AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = ViewIds.ivCart;
            AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            // ivHistory must be present for bind to succeed, yet the constructor takes no
            // parameter for it, so the binding exposes no field for it.
            id = ViewIds.ivHistory;
            AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            // The view with this ID must really be a LinearProgressIndicator. findChildViewById is
            // generic, so a view of another type fails with ClassCastException at this assignment
            // instead of being reported as missing.
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.rvBrands;
            RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
            if (rvBrands == null) {
                break missingId;
            }

            id = ViewIds.rvSearchResults;
            RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResults == null) {
                break missingId;
            }

            id = ViewIds.tvBrand;
            AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = ViewIds.tv_cart_counter;
            TextView tvCartCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCounter == null) {
                break missingId;
            }

            id = ViewIds.tvEmptySearchResults;
            AppCompatTextView tvEmptySearchResults = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptySearchResults == null) {
                break missingId;
            }

            id = ViewIds.tvSearchResults;
            AppCompatTextView tvSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResults == null) {
                break missingId;
            }

            // viewGap1 and viewGap2 are plain Views checked only for presence; removing either
            // from the layout makes bind throw.
            id = ViewIds.viewGap1;
            View viewGap1 = ViewBindings.findChildViewById(rootView, id);
            if (viewGap1 == null) {
                break missingId;
            }

            id = ViewIds.viewGap2;
            View viewGap2 = ViewBindings.findChildViewById(rootView, id);
            if (viewGap2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new SearchProductsBinding((ConstraintLayout) rootView, etSearch, imDrug, ivBackArrow, ivCart, progressBar, rvBrands, rvSearchResults, tvBrand,
                    tvCartCounter, tvEmptySearchResults, tvSearchResults);
        }
        // getResourceName gives the package:type/entry name of the absent ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root for bind. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_search_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attaching happens before bind, so a missing view throws after the root is already in
        // parent.
        return bind(root);
    }
}
