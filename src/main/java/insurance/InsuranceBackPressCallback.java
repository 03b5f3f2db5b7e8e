/*
 * Sends system back presses to the review fragment while it asks to handle them, and otherwise
 * passes them on to the activity.
 */
package insurance;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class InsuranceBackPressCallback extends OnBackPressedCallback {

    public final InsuranceSetupReviewAllInfoFragment fragment;

    @Override
    public void handleOnBackPressed() {
        if (this.fragment.shouldInterceptBackPress()) {
            this.fragment.onBackPressed();
        } else {
            // Disabling first keeps the activity's back dispatch from calling this callback again
            // in a loop; nothing here turns it back on.
            this.setEnabled(false);
            final ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    public InsuranceBackPressCallback(final InsuranceSetupReviewAllInfoFragment fragment) {
        // Passing true registers the callback as enabled from the start.
        super(true);
        this.fragment = fragment;
    }
}
