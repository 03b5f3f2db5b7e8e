/*
 * One click handler serves the sheet's add, plus and minus actions; the clickType fixed at
 * construction picks the action. Add builds a ModelAddCartReq from the product ref, the selected
 * OsudPotro's variation option id and the current quantity, and passes it to the view model. Plus
 * and minus change the sheet's quantity field, re-price through bindPricing with a discount flag,
 * and write the new count into tvMedicineCount. Minus keeps the quantity at 1 or above.
 */
package app.cart.sheet;

import android.content.Context;
import android.view.View;

import app.cart.listener.ToastHelper;
import app.cart.viewmodel.CartViewModel;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.ecommerce.model.ModelAddCartReq;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.OsudPotro;
import com.alsatix.doctime.ecommerce.model.Product;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements View.OnClickListener {
    // 0 adds the item to the cart, 1 increments the quantity, any other value decrements it
    public final int clickType;
    public final AddToCartSheet fragment;

    public QuantityClickListener(AddToCartSheet addToCartSheet, int clickType) {
        this.clickType = clickType;
        this.fragment = addToCartSheet;
    }

    @Override
    public final void onClick(View view) {
        // Defaults to false and becomes true only when the selected option's discountAmount is
        // above zero.
        boolean hasDiscount = false;
        Product product = null;
        switch (this.clickType) {
            case 0: {
                AddToCartSheet addToCartSheet = this.fragment;
                AddToCartSheet.Companion companion = AddToCartSheet.Companion;
                // Throws if the sheet reference is null before any sheet state is read.
                Intrinsics.checkNotNullParameter(addToCartSheet, "this$0");
                ModelProduct modelProduct = addToCartSheet.product;
                if (modelProduct != null) {
                    product = modelProduct.getProduct();
                }
                String productRef = product != null ? product.getProductRef() : null;
                OsudPotro osudPotro = addToCartSheet.selectedPotro;
                // A missing product or selected option sends null for the ref or option id instead
                // of stopping the request.
                addToCartSheet.getViewModel().addCartItems(new ModelAddCartReq(null, productRef, osudPotro != null ? osudPotro.getItemVariationOptionId() : null, addToCartSheet.quantity, null));
                return;
            }
            case 1: {
                AddToCartSheet addToCartSheet = this.fragment;
                AddToCartSheet.Companion companion = AddToCartSheet.Companion;
                Intrinsics.checkNotNullParameter(addToCartSheet, "this$0");
                // Incremented before pricing, so bindPricing and the label see the new quantity;
                // e.g. 2 becomes 3.
                addToCartSheet.quantity++;
                OsudPotro selectedPotro = addToCartSheet.selectedPotro;
                // Plus and minus both require a selected option; a null selectedPotro or
                // discountAmount makes checkNotNull throw.
                Intrinsics.checkNotNull(selectedPotro);
                int quantity = addToCartSheet.quantity;
                OsudPotro currentPotro = addToCartSheet.selectedPotro;
                Double discountAmount = currentPotro != null ? currentPotro.getDiscountAmount() : null;
                Intrinsics.checkNotNull(discountAmount);
                // For example, a discountAmount of 0.0 leaves hasDiscount false, while 5.0 sets it
                // true.
                if (discountAmount.doubleValue() > 0.0d) {
                    hasDiscount = true;
                }
                addToCartSheet.bindPricing(selectedPotro, quantity, hasDiscount);
                addToCartSheet.getBinding().tvMedicineCount.setText(String.valueOf(addToCartSheet.quantity));
                return;
            }
            default: {
                AddToCartSheet addToCartSheet = this.fragment;
                AddToCartSheet.Companion companion = AddToCartSheet.Companion;
                Intrinsics.checkNotNullParameter(addToCartSheet, "this$0");
                int currentQuantity = addToCartSheet.quantity;
                // At quantity 1 the result would be 0, so a minimum-quantity toast is shown and
                // the quantity is kept; at 3 it drops to 2.
                if (currentQuantity - 1 == 0) {
                    Context mContext = addToCartSheet.getMContext();
                    Intrinsics.checkNotNull(mContext);
                    Context messageContext = addToCartSheet.getMContext();
                    ToastHelper.plainText(mContext, messageContext != null ? messageContext.getString(StringResourceIds.message_minimum_quantity_is_one) : null);
                } else {
                    // The subtraction is done in long and cast back, giving the same value as
                    // currentQuantity - 1.
                    addToCartSheet.quantity = (int) (((long) currentQuantity) - 1);
                    OsudPotro selectedPotro = addToCartSheet.selectedPotro;
                    Intrinsics.checkNotNull(selectedPotro);
                    int quantity = addToCartSheet.quantity;
                    OsudPotro currentPotro = addToCartSheet.selectedPotro;
                    Double discountAmount = currentPotro != null ? currentPotro.getDiscountAmount() : null;
                    Intrinsics.checkNotNull(discountAmount);
                    if (discountAmount.doubleValue() > 0.0d) {
                        hasDiscount = true;
                    }
                    addToCartSheet.bindPricing(selectedPotro, quantity, hasDiscount);
                }
                // Runs in both branches, so the label is rewritten even when the quantity did not
                // change.
                addToCartSheet.getBinding().tvMedicineCount.setText(String.valueOf(addToCartSheet.quantity));
                return;
            }
        }
    }
}
