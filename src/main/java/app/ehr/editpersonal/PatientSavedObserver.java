/*
 * Observer for the save-new-patient request: it shows loading and error states like the update
 * observer, and on success raises the stored operating profile count by one, toasts the message,
 * marks a sync as needed and closes the screen with a result.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.models.ModelPatientResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

import app.network2.AppPreferences;

import app.cart.listener.ToastHelper;

public final class PatientSavedObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditPersonalInfoFragment fragment;

    public PatientSavedObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        super(1);
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public Unit invoke(Object p1) {
        invoke((Resource) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> it) {
        // status ordinal: 0 success, 1 error, 2 loading
        switch (it.getStatus().ordinal()) {
            case 1:
                EditPersonalInfoFragment this$0 = this.fragment;
                this$0.dismissDialog();
                // The error data fills the form's field errors.
                this$0.showPatientErrors(it.getData());
                return;
            case 2:
                this.fragment.showLoadingDialog();
                return;
            case 0:
                // The count is read and written back plus one, so a stored 2 becomes 3 for each
                // successful save.
                AppPreferences.setOperatingProfileCount(this.fragment.requireContext(), AppPreferences.getOperatingProfileCount(this.fragment.requireContext()) + 1);
                EditPersonalInfoFragment fragment = this.fragment;
                fragment.dismissDialog();
                // Unlike the update case, the toast text comes from the resource message, not from
                // the response body.
                ToastHelper.success(fragment.getMContext(), it.getMessage(), 1);
                fragment.isSyncRequired = true;
                fragment.closeAndSetResult();
                return;
            default:
                return;
        }
    }
}
