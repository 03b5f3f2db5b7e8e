/*
 * Keeps the cart badge of the search fragment in step with the cart list. A null or empty list
 * resets the counter to "0" and hides it, while a non-empty list shows it with the number of
 * entries; for example, three cart entries display "3".
 */
package app.ecommerce.ui;

import android.view.View;

import com.alsatix.doctime.ecommerce.model.ModelCart;

import java.util.List;

import app.databinding.SearchProductsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartCountObserver extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public CartCountObserver(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ModelCart> list) {
        SearchFragment searchFragment = this.fragment;
        boolean hasItems = list != null && !list.isEmpty();
        SearchProductsBinding searchProductsBinding = searchFragment.getBinding();
        if (!hasItems) {
            searchProductsBinding.tvCartCounter.setText("0");
            searchProductsBinding.tvCartCounter.setVisibility(View.GONE);
            return;
        }
        searchProductsBinding.tvCartCounter.setVisibility(View.VISIBLE);
        // The badge counts list entries, not the sum of their quantities.
        searchProductsBinding.tvCartCounter.setText(String.valueOf(list.size()));
    }
}
