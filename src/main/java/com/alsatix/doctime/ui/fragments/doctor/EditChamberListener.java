/*
 * Opens doctor registration from the profile screen's chamber edit icon. It passes the fixed code
 * "J" under the "ac" extra, the same key that the queue dialog fills with its queueType.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.Intent;
import android.view.View;

import app.model.UserProfile;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

/** The profile's edit icon on a chamber: registration opens at that step. */
public final class EditChamberListener implements View.OnClickListener {
    public final ProfileDashboardFragment fragment;
    public final UserProfile item;

    public EditChamberListener(ProfileDashboardFragment fragment, UserProfile item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the fragment's context field rather than from getActivity.
        Intent intent = new Intent(fragment.context, DoctorRegistrationActivity.class);
        intent.putExtra("ac", "J");
        fragment.startActivity(intent);
    }
}
