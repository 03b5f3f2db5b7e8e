/*
 * Changes a cart item's quantity by one when its plus or minus control is clicked. Which
 * constructor is used fixes the action. onClick then updates the quantity in the item's calculated
 * details and has the adapter redraw price and discount in the row. It reports the change to the
 * adapter's listener with the count shown in the row, and finally reformats the price and count
 * texts for the adapter's locale.
 */
package app.ecommerce.adapters;

import android.view.View;

import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.utilities.TextViewUtils;

import app.cart.listener.ToastHelper;
import app.databinding.ItemMedicineCardBinding;
import app.resources2.StringResourceIds;
import app.ui.base.BindingAdapter;

public final class CartQuantityClickListener implements View.OnClickListener {

    // 0: increase quantity, 1: decrease quantity
    public final int action;
    public final ModelCart cart;
    public final BindingAdapter.BindingViewHolder holder;
    public final CartAdapter adapter;
    public final int position;


    /**
     * This constructor and the next differ only in parameter order: adapter before holder makes an
     * increase listener, and holder before adapter makes a decrease listener. Swapping the
     * arguments swaps the behaviour.
     */
    public CartQuantityClickListener(ModelCart cart, CartAdapter adapter, BindingAdapter.BindingViewHolder holder, int position) {
        this.action = 0;
        this.cart = cart;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public CartQuantityClickListener(ModelCart cart, BindingAdapter.BindingViewHolder holder, CartAdapter adapter, int position) {
        this.action = 1;
        this.cart = cart;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                cart.getCalculatedDetails().setQuantity(cart.getCalculatedDetails().getQuantity() + 1);
                Double discount = cart.getCalculatedDetails().getVariation().getDiscountPercentage();
                // The discount flag is true only for a positive percentage; for example, 10.0
                // gives true and 0.0 gives false.
                adapter.bindPriceAndDiscount(
                        cart.getCalculatedDetails(),
                        discount > 0 , holder,
                        adapter.locale);
                // The count sent is parsed from tvMedicineCount after bindPriceAndDiscount has run
                // and before changeLocale is applied. parseInt throws NumberFormatException if
                // that text is not a plain integer.
                adapter.listener.onOperationClick(
                        PrescribedDrugAdapter.ClickType.ADD_CLICK,
                        position,
                        cart,
                        Integer.parseInt(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineCount.getText().toString()));
                textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicinePrice, adapter.locale);
                textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineDiscountedPrice, adapter.locale);
                textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineCount, adapter.locale);
                break;
            }
            default: {
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                // A quantity of 1 would drop to 0, so the item is left unchanged and a warning is
                // shown instead. A quantity of 3 becomes 2 and is reported as SUBTRACT_CLICK.
                if (cart.getCalculatedDetails() != null && cart.getCalculatedDetails().getQuantity() - 1 == 0) {
                    ToastHelper.warning(v.getContext(), ((ItemMedicineCardBinding) holder.getBinding()).getRoot().getContext().getString(StringResourceIds.message_minimum_quantity_is_one));
                } else {
                    cart.getCalculatedDetails().setQuantity(cart.getCalculatedDetails().getQuantity() - 1);
                    Double discount = cart.getCalculatedDetails().getVariation().getDiscountPercentage();
                    adapter.bindPriceAndDiscount(
                            cart.getCalculatedDetails(),
                            discount > 0 , holder,
                            adapter.locale);
                    adapter.listener.onOperationClick(
                            PrescribedDrugAdapter.ClickType.SUBTRACT_CLICK,
                            position,
                            cart,
                            Integer.parseInt(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineCount.getText().toString()));
                }
                // The locale pass sits after both branches, so it also runs when the decrease was
                // refused.
                textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicinePrice, adapter.locale);
                textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineDiscountedPrice, adapter.locale);
                textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineCount, adapter.locale);


            }

        }
    }
}
