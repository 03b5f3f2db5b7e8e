/*
 * Back-press callback, enabled from creation, that lets the nominee edit fragment handle back
 * while it asks to intercept. Otherwise it disables itself and hands the press to the activity.
 */
package insurance;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class FragmentBackPressCallback extends OnBackPressedCallback {
    public final EditNomineeInformationFragment fragment;

    public FragmentBackPressCallback(EditNomineeInformationFragment nominee) {
        super(true);
        this.fragment = nominee;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.fragment.shouldInterceptBackPress()) {
            this.fragment.onBackPressed();
        } else {
            // Disabling first stops the activity's own back handling from dispatching to this
            // callback again and looping.
            setEnabled(false);
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
