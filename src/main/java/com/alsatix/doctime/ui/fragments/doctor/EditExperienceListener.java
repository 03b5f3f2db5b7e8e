/*
 * Opens doctor registration from the profile screen's experience edit icon. It passes the fixed
 * code "H" under the "ac" extra, the same key that the queue dialog fills with its queueType.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.Intent;
import android.view.View;

import app.model.WorkExperience;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

/** The profile's edit icon on a experience: registration opens at that step. */
public final class EditExperienceListener implements View.OnClickListener {
    public final ProfileDashboardFragment fragment;
    public final WorkExperience item;

    public EditExperienceListener(ProfileDashboardFragment fragment, WorkExperience item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the fragment's context field rather than from getActivity.
        Intent intent = new Intent(fragment.context, DoctorRegistrationActivity.class);
        intent.putExtra("ac", "H");
        fragment.startActivity(intent);
    }
}
