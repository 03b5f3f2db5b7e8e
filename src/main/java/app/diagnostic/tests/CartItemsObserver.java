/*
 * Handles the result of loading the cart: it syncs DiagnosticTestsFragment's cartItems and adapter
 * with the server list, then starts the product load. On a status with ordinal 0 the dialog is
 * dismissed and the cart is cleared and refilled from the response. The adapter is then told to
 * set or to update cart state, depending on whether it already holds paged items.
 * showHideCartCounter and getProducts then run whether or not the response had items. Ordinals 1,
 * 3 and 4 only dismiss the dialog, and 2 shows it.
 */
package app.diagnostic.tests;

import android.view.View;

import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingDataAdapter;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import app.adapter.PagedInvestigationAdapter;
import app.network.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemsObserver extends Lambda implements Function1 {
    public final DiagnosticTestsFragment fragment;

    @Override
    public Object invoke(Object O) {
        invoke((Resource) O);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticCartItemsResponse> resource) {
        ItemSnapshotList snapshot;
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                ModelDiagnosticCartItemsResponse response = resource.getData();
                List list;
                if (response != null) {
                    list = response.getItems();
                } else {
                    list = null;
                }

                Collection responseItems = (Collection) list;
                // A null response, a null list and an empty list all count as an empty cart: the
                // local list is cleared and the counter view is hidden.
                if (responseItems == null || responseItems.isEmpty()) {
                    this.fragment.cartItems.clear();
                    (this.fragment.getBinding()).cartCounterView.setVisibility(View.GONE);
                } else {
                    this.fragment.cartItems.clear();
                    ArrayList cartItems = this.fragment.cartItems;
                    ModelDiagnosticCartItemsResponse localResponse = resource.getData();
                    // These checks hold because this branch is reached only when the same
                    // getData() value had a non-empty item list; if they failed they would throw
                    // NullPointerException.
                    Intrinsics.checkNotNull(localResponse);
                    List<ModelDiagnosticCart> localCart = localResponse.getItems();
                    Intrinsics.checkNotNull(localCart);
                    cartItems.addAll((Collection) localCart);
                    PagingDataAdapter pagingAdapter = this.fragment.adapter;
                    if (pagingAdapter != null) {
                        // snapshot() gives the items the paging adapter has loaded so far; here it
                        // only decides which adapter call is made below.
                        snapshot = pagingAdapter.snapshot();
                    } else {
                        snapshot = null;
                    }

                    Collection snapshotItems;
                    if (snapshot != null) {
                        snapshotItems = snapshot.getItems();
                    } else {
                        snapshotItems = null;
                    }

                    // An empty list means the adapter has no items yet, so the cart is set instead of updated
                    if (snapshotItems == null || snapshotItems.isEmpty()) {
                        PagedInvestigationAdapter adapter = this.fragment.adapter;
                        if (adapter != null) {
                            adapter.setCartItems(this.fragment.cartItems);
                        }
                    } else {
                        PagedInvestigationAdapter adapter = this.fragment.adapter;
                        if (adapter != null) {
                            adapter.updateCartStatus(this.fragment.cartItems);
                        }
                    }
                }

                this.fragment.showHideCartCounter();
                // getProducts runs after the cart list has been updated, for empty and non-empty
                // carts alike.
                this.fragment.getProducts();
                break;
            case 1:
            case 3:
            case 4:
                this.fragment.dismissDialog();
                break;
            case 2:
                this.fragment.showLoadingDialog();
                break;
            default:
                break;
        }

    }

    public CartItemsObserver(DiagnosticTestsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
