/*
 * Reacts to the choice of a drug variation in a row's AdapterView list: the chosen entry is
 * resolved to a variation id and then to an OsudPotro through the product inventory's two maps,
 * and that variation is stored in the product's calculated price details. Variant 0 serves
 * MedicineProductAdapter rows: it sets the price from the variation and rebinds the row's price
 * views. Variant 1 serves PrescribedDrugAdapter rows: it refreshes quantity and prices through the
 * adapter, reports the change to the adapter's listener with a clone of the product, and reapplies
 * the adapter's locale to three text views.
 */
package app.ecommerce.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.ui.base.BindingAdapter;

import com.alsatix.doctime.ecommerce.model.Inventory;
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.OsudPotro;
import com.alsatix.doctime.utilities.TextViewUtils;

import app.databinding.ItemMedicineBinding;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DrugItemClickListener implements AdapterView.OnItemClickListener {

    // 0: product item of MedicineProductAdapter, otherwise prescribed drug item of PrescribedDrugAdapter.
    public final int variant;

    /**
     * A ModelProduct for variant 0 or a ModelPrescribedDrug for variant 1; onItemClick casts it
     * according to the variant.
     */
    public final Object item;

    /**
     * Holder whose element is the list shown in the AdapterView; its entries are the String keys
     * of the inventory's id-by-name map. The element is read at click time, so a later
     * reassignment of the holder is seen.
     */
    public final Ref.ObjectRef list;

    /**
     * View holder of the row whose binding is updated after a selection.
     */
    public final BindingAdapter.BindingViewHolder holder;

    /**
     * Adapter that created the listener, cast to MedicineProductAdapter or PrescribedDrugAdapter
     * by variant.
     */
    public final BindingAdapter adapter;

    /**
     * Each constructor fixes the variant together with the item and adapter types, so the casts in
     * onItemClick always match. The two constructors take holder and adapter in opposite order.
     */
    public DrugItemClickListener(ModelProduct drug, Ref.ObjectRef list, MedicineProductAdapter medicineProductAdapter, BindingAdapter.BindingViewHolder holder) {
        this.variant = 0;
        this.item = drug;
        this.list = list;
        this.adapter = medicineProductAdapter;
        this.holder = holder;
    }

    public DrugItemClickListener(ModelPrescribedDrug drug, Ref.ObjectRef list, BindingAdapter.BindingViewHolder holder, PrescribedDrugAdapter prescribedDrugAdapter) {
        this.variant = 1;
        this.item = drug;
        this.list = list;
        this.holder = holder;
        this.adapter = prescribedDrugAdapter;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long j) {
        int i = this.variant;
        BindingAdapter.BindingViewHolder bindingViewHolder = this.holder;
        Ref.ObjectRef itemList = this.list;
        BindingAdapter bindingAdapter = this.adapter;
        Object obj = this.item;
        switch (i) {
            case 0:
                // Product branch: the clicked position indexes the shown list, and the entry found
                // there selects the variation.
                ModelProduct modelProduct = (ModelProduct) obj;
                MedicineProductAdapter medicineProductAdapter = (MedicineProductAdapter) bindingAdapter;
                Intrinsics.checkNotNullParameter(modelProduct, "$this_with");
                Intrinsics.checkNotNullParameter(itemList, "$list");
                Intrinsics.checkNotNullParameter(medicineProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                Inventory inventory = modelProduct.getInventory();
                // A product without inventory makes checkNotNull throw here.
                Intrinsics.checkNotNull(inventory);
                HashMap<String, Integer> id = inventory.getMapOfIdAndName();
                List list = (List) itemList.element;
                // A name absent from the map gives a null id; the variation lookup then finds
                // nothing, and the discount check below throws.
                Integer variationId = id.get(list.get(position));
                ModelDrugPriceCalculation calculatedDetails = modelProduct.getCalculatedDetails();
                // The variation is stored only when calculated details exist; without them this
                // branch throws at the later checkNotNull before binding.
                if (calculatedDetails != null) {
                    Inventory inventory2 = modelProduct.getInventory();
                    Intrinsics.checkNotNull(inventory2);
                    HashMap<Integer, OsudPotro> drug = inventory2.getMapOfOsudhPotro();
                    OsudPotro osudPotro = drug.get(variationId);
                    calculatedDetails.setVariation(osudPotro);
                }
                ModelDrugPriceCalculation calculatedDetails2 = modelProduct.getCalculatedDetails();
                if (calculatedDetails2 != null) {
                    ModelDrugPriceCalculation calculatedDetails3 = modelProduct.getCalculatedDetails();
                    OsudPotro variation2;
                    // Discount is read back from the variation just stored, so it must be non-null
                    // or checkNotNull throws.
                    Double valueOf = (calculatedDetails3 == null || (variation2 = calculatedDetails3.getVariation()) == null) ? null : variation2.getDiscountPercentage();
                    Intrinsics.checkNotNull(valueOf);
                    // A discounted variation is priced at its current price, otherwise at its regular price.
                    Double price = null;
                    // Example: a discount of 10.0 prices at getCurrentPrice; 0.0 or a negative
                    // value prices at getRegularPrice. Either price must be non-null.
                    if (valueOf.doubleValue() > 0.0) {
                        ModelDrugPriceCalculation modelDrugPriceCalculation = modelProduct.getCalculatedDetails();
                        OsudPotro variation;
                        if (modelDrugPriceCalculation != null && (variation = modelDrugPriceCalculation.getVariation()) != null) {
                            price = variation.getCurrentPrice();
                        }
                    } else {
                        ModelDrugPriceCalculation modelDrugPriceCalculation = modelProduct.getCalculatedDetails();
                        OsudPotro variation;
                        if (modelDrugPriceCalculation != null && (variation = modelDrugPriceCalculation.getVariation()) != null) {
                            price = variation.getRegularPrice();
                        }
                    }
                    Intrinsics.checkNotNull(price);
                    calculatedDetails2.setPrice(price);
                }
                ModelDrugPriceCalculation calculatedDetails4 = modelProduct.getCalculatedDetails();
                // Binding needs calculated details, so a product without them fails here rather
                // than skipping the update.
                Intrinsics.checkNotNull(calculatedDetails4);
                MedicineProductAdapter.bindPriceViews(calculatedDetails4, bindingViewHolder);
                return;
            default:
                // Prescribed-drug branch: the product, its inventory and the id-by-name map must
                // all be non-null, or checkNotNull throws.
                ModelPrescribedDrug modelPrescribedDrug = (ModelPrescribedDrug) obj;
                PrescribedDrugAdapter prescribedDrugAdapter = (PrescribedDrugAdapter) bindingAdapter;
                Intrinsics.checkNotNullParameter(modelPrescribedDrug, "$this_with");
                Intrinsics.checkNotNullParameter(itemList, "$list");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(prescribedDrugAdapter, "this$0");
                ModelProduct product = modelPrescribedDrug.getProduct();
                Inventory inventory3;
                HashMap<String, Integer> mapOfIdAndName = (product == null || (inventory3 = product.getInventory()) == null) ? null : inventory3.getMapOfIdAndName();
                Intrinsics.checkNotNull(mapOfIdAndName);
                Integer key = mapOfIdAndName.get(((List) itemList.element).get(position));
                ModelProduct product2 = modelPrescribedDrug.getProduct();
                // The clone is taken before the variation is set, and is passed with the product
                // to onVariationChanged below.
                ModelProduct clone = product2 != null ? product2.clone() : null;
                ModelProduct product3 = modelPrescribedDrug.getProduct();
                ModelDrugPriceCalculation calculatedDetails5 = product3 != null ? product3.getCalculatedDetails() : null;
                // The variation is stored only when the product has calculated details; a missing
                // id simply stores whatever the variation map holds for null.
                if (calculatedDetails5 != null) {
                    ModelProduct product4 = modelPrescribedDrug.getProduct();
                    Inventory inventory2;
                    HashMap<Integer, OsudPotro> mapOfOsudhPotro = (product4 == null || (inventory2 = product4.getInventory()) == null) ? null : inventory2.getMapOfOsudhPotro();
                    Intrinsics.checkNotNull(mapOfOsudhPotro);
                    OsudPotro osudPotro2 = mapOfOsudhPotro.get(key);
                    calculatedDetails5.setVariation(osudPotro2);
                }
                ModelProduct product5 = modelPrescribedDrug.getProduct();
                // Without calculated details the count, prices and listener are left alone and
                // only the locale updates below run.
                if ((product5 != null ? product5.getCalculatedDetails() : null) != null) {
                    TextView textView = ((ItemMedicineBinding) bindingViewHolder.getBinding()).tvMedicineCount;
                    ModelProduct product6 = modelPrescribedDrug.getProduct();
                    Integer num;
                    if (product6 == null || (calculatedDetails = product6.getCalculatedDetails()) == null) {
                        num = null;
                    } else {
                        num = calculatedDetails.getQuantity();
                    }
                    // String.valueOf on a null quantity shows the text null.
                    textView.setText(String.valueOf(num));
                    ModelProduct product7 = modelPrescribedDrug.getProduct();
                    ModelDrugPriceCalculation calculatedDetails6 = product7 != null ? product7.getCalculatedDetails() : null;
                    ModelProduct product8 = modelPrescribedDrug.getProduct();
                    ModelDrugPriceCalculation calculatedDetails7 = product8 != null ? product8.getCalculatedDetails() : null;
                    Intrinsics.checkNotNull(calculatedDetails7);
                    OsudPotro variation3 = calculatedDetails7.getVariation();
                    // The discount decides whether updatePrices treats the row as discounted; any
                    // value above 0.0 does, and a null discount makes checkNotNull throw.
                    Double discountPercentage = variation3 != null ? variation3.getDiscountPercentage() : null;
                    Intrinsics.checkNotNull(discountPercentage);
                    prescribedDrugAdapter.updatePrices(calculatedDetails6, discountPercentage.doubleValue() > 0.0, bindingViewHolder, prescribedDrugAdapter.locale);
                    Intrinsics.checkNotNull(clone);
                    ModelProduct product9 = modelPrescribedDrug.getProduct();
                    Intrinsics.checkNotNull(product9);
                    // The listener receives the clone from before the change and the live product
                    // holding the new variation.
                    prescribedDrugAdapter.listener.onVariationChanged(clone, product9);
                }
                // The adapter's locale is reapplied to the price, discounted price and count views
                // on every selection, whether or not calculated details existed.
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                TextView textView2 = ((ItemMedicineBinding) bindingViewHolder.getBinding()).tvMedicinePrice;
                Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.tvMedicinePrice");
                textViewUtils.changeLocale(textView2, prescribedDrugAdapter.locale);
                TextView textView3 = ((ItemMedicineBinding) bindingViewHolder.getBinding()).tvMedicineDiscountedPrice;
                Intrinsics.checkNotNullExpressionValue(textView3, "holder.binding.tvMedicineDiscountedPrice");
                textViewUtils.changeLocale(textView3, prescribedDrugAdapter.locale);
                TextView textView4 = ((ItemMedicineBinding) bindingViewHolder.getBinding()).tvMedicineCount;
                Intrinsics.checkNotNullExpressionValue(textView4, "holder.binding.tvMedicineCount");
                textViewUtils.changeLocale(textView4, prescribedDrugAdapter.locale);
                return;
        }
    }
}
