/*
 * Each text emitted by the search input is stored as the fragment's query. The consumer then
 * empties the result and brand adapters and subscribes to a fresh paged search, sending its pages
 * to SearchPageConsumer and its errors to SearchErrorConsumer.
 */
package app.ecommerce.ui;

import androidx.paging.PagingData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import search.SearchRequest;

/**
 * Starts a new product search for each entered text, clearing the previous results first.
 */
public final class SearchTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SearchFragment fragment;

    public SearchTextConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        accept((CharSequence) o);
    }

    public final void accept(CharSequence it) {
        SearchFragment fragment = this.fragment;
        fragment.searchQuery = it.toString();
        ArrayList<String> list = new ArrayList<>();
        // The request carries the text, the integers 1 and 20, the string "desc" and an empty
        // list, with every other argument null.
        SearchRequest request = new SearchRequest(it.toString(), null, null, null, Integer.valueOf(1), null, null,
                "desc", Integer.valueOf(20), null, list);
        // Results are cleared before subscribing, so pages from the previous query do not remain
        // while the new one loads.
        fragment.searchedProductsAdapter.submitData(fragment.getLifecycle(), PagingData.Companion.empty());
        fragment.brandAdapter.setValue(CollectionsKt.emptyList());
        fragment.getViewModel().getSearchedProducts(request)
                .subscribe(new SearchPageConsumer(fragment), new SearchErrorConsumer(fragment));
    }
}
