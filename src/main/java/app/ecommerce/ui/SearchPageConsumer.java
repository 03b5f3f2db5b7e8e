/*
 * Receives the PagingData pages of the search subscribed in SearchTextConsumer and hands each one
 * to the fragment's results adapter.
 */
package app.ecommerce.ui;

import androidx.paging.PagingData;

import com.alsatix.doctime.ecommerce.model.ModelProduct;

/**
 * Submits each received page of searched products to the search results adapter.
 */
public final class SearchPageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SearchFragment fragment;

    public SearchPageConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        // The untyped accept casts to PagingData of products; any other type throws
        // ClassCastException.
        accept((PagingData<ModelProduct>) o);
    }

    public final void accept(PagingData<ModelProduct> page) {
        SearchFragment fragment = this.fragment;
        // Passing the fragment's lifecycle ties the adapter's page collection to that lifecycle.
        fragment.searchedProductsAdapter.submitData(fragment.getLifecycle(), page);
    }
}
