/*
 * Reacts to the patient Resource by showing or hiding the two patient placeholders. When a patient
 * arrives, it stores the patient in the view model and renders it in the fragment. Branches use
 * the status ordinal, so their numbers follow the order of that enum's constants.
 */
package app.ehr.dashboard;

import android.view.View;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;


import app.network.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PatientResponseObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EhrDashboardFragment fragment;

    public PatientResponseObserver(EhrDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        this.invoke((Resource)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> patientResource) {
        switch(patientResource.getStatus().ordinal()) {
            case 0:
                this.fragment.getBinding().patientPlaceholder.getRoot().setVisibility(View.GONE);
                this.fragment.getBinding().patientDetailsPlaceholder.getRoot().setVisibility(View.GONE);
                // Both placeholders are hidden before the data check, so a null response or a null
                // patient leaves them hidden and renders nothing.
                ModelPatientResponse response = patientResource.getData();
                if (response != null) {
                    ModelPatient patient;
                    if ((patient = response.getPatient()) != null) {
                        // The view model is updated first, so it already holds this patient when
                        // setPatientData runs.
                        this.fragment.getViewModel().setPatient(patient);
                        this.fragment.setPatientData(patient);
                    }
                }
                break;
            case 1:
                // Ordinal 1 hides both placeholders without touching any patient data.
                this.fragment.getBinding().patientPlaceholder.getRoot().setVisibility(View.GONE);
                this.fragment.getBinding().patientDetailsPlaceholder.getRoot().setVisibility(View.GONE);
                break;
            // Status 2 shows both placeholders, then falls into the empty default.
            case 2:
                this.fragment.getBinding().patientPlaceholder.getRoot().setVisibility(View.VISIBLE);
                this.fragment.getBinding().patientDetailsPlaceholder.getRoot().setVisibility(View.VISIBLE);
            default:
        }
    }
}
