/*
 * Retries the prescription image by loading prescriptionUrl into imgPrescription with Glide, and
 * skips the retry when the fragment is no longer added.
 */
package com.alsatix.doctime.prescription.listeners;

import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;
import com.bumptech.glide.Glide;

/** Loads the prescription's image once more after a failed load. */
public final class ReloadImageRunnable implements Runnable {
    public final EPrescriptionTabFragment fragment;

    public ReloadImageRunnable(EPrescriptionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The isAdded check keeps a delayed retry from using a fragment that has left its
        // activity.
        if (fragment.isAdded()) {
            Glide.with(fragment.context).load(fragment.prescriptionUrl).into(fragment.imgPrescription);
        }
    }
}
