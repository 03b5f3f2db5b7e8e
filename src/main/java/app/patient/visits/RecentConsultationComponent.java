package app.patient.visits;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment;

public interface RecentConsultationComponent {
    /**
     * Called from BaseBindingHiltFragment.inject(), at most once per fragment instance.
     */
    void injectRecentConsultationsFragment(RecentConsultationsFragment fragment);
}
