/*
 * A task that puts the not-available placeholder into the chat fragment's prescription image.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.model.ModelMessage;

/** An attachment's image that failed to load is asked for once more. */
public final class PrescriptionLoadRetry implements Runnable {
    public final ChatFragment fragment;
    public final ModelMessage.Attachment attachment;

    public PrescriptionLoadRetry(ChatFragment fragment, ModelMessage.Attachment attachment) {
        this.fragment = fragment;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        // It acts only while the fragment is attached and a message is still selected, so a closed
        // preview is left untouched.
        if (fragment.isAdded() && fragment.selectedMessage != null) {
            fragment.imgPrescription.setImageResource(com.alsatix.doctime.R.drawable.img_not_available);
        }
    }
}
