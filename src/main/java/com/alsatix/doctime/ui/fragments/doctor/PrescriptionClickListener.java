/*
 * Handles a tap on a queue entry's prescription icon. It records that entry's visit id on the
 * fragment, hides the dashboard's top bar and bottom nav, and shows the download preview layout.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import com.alsatix.doctime.models.QueueEntry;
import com.alsatix.doctime.ui.activities.DashboardActivity;

/** The open queue row's prescription icon: the prescription preview covers the screen (its close brings the bars back). */
public final class PrescriptionClickListener implements View.OnClickListener {
    public final PatientQueueFragment fragment;
    public final QueueEntry queueEntry;

    public PrescriptionClickListener(PatientQueueFragment fragment, QueueEntry queueEntry) {
        this.fragment = fragment;
        this.queueEntry = queueEntry;
    }

    @Override
    public void onClick(View view) {
        // The id is kept on the fragment as a string and overwrites any earlier selection.
        fragment.selectedVisitId = String.valueOf(queueEntry.visit.id);
        // The bars are hidden only while the fragment has an activity, but the preview opens
        // either way.
        if (fragment.getActivity() != null) {
            ((DashboardActivity) fragment.getActivity()).hideTopBar();
            ((DashboardActivity) fragment.getActivity()).hideBottomNav();
        }
        fragment.layoutDownloadPreviewRoot.setVisibility(View.VISIBLE);
    }
}
