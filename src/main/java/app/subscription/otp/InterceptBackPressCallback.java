/*
 * Back-press callback for the phone verification screen. While the fragment asks to intercept,
 * back goes to the fragment's own handler; otherwise the callback turns itself off and replays the
 * press on the activity.
 */
package app.subscription.otp;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class InterceptBackPressCallback extends OnBackPressedCallback {
    public final PhoneVerificationFragment fragment;

    public InterceptBackPressCallback(PhoneVerificationFragment phoneVerificationFragment) {
        // Enabled from construction, so it catches back presses as soon as it is registered.
        super(true);
        this.fragment = phoneVerificationFragment;
    }

    @Override
    public void handleOnBackPressed() {
        PhoneVerificationFragment phoneVerificationFragment = this.fragment;
        if (phoneVerificationFragment.shouldInterceptBackPress()) {
            phoneVerificationFragment.onBackPressed();
            return;
        }
        // Disabling first keeps the activity's dispatch from calling this callback again in a
        // loop; it stays disabled afterwards.
        setEnabled(false);
        ComponentActivity activity = phoneVerificationFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
