/*
 * Takes the prescription request result and, when it carries a prescription, stores it on the
 * fragment and updates the medicine and test counts shown there. The untyped invoke casts to
 * Resource, forwards it, and returns Unit as Function1 requires. Only SUCCESS is acted on; every
 * other status is ignored.
 */
package app.patient.consultationhistory;

import android.util.Log;

import com.alsatix.doctime.diagnostic.model.prescription.Data;
import com.alsatix.doctime.diagnostic.model.prescription.Drug;
import com.alsatix.doctime.diagnostic.model.prescription.Investigation;
import com.alsatix.doctime.diagnostic.model.prescription.ModelPrescriptionResponse;
import com.alsatix.doctime.diagnostic.model.prescription.Prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;
import app.network2.AppPreferences;

import java.util.List;

public final class PrescriptionObserver extends Lambda implements Function1 {

    public PrescriptionObserver(ConsultationHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ConsultationHistoryFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource
        );
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPrescriptionResponse> resource) {
        Integer i;
        switch (resource.getStatus()) {
            case SUCCESS:
                ModelPrescriptionResponse response = resource.getData();
                Data data = response != null ? response.getPrescription() : null;
                // The response, its Data wrapper and the inner prescription are each checked for
                // null. If any is missing, the fragment keeps the prescription it already had and
                // neither count changes.
                if ((data != null ? data.getPrescription() : null) != null) {
                    // Logs the previously held prescription before it is replaced
                    Log.d(ConsultationHistoryFragment.TAG, "initObservers: " + AppPreferences.gson().toJson(fragment.prescription));
                    fragment.prescription = resource.getData().getPrescription().getPrescription();
                    ConsultationHistoryFragment consultationHistoryFragment = fragment;
                    Prescription prescription = consultationHistoryFragment.prescription;
                    if (prescription != null) {
                        List<Drug> drugs = prescription.getDrugs();
                        // A null drug list passes null rather than 0, while a list of 3 drugs
                        // passes 3.
                        i = drugs != null ? drugs.size() : null;
                    } else {
                        i = null;
                    }
                    consultationHistoryFragment.setMedicineCount(i);
                    ConsultationHistoryFragment testsFragment = fragment;
                    Prescription currentPrescription = testsFragment.prescription;
                    if (currentPrescription != null) {
                        List<Investigation> investigations = currentPrescription.getInvestigations();
                        // Tests follow the same rule: the investigations list gives its size, and
                        // a null list or null prescription gives null.
                        i = investigations != null ? investigations.size() : null;
                    } else {
                        i = null;
                    }
                    testsFragment.setTestCount(i);
                    // Called only after both counts have been set from the new prescription.
                    fragment.setMedicineAndTestsInfo();
                }
                return;
            default:
                return;
        }
    }
}
