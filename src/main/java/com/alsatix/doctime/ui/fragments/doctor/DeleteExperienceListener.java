/*
 * Sends a tap on one experience's delete icon to the profile screen's shared confirmation dialog,
 * tagged EXPERIENCE with the item's experienceId so the confirmation knows what to remove.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import app.model.WorkExperience;
import com.alsatix.doctime.R;

/** The profile's delete icon on a experience: the doctor confirms before it is deleted. */
public final class DeleteExperienceListener implements View.OnClickListener {
    public final ProfileDashboardFragment fragment;
    public final WorkExperience item;

    public DeleteExperienceListener(ProfileDashboardFragment fragment, WorkExperience item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The prompt is the confirm-delete text, a colon and a space, then the organizationName.
        fragment.showConfirmDialog(fragment.getString(R.string.label_delete), fragment.getString(R.string.btn_confirm_delete) + ": " + item.organizationName,
                ConfirmDeleteListener.EXPERIENCE, item.experienceId);
    }
}
