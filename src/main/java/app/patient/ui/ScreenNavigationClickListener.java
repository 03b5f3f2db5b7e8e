package app.patient.ui;

import android.view.View;

import app.subscription.ui.ManagePatientFragment;

/**
 * Click handler for the patient selection screen. Codes 0 and 2 both hide the follow-up fee, and
 * unknown codes act as a back press.
 */
public final class ScreenNavigationClickListener implements View.OnClickListener {
    public final PatientSelectionFragment fragment;
    public final int action;

    // Action 0: Hide clFollowUpFee
    // Action 1: Add FollowUpFragment screen
    // Action 2: Hide clFollowUpFee
    // Action 3: Add ManagePatientFragment screen
    // Any other action: Handle back press

    public ScreenNavigationClickListener(PatientSelectionFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Hide clFollowUpFee
                fragment.getBinding().clFollowUpFee.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // Add FollowUpFragment screen
                fragment.addScreen(FollowUpFragment.FACTORY.newInstance(fragment.followUpVisitId), "BC");
                break;
            }
            case 2: {
                // Hide clFollowUpFee
                fragment.getBinding().clFollowUpFee.setVisibility(View.GONE);
                break;
            }
            case 3: {
                // Add ManagePatientFragment screen
                fragment.addScreen(ManagePatientFragment.Companion.newInstance(false), "EFML");
                break;
            }
            default: {
                // Handle back press
                fragment.handleBackPress();
                break;
            }
        }
    }
}
