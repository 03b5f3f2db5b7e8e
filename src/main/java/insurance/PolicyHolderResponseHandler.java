/*
 * Observes the policyholder request for the step-one fragment and turns each Resource status into
 * a UI step. Loading shows a dialog, and error shows a toast and closes the dialog. On success it
 * stores the returned patient on the activity's insurance model helper and pushes the nominee
 * setup screen. The remaining statuses only close the dialog.
 */
package insurance;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PolicyHolderResponseHandler extends Lambda implements Function1 {
     public PolicyHolderResponseHandler(InsuranceSetupStep1Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: an argument that is not a Resource throws ClassCastException.
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource resource) {
        ModelPatient patient;
        // ordinals of the resource status: 0 success, 1 error, 2 loading
        switch (resource.getStatus().ordinal()) {
            case 1:
                // The error toast shows the resource's message and is shown before the dialog is
                // closed.
                ToastHelper.error(fragment.getMContext(), resource.getMessage(), true);
                fragment.dismissDialog();
                break;
            case 2:
                fragment.showLoadingDialog();
                break;
            case 0:
                fragment.dismissDialog();
                // A success with no data, or data without a patient, ends up as a null patient and
                // takes the error branch below.
                ModelPatientResponse data = (ModelPatientResponse) resource.getData();
                if (data != null) {
                    patient = data.getPatient();
                } else {
                    patient = null;
                }

                if (patient != null) {
                    InsuranceActivationActivity activity = fragment.activity;
                    // checkNotNull throws if the fragment's activity reference is not set.
                    Intrinsics.checkNotNull(activity);
                    activity.getInsuranceModelHelper().setPolicyholderPatient(patient);
                    // The patient is stored first, so the next screen can read it from the helper;
                    // the new screen goes on the stack under the tag "ISS2".
                    fragment.addScreenToStack(InsuranceSetupNomineeFragment.Companion.newInstance(), "ISS2");
                } else {
                    // With no patient, the screen stays put and shows an error toast whose text is
                    // empty.
                    ToastHelper.error(fragment.getMContext(), "");
                }
                break;
            // Ordinals 3 and 4 only close the loading dialog.
            case 3:
                fragment.dismissDialog();
                break;
            case 4:
                fragment.dismissDialog();
        }

    }

    public final  InsuranceSetupStep1Fragment fragment;
}
