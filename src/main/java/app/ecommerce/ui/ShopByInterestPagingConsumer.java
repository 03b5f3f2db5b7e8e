/*
 * An RxJava consumer that passes each emitted page of products to the shop-by-interest adapter of
 * the category products fragment.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.ecommerce.model.ModelProduct;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ShopByInterestPagingConsumer implements Consumer {
    public final CategoryProductsFragment shopFragment;

    public ShopByInterestPagingConsumer(CategoryProductsFragment categoryProductsFragment) {
        this.shopFragment = categoryProductsFragment;
    }

    @Override
    public void accept(Object obj) {
        // Casts the raw emission. Any value that is not PagingData fails with a
        // ClassCastException.
        accept((PagingData<ModelProduct>) obj);
    }

    public final void accept(PagingData<ModelProduct> pagingData) {
        Intrinsics.checkNotNullParameter(pagingData, "page");
        CategoryProductsFragment categoryProductsFragment = this.shopFragment;
        PagingDataAdapter productsAdapter = categoryProductsFragment.shopByInterestProductsAdapter;
        // Throws as for an unset lateinit property if the adapter has not been created before the
        // first page arrives.
        if (productsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopByInterestProductsAdapter");
            productsAdapter = null;
        }
        Lifecycle lifecycle = categoryProductsFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Submitting with the fragment's lifecycle ties the adapter's handling of this page to
        // that lifecycle.
        productsAdapter.submitData(lifecycle, pagingData);
    }
}
