/*
 * A Runnable that reloads iconUrl into the fragment's ivMedType with Glide, doing so only while
 * the fragment is still added.
 */
package com.alsatix.doctime.prescription.listeners;

import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;
import com.bumptech.glide.Glide;

/** Loads the dosage form's icon once more after a failed load. */
public final class ImageRetryRunnable implements Runnable {
    public final EPrescriptionAddMedicineFragment fragment;
    public final String iconUrl;

    public ImageRetryRunnable(EPrescriptionAddMedicineFragment fragment, String iconUrl) {
        this.fragment = fragment;
        this.iconUrl = iconUrl;
    }

    @Override
    public void run() {
        // A delayed run can arrive after the fragment was removed; the check skips the load then.
        if (fragment.isAdded()) {
            Glide.with(fragment.context).load(iconUrl).into(fragment.ivMedType);
        }
    }
}
