/*
 * Opens the follow-up booking for the visit this listener was built with. It adds FollowUpFragment
 * for visit.id through the home fragment's addScreen, under the tag "AE".
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;

/**
 * An upcoming follow-up on the older patient home: opens its booking.
 */
public final class FollowUpClickListener implements View.OnClickListener {
    public final PatientHomeFragment fragment;
    public final ModelVisit visit;

    public FollowUpClickListener(PatientHomeFragment fragment, ModelVisit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    @Override
    public void onClick(View v) {
        fragment.addScreen(FollowUpFragment.newInstance(visit.id), "AE");
    }
}
