/*
 * Fills the alternative drugs section of the product details screen from a resource emitted by the
 * alternative drug request. Status ordinal 2 shows the loading dialog, and 3 or 4 dismiss it.
 * Ordinal 0 with a non-empty alternatives list shows the section, passes every alternative to the
 * fragment's sortAlternateDrug, narrows the model's list to products with stock entries and gives
 * that list to the alternatives adapter. Ordinal 0 with a null or empty list hides the section.
 */
package app.ecommerce.ui;

import android.view.View;
import app.network.Resource;

import app.ecommerce.adapters.MedicineProductAdapter;


import com.alsatix.doctime.ecommerce.model.Inventory;
import com.alsatix.doctime.ecommerce.model.ModelAlternativeDrug;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.OsudPotro;
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelAlternativeDrugResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailsAlternativeDrugObserver extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    public ProductDetailsAlternativeDrugObserver(ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAlternativeDrugResponse> resource) {
        // Dispatch uses the status's position in its enum, so reordering that enum would change
        // which branch each status takes.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3 || ordinal == 4) {
                        this.fragment.dismissDialog();
                    }
                    // For ordinals other than 0 to 4 the method returns without touching the
                    // dialog.
                    return;
                }
                this.fragment.showLoadingDialog();
                return;
            }
        } else if (resource.getData() != null && resource.getData().getAlternativeDrug() != null) {
            Collection alternatives = resource.getData().getAlternativeDrug().getAlternatives();
            if (!(alternatives == null || alternatives.isEmpty())) {
                this.fragment.getBinding().alternativeDrugs.getRoot().setVisibility(View.VISIBLE);
                for (ModelProduct sortAlternateDrug : resource.getData().getAlternativeDrug().getAlternatives()) {
                    // sortAlternateDrug sees the full list, before products without stock are
                    // dropped.
                    this.fragment.sortAlternateDrug(sortAlternateDrug);
                }
                ModelAlternativeDrug alternativeDrug = resource.getData().getAlternativeDrug();
                // Keep only alternatives that have a product and at least one stock entry
                ArrayList<ModelProduct> availableAlternatives = new ArrayList<>();
                // Example: of three alternatives where the first has no product and the second has
                // an empty stock list, only the third is kept.
                for (ModelProduct product : resource.getData().getAlternativeDrug().getAlternatives()) {
                    if (product.getProduct() != null) {
                        Inventory inventory = product.getInventory();
                        ArrayList<OsudPotro> osudPotros = inventory != null ? inventory.getListOfOsudPotro() : null;
                        if (osudPotros != null && !osudPotros.isEmpty()) {
                            availableAlternatives.add(product);
                        }
                    }
                }
                // The filtered list replaces the model's list, so the adapter then receives only
                // the kept products.
                alternativeDrug.setAlternatives(availableAlternatives);
                MedicineProductAdapter adapter = this.fragment.adapterAlternativeDrug;
                if (adapter == null) {
                    // Throws if the fragment has not created the adapter yet; the section must not
                    // be filled before that.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterAlternativeDrug");
                    adapter = null;
                }
                adapter.setValue(resource.getData().getAlternativeDrug().getAlternatives());
            } else {
                // The section is hidden only in this branch; the ordinals that return earlier
                // leave its visibility unchanged.
                this.fragment.getBinding().alternativeDrugs.getRoot().setVisibility(View.GONE);
            }
        }
        this.fragment.dismissDialog();
    }
}
