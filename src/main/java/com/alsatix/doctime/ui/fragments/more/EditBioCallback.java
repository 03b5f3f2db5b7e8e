package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;

/**
 * The bio was stored: the session's doctor holds the new text, the server's message shows and the
 * screen closes; a refusal shows the server's message.
 */
public final class EditBioCallback implements ApiClient.ResultCallback {
    public final EditBioFragment fragment;

    public EditBioCallback(EditBioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        AppSession.getInstance().currentUser.doctor.bio = fragment.etBio.getText().toString();
        AppSession.getInstance().refreshRequired = true;
        ToastHelper.success(fragment.context, message);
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
