/*
 * Updates the cart badge on the shop by interest fragment from a list of cart entries. The typed
 * invoke writes the list size into cartCountText and shows it, or sets "0" and hides it when the
 * list is null or empty.
 */
package app.ecommerce.ui;

import android.view.View;
import com.alsatix.doctime.ecommerce.model.ModelCart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchCartBadgeObserver extends Lambda implements Function1 {
    public SearchCartBadgeObserver(ShopByInterestFragment shopByInterestFragment) {
        super(1);
        this.fragment = shopByInterestFragment;
    }

    @Override
    public Object invoke(Object items) {
        invoke((List) items);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ModelCart> items) {
        boolean isEmpty;
        // isEmpty is true when there is nothing to count.
        if (items != null && !items.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        ShopByInterestFragment shopByInterestFragment = this.fragment;
        if (!isEmpty) {
            shopByInterestFragment.getBinding().cartCountText.setVisibility(View.VISIBLE);
            // Example: two cart entries display "2", since the text is the number of entries in
            // the list.
            shopByInterestFragment.getBinding().cartCountText.setText(String.valueOf(items.size()));
            return;
        }
        // Null and empty lists are handled the same way.
        shopByInterestFragment.getBinding().cartCountText.setText("0");
        shopByInterestFragment.getBinding().cartCountText.setVisibility(View.GONE);
    }

    public final ShopByInterestFragment fragment;
}
