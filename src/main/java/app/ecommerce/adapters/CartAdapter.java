/*
 * Binds shopping-cart rows: each ModelCart becomes a medicine card with image, names, quantity, a
 * variation picker and prices. onBindViewHolder fills the product texts, builds the picker list
 * from the item's inventory variations, then passes the item's calculated details to
 * bindPriceAndDiscount. That method stores the line total back into the details and switches the
 * card between a discounted layout and a plain one. Taps on the row, delete, alternatives, generic
 * name, plus, minus and the picker go to listener objects built with this adapter, the item and
 * its position. Every bind needs the item's inventory and its variation list to be non-null.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.base.BindingAdapter;
import app.callbacks2.CartItemListener;
import app.databinding.ItemMedicineCardBinding;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.ecommerce.model.Inventory;
import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.ecommerce.model.OsudPotro;
import com.alsatix.doctime.ecommerce.model.Product;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.TextViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CartAdapter extends BindingAdapter<ItemMedicineCardBinding, ModelCart> {
    /**
     * Set once in the constructor; the per-view click listener objects are given this adapter, so
     * they can reach it.
     */
    public final CartItemListener listener;

    /**
     * Fixed locale code passed to TextViewUtils.changeLocale for the price, discounted price,
     * count and discount views on every bind.
     */
    public final String locale = "en";

    public CartAdapter(CartItemListener listener) {

        super();
        // A null listener fails here with an exception before anything is stored.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Writes the quantity and price views for one row and stores the line total back into
     * calculatedDetails through setPrice. Callers must pass non-null details: the discount branch
     * reads their variation and prices, and the plain branch checks them before display.
     * onBindViewHolder passes hasDiscount as true only when the variation's discount percentage is
     * above zero.
     */
    public final void bindPriceAndDiscount(ModelDrugPriceCalculation calculatedDetails, boolean hasDiscount, BindingAdapter<ItemMedicineCardBinding, ModelCart>.BindingViewHolder bindingViewHolder, String localeCode) {
        OsudPotro variation;
        OsudPotro variation2;
        Double regularPrice;
        OsudPotro variation3;
        Double regularPrice2;
        Double currentPrice;
        double regularPriceValue;
        // Overwrites the count set earlier in onBindViewHolder with the quantity from the
        // calculated details; a null Integer would show as the text "null".
        bindingViewHolder.getBinding().tvMedicineCount.setText(String.valueOf(calculatedDetails != null ? Integer.valueOf(calculatedDetails.getQuantity()) : null));
        if (hasDiscount) {
            // Discounted items show the current price and strike through the regular one.
            if (calculatedDetails != null) {
                // The line total uses the variation's current price. For example, quantity 2 at a
                // current price of 45.0 stores 90.0, which is then formatted into the
                // discounted-price view.
                double quantity = calculatedDetails.getQuantity();
                OsudPotro variation4 = calculatedDetails.getVariation();
                if (variation4 != null) {
                    currentPrice = variation4.getCurrentPrice();
                } else {
                    currentPrice = null;
                }
                // A missing variation or current price throws here, and no total is stored.
                Intrinsics.checkNotNull(currentPrice);
                calculatedDetails.setPrice(currentPrice.doubleValue() * quantity);
            }
            bindingViewHolder.getBinding().tvMedicineDiscountedPrice.setText(FormatUtils.makeCurrencyWithCeiling(calculatedDetails.getPrice(), true));
            variation = calculatedDetails.getVariation();
            // Fills the discount label from the string resource, with the variation's discount
            // percentage as text; a null percentage would appear as "null".
            bindingViewHolder.getBinding().tvDiscount.setText(bindingViewHolder.itemView.getContext().getResources().getString(StringResourceIds.fmt_discount_with_percentage, String.valueOf(variation != null ? variation.getDiscountPercentage() : null)));
            TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
            TextView textView = bindingViewHolder.getBinding().tvDiscount;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvDiscount");
            textViewUtils.changeLocale(textView, localeCode);
            TextView textView2 = bindingViewHolder.getBinding().tvMedicinePrice;
            Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.tvMedicinePrice");
            // The struck-through figure is the regular price times quantity, e.g. 2 × 50.0 = 100.0
            // beside the 90.0 discounted total. It is only displayed, never stored.
            double quantity2 = calculatedDetails.getQuantity();
            if (calculatedDetails == null || (variation3 = calculatedDetails.getVariation()) == null) {
                regularPrice2 = null;
            } else {
                regularPrice2 = variation3.getRegularPrice();
            }
            // Requires a regular price on the variation; without one this throws.
            Intrinsics.checkNotNull(regularPrice2);
            textView2.setText(FormatUtils.makeCurrencyWithCeiling(regularPrice2.doubleValue() * quantity2, true));
            TextView textView3 = bindingViewHolder.getBinding().tvMedicinePrice;
            Intrinsics.checkNotNullExpressionValue(textView3, "holder.binding.tvMedicinePrice");
            // Strikes the regular price and makes the discounted price and label visible, because a
            // recycled row may have hidden them.
            DoctimeUtilsKt.strikeThrough(textView3, true);
            bindingViewHolder.getBinding().tvMedicineDiscountedPrice.setVisibility(View.VISIBLE);
            bindingViewHolder.getBinding().tvDiscount.setVisibility(View.VISIBLE);
            // Gives the discounted total and the struck regular price two different colors; the
            // plain branch resets the price view to the discounted total's color.
            TextView textView4 = bindingViewHolder.getBinding().tvMedicineDiscountedPrice;
            textView4.setTextColor(ContextCompat.getColor(bindingViewHolder.getBinding().getRoot().getContext(), ColorRes.black85));
            TextView textView5 = bindingViewHolder.getBinding().tvMedicinePrice;
            textView5.setTextColor(ContextCompat.getColor(bindingViewHolder.getBinding().getRoot().getContext(), ColorRes.black50));
        } else {
            // The plain price falls back to quantity 0 and price 0.0 when the details, variation
            // or regular price are missing. For example, quantity 3 at a regular price of 12.5
            // stores 37.5.
            int quantity3 = calculatedDetails == null ? 0 : calculatedDetails.getQuantity();
            if (calculatedDetails != null && (variation2 = calculatedDetails.getVariation()) != null && (regularPrice = variation2.getRegularPrice()) != null) {
                regularPriceValue = regularPrice.doubleValue();
            } else {
                regularPriceValue = 0.0d;
            }
            if (calculatedDetails != null) {
                calculatedDetails.setPrice(((double) quantity3) * regularPriceValue);
            }
            TextView textView6 = bindingViewHolder.getBinding().tvMedicinePrice;
            // Display needs non-null details; a null value throws here.
            Intrinsics.checkNotNull(calculatedDetails);
            textView6.setText(FormatUtils.makeCurrencyWithCeiling(calculatedDetails.getPrice(), true));
            TextView textView7 = bindingViewHolder.getBinding().tvMedicinePrice;
            Intrinsics.checkNotNullExpressionValue(textView7, "holder.binding.tvMedicinePrice");
            // Clears any strike-through and hides the discount views with View.GONE, because a
            // recycled row may still carry them from a discounted item.
            DoctimeUtilsKt.strikeThrough(textView7, false);
            bindingViewHolder.getBinding().tvMedicineDiscountedPrice.setVisibility(View.GONE);
            bindingViewHolder.getBinding().tvDiscount.setVisibility(View.GONE);
            TextView textView8 = bindingViewHolder.getBinding().tvMedicinePrice;
            // The color is reset because a recycled row may still carry the other color from the
            // discounted layout.
            textView8.setTextColor(ContextCompat.getColor(bindingViewHolder.getBinding().getRoot().getContext(), ColorRes.black85));
        }
        // Runs after either branch, so the discount label gets the locale even when it is hidden.
        TextViewUtils textViewUtils2 = TextViewUtils.INSTANCE;
        TextView textView9 = bindingViewHolder.getBinding().tvDiscount;
        Intrinsics.checkNotNullExpressionValue(textView9, "holder.binding.tvDiscount");
        textViewUtils2.changeLocale(textView9, localeCode);
    }

    /**
     * Binds one cart row in a fixed order: image and product texts, quantity, the selected
     * variation label, prices (only when variations exist), the picker list, click listeners, and
     * last the locale on the numeric views. Every listener is built with this position and this
     * item.
     */
    @Override
    public void onBindViewHolder(BindingAdapter<ItemMedicineCardBinding, ModelCart>.BindingViewHolder bindingViewHolder, int position) {
        OsudPotro variation;
        Double discountPercentage;
        double discountValue;
        String variationOptionName;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        ModelCart modelCart = getData().get(position);
        Log.d("CartAdapter", Intrinsics.stringPlus("onBindViewHolder: ", modelCart.getQuantity()));
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = bindingViewHolder.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
        ImageView imageView = bindingViewHolder.getBinding().ivMedicine;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.ivMedicine");
        Collection<OsudPotro> collection = null;
        Product product = modelCart.getProduct();
        String imageUrl = product != null ? product.getImageUrl() : null;
        // Category placeholder, passed to ImageLoader as the error drawable for the product image.
        Drawable drawable = bindingViewHolder.getBinding().getRoot().getContext().getResources().getDrawable(DrawableIds.ic_category_placeholder);
        Intrinsics.checkNotNullExpressionValue(drawable, "holder.binding.root.cont\u2026.ic_category_placeholder)");
        imageLoader.loadImageWithErrorPlaceHolder(context, imageView, imageUrl, drawable);
        TextView textView = bindingViewHolder.getBinding().tvMedicineType;
        Product product2 = modelCart.getProduct();
        textView.setText(product2 != null ? product2.getDosageForm() : null);
        TextView textView2 = bindingViewHolder.getBinding().flexTvMedicineName;
        Product product3 = modelCart.getProduct();
        textView2.setText(product3 != null ? product3.getProductName() : null);
        TextView textView3 = bindingViewHolder.getBinding().tvGenericName;
        Product product4 = modelCart.getProduct();
        textView3.setText(product4 != null ? product4.getProductType() : null);
        Product product5 = modelCart.getProduct();
        CharSequence manufacturerName = product5 != null ? product5.getManufacturerName() : null;
        // The manufacturer view is shown only for a non-empty name and hidden with View.GONE
        // otherwise, so a recycled row does not keep an earlier item's manufacturer.
        if (!(manufacturerName == null || manufacturerName.length() == 0)) {
            TextView textView4 = bindingViewHolder.getBinding().tvMedicineManufacturer;
            Product product6 = modelCart.getProduct();
            textView4.setText(product6 != null ? product6.getManufacturerName() : null);
            textView4.setVisibility(View.VISIBLE);
        } else {
            bindingViewHolder.getBinding().tvMedicineManufacturer.setVisibility(View.GONE);
        }
        // Initial count from the cart item; bindPriceAndDiscount replaces it with the calculated
        // quantity when the variation list is non-empty.
        bindingViewHolder.getBinding().tvMedicineCount.setText(String.valueOf(modelCart.getQuantity()));
        AutoCompleteTextView autoCompleteTextView = bindingViewHolder.getBinding().spnMedicineUnit;
        Integer itemVariationId = modelCart.getItemVariationId();
        Inventory inventory = modelCart.getInventory();
        // Inventory and its variation list must be non-null; a null list throws at the check
        // below.
        ArrayList<OsudPotro> listOfOsudPotro = inventory != null ? inventory.getListOfOsudPotro() : null;
        Intrinsics.checkNotNull(listOfOsudPotro);
        Iterator<OsudPotro> it = listOfOsudPotro.iterator();
        // Finds the label of the currently selected variation.
        while (true) {
            if (!it.hasNext()) {
                variationOptionName = null;
                break;
            }
            OsudPotro next = it.next();
            // Matches the item's variation id against each option id with null-safe equality. The
            // first match wins, and no match leaves the label null.
            if (Intrinsics.areEqual(itemVariationId, next.getItemVariationOptionId())) {
                String variationOptionName2 = next.getVariationOptionName();
                Intrinsics.checkNotNull(variationOptionName2);
                // The matched option's name must be non-null; it is passed through splittedText
                // before display.
                variationOptionName = DoctimeUtilsKt.splittedText(variationOptionName2);
                break;
            }
        }
        // Passing false for the filter argument sets the text without starting the dropdown's
        // filtering.
        autoCompleteTextView.setText(variationOptionName, false);
        // Prices are bound only for a non-empty variation list; with an empty list the price views
        // are left as they were.
        boolean isEmpty = true;
        Inventory inventory2 = modelCart.getInventory();
        if (inventory2 != null) {
            collection = inventory2.getListOfOsudPotro();
        }
        if (collection != null && !collection.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            ModelDrugPriceCalculation calculatedDetails = modelCart.getCalculatedDetails();
            ModelDrugPriceCalculation calculatedDetails2 = modelCart.getCalculatedDetails();
            // A discount counts only when the percentage is strictly above 0. For example, 10.0
            // selects the discounted layout, while a null anywhere on the chain gives 0.0 and the
            // plain layout.
            if (calculatedDetails2 != null && (variation = calculatedDetails2.getVariation()) != null && (discountPercentage = variation.getDiscountPercentage()) != null) {
                discountValue = discountPercentage;
            } else {
                discountValue = 0.0d;
            }
            bindPriceAndDiscount(calculatedDetails, discountValue > 0.0d, bindingViewHolder, this.locale);
        }
        Context rootContext = bindingViewHolder.getBinding().getRoot().getContext();
        Inventory inventory3 = modelCart.getInventory();
        Intrinsics.checkNotNull(inventory3);
        // Picker entries are rebuilt on every bind in inventory order, each passed through
        // splittedText, so they match the label format used by the selection lookup above.
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<OsudPotro> listOfOsudPotro2 = inventory3.getListOfOsudPotro();
        Intrinsics.checkNotNull(listOfOsudPotro2);
        for (OsudPotro osudPotro : listOfOsudPotro2) {
            String variationOptionName3 = osudPotro.getVariationOptionName();
            Intrinsics.checkNotNull(variationOptionName3);
            arrayList.add(DoctimeUtilsKt.splittedText(variationOptionName3));
        }
        // A new ArrayAdapter is made for each bind, using the platform's single-line list item
        // layout.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(rootContext, android.R.layout.simple_list_item_1, arrayList);
        bindingViewHolder.getBinding().spnMedicineUnit.setAdapter(arrayAdapter);
        bindingViewHolder.itemView.setOnClickListener(new MultiActionClickListener(0));
        // Delete, alternatives and generic-name taps share one listener class and are told apart
        // by the codes 0, 1 and 2.
        bindingViewHolder.getBinding().ivDelete.setOnClickListener(new CartActionClickListener(this, modelCart, position, 0));
        bindingViewHolder.getBinding().btnAlternatives.setOnClickListener(new CartActionClickListener(this, modelCart, position, 1));
        bindingViewHolder.getBinding().tvGenericName.setOnClickListener(new CartActionClickListener(this, modelCart, position, 2));
        // Plus and minus use the same listener class; the minus call passes the holder before the
        // adapter, which selects a different constructor.
        bindingViewHolder.getBinding().imgInc.setOnClickListener(new CartQuantityClickListener(modelCart, this, bindingViewHolder, position));
        bindingViewHolder.getBinding().imgDec.setOnClickListener(new CartQuantityClickListener(modelCart, bindingViewHolder, this, position));
        // Choosing a unit in the picker is handled with the item, holder, adapter and position.
        bindingViewHolder.getBinding().spnMedicineUnit.setOnItemClickListener(new VariationSelectedListener(modelCart, bindingViewHolder, this, position));
        // Applies the fixed locale to the price, discounted price and count views after their
        // texts are set.
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        TextView textView5 = bindingViewHolder.getBinding().tvMedicinePrice;
        Intrinsics.checkNotNullExpressionValue(textView5, "holder.binding.tvMedicinePrice");
        textViewUtils.changeLocale(textView5, this.locale);
        TextView textView6 = bindingViewHolder.getBinding().tvMedicineDiscountedPrice;
        Intrinsics.checkNotNullExpressionValue(textView6, "holder.binding.tvMedicineDiscountedPrice");
        textViewUtils.changeLocale(textView6, this.locale);
        TextView textView7 = bindingViewHolder.getBinding().tvMedicineCount;
        Intrinsics.checkNotNullExpressionValue(textView7, "holder.binding.tvMedicineCount");
        textViewUtils.changeLocale(textView7, this.locale);
    }

    @Override
    public BindingAdapter<ItemMedicineCardBinding, ModelCart>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ItemMedicineCardBinding binding = ItemMedicineCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026nt.context),parent,false)");
        return new BindingViewHolder(binding);
    }
}
