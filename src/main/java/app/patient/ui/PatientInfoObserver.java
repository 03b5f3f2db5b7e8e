/*
 * Applies patient-info Resource updates to PatientInfoFragment, using the fragment's shared count
 * field to decide when the loading dialog appears and goes away. The dialog is shown on ordinal 2
 * only while count is 1, and dismissed on ordinals 0, 1 and 3 only while count is 2. Those three
 * ordinals then increment count. Ordinal 0 binds a returned patient, while ordinals 1 and 3 show
 * the message as an error toast.
 */
package app.patient.ui;

import android.util.Log;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import com.alsatix.doctime.models.ModelPatientResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PatientInfoObserver extends Lambda implements Function1 {
    public final PatientInfoFragment fragment;

    /**
     * Casts the untyped argument to Resource, delegates and returns Unit.
     */
    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> resource) {
        int i = resource.getStatus().ordinal();
        PatientInfoFragment fragment = this.fragment;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                } else {
                    // If count is anything other than 1, a loading update shows nothing.
                    if (fragment.count == 1) {
                        fragment.showLoadingDialog();
                    }
                    return;
                }
            }
            // Example: with count at 2, an error update dismisses the dialog and leaves count at
            // 3, so later updates never dismiss it again.
            if (fragment.count == 2) {
                fragment.dismissDialog();
            }
            fragment.count++;
            ToastHelper.error(fragment.getMContext(), resource.getMessage());
            return;
        }
        StringBuilder sb = new StringBuilder("initObserver: patient data: ");
        sb.append(resource.getData());
        // Logs the whole response data object at debug level.
        Log.d("Q#_PatientInfoFragment", sb.toString());
        if (fragment.count == 2) {
            fragment.dismissDialog();
        }
        ModelPatientResponse modelPatientResponse = resource.getData();
        // The patient is replaced and rebound only when the response carries one. count advances
        // in both cases.
        if ((modelPatientResponse != null ? modelPatientResponse.getPatient() : null) != null) {
            fragment.patient = resource.getData().getPatient();
            fragment.bindPatientInfo();
        }
        fragment.count++;
    }

    public PatientInfoObserver(PatientInfoFragment patientInfoFragment) {
        super(1);
        this.fragment = patientInfoFragment;
    }
}
