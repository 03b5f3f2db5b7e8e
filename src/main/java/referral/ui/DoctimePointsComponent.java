/*
 * A Hilt fragment-component entry point that HiltBaseFragment uses to inject ReferralFragment.
 */
package referral.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DoctimePointsComponent {
    void injectDoctimePointsFragment(ReferralFragment doctimePointsFragment);
}
