/*
 * Redirect strategy for a subscription purchase. It builds the subscription payment screen from
 * the chosen plan and billing cycle, and the base class helper shows it, either replacing the
 * current screen or stacked on top of it.
 */
package app.purchase.redirect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle;

import app.subscription.payment.SubscriptionPaymentFragment;

public final class SubscriptionRedirection extends PurchaseRedirection {
    public final ModelSubPlan subscriptionPlan;
    public final ModelSubscriptionCycle subscriptionCycle;

    public SubscriptionRedirection(ModelSubPlan subscriptionPlan, ModelSubscriptionCycle subscriptionCycle) {
        this.subscriptionPlan = subscriptionPlan;
        this.subscriptionCycle = subscriptionCycle;
    }

    @Override
    public void redirect(FragmentManager fragmentManager, boolean replace) {
        Fragment fragment = SubscriptionPaymentFragment.Companion.newInstance(subscriptionPlan, subscriptionCycle);
        redirection$app_prodRelease(fragmentManager, fragment, replace);
    }

}
