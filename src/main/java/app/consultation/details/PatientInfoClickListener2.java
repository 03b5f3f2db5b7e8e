/*
 * Handles the buttons of the patient info dialog, with one integer per instance choosing the
 * behavior: 0 and any unlisted value just dismiss the dialog, while 1 saves. Saving validates the
 * fragment's result fields first and stops there if validation fails. When the fragment is set to
 * update directly, the patient gets the stored user's patient person id and, if unnamed, the typed
 * full name, then goes to the view model; otherwise the patient is handed back as a fragment
 * result and the dialog closes.
 */
package app.consultation.details;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel;
import com.alsatix.doctime.utilities.StringExtensionsKt;

import java.util.List;

import app.databinding.PatientInfoDialogBinding;
import app.network2.AppPreferences;
import app.patientprofile.ProfileInputField;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import timber.log.Timber;

public final class PatientInfoClickListener2 implements View.OnClickListener {
    public final int action;
    public final PatientInfoDialogFragment fragment;

    public PatientInfoClickListener2(PatientInfoDialogFragment patientInfoDialogFragment, int i) {
        this.action = i;
        this.fragment = patientInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PatientInfoDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                fragment.dismiss();
                return;
            case 1: {
                // Save: either update the patient right here or hand it back to the caller
                if (fragment.updatePatientDirectly) {
                    // result is a late-initialized list; reading it before it has been set throws
                    // UninitializedPropertyAccessException instead of validating.
                    List<ProfileInputField> result = fragment.result;
                    if (result == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result");
                    }
                    if (fragment.validateFields(result)) {
                        Timber.Forest.d("validated-------");
                        // The person id copied into the patient comes from the user held in
                        // AppPreferences, read with the fragment's context.
                        ModelUser user = AppPreferences.getUser(fragment.requireContext());
                        ModelPatient patient = fragment.patient;
                        if (patient != null) {
                            patient.setPersonId(user.patientPersonId);
                        }
                        String name = null;
                        ModelPatient namedPatient = fragment.patient;
                        if (namedPatient != null) {
                            name = namedPatient.name;
                        }
                        // Only a null or empty name is replaced; an existing name, even one made
                        // of spaces, is kept. A null input text falls back to getEMPTY.
                        if (name == null || name.length() == 0) {
                            ModelPatient unnamedPatient = fragment.patient;
                            if (unnamedPatient != null) {
                                String text = ((PatientInfoDialogBinding) fragment.getBinding()).layoutPatientInfo.fullNameInput.getText();
                                unnamedPatient.name = text == null
                                        ? StringExtensionsKt.getEMPTY(StringCompanionObject.INSTANCE)
                                        : text;
                            }
                        }
                        Timber.Forest.d("validated------- patient = " + fragment.patient);
                        // On this path the dialog stays open; only the view model is told about
                        // the patient.
                        if (fragment.patient != null) {
                            ConsultationDetailsViewModel viewModel = fragment.getViewModel();
                            viewModel.updatePatient(fragment.patient);
                        }
                    }
                } else {
                    List<ProfileInputField> result = fragment.result;
                    if (result == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result");
                    }
                    if (fragment.validateFields(result)) {
                        // Listeners registered for the key fragment_patient_info_dialog receive
                        // the patient under patientmodel; the value is null if the fragment holds
                        // no patient.
                        FragmentKt.setFragmentResult(fragment, "fragment_patient_info_dialog",
                                BundleKt.bundleOf(TuplesKt.to("patientmodel", fragment.patient)));
                        fragment.dismiss();
                    }
                }
                return;
            }
            default:
                fragment.dismiss();
                return;
        }
    }
}
