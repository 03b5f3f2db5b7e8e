/*
 * Click handler for an experience row: it opens an experience form as a new screen, filled with
 * the session's experience at this row's index.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;

/** Opens the post in its form to update it. */
public final class EditClickListener implements View.OnClickListener {
    public final DoctorExperienceFragment fragment;
    public final int index;

    public EditClickListener(DoctorExperienceFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The index must still be valid in the session list when tapped; if a reload has shrunk
        // the list, get throws.
        fragment.addScreen(ExperienceFragment.newInstance(true, 2, com.alsatix.doctime.common.AppSession.experiences.get(index)), "I");
    }
}
