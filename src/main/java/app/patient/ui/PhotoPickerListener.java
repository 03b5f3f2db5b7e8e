package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

/**
 * Routes the picker choices to launchPhotoIntent. Gallery passes false and camera passes true.
 * File upload does nothing.
 */
public final class PhotoPickerListener implements ImagePickerActivity.ImagePickerOptionListener {
    public final AddMemberFragment owner;

    @Override
    public void onUploadFileSelected() {
    }

    public PhotoPickerListener(AddMemberFragment addMemberFragment) {
        this.owner = addMemberFragment;
    }

    @Override
    public void onChooseGallerySelected() {
        AddMemberFragment._access$launchPhotoIntent(this.owner, false);
    }

    @Override
    public void onTakeCameraSelected() {
        AddMemberFragment._access$launchPhotoIntent(this.owner, true);
    }
}
