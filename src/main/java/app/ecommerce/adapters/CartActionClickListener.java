/*
 * Forwards a click on a cart row control to the adapter's listener. The action code picks the
 * callback, which gets the cart item and the row position fixed when this listener was built.
 */
package app.ecommerce.adapters;

import android.view.View;

import com.alsatix.doctime.ecommerce.model.ModelCart;

public final class CartActionClickListener implements View.OnClickListener {

    // 0: delete, 1: alternative, otherwise: generic info
    public final int action;
    public final CartAdapter adapter;
    public final ModelCart cart;
    public final int position;


    public CartActionClickListener(CartAdapter adapter, ModelCart cart, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.cart = cart;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                adapter.listener.onDeleteMedicineClicked(cart, position);
                break;
            }
            case 1: {
                adapter.listener.onAlternativeClicked(cart, position);
                break;
            }
            // Any code other than 0 or 1, including negative ones, ends here as a generic info
            // click.
            default: {
                adapter.listener.onGenericInfoClicked(cart, position);
            }

        }
    }
}
