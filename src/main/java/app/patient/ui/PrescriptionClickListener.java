/*
 * Routes clicks on PatientProfileFragment's views by the id given at construction. Ids 0 and 1
 * both open profile photo selection, id 2 adds a ProfileOptionFragment screen under the tag "AS",
 * and any other id acts as back.
 */
package app.patient.ui;

import android.view.View;

import fragments.ProfileOptionFragment;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final PatientProfileFragment fragment;

    public PrescriptionClickListener(PatientProfileFragment patientProfileFragment, int i) {
        this.$r8$classId = i;
        this.fragment = patientProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // The id tells which view of the profile screen was clicked
        switch (this.$r8$classId) {
            case 0:
                this.fragment.selectProfilePhoto();
                return;
            case 1:
                this.fragment.selectProfilePhoto();
                return;
            case 2:
                this.fragment.addScreen(ProfileOptionFragment.Companion.newInstance(), "AS");
                return;
            // Every id above 2, and any negative id, falls through to back navigation.
            default:
                this.fragment.onBackPressed();
                return;
        }
    }
}
