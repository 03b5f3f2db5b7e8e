/*
 * A click handler for one upcoming follow-up row of RecentConsultationFragment. It keeps the row's
 * visit and, on click, adds a FollowUpFragment built from that visit's id to the fragment's
 * screens under the tag "AE".
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;

/**
 * An upcoming follow-up's row: opens the follow-up booking for that visit.
 */
public final class UpComingFollowUpClickListener implements View.OnClickListener {
    public final RecentConsultationFragment fragment;
    public final ModelVisit visit;

    public UpComingFollowUpClickListener(RecentConsultationFragment fragment, ModelVisit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    @Override
    public void onClick(View v) {
        fragment.addScreen(FollowUpFragment.newInstance(visit.id), "AE");
    }
}
