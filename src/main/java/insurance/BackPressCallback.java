/*
 * Routes system back presses to the dependent form fragment when it asks to intercept them.
 * Otherwise it disables itself and hands the press to the host activity.
 */
package insurance;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final AddEditDependentFragment fragment;

    public BackPressCallback(AddEditDependentFragment authVerificationFragment) {
        super(true);
        this.fragment = authVerificationFragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.fragment.shouldInterceptBackPress()) {
            this.fragment.onBackPressed();
            return;
        }
        // Let the activity handle the back press itself
        setEnabled(false);
        // Disabling first stops activity.onBackPressed from dispatching the same press back into
        // this callback.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
