package com.alsatix.doctime.ui.fragments.doctor;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

/** The picker's choice opens the camera, the gallery or the files for the chat's attachment. */
public final class ImagePickerCallback implements ImagePickerActivity.ImagePickerOptionListener {
    public final ChatFragment fragment;

    public ImagePickerCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTakeCameraSelected() {
        ChatFragment.openImagePicker(fragment, true, true);
    }

    @Override
    public void onChooseGallerySelected() {
        ChatFragment.openImagePicker(fragment, true, false);
    }

    @Override
    public void onUploadFileSelected() {
        ChatFragment.openImagePicker(fragment, false, false);
    }
}
