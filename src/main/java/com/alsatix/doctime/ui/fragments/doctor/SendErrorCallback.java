package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import network.api2.ApiCallHelper;
import okhttp3.ResponseBody;

/** A message the server refused: its message shows and the attachments are cleared. */
public final class SendErrorCallback implements ApiCallHelper.ErrorCallback {
    public final ChatFragment fragment;

    public SendErrorCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        fragment.attachmentCount = 0;
        fragment.attachments = new okhttp3.MultipartBody.Part[12];
        ToastHelper.error(fragment.context, message);
    }
}
