/*
 * Kotlin callback that fills the patient adapter of a DiagnosticHistoryListFragment from a
 * patients response. On ordinal 0 it hides the loading dialog and builds a fresh list. It then
 * keeps only patients that have a non-empty name and hands the list to patientAdapter. Ordinal 2
 * shows the dialog, and ordinals 1 and 3 hide it.
 */
package diagnostic.history;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.history.ModelPatient;
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;

import kotlin.Unit;

import app.ui.base.BindingAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**********
 *
 *
 * Observer for Fetching Patients
 *
 **********/

public final class PatientsObserver extends Lambda implements Function1 {
    public final DiagnosticHistoryListFragment fragment;

    public PatientsObserver(DiagnosticHistoryListFragment diagnosticHistoryFragment) {
        super(1);
        this.fragment = diagnosticHistoryFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    /**
     * Ordinals above 3 are ignored; the adapter is replaced only on ordinal 0.
     */
    public final void invoke(Resource<ModelPatientsResponse> patientResponse) {
        int ordinal = patientResponse.getStatus().ordinal();
        if (ordinal == 0) {
            this.fragment.hideLoadingDialog();
            // A new list on each response, so earlier results never pile up.
            List<ModelPatient> patientList = new ArrayList<>();
            // empty first entry ahead of the fetched patients
            patientList.add(new ModelPatient());
            ModelPatientsResponse data = patientResponse.getData();
            // A null response body or patients list throws NullPointerException after the dialog
            // is hidden.
            Intrinsics.checkNotNull(data);
            List<ModelPatient> patients = data.getPatients();
            Intrinsics.checkNotNull(patients);
            Collection<ModelPatient> namedPatients = new ArrayList<>();
            for (ModelPatient patient : patients) {
                CharSequence name = patient.getName();
                // Keeps names that are present and at least one character long; whitespace-only
                // names pass. Fetched [A, "", unnamed, B] yields [blank entry, A, B], three items.
                if (name != null && name.length() != 0) {
                    namedPatients.add(patient);
                }
            }
            patientList.addAll(namedPatients);
            BindingAdapter patientAdapter = this.fragment.patientAdapter;
            // An unset lateinit adapter throws here; the null assignment is never reached.
            if (patientAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("patientAdapter");
                patientAdapter = null;
            }
            // Even with no named patients the adapter gets one item, the blank first entry.
            patientAdapter.setValue(patientList);
        } else if (ordinal == 1) {
            this.fragment.hideLoadingDialog();
        } else if (ordinal == 2) {
            this.fragment.showLoadingDialog();
        } else if (ordinal == 3) {
            this.fragment.hideLoadingDialog();
        }
    }
}
