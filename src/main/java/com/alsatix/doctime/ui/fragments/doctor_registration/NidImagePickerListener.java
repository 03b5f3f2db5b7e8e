/*
 * Picker-option listener for the identity photo. The camera and gallery choices both start the
 * image picker activity from the upload fragment with request code 100, passing source 1 for the
 * camera and 0 for the gallery. The file-upload choice does nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.content.Intent;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

/** Opens the image picker on the camera or the gallery; the picked photo comes back as result 100. */
public final class NidImagePickerListener implements ImagePickerActivity.ImagePickerOptionListener {
    public final UploadNIDFragment fragment;

    public NidImagePickerListener(UploadNIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTakeCameraSelected() {
        open(1);
    }

    @Override
    public void onChooseGallerySelected() {
        open(0);
    }

    @Override
    public void onUploadFileSelected() {
    }

    public void open(int source) {
        Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
        intent.putExtra("a", source);
        intent.putExtra("d", false);
        // Started from the fragment, so the result arrives in the fragment's onActivityResult with
        // request code 100.
        fragment.startActivityForResult(intent, 100);
    }
}
