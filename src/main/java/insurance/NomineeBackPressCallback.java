/*
 * Back-press callback, enabled from creation, for the nominee setup fragment. While the fragment
 * intercepts back, it first closes the included nominee info view and only then defers to the
 * fragment's own handler. When the fragment does not intercept, it turns itself off and forwards
 * the press to the activity.
 */
package insurance;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;


public final class NomineeBackPressCallback extends OnBackPressedCallback {
    public final InsuranceSetupNomineeFragment fragment;

    public NomineeBackPressCallback(InsuranceSetupNomineeFragment nominee) {
        super(true);
        this.fragment = nominee;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.fragment.shouldInterceptBackPress()) {
            // While the included view is shown, back hides it and shows the card layout again
            if (this.fragment.getBinding().addNomineeInclude.nomineeInfo.getVisibility() == View.VISIBLE) {
                this.fragment.getBinding().addNomineeInclude.nomineeInfo.setVisibility(View.GONE);
                this.fragment.getBinding().cardLayout.setVisibility(View.VISIBLE);
            } else {
                // With the nominee info already hidden, back is left to the fragment's own
                // handler.
                this.fragment.onBackPressed();
            }
        } else {
            // Turned off first so the activity's back dispatch does not reach this callback again.
            setEnabled(false);
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
