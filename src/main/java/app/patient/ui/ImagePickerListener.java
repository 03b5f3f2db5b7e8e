/*
 * Maps the image picker's option callbacks onto the edit-member fragment: camera and gallery both
 * call launchPhotoIntent and differ only in the flag passed.
 */
package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ImagePickerListener implements ImagePickerActivity.ImagePickerOptionListener {

    public ImagePickerListener(EditMemberFragment editMemberFragment) {
        this.owner = editMemberFragment;
    }

    @Override
    public void onTakeCameraSelected() {
        // true selects the camera path.
        owner.launchPhotoIntent(true);
    }

    @Override
    public void onChooseGallerySelected() {
        // false selects the gallery path.
        owner.launchPhotoIntent(false);
    }

    @Override
    public void onUploadFileSelected() {
    }

    public final EditMemberFragment owner;
}
