/*
 * Keeps the cart counter on the home screen's location bar in step with a list of cart entries:
 * the generic invoke casts its argument to a List and forwards it to the typed invoke, which
 * either shows the entry count or resets and hides the counter.
 */
package app.ecommerce.ui;

import android.view.View;
import com.alsatix.doctime.ecommerce.model.ModelCart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartBadgeObserver extends Lambda implements Function1 {
    public CartBadgeObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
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
        EcommerceHomeFragment ecommerceHomeFragment = this.fragment;
        if (!isEmpty) {
            ecommerceHomeFragment.getBinding().includeLocation.cartCounterText.setVisibility(View.VISIBLE);
            // The text is the list size, so a list of three entries shows "3".
            ecommerceHomeFragment.getBinding().includeLocation.cartCounterText.setText(String.valueOf(items.size()));
            return;
        }
        // A null or empty list both land here; the counter holds "0" rather than the last count
        // while it is hidden.
        ecommerceHomeFragment.getBinding().includeLocation.cartCounterText.setText("0");
        ecommerceHomeFragment.getBinding().includeLocation.cartCounterText.setVisibility(View.GONE);
    }

    public final EcommerceHomeFragment fragment;
}
