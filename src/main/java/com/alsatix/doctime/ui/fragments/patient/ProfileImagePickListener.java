/*
 * Turns the option chosen in the picker dialog into a launch of ImagePickerActivity for the
 * profile screen. Camera and gallery pass their own request codes and ask for a 1:1 crop, and the
 * upload-file option does nothing. The picked image comes back to the fragment's activity result
 * under request code 100.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Intent;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

/**
 * The patient profile's photo: the picker opens on the camera or the gallery, square, and hands the
 * picture back to the profile (request 100).
 */
public final class ProfileImagePickListener implements ImagePickerActivity.ImagePickerOptionListener {
    public final PatientProfileFragment fragment;

    public ProfileImagePickListener(PatientProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTakeCameraSelected() {
        open(ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void onChooseGallerySelected() {
        open(ImagePickerActivity.REQUEST_GALLERY_IMAGE);
    }

    @Override
    public void onUploadFileSelected() {
    }

    public void open(int request) {
        // A detached fragment has no activity to build the intent from, so the pick is dropped.
        if (fragment.getActivity() == null) return;
        Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
        // Carries which source, camera or gallery, the picker should open.
        intent.putExtra("a", request);
        intent.putExtra(ImagePickerActivity.INTENT_USE_ASPECT_RATIO, true);
        intent.putExtra(ImagePickerActivity.INTENT_ASPECT_RATIO_X, 1);
        // Both ratio parts are 1, which makes the crop square.
        intent.putExtra(ImagePickerActivity.INTENT_ASPECT_RATIO_Y, 1);
        fragment.startActivityForResult(intent, 100);
    }
}
