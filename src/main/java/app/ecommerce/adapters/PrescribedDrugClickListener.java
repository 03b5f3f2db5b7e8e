/*
 * Routes one click on a prescribed-drug row to the owning adapter's listener, choosing the
 * callback by an integer type code and passing along the drug and position captured at
 * construction.
 */
package app.ecommerce.adapters;

import android.view.View;

import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;

public final class PrescribedDrugClickListener implements View.OnClickListener {
    public final int type;
    public final PrescribedDrugAdapter adapter;
    public final ModelPrescribedDrug drug;
    public final int position;

    public PrescribedDrugClickListener(PrescribedDrugAdapter adapter, ModelPrescribedDrug drug, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.drug = drug;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0, 1 and 2 select brand, delete and alternative; any other value falls to generic
        // info. The position is the one captured when this listener was built, not looked up again
        // at click time.
        switch (this.type) {
            case 0:
                this.adapter.listener.onSelectBrandClicked(this.drug, this.position);
                return;
            case 1:
                this.adapter.listener.onDeleteMedicineClicked(this.drug, this.position);
                return;
            case 2:
                this.adapter.listener.onAlternativeClicked(this.drug, this.position);
                return;
            default:
                this.adapter.listener.onGenericInfoClicked(this.drug, this.position);
                return;
        }
    }
}
