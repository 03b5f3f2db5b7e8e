package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;

/**
 * A visit waiting for its prescription: opens its details.
 */
public final class PrescriptionClickListener implements View.OnClickListener {
    public final RecentConsultationFragment fragment;
    public final ModelVisit visit;

    public PrescriptionClickListener(RecentConsultationFragment fragment, ModelVisit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    @Override
    public void onClick(View v) {
        fragment.addScreen(ConsultationHistoryFragment.newInstance(visit, false), "AA");
    }
}
