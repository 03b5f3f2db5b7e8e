package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;

/** The expertise was stored: the profile is read again when next shown and the screen closes; a refusal shows its message. */
public final class ExpertiseUpdateCallback implements ApiClient.ResultCallback {
    public final EditExpertiseFragment fragment;

    public ExpertiseUpdateCallback(EditExpertiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        AppSession.getInstance().refreshRequired = true;
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
