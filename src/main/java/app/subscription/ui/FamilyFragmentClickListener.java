/*
 * Handles the two clicks of the patient list screen: kind 0 pops the parent back stack, any other
 * kind starts the patient flow with no patient.
 */
package app.subscription.ui;

import android.view.View;

public final class FamilyFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ManagePatientFragment fragment;

    public FamilyFragmentClickListener(ManagePatientFragment managePatientFragment, int kind) {
        this.kind = kind;
        this.fragment = managePatientFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Checking isAdded first keeps getParentFragmentManager() from throwing for a
                // fragment that is not attached.
                if (this.fragment.isAdded()) {
                    this.fragment.getParentFragmentManager().popBackStack();
                }
                return;
            default:
                this.fragment.redirectForPatient(null);
                return;
        }
    }
}
