/*
 * Opens the consultation history screen for the visit given at construction, passing false to its
 * factory, when the row is tapped.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;

/**
 * A past consultation's row: opens its details.
 */
public final class PastVisitClickListener implements View.OnClickListener {
    public final RecentConsultationFragment fragment;
    public final ModelVisit visit;

    public PastVisitClickListener(RecentConsultationFragment fragment, ModelVisit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    @Override
    public void onClick(View v) {
        fragment.addScreen(ConsultationHistoryFragment.newInstance(visit, false), "AA");
    }
}
