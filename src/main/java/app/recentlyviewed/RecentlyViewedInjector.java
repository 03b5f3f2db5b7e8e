/*
 * Hilt entry point in the fragment component, holding the method that HiltBaseFragment.inject
 * calls at attach.
 */
package app.recentlyviewed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RecentlyViewedInjector {
    void injectRecentlyViewedDoctorsFragment(RecentlyViewedDoctorsFragment fragment);
}
