/*
 * Takes the prescription result for the prescription screen. Statuses other than ordinal 0 are
 * ignored. On ordinal 0 it dismisses the dialog and, if the response contains a prescription
 * inside its prescription wrapper, stores that on the fragment.
 */
package app.patient.ui;

import com.alsatix.doctime.diagnostic.model.prescription.Data;
import com.alsatix.doctime.diagnostic.model.prescription.ModelPrescriptionResponse;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionResponseHandler extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPrescriptionResponse> resource) {
        Data prescription;
        if (resource.getStatus().ordinal() != 0) {
            return;
        }
        this.fragment.dismissDialog();
        PrescriptionFragment prescriptionFragment = this.fragment;
        ModelPrescriptionResponse data = resource.getData();
        // All three levels must be non-null, the response, its wrapper and the inner prescription.
        // Otherwise the fragment keeps its previous prescription, and no null is written.
        if ((data == null || (prescription = data.getPrescription()) == null) ? false : prescription.getPrescription() != null) {
            prescriptionFragment.prescription = resource.getData().getPrescription().getPrescription();
        }
    }

    public PrescriptionResponseHandler(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }
}
