/*
 * Opens the consultation history screen for one visit on tap. Two constructors accept either
 * hosting screen, and both store it as the common base fragment, so onClick needs no branch.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;

import app.base.BaseFragment;

/**
 * A visit waiting for its prescription (recent consultations or the older patient home): opens its details.
 */
public final class PrescriptionClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final ModelVisit visit;

    public PrescriptionClickListener(RecentConsultationFragment fragment, ModelVisit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    public PrescriptionClickListener(PatientHomeFragment fragment, ModelVisit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    @Override
    public void onClick(View v) {
        // The same factory flag and tag as the past visit listener, so both paths open the details
        // alike.
        fragment.addScreen(ConsultationHistoryFragment.newInstance(visit, false), "AA");
    }
}
