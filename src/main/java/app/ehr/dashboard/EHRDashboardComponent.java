/*
 * Hilt entry point in the fragment component, used by EHRDashboardFragmentBase to inject an
 * EhrDashboardFragment.
 */
package app.ehr.dashboard;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EHRDashboardComponent {
    void injectEHRDashboardFragment(EhrDashboardFragment fragment);
}
