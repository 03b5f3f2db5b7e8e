package com.alsatix.doctime.ui.fragments.doctor;

/** Once the pad is laid out, clear and save follow whether anything is drawn on it. */
public final class SignatureSetupTask implements Runnable {
    public final SignatureFragment fragment;

    public SignatureSetupTask(SignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setButtonsEnabled(!fragment.signaturePad.isEmpty());
    }
}
