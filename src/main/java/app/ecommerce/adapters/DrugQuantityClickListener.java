/*
 * Handles a tap on a prescribed drug row's quantity control. It changes the quantity stored in the
 * drug product's price calculation and asks the adapter to recompute that row's prices. It then
 * reports the change to the adapter's listener with the row position. Each instance captures one
 * drug, adapter, view holder, position and mode in final fields, so one listener serves exactly
 * one row binding. Both branches end by re-applying the adapter's locale to the price, discounted
 * price and count text views. A subtract that would reach zero shows a warning toast instead and
 * sends no callback.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cart.listener.ToastHelper;
import app.databinding.ItemMedicineBinding;
import app.resources2.StringResourceIds;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;
import com.alsatix.doctime.utilities.TextViewUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.internal.Intrinsics;

public final class DrugQuantityClickListener implements View.OnClickListener {
    public final ModelPrescribedDrug drug;
    public final PrescribedDrugAdapter adapter;
    public final BindingAdapter.BindingViewHolder holder;
    /**
     * Row index passed through to the listener callback, fixed when the listener is created.
     */
    public final int position;
    public final int mode;

    @Override
    public final void onClick(View it) {
        // Shared by both branches and filled with the product's calculation just before the
        // callback, so the discount-amount check can read it.
        ModelDrugPriceCalculation modelDrugPriceCalculation = null;
        // Mode 0 adds one unit; any other mode subtracts one, but never below one.
        switch (this.mode) {
            default:
                // Guards the lower bound. For example, quantity 1 gives 1 - 1 == 0, so the warning
                // path runs and the quantity stays at 1. If the product or its calculation is
                // null, control goes to the else branch.
                if (this.drug.getProduct() != null && this.drug.getProduct().getCalculatedDetails() != null && this.drug.getProduct().getCalculatedDetails().getQuantity() - 1 == 0) {
                    Context context = this.adapter.context;
                    // A Hilt fragment context wrapper is unwrapped to its base context before it
                    // is handed to the toast helper.
                    Context baseContext = context instanceof ViewComponentManager.FragmentContextWrapper ? ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext() : context;
                    // The adapter's text map entry is used when it is non-null and non-empty.
                    // Otherwise the bundled string resource is loaded through the row view's
                    // context.
                    ToastHelper.warning(baseContext, this.adapter.texts.get("message_minimum_quantity_is_one") != null && this.adapter.texts.get("message_minimum_quantity_is_one").length() != 0 ? this.adapter.texts.get("message_minimum_quantity_is_one") : ((ItemMedicineBinding) this.holder.getBinding()).getRoot().getContext().getString(StringResourceIds.message_minimum_quantity_is_one));
                } else {
                    if (this.drug.getProduct() != null && this.drug.getProduct().getCalculatedDetails() != null) {
                        ModelDrugPriceCalculation calculatedDetails = this.drug.getProduct().getCalculatedDetails();
                        // For example, quantity 3 becomes 2. It is written back into the same
                        // calculation object that updatePrices and the listener receive next.
                        Integer quantity = this.drug.getProduct() != null && this.drug.getProduct().getCalculatedDetails() != null ? Integer.valueOf(this.drug.getProduct().getCalculatedDetails().getQuantity() - 1) : null;
                        Intrinsics.checkNotNull(quantity);
                        calculatedDetails.setQuantity(quantity);
                    }
                    // The boolean tells updatePrices whether a discount applies. It is true only
                    // when the variation's discount percentage is above zero.
                    this.adapter.updatePrices(this.drug.getProduct() != null ? this.drug.getProduct().getCalculatedDetails() : null, this.drug.getProduct().getCalculatedDetails().getVariation().getDiscountPercentage().doubleValue() > ((double) 0), this.holder, this.adapter.locale);
                    PrescribedDrugAdapter.ClickType clickType = PrescribedDrugAdapter.ClickType.SUBTRACT_CLICK;
                    ModelDrugPriceCalculation calculatedDetails2 = this.drug.getProduct() == null ? null : this.drug.getProduct().getCalculatedDetails();
                    if (this.drug.getProduct() != null) {
                        modelDrugPriceCalculation = this.drug.getProduct().getCalculatedDetails();
                    }
                    Intrinsics.checkNotNull(modelDrugPriceCalculation);
                    Double discountAmount = modelDrugPriceCalculation.getVariation().getDiscountAmount();
                    Intrinsics.checkNotNull(discountAmount);
                    // The listener's discount flag comes from the discount amount, while
                    // updatePrices was given a flag based on the percentage.
                    this.adapter.listener.onOperationClick(clickType, this.position, calculatedDetails2, discountAmount.doubleValue() > ((double) 0));
                }
                // Runs after either the warning or the subtract path, so the three texts are
                // re-localised even when the quantity did not change.
                TextView textView = ((ItemMedicineBinding) this.holder.getBinding()).tvMedicinePrice;
                Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvMedicinePrice");
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                textViewUtils.changeLocale(textView, this.adapter.locale);
                TextView textView2 = ((ItemMedicineBinding) this.holder.getBinding()).tvMedicineDiscountedPrice;
                Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.tvMedicineDiscountedPrice");
                textViewUtils.changeLocale(textView2, this.adapter.locale);
                TextView textView3 = ((ItemMedicineBinding) this.holder.getBinding()).tvMedicineCount;
                Intrinsics.checkNotNullExpressionValue(textView3, "holder.binding.tvMedicineCount");
                textViewUtils.changeLocale(textView3, this.adapter.locale);
                break;
            case 0:
                if (this.drug.getProduct() != null && this.drug.getProduct().getCalculatedDetails() != null) {
                    ModelDrugPriceCalculation calculatedDetails3 = this.drug.getProduct().getCalculatedDetails();
                    // No upper limit is checked here; for example, quantity 5 simply becomes 6.
                    Integer quantity2 = this.drug.getProduct() != null && this.drug.getProduct().getCalculatedDetails() != null ? Integer.valueOf(this.drug.getProduct().getCalculatedDetails().getQuantity() + 1) : null;
                    Intrinsics.checkNotNull(quantity2);
                    calculatedDetails3.setQuantity(quantity2);
                }
                PrescribedDrugAdapter prescribedDrugAdapter = this.adapter;
                ModelDrugPriceCalculation calculatedDetails4 = this.drug.getProduct() != null ? this.drug.getProduct().getCalculatedDetails() : null;
                Double discountPercentage = this.drug.getProduct().getCalculatedDetails().getVariation().getDiscountPercentage();
                Intrinsics.checkNotNull(discountPercentage);
                // Prices for this holder are recomputed with the new quantity before the listener
                // is called.
                prescribedDrugAdapter.updatePrices(calculatedDetails4, discountPercentage.doubleValue() > ((double) 0), this.holder, this.adapter.locale);
                PrescribedDrugAdapter.ClickType clickType2 = PrescribedDrugAdapter.ClickType.ADD_CLICK;
                ModelDrugPriceCalculation calculatedDetails5 = this.drug.getProduct() == null ? null : this.drug.getProduct().getCalculatedDetails();
                if (this.drug.getProduct() != null) {
                    modelDrugPriceCalculation = this.drug.getProduct().getCalculatedDetails();
                }
                Intrinsics.checkNotNull(modelDrugPriceCalculation);
                Double discountAmount2 = modelDrugPriceCalculation.getVariation().getDiscountAmount();
                Intrinsics.checkNotNull(discountAmount2);
                // Reports ADD_CLICK with the row position and the updated calculation object,
                // mirroring the subtract path's callback.
                this.adapter.listener.onOperationClick(clickType2, this.position, calculatedDetails5, discountAmount2.doubleValue() > ((double) 0));
                // Same re-localisation as the subtract branch, applied after the callback.
                TextView textView4 = ((ItemMedicineBinding) this.holder.getBinding()).tvMedicinePrice;
                Intrinsics.checkNotNullExpressionValue(textView4, "holder.binding.tvMedicinePrice");
                TextViewUtils textViewUtils2 = TextViewUtils.INSTANCE;
                textViewUtils2.changeLocale(textView4, this.adapter.locale);
                TextView textView5 = ((ItemMedicineBinding) this.holder.getBinding()).tvMedicineDiscountedPrice;
                Intrinsics.checkNotNullExpressionValue(textView5, "holder.binding.tvMedicineDiscountedPrice");
                textViewUtils2.changeLocale(textView5, this.adapter.locale);
                TextView textView6 = ((ItemMedicineBinding) this.holder.getBinding()).tvMedicineCount;
                Intrinsics.checkNotNullExpressionValue(textView6, "holder.binding.tvMedicineCount");
                textViewUtils2.changeLocale(textView6, this.adapter.locale);
                break;
        }
    }

    /**
     * Stores the arguments as given, with no null checks; a mode of 0 selects the add branch in
     * onClick.
     */
    public DrugQuantityClickListener(ModelPrescribedDrug modelPrescribedDrug, PrescribedDrugAdapter prescribedDrugAdapter, BindingAdapter.BindingViewHolder bindingViewHolder, int position, int mode) {
        this.mode = mode;
        this.drug = modelPrescribedDrug;
        this.adapter = prescribedDrugAdapter;
        this.holder = bindingViewHolder;
        this.position = position;
    }
}
