/*
 * Callback for actions on a prescribed drug: choosing a brand, viewing alternatives or generic
 * info, deleting it, changing its variation, or running a ClickType quantity operation.
 */
package app.callbacks2;

import app.ecommerce.adapters.PrescribedDrugAdapter.ClickType;

import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation;
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;
import com.alsatix.doctime.ecommerce.model.ModelProduct;

public interface PrescribedDrugListener {
    void onSelectBrandClicked(ModelPrescribedDrug drug, int position);
    void onAlternativeClicked(ModelPrescribedDrug drug, int position);
    /**
     * Unlike the other handlers, this one gets the newly chosen product and the one it replaces,
     * not a drug and position.
     */
    void onVariationChanged(ModelProduct selectedProduct, ModelProduct oldProduct);
    void onGenericInfoClicked(ModelPrescribedDrug drug, int position);
    /**
     * Carries the drug's price calculation and a selection flag rather than the drug itself.
     */
    void onOperationClick(ClickType type,int amount,ModelDrugPriceCalculation priceCalculation,boolean isSelected);
    void onDeleteMedicineClicked(ModelPrescribedDrug drug, int position);
}
