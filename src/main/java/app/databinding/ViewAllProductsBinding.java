/*
 * Gives typed access to the view-all-products screen layout, including two included layouts that
 * get bindings of their own. bind checks each required child by id and binds each include as soon
 * as it is found. It then either returns the binding or throws, naming the first missing id.
 * toolbar and productsList are second names for includeSearchProduct and rvViewAll.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewAllProductsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group groupNoItemFound;

    @NonNull
    public final ProductSearchBinding includeSearchProduct;

    @NonNull
    public final RecyclerView rvViewAll;

    @NonNull
    public final ErrorLayoutBinding includeSomethingWentWrong;

    /**
     * Same object as includeSearchProduct; the constructor assigns it from that argument.
     */
    @NonNull
    public final ProductSearchBinding toolbar;

    /**
     * Same object as rvViewAll; the constructor assigns it from that argument.
     */
    @NonNull
    public final RecyclerView productsList;

    public ViewAllProductsBinding(@NonNull ConstraintLayout root, @NonNull Group groupNoItemFound, @NonNull ProductSearchBinding includeSearchProduct, @NonNull RecyclerView rvViewAll, @NonNull ErrorLayoutBinding includeSomethingWentWrong) {
        this.root = root;
        this.groupNoItemFound = groupNoItemFound;
        this.includeSearchProduct = includeSearchProduct;
        this.rvViewAll = rvViewAll;
        this.includeSomethingWentWrong = includeSomethingWentWrong;
        this.toolbar = includeSearchProduct;
        this.productsList = rvViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewAllProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the fragment layout's own root for bind.
        // parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.fragment_view_all_products, parent, false);
        // The view is added by hand, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewAllProductsBinding.bind(root);
    }

    @NonNull
    public static ViewAllProductsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = ViewIds.group_no_item_found
                    ;
            Group groupNoItemFound = ViewBindings.findChildViewById(rootView, id);
            if (groupNoItemFound == null) {
                break missingId;
            }
            id = ViewIds.includeSearchProduct
                    ;
            View includeSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (includeSearchProduct == null) {
                break missingId;
            }
            // The included search layout is bound as soon as its root is found, before the
            // remaining lookups run.
            ProductSearchBinding binding_includeSearchProduct = ProductSearchBinding.bind(includeSearchProduct);
            id = ViewIds.label_no_item_found
                    ;
            // The label, the animation view and tvCategoryName are checked for presence only and
            // are not stored.
            AppCompatTextView labelNoItemFound = ViewBindings.findChildViewById(rootView, id);
            if (labelNoItemFound == null) {
                break missingId;
            }
            id = ViewIds.lottie_no_item
                    ;
            LottieAnimationView lottieNoItem = ViewBindings.findChildViewById(rootView, id);
            if (lottieNoItem == null) {
                break missingId;
            }
            id = ViewIds.rvViewAll
                    ;
            RecyclerView rvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (rvViewAll == null) {
                break missingId;
            }
            id = ViewIds.something_went_wrong
                    ;
            View somethingWentWrong = ViewBindings.findChildViewById(rootView, id);
            if (somethingWentWrong == null) {
                break missingId;
            }
            // The error layout is found under something_went_wrong but exposed as
            // includeSomethingWentWrong.
            ErrorLayoutBinding binding_includeSomethingWentWrong = ErrorLayoutBinding.bind(somethingWentWrong);
            id = ViewIds.tvCategoryName
                    ;
            AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // Only five objects are stored. The constructor derives the two aliases from them.
            return new ViewAllProductsBinding((ConstraintLayout) rootView, groupNoItemFound,
                    binding_includeSearchProduct, rvViewAll, binding_includeSomethingWentWrong);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
