/*
 * Handles each Resource from a patient request made by the nominee edit fragment. For ordinal 0
 * with a patient, it stores the patient as the nominee on the activity's insurance helper and goes
 * back; ordinal 0 without a patient shows an error toast with empty text. Ordinal 1 shows the
 * message and dismisses the dialog, 3 and 4 only dismiss, and 2 shows loading.
 */
package insurance;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.cart.listener.ToastHelper;

public final class PatientResultHandler extends Lambda implements Function1 {
    public final EditNomineeInformationFragment fragment;

    public PatientResultHandler(EditNomineeInformationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> resource) {
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                ModelPatientResponse data = resource.getData();
                ModelPatient modelPatient;
                // A null response and a response without a patient both take the error-toast path.
                if (data != null) {
                    modelPatient = data.getPatient();
                } else {
                    modelPatient = null;
                }

                if (modelPatient != null) {
                    InsuranceActivationActivity activity = this.fragment.activity;
                    // The fragment's activity reference must be set here, or the check throws.
                    Intrinsics.checkNotNull(activity);
                    activity.getInsuranceModelHelper().setNomineePatient(modelPatient);
                    this.fragment.onBackPressed();
                    // Returns at once so the success path never reaches the empty error toast.
                    return;
                }

                ToastHelper.error(this.fragment.getMContext(), "");
                break;
            case 1:
                // Runs on into the next cases, so the loading dialog is dismissed after the toast.
                ToastHelper.error(this.fragment.getMContext(), resource.getMessage(), true);
            case 3:
            case 4:
                this.fragment.dismissDialog();
                break;
            case 2:
                this.fragment.showLoadingDialog();
        }

    }
}
