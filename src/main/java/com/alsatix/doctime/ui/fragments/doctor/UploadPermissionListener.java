/*
 * Handles the Dexter result for several permissions. Only when all are granted and the fragment
 * has an activity does it start ImagePickerActivity for a result, passing REQUEST_GALLERY_IMAGE
 * under the extra key a.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

/** With the camera and storage allowed, the camera opens for a photo of the written prescription. */
public final class UploadPermissionListener implements MultiplePermissionsListener {
    public final PostConsultationFragment fragment;

    public UploadPermissionListener(PostConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted() && fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
            intent.putExtra("a", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
            // The activity is started from the fragment, so its result comes back to the fragment
            // under request code 100.
            fragment.startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request continues at once, and no rationale is shown.
        token.continuePermissionRequest();
    }
}
