/*
 * Hilt entry point in the fragment component; HiltBaseFragment.inject casts to it to inject
 * SubscriptionPaymentFragment.
 */
package app.subscription.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionPaymentComponent {

  void injectSubscriptionPaymentFragment(SubscriptionPaymentFragment fragment);
}
