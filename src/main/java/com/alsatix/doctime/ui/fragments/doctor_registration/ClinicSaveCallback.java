/*
 * After a clinic save, shows the message and pops the form off the back stack. If the fragment
 * tagged J is a DoctorClinicFragment, its clinics are reloaded. Errors only show a toast.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** A clinic saved: back to the list, which shows the stored clinics again. */
public final class ClinicSaveCallback implements ApiClient.ResultCallback {
    public final ClinicFragment owner;

    public ClinicSaveCallback(ClinicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(owner.context, message);
        // Without a fragment manager, as when detached, nothing more happens after the toast.
        if (owner.getFragmentManager() == null) return;
        owner.getFragmentManager().popBackStack();
        androidx.fragment.app.Fragment list = owner.getFragmentManager().findFragmentByTag("J");
        if (list instanceof DoctorClinicFragment) ((DoctorClinicFragment) list).loadClinics();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
