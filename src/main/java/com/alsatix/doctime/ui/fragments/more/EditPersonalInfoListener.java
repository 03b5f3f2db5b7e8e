package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;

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
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().popBackStack();
            // The profile under this screen (its tag "AR"), when opened from there, reads the stored profile again.
            ProfileDashboardFragment profile = (ProfileDashboardFragment) fragment.getFragmentManager().findFragmentByTag("AR");
            if (profile != null) profile.loadProfile();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
