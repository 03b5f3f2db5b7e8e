package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/**
 * Once the prescription is uploaded, the waiting layout gives way to the prescription's.
 */
public final class UiRefreshRunnable implements Runnable {
    public final PrescriptionFragment fragment;

    public UiRefreshRunnable(PrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.prescriptionLoadingLayout.setVisibility(View.GONE);
        fragment.prescriptionLayout.setVisibility(View.VISIBLE);
    }
}
