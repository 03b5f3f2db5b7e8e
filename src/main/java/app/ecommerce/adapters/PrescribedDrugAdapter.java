/*
 * Binds each ModelPrescribedDrug to an item_medicine row and reports the row's clicks through
 * dedicated listener objects that receive this adapter and the row position. onBindViewHolder
 * picks a generic layout or a branded layout from the requested item's isGeneric flag. Generic
 * rows show the name, strength and dosage form with a select-brand button. Branded rows show
 * product details or an out-of-stock placeholder, fill a unit dropdown from the inventory, and
 * call updatePrices, which writes the computed price and pre-discount price back into the
 * calculation model. Labels come from the texts map and locale set through setTexts, so that call
 * precedes binding for translated labels to appear.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.ui.base.BindingAdapter;
import app.callbacks2.PrescribedDrugListener;
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.OsudPotro;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.TextViewUtils;
import app.databinding.ItemMedicineBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrescribedDrugAdapter extends BindingAdapter<ItemMedicineBinding, ModelPrescribedDrug> {
    public final PrescribedDrugListener listener;
    public final Context context;

    /**
     * Tag used by the single Log.d call in updatePrices.
     */
    public final String logTag = "";
    /**
     * Translated labels keyed by resource name; a missing key yields null from get. Replaced as a
     * whole by setTexts.
     */
    public Map<String, String> texts = new HashMap<String, String>();
    /**
     * Passed to TextViewUtils.changeLocale for price, count and discount views, and forwarded to
     * updatePrices by onBindViewHolder.
     */
    public String locale = "";

    /**
     * Both arguments are checked with Intrinsics, so a null listener or context throws before any
     * field is assigned.
     */
    public PrescribedDrugAdapter(PrescribedDrugListener listener, Context context) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "parentContext");
        this.listener = listener;
        this.context = context;
    }

    /**
     * Fills the count, price and discount views of one row from medicinePriceInfo and stores the
     * results back into it. With an offer, price becomes current price times quantity and the
     * regular total is shown struck through; without one, price becomes regular price times
     * quantity. For example, current 45, regular 50 and quantity 2 give price 90 shown as the
     * discounted price and 100 struck through. The variation's regular price, and its current
     * price when there is an offer, must be non-null or checkNotNull throws.
     */
    public final void updatePrices(ModelDrugPriceCalculation medicinePriceInfo, boolean isOfferAvailable,
                                   BindingViewHolder holder, String lang33) {
        holder.getBinding().tvMedicineCount.setText(String.valueOf(medicinePriceInfo != null ?
                Integer.valueOf(medicinePriceInfo.getQuantity()) : null));
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;

        // Shows price and regular total side by side, with the discount label.
        if (isOfferAvailable) {
            // Only this block checks for null; the lines after it read medicinePriceInfo directly,
            // which holds for the one caller here since it passes the non-null calculated details.
            if (medicinePriceInfo!=null) {
                double quantity = (double) medicinePriceInfo.getQuantity();
                Double currentPrice = medicinePriceInfo.getVariation()!=null ?
                        medicinePriceInfo.getVariation().getCurrentPrice(): null;
                Intrinsics.checkNotNull(currentPrice);
                double priceAfterDiscount= currentPrice * quantity;
                medicinePriceInfo.setPrice(priceAfterDiscount);
            }
            // Shows the price just stored, not a value from the server, so the text and the model
            // agree.
            holder.getBinding().tvMedicineDiscountedPrice.setText(FormatUtils.
                    makeCurrencyWithCeiling(medicinePriceInfo.getPrice(),true));
            TextView tvDiscount = holder.getBinding().tvDiscount;
            String stringFormat = texts.get("fmt_discount_with_percentage");
            int stringId = StringResourceIds.fmt_discount_with_percentage;
            String secondVariable = null;

            // The percentage goes through removeUnnecessaryFraction before it is formatted into
            // the discount label.
            if (medicinePriceInfo.getVariation()!=null && medicinePriceInfo.getVariation().getDiscountPercentage()!=null){
                secondVariable=DoctimeUtilsKt.removeUnnecessaryFraction(medicinePriceInfo.getVariation().getDiscountPercentage());
            }
            secondVariable= String.valueOf(secondVariable);
            textViewUtils.setFmtText(tvDiscount, stringFormat, stringId, secondVariable);
            String logString="updateUI: "+lang33;
            Log.d(logTag, logString);
            TextView tvDiscount2 = holder.getBinding().tvDiscount;

            // Applied after the text is set so the locale change works on the final discount
            // string.
            textViewUtils.changeLocale(tvDiscount2, lang33);

            TextView tvMedicinePrice = holder.getBinding().tvMedicinePrice;
            double quantity = (double) medicinePriceInfo.getQuantity();
            Double regularPrice = medicinePriceInfo.getVariation() != null ?
                    medicinePriceInfo.getVariation().getRegularPrice() : null;
            Intrinsics.checkNotNull(regularPrice);
            // The undiscounted total, e.g. regular 50 × quantity 2 = 100, shown beside the
            // discounted price.
            double priceBeforeDiscount = regularPrice * quantity;
            tvMedicinePrice.setText(FormatUtils.makeCurrencyWithCeiling(priceBeforeDiscount, true));
            TextView tvMedicinePrice2 = holder.getBinding().tvMedicinePrice;
            // The struck-through regular total is drawn in the lighter black50, while the
            // discounted price below gets black85.
            DoctimeUtilsKt.strikeThrough(tvMedicinePrice2, true);
            holder.getBinding().tvMedicineDiscountedPrice.setVisibility(View.VISIBLE);
            holder.getBinding().tvDiscount.setVisibility(View.VISIBLE);
            holder.getBinding().tvMedicineDiscountedPrice.setTextColor(ContextCompat.getColor(holder.getBinding().getRoot().getContext(), ColorRes.black85));
            holder.getBinding().tvMedicinePrice.setTextColor(ContextCompat.getColor(holder.getBinding().getRoot().getContext(), ColorRes.black50));
        } else {

            // Without an offer the stored price uses the regular price, so the current price is
            // ignored even if present.
            if (medicinePriceInfo!=null) {
                double quantity = (double) medicinePriceInfo.getQuantity();
                Double currentPrice = medicinePriceInfo.getVariation() != null ?
                        medicinePriceInfo.getVariation().getRegularPrice() : null;
                Intrinsics.checkNotNull(currentPrice);
                double priceAfterDiscount = currentPrice * quantity;
                medicinePriceInfo.setPrice(priceAfterDiscount);
            }
            holder.getBinding().tvMedicinePrice.setText(FormatUtils.makeCurrencyWithCeiling(medicinePriceInfo.getPrice(),true));

            TextView tvMedicinePrice22 = holder.getBinding().tvMedicinePrice;

            // Strike-through is cleared explicitly because a recycled row may still carry it from
            // an offer row.
            DoctimeUtilsKt.strikeThrough(tvMedicinePrice22, false);
            // The discount views are hidden for the same reason; an earlier bind may have made
            // them visible.
            holder.getBinding().tvMedicineDiscountedPrice.setVisibility(View.GONE);
            holder.getBinding().tvDiscount.setVisibility(View.GONE);
            holder.getBinding().tvMedicinePrice.setTextColor(ContextCompat.getColor(holder.getBinding().getRoot().getContext(), ColorRes.black85));
        }

        // Runs for both branches, so priceBeforeDiscount always equals regular price × quantity;
        // without an offer it matches price, e.g. 50 × 2 = 100 for both.
        double quantity = (double) medicinePriceInfo.getQuantity();
        Double currentPrice = medicinePriceInfo.getVariation() != null ?
                medicinePriceInfo.getVariation().getRegularPrice() : null;
        Intrinsics.checkNotNull(currentPrice);
        double priceBeforeDiscount = currentPrice * quantity;
        medicinePriceInfo.setPriceBeforeDiscount(priceBeforeDiscount);

        TextView tvDiscount22 = holder.getBinding().tvDiscount;
        // tvDiscount is localized even when it was just hidden.
        textViewUtils.changeLocale(tvDiscount22, lang33);
    }

    /**
     * Both arguments are rejected if null; the new map and language take effect on rows bound
     * afterwards.
     */
    public final void setTexts(Map<String, String> texts, String lang) {
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(lang, "locale");
        this.texts = texts;
        this.locale = lang;
    }


    /**
     * Rebuilds the whole row from the drug at this position and attaches fresh click listeners.
     * The generic/branded split decides which views are visible and which listeners are set.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getData comes from BindingAdapter.
        ModelPrescribedDrug prescribedDrug = getData().get(position);


        // requestedItem and its isGeneric value must both be present; checkNotNull throws
        // otherwise.
        Boolean isGeneric = prescribedDrug.getRequestedItem() != null ?
                prescribedDrug.getRequestedItem().isGeneric() : null;
        Intrinsics.checkNotNull(isGeneric);

        // Visibility is set in both branches because rows are recycled and must not keep the other
        // layout's state.
        if (isGeneric) {
            holder.getBinding().groupMedicine.setVisibility(View.GONE);
            holder.getBinding().tvMedicineManufacturer.setVisibility(View.GONE);
            holder.getBinding().tvMedicineType.setVisibility(View.GONE);
            holder.getBinding().tvMedicineDosesForm.setVisibility(View.GONE);
            holder.getBinding().viewNoProduct.setVisibility(View.GONE);
            holder.getBinding().clBottom.setVisibility(View.GONE);
            holder.getBinding().groupGeneric.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().groupMedicine.setVisibility(View.VISIBLE);
            holder.getBinding().tvMedicineManufacturer.setVisibility(View.VISIBLE);
            holder.getBinding().viewNoProduct.setVisibility(View.VISIBLE);
            holder.getBinding().clBottom.setVisibility(View.VISIBLE);
            holder.getBinding().tvMedicineType.setVisibility(View.VISIBLE);
            holder.getBinding().tvMedicineDosesForm.setVisibility(View.VISIBLE);
            holder.getBinding().groupGeneric.setVisibility(View.GONE);
        }

        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        TextView tvDoctorHasNotSpecifiedAnyBrand = holder.getBinding().txtDoctorHasNotSpecifiedAnyBrand;


        // Set on every row, generic or not.
        textViewUtils.setLocaleText(tvDoctorHasNotSpecifiedAnyBrand, texts.get("label_the_doctor_has_not_specified_any_brand"));


        Boolean isGenericItem = prescribedDrug.getRequestedItem() != null ?
                prescribedDrug.getRequestedItem().isGeneric() : null;
        Intrinsics.checkNotNull(isGenericItem);


        // Generic rows have no product, so only the requested item's generic name, strength,
        // dosage form and other info are shown.
        if (isGenericItem) {
            TextView flexTvGenericName = holder.getBinding().flexTvGenericName;
            String genericName= prescribedDrug.getRequestedItem() != null && prescribedDrug.getRequestedItem().getGeneric() != null ?
                    prescribedDrug.getRequestedItem().getGeneric().getName(): null;
            flexTvGenericName.setText(genericName);

            TextView flexTvGenericStrength = holder.getBinding().flexTvGenericStrength;
            String strength=prescribedDrug.getRequestedItem() != null ?
                    prescribedDrug.getRequestedItem().getStrength() : null;
            flexTvGenericStrength.setText(strength);

            TextView tvDosesForm = holder.getBinding().tvDosesForm;
            String dosageForm= prescribedDrug.getRequestedItem() != null && prescribedDrug.getRequestedItem().getOthers() != null ?
                    prescribedDrug.getRequestedItem().getOthers().getDosage_form() : null;
            tvDosesForm.setText(dosageForm);

            TextView tvDosesInfo = holder.getBinding().tvDosesInfo;
            String otherInfo= prescribedDrug.getRequestedItem() != null && prescribedDrug.getRequestedItem().getOthers() != null ?
                    prescribedDrug.getRequestedItem().getOthers().getAnyOtherInfo() : null;
            tvDosesInfo.setText(otherInfo);

            // Generic rows always get the fixed dosage-form placeholder icon instead of a product
            // image.
            holder.getBinding().ivDosesForm.setImageResource(DrawableIds.ic_icon_placeholder_doses_form);

            // Click type 0 is used only here, for choosing a brand for a generic item.
            holder.getBinding().tvSelectBrand.setOnClickListener(new PrescribedDrugClickListener(this,prescribedDrug, position,0));
        }
        else {
            // A mutable holder handed to DrugItemClickListener at the end of this branch. It
            // starts as an empty list and is replaced by the inventory unit names when price
            // details exist.
            Ref.ObjectRef<List<String>> unitList = new Ref.ObjectRef<>();
            unitList.element = new ArrayList<>();

            TextView tvSelectBrand = holder.getBinding().btnAlternatives;
            textViewUtils.setLocaleText(tvSelectBrand, texts.get("label_alternative_brands"));


            TextView tvOutOfStock = holder.getBinding().tvOutOfStock;
            textViewUtils.setLocaleText(tvOutOfStock,
                    texts.get("label_out_of_stock"));


            TextView tvMedicineDosesForm = holder.getBinding().tvMedicineDosesForm;

            String otherInfo= prescribedDrug.getRequestedItem() != null && prescribedDrug.getRequestedItem().getOthers() != null ?
                    prescribedDrug.getRequestedItem().getOthers().getAnyOtherInfo() : null;
            tvMedicineDosesForm.setText(otherInfo);


            // With a product the image, manufacturer and dosage form are shown; without one the
            // row switches to the no-product view and the out-of-stock label.
            boolean hasProduct = prescribedDrug.getProduct() != null;
            if (hasProduct) {
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                Context context = holder.itemView.getContext();
                ImageView ivMedicine = holder.getBinding().ivMedicine;
                // Image URL, manufacturer and dosage form are read from the inner product; each is
                // null when that inner object is missing.
                String imageUrl = (prescribedDrug.getProduct() != null) ?
                        (prescribedDrug.getProduct().getProduct() != null) ?
                                prescribedDrug.getProduct().getProduct().getImageUrl() : null : null;

                imageLoader.loadImage(context, ivMedicine, imageUrl);

                TextView tvMedicineManufacturer = holder.getBinding().tvMedicineManufacturer;

                String manufacturerName = (prescribedDrug.getProduct() != null) ?
                        (prescribedDrug.getProduct().getProduct() != null) ?
                                prescribedDrug.getProduct().getProduct().getManufacturerName() : null : null;
                tvMedicineManufacturer.setText(manufacturerName);

                TextView tvMedicineType = holder.getBinding().tvMedicineType;
                String dosageForm = (prescribedDrug.getProduct() != null) ?
                        (prescribedDrug.getProduct().getProduct() != null) ?
                                prescribedDrug.getProduct().getProduct().getDosageForm() : null : null;
                tvMedicineType.setText(dosageForm);

                holder.getBinding().clBottom.setVisibility(View.VISIBLE);
                holder.getBinding().tvMedicineType.setVisibility(View.VISIBLE);
                holder.getBinding().tvMedicineManufacturer.setVisibility(View.VISIBLE);
                holder.getBinding().viewNoProduct.setVisibility(View.GONE);
                holder.getBinding().tvOutOfStock.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvMedicineType.setVisibility(View.GONE);
                holder.getBinding().tvMedicineManufacturer.setVisibility(View.GONE);
                holder.getBinding().clBottom.setVisibility(View.GONE);
                holder.getBinding().viewNoProduct.setVisibility(View.VISIBLE);
                holder.getBinding().tvOutOfStock.setVisibility(View.VISIBLE);
            }

            TextView flexTvMedicineName = holder.getBinding().flexTvMedicineName;
            String drugName= prescribedDrug.getRequestedItem() != null ? prescribedDrug.getRequestedItem().getDrugName() : null;
            flexTvMedicineName.setText(drugName);

            TextView flexTvMedicineStrength = holder.getBinding().flexTvMedicineStrength;


            String strength=null;
            if (prescribedDrug.getRequestedItem()!=null && prescribedDrug.getRequestedItem().getStrength()!=null) {
                strength=prescribedDrug.getRequestedItem().getStrength();
                strength= StringsKt.replace(strength, "", "", true);
            }
            flexTvMedicineStrength.setText(strength);

            TextView tvGenericName = holder.getBinding().tvGenericName;

            // Starts empty, so a drug without a generic shows an empty name rather than null.
            String genericName = "";
            boolean hasGeneric = prescribedDrug.getRequestedItem() != null ?
                    prescribedDrug.getRequestedItem().getGeneric() != null : false;
            if (hasGeneric) {
                genericName = prescribedDrug.getRequestedItem() != null && prescribedDrug.getRequestedItem().getGeneric() != null ?
                        prescribedDrug.getRequestedItem().getGeneric().getName() : null;
            }
            tvGenericName.setText(genericName);

            // The unit dropdown, count and prices are filled only when the product, its inner
            // product and its calculated details all exist.
            if (prescribedDrug.getProduct() != null && prescribedDrug.getProduct().getProduct() != null
                    && prescribedDrug.getProduct().getCalculatedDetails()!=null) {

                // Unit names are the keys of the inventory's id-to-name map; checkNotNull below
                // throws if the inventory or map is missing.
                Set<String> unitNames = prescribedDrug.getProduct()!=null ?
                        prescribedDrug.getProduct().getInventory()!=null ?
                                prescribedDrug.getProduct().getInventory().getMapOfIdAndName()!=null ?
                                        prescribedDrug.getProduct().getInventory().getMapOfIdAndName().keySet(): null:
                                null:
                        null;
                List<String> mapOfIdAndName = unitNames != null ? CollectionsKt.toList(unitNames) : null;
                Intrinsics.checkNotNull(mapOfIdAndName);
                unitList.element = mapOfIdAndName;

                holder.getBinding().spnMedicineUnit.setAdapter(new ArrayAdapter<>(holder.getBinding().getRoot().getContext(),
                        LayoutIds.view_spinner_list_item, unitList.element));
                // Finds the current variation's short name in the unit list; a null or absent name
                // gives -1.
                int existingIndex =CollectionsKt.indexOf(unitList.element,
                        prescribedDrug.getProduct()!=null ?
                                prescribedDrug.getProduct().getCalculatedDetails()!=null ?
                                        prescribedDrug.getProduct().getCalculatedDetails().getVariation()!=null ?
                                                prescribedDrug.getProduct().getCalculatedDetails().getVariation().getVariationShortName(): null:
                                        null:
                                null);
                // Picks the matching unit or falls back to the first, e.g. units [strip, box] with
                // short name box select box, while an unknown name selects strip. An empty list
                // makes get(0) throw, and the catch leaves the dropdown text unchanged.
                try {
                    if (existingIndex >= 0) {
                        String selectedItem= unitList.element.get(existingIndex);
                        holder.getBinding().spnMedicineUnit.setText(selectedItem, false);
                    } else {
                        String selectedItem= unitList.element.get(0);
                        holder.getBinding().spnMedicineUnit.setText(selectedItem, false);
                    }
                } catch (Exception ignore) {
                }

                TextView tvMedicineCount = holder.getBinding().tvMedicineCount;
                Integer  integer=prescribedDrug.getProduct()!=null ?
                        prescribedDrug.getProduct().getCalculatedDetails()!=null ?
                                prescribedDrug.getProduct().getCalculatedDetails().getQuantity(): null:
                        null;
                // The count text is the calculated quantity.
                tvMedicineCount.setText(String.valueOf(integer));

                ModelProduct product = prescribedDrug.getProduct();
                ModelDrugPriceCalculation medicinePriceInfo = product != null ? product.getCalculatedDetails() : null;

                ModelProduct product2 = prescribedDrug.getProduct();
                ModelDrugPriceCalculation medicinePriceInfo2 = product2 != null ? product2.getCalculatedDetails() : null;

                // Throws if calculated details are missing, though the enclosing condition already
                // requires them.
                Intrinsics.checkNotNull(medicinePriceInfo2);
                OsudPotro variation=medicinePriceInfo2!=null ?
                        medicinePriceInfo2.getVariation(): null;

                Double discountPercentage = variation!=null ?
                        variation.getDiscountPercentage(): null;

                // A variation without a discount percentage shows its regular price.
                updatePrices(medicinePriceInfo, discountPercentage != null && discountPercentage > 0.0, holder, locale);
            }

            // Click types 1, 2 and 3 go to delete, alternative brands and the generic name in that
            // order; 0 is taken by the generic branch.
            holder.getBinding().ivDelete.setOnClickListener(new PrescribedDrugClickListener(this,prescribedDrug, position,1));

            holder.getBinding().btnAlternatives.setOnClickListener(new PrescribedDrugClickListener(this,prescribedDrug, position,2));



            holder.getBinding().tvGenericName.setOnClickListener(new PrescribedDrugClickListener(this,prescribedDrug, position,3));


            // Increase uses type 0 and decrease type 1.
            holder.getBinding().imgInc.setOnClickListener(new DrugQuantityClickListener(prescribedDrug, this, holder, position,0));
            holder.getBinding().imgDec.setOnClickListener(new DrugQuantityClickListener(prescribedDrug, this, holder, position,1));

            // Gets the same unitList holder filled above, so its list matches the units in the
            // dropdown.
            holder.getBinding().spnMedicineUnit.setOnItemClickListener(new DrugItemClickListener(prescribedDrug,unitList,holder,this));

            // Localized after updatePrices has written their final text, so the change covers the
            // computed values.
            TextView tvMedicinePrice = holder.getBinding().tvMedicinePrice;
            textViewUtils.changeLocale(tvMedicinePrice, locale);

            TextView tvMedicineDiscountedPrice = holder.getBinding().tvMedicineDiscountedPrice;
            textViewUtils.changeLocale(tvMedicineDiscountedPrice, locale);

            TextView tvMedicineCount = holder.getBinding().tvMedicineCount;
            textViewUtils.changeLocale(tvMedicineCount, locale);

        }

    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMedicineBinding binding= ItemMedicineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

    public enum ClickType{
        ADD_CLICK,SUBTRACT_CLICK,DELETE,PRODUCT_INFO;
    }
}
