/*
 * Forwards the picker's camera and gallery choices to EntAddFamilyMemberFragment.openImagePicker,
 * passing true for the camera and false for the gallery; the file-upload choice does nothing.
 */
package com.alsatix.doctime.enterprise.fragments;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

/** The member's photo is taken with the camera or chosen in the gallery. */
public final class ImagePickerOptionListener implements ImagePickerActivity.ImagePickerOptionListener {
    public final EntAddFamilyMemberFragment fragment;

    public ImagePickerOptionListener(EntAddFamilyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTakeCameraSelected() {
        EntAddFamilyMemberFragment.openImagePicker(fragment, true);
    }

    @Override
    public void onChooseGallerySelected() {
        EntAddFamilyMemberFragment.openImagePicker(fragment, false);
    }

    @Override
    public void onUploadFileSelected() {
    }
}
