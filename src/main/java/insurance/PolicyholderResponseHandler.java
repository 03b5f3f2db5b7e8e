/*
 * Observes the policyholder request for the step-one fragment and turns each Resource status into
 * a UI step. Loading shows a dialog, and error shows a toast and closes it. On success it saves
 * the patient on the fragment and on the activity's insurance model helper, then rebuilds the
 * fragment's policyholder views in place rather than moving to another screen. The remaining
 * statuses only close the dialog.
 */
package insurance;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity;
import com.alsatix.doctime.subscription.insurance_activation.model.InsuranceModelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PolicyholderResponseHandler extends Lambda implements Function1 {
     public PolicyholderResponseHandler(InsuranceSetupStep1Fragment fragment) {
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

                ModelPatientResponse PP = (ModelPatientResponse) resource.getData();
                // The fragment's patient is overwritten even when the response has none, so a
                // success without a patient clears any earlier one.
                fragment.patient = PP != null ? PP.getPatient() : null;

                if (fragment.patient != null) {
                    InsuranceActivationActivity activity=fragment.activity;
                    // checkNotNull throws if the fragment's activity reference is not set.
                    Intrinsics.checkNotNull(activity);
                    InsuranceModelHelper insuranceModelHelper = activity.getInsuranceModelHelper();
                    ModelPatient patient = fragment.patient;
                    Intrinsics.checkNotNull(patient);
                    // The helper is updated before the three setup calls, so they can read the new
                    // patient from it or from the fragment.
                    insuranceModelHelper.setPolicyholderPatient(patient);
                    // Order is fixed: the read-only view first, then the edit fields, then the
                    // additional information.
                    fragment.setupPolicyHolderInformationView();
                    fragment.setupPolicyHolderInformationEdit();
                    fragment.setupPolicyHolderAdditionalInformation();

                } else {
                    // With no patient, the views are not rebuilt and a generic error toast is
                    // shown.
                    ToastHelper.error(fragment.getMContext(), "Something went wrong");
                }
                break;

            // Ordinals 3 and 4 only close the loading dialog.
            case 3:
                fragment.dismissDialog();
                break;

            case 4:
                fragment.dismissDialog();
                break;
        }

    }

    public final  InsuranceSetupStep1Fragment fragment;
}
