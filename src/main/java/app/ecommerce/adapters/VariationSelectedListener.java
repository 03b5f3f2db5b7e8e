/*
 * Applies a newly chosen unit variation to a cart item and refreshes its row. onItemClick reads
 * the unit text from the row and maps it to a variation id, then to a variation object from the
 * item's inventory. It stores that object in the calculated details, redraws count and prices
 * through the adapter and notifies the adapter's listener.
 */
package app.ecommerce.adapters;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.TextViewUtils;

import app.databinding.ItemMedicineCardBinding;
import app.ui.base.BindingAdapter;

import java.util.HashMap;

public final class VariationSelectedListener implements AdapterView.OnItemClickListener {

    public final ModelCart cart;
    public final BindingAdapter.BindingViewHolder holder;
    public final CartAdapter adapter;
    public final int position;

    public VariationSelectedListener(ModelCart cart, BindingAdapter.BindingViewHolder holder, CartAdapter adapter, int position) {
        this.cart = cart;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dropdown's own position argument is not used; the choice comes from the text now in
        // spnMedicineUnit after splittedText, so the map keys must match that processed text.
        HashMap<String, Integer> variationMap = cart.getInventory().getMapOfIdAndName();
        // When the text has no entry in the map, variationId is null, and that null goes on to the
        // variation lookup and to the listener.
        Integer variationId = variationMap.get(DoctimeUtilsKt.splittedText(((ItemMedicineCardBinding) holder.getBinding()).spnMedicineUnit.getText().toString()));
        ModelDrugPriceCalculation calculatedDetails = cart.getCalculatedDetails();
        if (calculatedDetails != null) {
            calculatedDetails.setVariation(cart.getInventory().getMapOfOsudhPotro().get(variationId));
        }
        if (cart.getCalculatedDetails() != null) {
            ((ItemMedicineCardBinding) holder.getBinding()).tvMedicineCount.setText(String.valueOf(cart.getCalculatedDetails().getQuantity()));
            adapter.bindPriceAndDiscount(cart.getCalculatedDetails(), cart.getCalculatedDetails().getVariation().getDiscountPercentage() > 0, holder, adapter.locale);
        }
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicinePrice, adapter.locale);
        textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineDiscountedPrice, adapter.locale);
        textViewUtils.changeLocale(((ItemMedicineCardBinding) holder.getBinding()).tvMedicineCount, adapter.locale);
        // this.position is the cart row given at construction; the plain position parameter would
        // be the dropdown index.
        adapter.listener.onVariationChanged(variationId, cart, this.position);
    }
}
