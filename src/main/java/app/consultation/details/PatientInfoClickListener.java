/*
 * Opens a PatientInfoDialogFragment for one patient when the view is clicked. The patient model,
 * the fragment's current patientAge and the premium flag go into the dialog's argument Bundle,
 * together with "patientnotcompleted" set to false. The dialog is shown on the parent fragment
 * manager with the tag "CD".
 */
package app.consultation.details;

import android.os.Bundle;
import android.view.View;

import com.alsatix.doctime.models.ModelPatient;

import kotlin.jvm.internal.Intrinsics;

public final class PatientInfoClickListener implements View.OnClickListener {
    public final ModelPatient modelPatient;
    public final AwaitingInformationFragment fragment;
    public final boolean premium;

    public PatientInfoClickListener(ModelPatient modelPatient, AwaitingInformationFragment fragment, boolean premium) {
        this.modelPatient = modelPatient;
        this.fragment = fragment;
        this.premium = premium;
    }

    @Override
    public final void onClick(View view) {
        AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
        Intrinsics.checkNotNullParameter(this.modelPatient, "$modelPatient");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        PatientInfoDialogFragment patientInfoDialogFragment = new PatientInfoDialogFragment();
        ModelPatient patient = this.modelPatient;
        // This writes to the passed ModelPatient object itself, not to a copy, so any other holder
        // of that model also sees the new age.
        patient.age = this.fragment.patientAge;
        Bundle arguments = new Bundle();
        arguments.putBoolean("patientpremium", this.premium);
        arguments.putBoolean("patientnotcompleted", false);
        // The dialog reads its arguments under these exact keys, so renaming a key here means
        // changing it in the dialog too.
        arguments.putSerializable("patientmodel", patient);
        patientInfoDialogFragment.setArguments(arguments);
        patientInfoDialogFragment.show(this.fragment.getParentFragmentManager(), "CD");
    }
}
