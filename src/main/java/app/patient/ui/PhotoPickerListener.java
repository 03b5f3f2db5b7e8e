/*
 * Image-picker choices for AddMemberFragment: gallery calls launchPhotoIntent(false), camera calls
 * launchPhotoIntent(true), and file upload does nothing.
 */
package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class PhotoPickerListener implements ImagePickerActivity.ImagePickerOptionListener {
    public final AddMemberFragment owner;

    /**
     * Upload is offered by the picker interface but is not handled for this screen.
     */
    @Override
    public void onUploadFileSelected() {
    }

    public PhotoPickerListener(AddMemberFragment addMemberFragment) {
        this.owner = addMemberFragment;
    }

    @Override
    public void onChooseGallerySelected() {
        this.owner.launchPhotoIntent(false);
    }

    @Override
    public void onTakeCameraSelected() {
        this.owner.launchPhotoIntent(true);
    }
}
