/*
 * Callback for actions on one cart item: opening alternatives, changing its variation, showing
 * generic info, deleting it, or running a quantity operation whose kind is given by ClickType.
 */
package app.callbacks2;

import app.ecommerce.adapters.PrescribedDrugAdapter.ClickType;

import com.alsatix.doctime.ecommerce.model.ModelCart;

public interface CartItemListener {
    void onAlternativeClicked(ModelCart cartItem,int position);
    void onVariationChanged(Integer variationSelected, ModelCart cartItem,int position);
    void onGenericInfoClicked(ModelCart cartItem,int position);
    /**
     * The filtered item count is a boxed Integer, so an implementation must allow for null.
     */
    void onOperationClick(ClickType type,int amount,ModelCart cartItem,Integer itemsFilteredSize);
    void onDeleteMedicineClicked(ModelCart cartItem,int position);
}
