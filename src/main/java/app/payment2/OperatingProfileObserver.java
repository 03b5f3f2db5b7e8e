/*
 * Handles each Resource from a patient-profile request for the CheckoutFragment it holds. Loading
 * shows the fragment's loading dialog. Error, network error and session expired each log, dismiss
 * the dialog and toast the resource message. Success dismisses the dialog and, for a new non-null
 * patient, stores the resource in shownProfile and the person id in patientId, then opens the
 * member editor.
 */
package app.payment2;

import android.util.Log;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OperatingProfileObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    /**
     * Function1 entry point for generic callers; the argument must be a Resource or the cast
     * throws ClassCastException, and the result is always Unit.
     */
    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    // Status ordinals: 0 success, 1 error, 2 loading, 3 network error, 4 session expired
    public final void invoke(Resource<ModelPatientResponse> resource) {
        // Branches depend on the status enum's declaration order, so reordering its constants
        // changes which branch runs; any ordinal above 4 does nothing.
        int ordinal = resource.getStatus().ordinal();
        CheckoutFragment fragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            Log.d(fragment.TAG, "initObservers: observeOperatingProfile() -> Session expired");
                            fragment.dismissDialog();
                            ToastHelper.error(fragment.getMContext(), resource.getMessage());
                        }
                    } else {
                        Log.d(fragment.TAG, "initObservers: observeOperatingProfile() -> Network error");
                        fragment.dismissDialog();
                        ToastHelper.error(fragment.getMContext(), resource.getMessage());
                    }
                } else {
                    // Loading only opens the dialog; the next non-loading status is what dismisses
                    // it.
                    fragment.showLoadingDialog();
                }
            } else {
                Log.d(fragment.TAG, "initObservers: observeOperatingProfile() -> Error");
                fragment.dismissDialog();
                ToastHelper.error(fragment.getMContext(), resource.getMessage());
            }
        } else {
            fragment.dismissDialog();
            ModelPatientResponse data = resource.getData();
            ModelPatient patient;
            if (data != null) {
                patient = data.getPatient();
            } else {
                patient = null;
            }
            // A null response or a null patient only dismisses the dialog. patientId is then left
            // unchanged. A result already shown, handed again when the checkout's view comes back, opens nothing.
            if (patient != null && fragment.shownProfile != resource) {
                // The check above compares Resource references, not contents, so a fresh Resource
                // carrying the same patient still opens the editor again.
                fragment.shownProfile = resource;
                fragment.patientId = patient.getPersonId();
                fragment.redirectToEditMember(patient);
            }
        }
    }

    public OperatingProfileObserver(CheckoutFragment fragment) {
        // Arity 1 marks this as a one-argument function.
        super(1);
        this.fragment = fragment;
    }
}
