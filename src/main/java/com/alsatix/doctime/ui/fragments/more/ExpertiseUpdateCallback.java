package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;

/** The expertise was stored: the screen closes and the profile under it is read again; a refusal shows its message. */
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
            // The profile under this screen (its tag "AR") stays as it was drawn: it reads the stored profile again.
            ((ProfileDashboardFragment) fragment.getFragmentManager().findFragmentByTag("AR")).loadProfile();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
