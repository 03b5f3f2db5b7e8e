/*
 * Result callback for saving a degree form. Success shows the message, pops the form, then
 * refreshes whichever of two screens is present: the qualification list tagged "F" and the profile
 * dashboard tagged "AR". Failure only shows the error.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;

/** A degree saved: back to the list, or the profile (its tag "AR"), which shows the stored degrees again. */
public final class QualificationSavedListener implements ApiClient.ResultCallback {
    public final QualificationFragment owner;

    public QualificationSavedListener(QualificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(owner.context, message);
        // Without a fragment manager the form is detached, so nothing is popped or refreshed.
        if (owner.getFragmentManager() == null) return;
        owner.getFragmentManager().popBackStack();
        // The two lookups are independent: either screen, both or neither may be found, and each
        // refresh runs only when its tag resolves to the expected type.
        androidx.fragment.app.Fragment list = owner.getFragmentManager().findFragmentByTag("F");
        if (list instanceof ProfessionalQualificationFragment) ((ProfessionalQualificationFragment) list).loadQualifications();
        androidx.fragment.app.Fragment profile = owner.getFragmentManager().findFragmentByTag("AR");
        if (profile instanceof ProfileDashboardFragment) ((ProfileDashboardFragment) profile).loadProfile();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
