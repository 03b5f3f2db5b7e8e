package app.ecommerce.ui;

import com.alsatix.doctime.ecommerce.model.ModelProduct;

import androidx.lifecycle.Lifecycle;
import d2.PagingData;
import d2.c1_2;
import qv.Intrinsics;
import xt.b_2;

/**
 * Feeds each PagingData emission into the shop-by-interest products adapter.
 */
public final class ShopByInterestPagingConsumer<T> implements b_2 {
    public final CategoryProductsFragment shopFragment;

    public ShopByInterestPagingConsumer(CategoryProductsFragment categoryProductsFragment) {
        this.shopFragment = categoryProductsFragment;
    }

    @Override
    public void accept(Object obj) {
        accept((PagingData<ModelProduct>) obj);
    }

    public final void accept(PagingData<ModelProduct> pagingData) {
        Intrinsics.checkNotNullParameter(pagingData, "page");
        CategoryProductsFragment categoryProductsFragment = this.shopFragment;
        c1_2 productsAdapter = categoryProductsFragment.shopByInterestProductsAdapter;
        // The adapter is a late-initialised property. A page that arrives before it is set throws
        // UninitializedPropertyAccessException.
        if (productsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopByInterestProductsAdapter");
            productsAdapter = null;
        }
        Lifecycle lifecycle = categoryProductsFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Submission is tied to the fragment's lifecycle, as submitData(Lifecycle, PagingData)
        // requires.
        productsAdapter.submitData(lifecycle, pagingData);
    }
}
