/*
 * Listens to the combined load states of the shop-by-interest paging adapter to drive the loading
 * dialog and the no-items group on the category products screen.
 */
package app.ecommerce.ui;

import android.view.View;

import kotlin.Unit;
import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopByInterestLoadStateListener extends Lambda implements Function1 {
    public final CategoryProductsFragment fragment;

    public ShopByInterestLoadStateListener(CategoryProductsFragment categoryProductsFragment) {
        super(1);
        this.fragment = categoryProductsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object loadState) {
        invoke((CombinedLoadStates) loadState);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // While refresh is a LoadState.Loading, only the loading dialog is shown. The empty-state check
        // waits until refresh leaves that state.
        boolean isRefreshing = loadState.getRefresh() instanceof androidx.paging.LoadState.Loading;
        CategoryProductsFragment categoryProductsFragment = this.fragment;
        if (isRefreshing) {
            categoryProductsFragment.showLoadingDialog();
            return;
        }
        // Reading the adapter throws, as an uninitialized Kotlin lateinit property does, if the
        // fragment has not assigned it yet.
        PagingDataAdapter productsAdapter = categoryProductsFragment.shopByInterestProductsAdapter;
        if (productsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopByInterestProductsAdapter");
            productsAdapter = null;
        }
        // Once refresh is no longer loading, the item count decides the empty state. For example,
        // a refresh that returns nothing leaves a count of 0 and shows the group, while a count of
        // 20 hides it.
        if (productsAdapter.getItemCount() > 0) {
            categoryProductsFragment.getBinding().groupNoItemFound.setVisibility(View.GONE);
        } else {
            categoryProductsFragment.getBinding().groupNoItemFound.setVisibility(View.VISIBLE);
        }
        // The dialog is dismissed after every update that is not a refresh loading state, whatever
        // the other load states are.
        categoryProductsFragment.dismissDialog();
    }
}
