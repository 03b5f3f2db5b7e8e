package com.alsatix.doctime.enterprise.fragments;

import app.cart.listener.ToastHelper;

import network.api2.ApiCallHelper;

import okhttp3.ResponseBody;

/** The member was refused: the server's message shows and the form stays. */
public final class SaveMemberErrorCallback implements ApiCallHelper.ErrorCallback {
    public final EntAddFamilyMemberFragment fragment;

    public SaveMemberErrorCallback(EntAddFamilyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        ToastHelper.error(fragment.context, message);
    }
}
