/*
 * Handles both the permission check and the picker choice for the profile picture. Once every
 * requested permission is granted, it shows the picker's options with itself as their listener. A
 * camera or gallery choice then starts the image picker activity from the profile picture fragment
 * with request code 100.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.content.Intent;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** With the camera and storage allowed, the picker's options open; the picked photo comes back as result 100. */
public final class CameraPermissionListener implements MultiplePermissionsListener, ImagePickerActivity.ImagePickerOptionListener {
    public final UploadProfilePictureFragment fragment;

    public CameraPermissionListener(UploadProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any permission is denied nothing opens and no message shows; the activity check keeps
        // the options from opening for a detached fragment.
        if (report.areAllPermissionsGranted() && fragment.getActivity() != null) {
            ImagePickerActivity.showImagePickerOptions(fragment.getActivity(), false, this);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the request lets the permission prompt go ahead instead of stopping at the
        // rationale step.
        token.continuePermissionRequest();
    }

    @Override
    public void onTakeCameraSelected() {
        // Source 1 is passed for the camera and 0 for the gallery, the same values the
        // identity-photo picker uses.
        openPicker(1);
    }

    @Override
    public void onChooseGallerySelected() {
        openPicker(0);
    }

    @Override
    public void onUploadFileSelected() {
    }

    private void openPicker(int source) {
        Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
        intent.putExtra("a", source);
        intent.putExtra("b", 1);
        intent.putExtra("c", 1);
        intent.putExtra("i", true);
        // Started from the fragment, so the result comes back to the fragment's onActivityResult
        // with code 100.
        fragment.startActivityForResult(intent, 100);
    }
}
