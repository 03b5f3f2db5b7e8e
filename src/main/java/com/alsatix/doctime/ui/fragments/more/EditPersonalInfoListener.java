package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.ModelUser;

/** The profile was stored: the answered user is kept as the session's, the message shows, the screen closes. */
public final class EditPersonalInfoListener implements ApiClient.ResultCallback {
    public final EditPersonalInfoFragment fragment;

    public EditPersonalInfoListener(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        ModelUser user = AppPreferences.gson().fromJson(data, ModelUser.class);
        AppPreferences.setUser(fragment.context, user);
        AppSession.getInstance().currentUser = user;
        AppSession.getInstance().refreshRequired = true;
        ToastHelper.success(fragment.context, message);
        fragment.onBackPressed();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
