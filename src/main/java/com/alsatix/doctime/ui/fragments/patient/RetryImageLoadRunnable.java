/*
 * When run, reloads the prescription URL into the screen's image view with Glide, and does nothing
 * once the fragment is detached.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.bumptech.glide.Glide;

/**
 * Loads the prescription's image once more after a failed load.
 */
public final class RetryImageLoadRunnable implements Runnable {
    public final PrescriptionFragment fragment;
    public final String prescriptionUrl;

    public RetryImageLoadRunnable(PrescriptionFragment fragment, String prescriptionUrl) {
        this.fragment = fragment;
        this.prescriptionUrl = prescriptionUrl;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) Glide.with(fragment.context).load(prescriptionUrl).into(fragment.imgPrescription);
    }
}
