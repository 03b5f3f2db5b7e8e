package com.alsatix.doctime.prescription.listeners;

import android.util.Log;

import app.ui.base.ApiClient;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;

/** The server marked the visit's prescription as being written: the session now holds a prescription in progress. */
public final class PrescriptionStatusCallback implements ApiClient.ResultCallback {
    public final EPrescriptionTabFragment fragment;

    public PrescriptionStatusCallback(EPrescriptionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        AppSession.getInstance().prescriptionPending = true;
    }

    @Override
    public void onError(String message, String errors) {
        Log.e("Q#_", "prescription status not updated: " + message);
    }
}
