/*
 * Sends a tap on one chamber's delete icon to the profile screen's shared confirmation dialog,
 * tagged CHAMBER with the item's userId so the confirmation knows what to remove.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import app.model.UserProfile;
import com.alsatix.doctime.R;

/** The profile's delete icon on a chamber: the doctor confirms before it is deleted. */
public final class DeleteChamberListener implements View.OnClickListener {
    public final ProfileDashboardFragment fragment;
    public final UserProfile item;

    public DeleteChamberListener(ProfileDashboardFragment fragment, UserProfile item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The prompt is the confirm-delete text, a colon and a space, then the chamber's userName.
        fragment.showConfirmDialog(fragment.getString(R.string.label_delete), fragment.getString(R.string.btn_confirm_delete) + ": " + item.userName,
                ConfirmDeleteListener.CHAMBER, item.userId);
    }
}
