/*
 * Reacts to each update of a patient request made from the dependent form. When a patient comes
 * back on ordinal 0, its personal details and the policy number of the selected plan's insurance
 * package are packed into a ModelDependent. That object is passed to the fragment's saveDependent
 * together with the patient's person id. Without a patient, an error toast is shown instead.
 * Ordinals 1 and 3 show patient errors and close the dialog, ordinal 4 only closes it, and ordinal
 * 2 opens the loading dialog.
 */
package insurance;

import android.content.Context;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent;
import com.alsatix.doctime.subscription.models.ModelInsurancePackage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatientResponseObserver extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AddEditDependentFragment fragment;

    public PatientResponseObserver(final AddEditDependentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(final Object o) {
        this.invoke((Resource<ModelPatientResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Resource<ModelPatientResponse> response) {
        switch (response.getStatus().ordinal()) {
            case 2: {
                this.fragment.showLoadingDialog();
                break;
            }
            case 0: {
                // Both the response body and its patient must be present; if either is missing,
                // the code skips to the error toast further down.
                if (response.getData() != null && response.getData().getPatient() != null) {
                    final ModelPatient patient = response.getData().getPatient();
                    Intrinsics.checkNotNull(patient);
                    final String firstName = patient.getFirstName();
                    final String lastName = patient.getLastName();
                    final String nidNumber = patient.getNidNumber();
                    final String birthCertificateNo = patient.getBirthCertificateNo();
                    final String passportNumber = patient.getPassportNumber();
                    final String gender = patient.gender;
                    final String relationship = patient.relationship;
                    final String dateOfBirth = patient.getDateOfBirth();
                    final String fathersName = patient.getFathersName();
                    final String mothersName = patient.getMothersName();
                    final String phone = patient.phone;
                    final String email = patient.getEmail();
                    final String address = patient.getAddress();
                    // act is treated like a lateinit property: a null value throws
                    // UninitializedPropertyAccessException instead of continuing.
                    final InsuranceActivationActivity activity = this.fragment.act;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("act");
                    }
                    final ModelInsurancePackage insurancePackage = activity.getInsuranceModelHelper().getModelSubPlan().getInsurancePackage();
                    // A plan without an insurance package gives a null policy number rather than
                    // an error.
                    final String policyNumber = insurancePackage != null ? insurancePackage.getPolicyNumber() : null;
                    // The values go in the order the ModelDependent constructor takes them, and
                    // the last four arguments are left null.
                    final ModelDependent modelDependent = new ModelDependent(firstName, lastName, nidNumber, birthCertificateNo, passportNumber, gender, relationship, dateOfBirth, fathersName, mothersName, phone, email, address, policyNumber, null, null, null, null);
                    this.fragment.saveDependent(patient.getPersonId(), modelDependent);
                    break;
                }
                final Context mContext = this.fragment.getMContext();
                String somethingWentWrongError;
                // The fragment's own error text is used when it is non-empty; a null or empty text
                // falls back to the generic string resource.
                if (this.fragment.somethingWentWrongError == null || this.fragment.somethingWentWrongError.length() == 0) {
                    final Context context = this.fragment.getMContext();
                    String genericError = null;
                    // Without a context the message stays null, and the toast receives that null.
                    if (context != null) {
                        genericError = context.getString(StringResourceIds.message_something_went_wrong_try_again_later);
                    }
                    somethingWentWrongError = genericError;
                }
                else {
                    somethingWentWrongError = this.fragment.somethingWentWrongError;
                }
                ToastHelper.error(mContext, somethingWentWrongError);
                break;
            }
            case 1:
            case 3: {
                // The errors are shown before the dialog is dismissed, and the response data may
                // be null.
                this.fragment.showPatientErrorMessage(response.getData());
                this.fragment.dismissDialog();
                break;
            }
            case 4: {
                this.fragment.dismissDialog();
                break;
            }
        }
    }
}
