/*
 * Runs the one purchase redirect strategy chosen at construction, passing the fragment manager and
 * the replace flag straight through.
 */
package app.purchase.redirect;

import androidx.fragment.app.FragmentManager;

public final class RedirectionExecutor {
    public final PurchaseRedirection strategy;

    public RedirectionExecutor(PurchaseRedirection strategy) {
        this.strategy = strategy;
    }

    public final void executeRedirection(FragmentManager fragmentManager, boolean replace) {
        strategy.redirect(fragmentManager, replace);
    }

}
