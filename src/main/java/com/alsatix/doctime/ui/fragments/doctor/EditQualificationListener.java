/*
 * Opens doctor registration from the profile screen's qualification edit icon. It passes the fixed
 * code "F" under the "ac" extra, the same key that the queue dialog fills with its queueType.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.Intent;
import android.view.View;

import app.model.EducationInfo;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

/** The profile's edit icon on a qualification: registration opens at that step. */
public final class EditQualificationListener implements View.OnClickListener {
    public final ProfileDashboardFragment fragment;
    public final EducationInfo item;

    public EditQualificationListener(ProfileDashboardFragment fragment, EducationInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the fragment's context field rather than from getActivity.
        Intent intent = new Intent(fragment.context, DoctorRegistrationActivity.class);
        intent.putExtra("ac", "F");
        fragment.startActivity(intent);
    }
}
