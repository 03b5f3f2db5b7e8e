/*
 * Handles the result of a cart fetch for the home fragment. Only a status with ordinal 0 that
 * carries non-null data is acted on: its cart list is stored on the fragment and passed to the
 * view model. Every other status is ignored.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.ecommerce.model.ModelCartRes;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartObserver extends Lambda implements Function1 {
    public CartObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    @Override
    public Object invoke(Object resource) { // resource is Resource<ModelCartRes>
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelCartRes> resource) {
        if (resource.getStatus().ordinal() != 0 || resource.getData() == null) {
            return;
        }
        // The same list reference goes to the fragment's cartItems field and to
        // addMultipleItemsToCart.
        this.fragment.cartItems = resource.getData().getData();
        EcommerceHomeFragment ecommerceHomeFragment = this.fragment;
        ecommerceHomeFragment.getViewModel().addMultipleItemsToCart(resource.getData().getData());
    }

    public final EcommerceHomeFragment fragment;
}
