/*
 * Reacts to a remove-from-cart request for a CartFragment by switching on the status ordinal. On
 * ordinal 0 with data and a selected item, it removes that item from the adapter and subtracts its
 * calculated price from the stored subtotal. It then notifies an EcommerceActivity host and
 * redisplays the subtotal. When no rows remain, it switches to the empty-cart view. Ordinals 1 and
 * 3 only dismiss the dialog, ordinal 2 shows it, and others do nothing.
 */
package app.ecommerce.ui;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes;
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the result of removing the selected item from the cart and updates the list and subtotal.
 */
public final class RemoveFromCartObserver extends Lambda implements Function1 {
    public final CartFragment fragment;

    public RemoveFromCartObserver(CartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object o) {
        invoke((Resource<ModelRemoveCartRes>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelRemoveCartRes> resource) {
        ModelDrugPriceCalculation calculatedDetails;
        CartFragment fragment = this.fragment;
        switch (resource.getStatus().ordinal()) {
            case 0:
                fragment.dismissDialog();
                // The dialog is already dismissed before this check, so an update without data or
                // without a selected item ends quietly with the list unchanged.
                if (resource.getData() == null || fragment.selectedCart == null) {
                    return;
                }
                ModelCart modelCart = fragment.selectedCart;
                Intrinsics.checkNotNull(modelCart);
                // The row leaves the adapter first, while selectedCart is still read afterwards
                // for its price and for the activity.
                fragment.adapter.remove(modelCart, true);
                double subTotal = fragment.getSubTotal();
                ModelCart modelCart2 = fragment.selectedCart;
                Double price2 = null;
                if (modelCart2 != null && (calculatedDetails = modelCart2.getCalculatedDetails()) != null) {
                    price2 = calculatedDetails.getPrice();
                }
                // A selected item lacking calculated details or a price throws here, after its row
                // is already gone from the adapter.
                Intrinsics.checkNotNull(price2);
                // Example: a subtotal of 500.0 and an item price of 120.0 store 380.0.
                fragment.setSubTotal(subTotal - price2.doubleValue());
                FragmentActivity activity = fragment.requireActivity();
                // Only an EcommerceActivity host is told of the removal; other hosts skip this
                // step.
                if (activity instanceof EcommerceActivity) {
                    ((EcommerceActivity) activity).removeFromCart(fragment.selectedCart);
                }
                // This runs after setSubTotal, so the reduced value is stored before the display
                // step is called.
                new CartItemsObserver(fragment).showSubTotal();
                // Once the list is empty, the empty-cart group is shown and the medicine list
                // hidden.
                if (fragment.adapter.getItemCount() < 1) {
                    fragment.getBinding().emptyCartGroup.setVisibility(View.VISIBLE);
                    fragment.getBinding().medicineList.setVisibility(View.GONE);
                }
                break;
            case 1:
            case 3:
                fragment.dismissDialog();
                break;
            case 2:
                // This shows the dialog without first checking whether one is already showing.
                fragment.showLoadingDialog();
                break;
            default:
                break;
        }
    }
}
