/*
 * Shows alternative medicine products, each with image, manufacturer, dosage form, name, a unit
 * picker and price views. Every row also shows strength and generic name from one shared requested
 * item, which updateRequestedDrugData replaces and each bind reads, so it should be set before
 * rows are bound or refreshed. onBindViewHolder picks the in-stock or out-of-stock layout by
 * whether the item has a product, fills the unit picker from the inventory's variation names, and
 * hands the price texts to bindPriceViews. A unit pick is handled by DrugItemClickListener, which
 * receives the item, the shared unit list, this adapter and the holder.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.ModelRequestedItem;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.base.BindingAdapter;
import app.callbacks2.AlternativeProductListener;
import app.click.AdapterClickListener;
import app.databinding.ItemAlternativeMedicineBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.resources2.LayoutIds;

public final class MedicineProductAdapter extends BindingAdapter<ItemAlternativeMedicineBinding, ModelProduct> {
    public final AlternativeProductListener listener;
    /**
     * Tag for the debug log written on each bind that has both a product and an inventory.
     */
    public final String logTag = "Q#_AADL";
    /**
     * Null until updateRequestedDrugData runs; while it is null, every row's strength text is null
     * and the generic name view is hidden.
     */
    public ModelRequestedItem requestedItem;

    public MedicineProductAdapter(AlternativeProductListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        new HashMap<>();
    }

    /**
     * Fills the price views from the calculated variation. The variation's discount percentage
     * must be non-null, or checkNotNull throws before any view changes; with a positive discount
     * the current and regular prices are needed too. Example: discount 10.0, current 90.0 and
     * regular 100.0 show the formatted 90 as the discounted price, a label built from 10.0 by
     * removeUnnecessaryFraction followed by "% off", and the formatted 100 struck through. A
     * discount of 0.0 or below shows only the regular price, unstruck, and hides both discount
     * views.
     */
    public static void bindPriceViews(ModelDrugPriceCalculation calculatedDetails, BindingAdapter<ItemAlternativeMedicineBinding, ModelProduct>.BindingViewHolder holder) {
        Double discountPercentage = calculatedDetails.getVariation() != null ? calculatedDetails.getVariation().getDiscountPercentage() : null;
        Intrinsics.checkNotNull(discountPercentage);
        if (discountPercentage > 0.0) {
            Double currentPrice = calculatedDetails.getVariation() != null ? calculatedDetails.getVariation().getCurrentPrice() : null;
            Intrinsics.checkNotNull(currentPrice);
            holder.getBinding().tvMedicineDiscountedPrice.setText(FormatUtils.makeCurrencyWithCeiling(currentPrice.doubleValue(), true));
            holder.getBinding().tvDiscount.setText((calculatedDetails.getVariation() != null && calculatedDetails.getVariation().getDiscountPercentage() != null ? DoctimeUtilsKt.removeUnnecessaryFraction(calculatedDetails.getVariation().getDiscountPercentage()) : null) + "% off");
            Double regularPrice = calculatedDetails.getVariation() != null ? calculatedDetails.getVariation().getRegularPrice() : null;
            Intrinsics.checkNotNull(regularPrice);
            holder.getBinding().tvMedicinePrice.setText(FormatUtils.makeCurrencyWithCeiling(regularPrice.doubleValue(), true));
            TextView tvMedicinePrice = holder.getBinding().tvMedicinePrice;
            Intrinsics.checkNotNullExpressionValue(tvMedicinePrice, "holder.binding.tvMedicinePrice");
            DoctimeUtilsKt.strikeThrough(tvMedicinePrice, true);
            holder.getBinding().tvMedicineDiscountedPrice.setVisibility(View.VISIBLE);
            holder.getBinding().tvDiscount.setVisibility(View.VISIBLE);
        } else {
            Double regularPrice = calculatedDetails.getVariation() != null ? calculatedDetails.getVariation().getRegularPrice() : null;
            Intrinsics.checkNotNull(regularPrice);
            holder.getBinding().tvMedicinePrice.setText(FormatUtils.makeCurrencyWithCeiling(regularPrice.doubleValue(), true));
            TextView tvMedicinePrice = holder.getBinding().tvMedicinePrice;
            Intrinsics.checkNotNullExpressionValue(tvMedicinePrice, "holder.binding.tvMedicinePrice");
            // The strike-through is cleared explicitly because a recycled view may still carry it
            // from a discounted row.
            DoctimeUtilsKt.strikeThrough(tvMedicinePrice, false);
            holder.getBinding().tvMedicineDiscountedPrice.setVisibility(View.GONE);
            holder.getBinding().tvDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the item; rows already on screen keep their old strength and generic name until
     * they are bound again.
     */
    public final void updateRequestedDrugData(ModelRequestedItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.requestedItem = data;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelProduct item = getData().get(position);
        // A mutable holder rather than a plain local, so DrugItemClickListener sees the same list
        // this bind fills; it starts empty, and that empty list is what the picker gets when the
        // product or inventory is missing.
        Ref.ObjectRef<List<String>> itemsList = new Ref.ObjectRef<>();
        itemsList.element = new ArrayList<>();
        // Without a product, the in-stock group is hidden and only the out-of-stock label shows;
        // the image, manufacturer and dosage form views are not touched in that case.
        if (item.getProduct() != null) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            imageLoader.loadImage(context, holder.getBinding().imgMedicine, item.getProduct() != null ? item.getProduct().getImageUrl() : null);
            holder.getBinding().tvMedicineManufacturer.setText(item.getProduct() != null ? item.getProduct().getManufacturerName() : null);
            holder.getBinding().tvMedicineType.setText(item.getProduct() != null ? item.getProduct().getDosageForm() : null);
            holder.getBinding().groupInStock.setVisibility(View.VISIBLE);
            holder.getBinding().tvOutOfStock.setVisibility(View.GONE);
        } else {
            holder.getBinding().groupInStock.setVisibility(View.GONE);
            holder.getBinding().tvOutOfStock.setVisibility(View.VISIBLE);
        }
        // Set outside the product check, so a row without a product gets a null name.
        holder.getBinding().tvMedicineName.setText(item.getProduct() != null ? item.getProduct().getProductName() : null);
        holder.getBinding().tvMedicineStrength.setText(requestedItem != null ? requestedItem.getStrength() : null);
        // The generic name is shown only when the shared requested item has a generic; otherwise
        // the view is hidden rather than emptied.
        if ((requestedItem != null ? requestedItem.getGeneric() : null) != null) {
            holder.getBinding().tvMedicineGenericName.setVisibility(View.VISIBLE);
            holder.getBinding().tvMedicineGenericName.setText(requestedItem != null && requestedItem.getGeneric() != null ? requestedItem.getGeneric().getName() : null);
        } else {
            holder.getBinding().tvMedicineGenericName.setVisibility(View.GONE);
        }
        // The unit picker and prices are bound only when both the product and the inventory exist.
        // Otherwise these views are cleared on this bind.
        if (item.getProduct() != null && item.getInventory() != null) {
            // Unit names are the keys of the inventory's id-to-name map, in that map's iteration
            // order; a null map yields null, which checkNotNull turns into an exception.
            List variations = item.getInventory() != null ? item.getInventory().getMapOfIdAndName() != null ? CollectionsKt.toList(item.getInventory().getMapOfIdAndName().keySet()) : null : null;
            Intrinsics.checkNotNull(variations);
            itemsList.element = variations;
            holder.getBinding().spnMedicineUnit.setAdapter(new ArrayAdapter(holder.getBinding().rootAlias.getContext(), LayoutIds.view_spinner_list_item, itemsList.element));
            // Preselects the entry matching the calculated variation's short name. A negative
            // index falls back to the first entry. The try also covers an empty list, in which
            // case the picker text is cleared.
            int selectedIndex = CollectionsKt.indexOf(itemsList.element, item.getCalculatedDetails() != null && item.getCalculatedDetails().getVariation() != null ? item.getCalculatedDetails().getVariation().getVariationShortName() : null);
            // Trace: with units [A, B] and short name B the index is 1 and B is shown; with short
            // name C the index is -1 and A is shown.
            try {
                if (selectedIndex >= 0) {
                    holder.getBinding().spnMedicineUnit.setText((CharSequence) itemsList.element.get(selectedIndex), false);
                } else {
                    holder.getBinding().spnMedicineUnit.setText((CharSequence) itemsList.element.get(0), false);
                }
            } catch (Exception ignored) {
                holder.getBinding().spnMedicineUnit.setText("", false);
            }
            Log.d(this.logTag, "checK :onBindViewHolder: " + (item.getProduct() != null ? item.getProduct().getProductName() : null));
            // A row with both product and inventory must also carry calculated details, or this
            // throws before the prices and the unit listener are set.
            Intrinsics.checkNotNull(item.getCalculatedDetails());
            bindPriceViews(item.getCalculatedDetails(), holder);
            // Replaced on every bind so that a recycled picker reports picks against this row's
            // item and list.
            holder.getBinding().spnMedicineUnit.setOnItemClickListener(new DrugItemClickListener(item, itemsList, this, holder));
        } else {
            // Views are recycled across rows, so the picker, its listener and the price views are
            // reset here rather than keeping the last in-stock row's values.
            holder.getBinding().spnMedicineUnit.setAdapter(new ArrayAdapter(holder.getBinding().rootAlias.getContext(), LayoutIds.view_spinner_list_item, itemsList.element));
            holder.getBinding().spnMedicineUnit.setText("", false);
            holder.getBinding().spnMedicineUnit.setOnItemClickListener(null);
            holder.getBinding().tvMedicinePrice.setText("");
            DoctimeUtilsKt.strikeThrough(holder.getBinding().tvMedicinePrice, false);
            holder.getBinding().tvMedicineDiscountedPrice.setVisibility(View.GONE);
            holder.getBinding().tvDiscount.setVisibility(View.GONE);
        }
        // The row click goes through AdapterClickListener with this position, code 1 and the item;
        // a new listener replaces the previous one on each bind.
        holder.getBinding().rootAlias.setOnClickListener(new AdapterClickListener(this, position, 1, item));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAlternativeMedicineBinding binding = ItemAlternativeMedicineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }
}
