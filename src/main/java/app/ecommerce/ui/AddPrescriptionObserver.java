/*
 * Reacts to each status update of an add-prescription request on behalf of the prescription
 * management fragment. Ordinal 2 shows the loading dialog and ordinal 1 dismisses it. Ordinal 0
 * dismisses it, appends any returned prescriptions to the fragment's grouped adapter and then
 * refreshes the stored count. Other ordinals are ignored.
 */
package app.ecommerce.ui;

import app.ecommerce.adapters.GroupedPrescriptionAdapter;
import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommerceAddPrescriptionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddPrescriptionObserver extends Lambda implements Function1 {
    public final PrescriptionManagementFragment fragment;

    public AddPrescriptionObserver(PrescriptionManagementFragment prescriptionManagementFragment) {
        super(1);
        this.fragment = prescriptionManagementFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object resource) {
        // The untyped Function1 entry point casts its argument, delegates to the typed overload
        // and returns Unit as Kotlin callers expect.
        invoke((Resource<ModelEcommerceAddPrescriptionResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelEcommerceAddPrescriptionResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        PrescriptionManagementFragment prescriptionManagementFragment = this.fragment;
        if (ordinal == 1) {
            prescriptionManagementFragment.dismissDialog();
        } else if (ordinal == 2) {
            prescriptionManagementFragment.showLoadingDialog();
        } else if (ordinal == 0) {
            prescriptionManagementFragment.dismissDialog();
            ModelEcommerceAddPrescriptionResponse data = resource.getData();
            // A null response or a null prescription list changes nothing, so the count is
            // refreshed only when there was a list to append.
            if ((data != null ? data.getPrescriptions() : null) != null) {
                GroupedPrescriptionAdapter prescriptionAdapter2 = prescriptionManagementFragment.prescriptionAdapter;
                // A missing adapter skips the append but still refreshes the count.
                if (prescriptionAdapter2 != null) {
                    prescriptionAdapter2.addPrescription(resource.getData().getPrescriptions());
                }
                prescriptionManagementFragment.setCurrentlyStoredCount();
            }
        }
    }
}
