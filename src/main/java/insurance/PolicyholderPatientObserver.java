/*
 * Handles each update of the policyholder patient request on the edit-policyholder fragment.
 * Ordinal 2 opens the loading dialog, ordinal 1 shows the response message as an error toast and
 * closes the dialog, and ordinals 3 and 4 only close it. On ordinal 0 the dialog is closed first.
 * A returned patient is then stored as the policyholder in the activity's insurance model helper,
 * and the fragment runs its back action; without a patient, an error toast is shown.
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

public final class PolicyholderPatientObserver extends Lambda implements Function1 {

    public final EditPolicyholderInformationFragmentTwo fragment;

    public PolicyholderPatientObserver(final EditPolicyholderInformationFragmentTwo fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((Resource<ModelPatientResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Resource<ModelPatientResponse> response) {
        switch (response.getStatus().ordinal()) {
            case 2: {
                this.fragment.showLoadingDialog();
                break;
            }
            case 1: {
                ToastHelper.error(this.fragment.getMContext(), response.getMessage(), true);
                this.fragment.dismissDialog();
                break;
            }
            case 3:
            case 4: {
                this.fragment.dismissDialog();
                break;
            }
            case 0: {
                // The dialog is closed on every ordinal 0 response, whether or not a patient
                // follows.
                this.fragment.dismissDialog();
                final ModelPatientResponse data = response.getData();
                ModelPatient patient = null;
                if (data != null) {
                    patient = data.getPatient();
                }
                // A null body and a body without a patient both skip the store and the back
                // action.
                if (patient != null) {
                    final InsuranceActivationActivity activity = this.fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("act");
                    }
                    // The patient is stored before onBackPressed, so it is already in place when
                    // the fragment leaves.
                    activity.getInsuranceModelHelper().setPolicyholderPatient(patient);
                    this.fragment.onBackPressed();
                    break;
                }
                ToastHelper.error(this.fragment.getMContext(), "");
                break;
            }
        }
    }
}
