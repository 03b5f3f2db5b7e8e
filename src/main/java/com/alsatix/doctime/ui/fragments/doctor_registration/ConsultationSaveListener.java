/*
 * After the fees are saved, shows the server's message. When the form came from registration it
 * adds UploadNIDFragment; otherwise it pops back. Errors only show a toast.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** The fees stored: registration goes on to the identity photo; an edit goes back. */
public final class ConsultationSaveListener implements ApiClient.ResultCallback {
    public final ConsultationFragment owner;

    public ConsultationSaveListener(ConsultationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(owner.context, message);
        // Only the pop checks for a fragment manager; the registration path adds the screen
        // without that check.
        if (owner.fromRegistration) owner.addScreen(new UploadNIDFragment(), "U");
        else if (owner.getFragmentManager() != null) owner.getFragmentManager().popBackStack();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
