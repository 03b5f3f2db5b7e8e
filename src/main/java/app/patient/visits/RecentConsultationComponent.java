/*
 * Hilt entry point in the fragment component. The base binding fragment uses it to inject
 * RecentConsultationsFragment when the fragment attaches.
 */
package app.patient.visits;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RecentConsultationComponent {
    /**
     * Called once per fragment instance, guarded by the injected flag.
     */
    void injectRecentConsultationsFragment(RecentConsultationsFragment fragment);
}
