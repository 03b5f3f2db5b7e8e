/*
 * Observer for the update-patient request of the edit-patient screen: it shows a loading dialog
 * while the request runs, shows field errors on failure, and on success shows the server message,
 * may cache the returned patient, flags that a sync is needed and closes the screen with a result.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

import app.cart.listener.ToastHelper;

public final class PatientResponseObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditPersonalInfoFragment fragment;

    public PatientResponseObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        super(1);
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public Unit invoke(Object p1) {
        invoke((Resource) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> it) {
        ModelPatient patient;
        // Becomes true when the response has no patient or the patient is marked as someone else,
        // so only the user's own profile reaches the cache.
        boolean skipCache = false;
        // status ordinal: 0 success, 1 error, 2 loading
        switch (it.getStatus().ordinal()) {
            case 1:
                EditPersonalInfoFragment this$0 = this.fragment;
                this$0.dismissDialog();
                // The response data on error carries the patient errors shown on the form.
                this$0.showPatientErrors(it.getData());
                return;
            case 2:
                this.fragment.showLoadingDialog();
                return;
            case 0:
                EditPersonalInfoFragment fragment = this.fragment;
                fragment.dismissDialog();
                ModelPatientResponse data = it.getData();
                if (data != null) {
                    // The server's message is shown as a success toast before the screen closes.
                    ToastHelper.success(fragment.getMContext(), data.getMessage(), 1);
                    ModelPatient current = data.getPatient();
                    if (current == null || current.isSomeoneElse()) {
                        skipCache = true;
                    }
                    if (!skipCache && (patient = data.getPatient()) != null) {
                        // Caching runs only for the user's own patient record, fetched again from
                        // the response.
                        fragment.getCacheUserDataUseCase().invoke(patient);
                    }
                    // Set before closeAndSetResult so the result reflects that data changed.
                    fragment.isSyncRequired = true;
                    fragment.closeAndSetResult();
                    return;
                }
                // Success with no data dismisses the dialog but leaves the screen open.
                return;
            default:
                return;
        }
    }
}
