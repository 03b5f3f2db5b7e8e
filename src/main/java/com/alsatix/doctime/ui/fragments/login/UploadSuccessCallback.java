package com.alsatix.doctime.ui.fragments.login;

import com.google.gson.internal.LinkedTreeMap;

import network.api2.ApiCallHelper;

/** The profile photo was stored: the dialog closes and the onboarding ends where the user type goes. */
public final class UploadSuccessCallback implements ApiCallHelper.CompletionCallback {
    public final UploadProfilePictureFragment fragment;

    public UploadSuccessCallback(UploadProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        fragment.progressDialog.dismiss();
        fragment.finishOnboarding();
    }
}
