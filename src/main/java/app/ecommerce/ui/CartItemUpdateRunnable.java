/*
 * Sends one cart-item update to the cart fragment's view model when run, with classId choosing the
 * variant at construction. Case 0 records value on the item as its new variation and sends it
 * along with the item's current quantity. Case 1 and every other classId build the same request
 * from value and the item's existing variation. Every variant keys the request by the item's ref
 * and needs the fragment's view model to exist.
 */
package app.ecommerce.ui;

import app.cart.viewmodel.CartViewModel;

import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.ecommerce.model.ModelCartUpdate;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemUpdateRunnable implements Runnable {
    public final int classId;
    public final ModelCart cart;
    // Variation id for case 0, quantity otherwise.
    public final Integer value;
    public final CartFragment fragment;

    public CartItemUpdateRunnable(ModelCart modelCart, Integer value, CartFragment cartFragment, int classId) {
        this.classId = classId;
        this.cart = modelCart;
        this.value = value;
        this.fragment = cartFragment;
    }

    @Override
    public final void run() {
        CartViewModel cartViewModel;
        CartViewModel cartViewModel2;
        int i = this.classId;
        Integer num = this.value;
        CartFragment cartFragment = this.fragment;
        ModelCart modelCart = this.cart;
        switch (i) {
            case 0:
                CartFragment.Factory factory = CartFragment.Factory;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // The item is changed before the request, so the local model already holds the new
                // variation when the view model is called.
                modelCart.setItemVariationId(num);
                CartViewModel cartViewModel3 = cartFragment.viewModel;
                // An uninitialised view model throws here, so this runnable must not run before
                // the fragment has created it.
                if (cartViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    cartViewModel3 = null;
                }
                String ref = modelCart.getRef();
                Intrinsics.checkNotNull(ref);
                // Only the variation changes in this request; the quantity is read from the item
                // as it stands. Case 0 needs a non-null cart item outright.
                cartViewModel3.updateCartItems(ref, new ModelCartUpdate(null, num, modelCart.getQuantity(), null));
                return;
            case 1:
                CartFragment.Factory factory2 = CartFragment.Factory;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // A null cart item gives a null variation here, but the ref check below then
                // throws, so in practice these cases also need an item with a ref.
                ModelCartUpdate modelCartUpdate = new ModelCartUpdate(null, modelCart != null ? modelCart.getItemVariationId() : null, num, null);
                CartViewModel cartViewModel4 = cartFragment.viewModel;
                if (cartViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    cartViewModel2 = null;
                } else {
                    cartViewModel2 = cartViewModel4;
                }
                String ref2 = modelCart != null ? modelCart.getRef() : null;
                Intrinsics.checkNotNull(ref2);
                cartViewModel2.updateCartItems(ref2, modelCartUpdate);
                return;
            // Any classId other than 0 and 1 builds exactly the same request as case 1.
            default:
                CartFragment.Factory factory3 = CartFragment.Factory;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                ModelCartUpdate modelCartUpdate2 = new ModelCartUpdate(null, modelCart != null ? modelCart.getItemVariationId() : null, num, null);
                CartViewModel cartViewModel5 = cartFragment.viewModel;
                if (cartViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    cartViewModel = null;
                } else {
                    cartViewModel = cartViewModel5;
                }
                String ref3 = modelCart != null ? modelCart.getRef() : null;
                Intrinsics.checkNotNull(ref3);
                cartViewModel.updateCartItems(ref3, modelCartUpdate2);
                return;
        }
    }
}
