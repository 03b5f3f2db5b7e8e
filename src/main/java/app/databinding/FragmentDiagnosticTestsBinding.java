/*
 * Holds typed references to the views of the diagnostic tests layout. inflate always inflates
 * detached, attaches the view to the parent only if asked, then delegates to bind. bind looks up
 * each required child by id and throws NullPointerException naming the first missing id's
 * resource, then builds the instance. The get methods return the same fields under alternate
 * names.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Implementing ViewBinding lets callers obtain the root through getRoot without knowing the layout
 * type.
 */
public final class FragmentDiagnosticTestsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView cartButton;
    /**
     * bind passes the root layout here, so this field and rootLayout refer to the same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AutoCompleteTextView searchInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final RecyclerView testList;
    @NonNull
    public final TextView cartCounterView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView totalTestsView;

    /**
     * Stores the references without checks; bind is the path that verifies each view exists.
     */
    public FragmentDiagnosticTestsBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull ImageView cartButton,
                                          @NonNull ConstraintLayout contentLayout,
                                          @NonNull AutoCompleteTextView searchInput,
                                          @NonNull ImageView backButton,
                                          @NonNull LinearProgressIndicator progressBar,
                                          @NonNull RecyclerView testList,
                                          @NonNull TextView cartCounterView,
                                          @NonNull TextView titleView,
                                          @NonNull TextView totalTestsView) {
        this.rootLayout = rootLayout;
        this.cartButton = cartButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.testList = testList;
        this.cartCounterView = cartCounterView;
        this.titleView = titleView;
        this.totalTestsView = totalTestsView;
    }

    @NonNull
    public static FragmentDiagnosticTestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // then casts, while still using the parent for layout parameters. Passing attachToParent
        // true with a null parent throws at addView.
        final View view = inflater.inflate(LayoutIds.fragment_diagnostic_tests, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @SuppressLint({"DiscouragedApi", "UseSwitchCompatOrMaterialCode"})
    public static FragmentDiagnosticTestsBinding bind(@NonNull View view) {
        // Holds the id currently being looked up, so the exception message can name the view that
        // is missing.
        int id;

        id = ViewIds.btn_cart;
        // findChildViewById searches below the given root. The first missing id aborts bind, and
        // getResourceName renders it in the package:id/name form.
        final ImageView cartButton = (ImageView)ViewBindings.findChildViewById(view, id);
        if (cartButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        final ConstraintLayout rootLayout = (ConstraintLayout) view;

        id = ViewIds.et_search;
        final AutoCompleteTextView searchInput = (AutoCompleteTextView)ViewBindings.findChildViewById(view, id);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.im_back;
        final ImageView backButton = (ImageView)ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.progress_bar;
        final LinearProgressIndicator progressBar = (LinearProgressIndicator)ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.recycler_view;
        final RecyclerView testList = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if (testList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.tv_cart_counter;
        final TextView cartCounterView = (TextView)ViewBindings.findChildViewById(view, id);
        if (cartCounterView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.tv_title;
        final TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.tv_total_tests;
        final TextView totalTestsView = (TextView)ViewBindings.findChildViewById(view, id);
        if (totalTestsView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // rootLayout fills both the root and the contentLayout parameters.
        return new FragmentDiagnosticTestsBinding(rootLayout, cartButton, rootLayout, searchInput, backButton, progressBar, testList, cartCounterView, titleView, totalTestsView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as the searchInput field.
     */
    @NonNull
    public AutoCompleteTextView getEtSearch() {
        return searchInput;
    }

    @NonNull
    public ImageView getBtnCart() {
        return cartButton;
    }

    /**
     * Returns the root layout, the same object getRoot returns.
     */
    @NonNull
    public ConstraintLayout getClRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as the cartCounterView field.
     */
    @NonNull
    public TextView getTvCartCount() {
        return cartCounterView;
    }

    @NonNull
    public TextView getTvTitle() {
        return titleView;
    }
}
