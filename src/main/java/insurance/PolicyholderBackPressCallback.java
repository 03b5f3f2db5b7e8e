/*
 * Sends system back presses to the policyholder fragment while it asks to handle them, and
 * otherwise hands them to the activity.
 */
package insurance;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class PolicyholderBackPressCallback extends OnBackPressedCallback {

    public final EditPolicyholderInformationFragmentTwo fragment;

    @Override
    public void handleOnBackPressed() {
        if (this.fragment.shouldInterceptBackPress()) {
            this.fragment.onBackPressed();
        } else {
            // The callback is turned off before forwarding so the activity's dispatch does not
            // come back into it; nothing here re-enables it.
            this.setEnabled(false);
            final ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    public PolicyholderBackPressCallback(final EditPolicyholderInformationFragmentTwo fragment) {
        // The callback starts enabled, so the first back press reaches handleOnBackPressed.
        super(true);
        this.fragment = fragment;
    }
}
