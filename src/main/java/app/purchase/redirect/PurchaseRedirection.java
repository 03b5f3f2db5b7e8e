/*
 * Base of the purchase redirect strategies. Each subclass builds its target screen in redirect and
 * hands it to the shared helper, which commits it into the main fragment container under the tag
 * "simple_purchase".
 */
package app.purchase.redirect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.resources2.ViewIds;

public abstract class PurchaseRedirection {

    public abstract void redirect(FragmentManager fragmentManager, boolean replace);

    // replace == true swaps the current screen without keeping it on the back stack
    public final void redirection$app_prodRelease(
            FragmentManager fragmentManager,
            Fragment fragment,
            boolean replace) {
        // Both branches use commitAllowingStateLoss, so the commit goes through even after the
        // activity has saved its state, but that change may be lost if state is restored.
        if (replace) {
            fragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, fragment, "simple_purchase")
                    .disallowAddToBackStack()
                    .commitAllowingStateLoss();
        } else {
            // Without replace, the new screen is added on top and recorded on the back stack under
            // its class's simple name, so Back returns to the previous screen.
            fragmentManager.beginTransaction()
                    .add(ViewIds.fragment_container, fragment, "simple_purchase")
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }


}
