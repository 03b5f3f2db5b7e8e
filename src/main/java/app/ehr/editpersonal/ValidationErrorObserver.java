/*
 * Shows validation results for the patient form: for each field key in the map it logs the field
 * name, then either sets the message as the error on that field's widget or shows it as an error
 * toast. One key is not an error at all; it makes the view model add a new profile or update the
 * existing one. Keys without a case are skipped.
 */
package app.ehr.editpersonal;

import android.util.Log;

import java.util.Map;

import app.cart.listener.ToastHelper;
import app.databinding.LayoutPatientForm2Binding;
import patient.form.PatientFormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidationErrorObserver extends Lambda<Unit> implements Function1<Map<PatientFormField, String>, Unit> {
    public final EditPersonalInfoFragment fragment;

    public ValidationErrorObserver(EditPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Map<PatientFormField, String> map) {
        // The map must be non-null, since keySet is called on it directly; an empty map only
        // fetches the binding.
        LayoutPatientForm2Binding formLayout = fragment.getBinding().formLayout;
        for (PatientFormField field : map.keySet()) {
            Log.d(fragment.tag, "initUIObservers: " + field.name());
            // cases follow the declaration order of PatientFormField
            switch (field.ordinal()) {
                case 9:
                    // Most cases read the message by constant rather than by the switched key; if
                    // a constant's ordinal no longer matched its case, map.get could return null
                    // and null would be passed to setError.
                    formLayout.ageMonth.setError(map.get(PatientFormField.AGE_MONTH));
                    break;
                case 7:
                    formLayout.yearSpinner.setError(map.get(PatientFormField.YEAR));
                    break;
                case 6:
                    formLayout.monthSpinner.setError(map.get(PatientFormField.MONTH));
                    break;
                case 5:
                    formLayout.daySpinner.setError(map.get(PatientFormField.DAY));
                    break;
                case 10:
                    // Here and in cases 3 and 1 the message goes to a toast instead of a widget,
                    // so several such keys in one map show several toasts in turn.
                    ToastHelper.error(fragment.getMContext(), map.get(PatientFormField.AGE_YEAR_MONTH));
                    break;
                case 8:
                    formLayout.ageYear.setError(map.get(PatientFormField.AGE_YEAR));
                    break;
                case 2:
                    formLayout.phoneNumber.setError(map.get(PatientFormField.PHONE));
                    break;
                case 11:
                    formLayout.heightWeightLayout.heightFeet.setError(map.get(field));
                    break;
                case 12:
                    formLayout.heightWeightLayout.heightInches.setError(map.get(field));
                    break;
                case 3:
                    ToastHelper.error(fragment.getMContext(), map.get(PatientFormField.BLOOD_GROUP));
                    break;
                case 0:
                    formLayout.name.setError(map.get(PatientFormField.FULL_NAME));
                    break;
                case 1:
                    ToastHelper.error(fragment.getMContext(), map.get(field));
                    break;
                case 15:
                    formLayout.emailAddress.setError(map.get(PatientFormField.EMAIL));
                    break;
                case 14:
                    formLayout.occupationSpinner.setError(map.get(PatientFormField.OCCUPATION_SPINNER));
                    break;
                case 13:
                    formLayout.customProfession.setError(map.get(PatientFormField.OCCUPATION));
                    break;
                case 4:
                    formLayout.relationshipSpinner.setError(map.get(PatientFormField.RELATIONSHIP));
                    break;

                case 19:
                    formLayout.heightWeightLayout.weight.setError(map.get(PatientFormField.WEIGHT));
                    break;


                case 18:
                    formLayout.unionSpinner.setError(map.get(PatientFormField.UNION));
                    break;
                case 17:
                    formLayout.subDistrictSpinner.setError(map.get(PatientFormField.SUB_DISTRICT));
                    break;
                case 16:
                    formLayout.districtSpinner.setError(map.get(PatientFormField.DISTRICT));
                    break;
                case 20:
                    // With no loaded patient and a patientPersonId of 0, a new profile is added;
                    // otherwise, e.g. a loaded patient or a nonzero id, updateProfile(false) runs.
                    // This key is handled in the same loop as the errors, so it fires even when
                    // other keys in the map carry messages.
                    if (this.fragment.getViewModel().getPatient() == null && this.fragment.patientPersonId == 0) {
                        this.fragment.getViewModel().addProfile();
                        break;
                    }
                    this.fragment.getViewModel().updateProfile(false);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
