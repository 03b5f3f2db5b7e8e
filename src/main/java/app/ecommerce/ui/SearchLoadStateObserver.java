/*
 * Reacts to the paging load states of the search results and updates the empty-result text,
 * progress bar and drug image of the search screen. While the refresh state is Loading, it shows
 * the progress bar and a searching label followed by the current query. For any other refresh
 * state, it hides the progress bar, sets the not-found label, and shows that label and the image
 * only when the results adapter has no items. Only the refresh state is read; append and prepend
 * states are not.
 */
package app.ecommerce.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.ecommerce.adapters.ProductListAdapter;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.utilities.TextViewUtils;

import app.databinding.SearchProductsBinding;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchLoadStateObserver extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchLoadStateObserver(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public Object invoke(Object loadState) {
        invoke((CombinedLoadStates) loadState);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        boolean isLoading = loadState.getRefresh() instanceof LoadState.Loading;
        SearchFragment searchFragment = this.fragment;
        if (isLoading) {
            Timber.Forest.tag(searchFragment.logTag).d("initSearchedProductAdapter: state loading..");
            TextView textView = searchFragment.getBinding().tvEmptySearchResults;
            String labelSearching = searchFragment.getLabelSearching();
            // The fragment's own label is preferred and the string resource is the fallback; e.g.
            // label "Searching" and query "para" give "Searching para".
            if (labelSearching == null) {
                Context mContext = searchFragment.getMContext();
                labelSearching = mContext != null ? mContext.getString(StringResourceIds.label_searching) : null;
            }
            textView.setText(labelSearching + " " + searchFragment.getBinding().etSearch.getText());
            searchFragment.getBinding().progressBar.setVisibility(View.VISIBLE);
            return;
        }
        Timber.Forest.tag(searchFragment.logTag).d("initSearchedProductAdapter: state not loading");
        ProductListAdapter productListAdapter = searchFragment.searchedProductsAdapter;
        if (productListAdapter == null) {
            // Throws when the results adapter has not been created, so load states must not arrive
            // before it is set up.
            Intrinsics.throwUninitializedPropertyAccessException("searchedProductsAdapter");
            productListAdapter = null;
        }
        // Fewer than 1 item means no results; e.g. 0 items shows both the text and the image, and
        // 5 items hides both. The not-found text is set every time but only shown when empty.
        boolean isEmpty = productListAdapter.getItemCount() < 1;
        SearchProductsBinding binding = searchFragment.getBinding();
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        AppCompatTextView appCompatTextView = binding.tvEmptySearchResults;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvEmptySearchResults");
        textViewUtils.setLocaleText(appCompatTextView, searchFragment.getLabelProductNotFound(), StringResourceIds.label_product_not_found);
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
        View emptyResultsView = searchFragment.getBinding().tvEmptySearchResults;
        Intrinsics.checkNotNullExpressionValue(emptyResultsView, "binding.tvEmptySearchResults");
        emptyResultsView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        View imageView = searchFragment.getBinding().imDrug;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imDrug");
        imageView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
