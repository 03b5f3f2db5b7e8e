/*
 * Back handler for CheckoutFragment. If the fragment wants the press, it goes to the fragment's
 * onBackPressed. Otherwise the callback disables itself first, so re-dispatching to the activity
 * runs the default back handling instead of reaching this callback again.
 */
package app.payment2;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final CheckoutFragment host;

    public BackPressCallback(CheckoutFragment host) {
        // true registers the callback enabled.
        super(true);
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        CheckoutFragment host = this.host;
        if (host.shouldInterceptBackPress()) {
            host.onBackPressed();
        } else {
            setEnabled(false);
            ComponentActivity activity = host.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
