package com.alsatix.doctime.ui.fragments.doctor;

import app.ui.base.ApiClient;

/** The visit's prescription step is closed without an image: the upload's result shows once the account is checked. */
public final class PrescriptionUploadCallback implements ApiClient.ResultCallback {
    public final UploadPrescriptionFragment fragment;

    public PrescriptionUploadCallback(UploadPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        fragment.requestAccountStatus(false);
    }

    @Override
    public void onError(String message, String errors) {
        fragment.requestAccountStatus(true);
    }
}
