/*
 * Maps the three choices from the image picker sheet onto the special-fee fragment's
 * launchPhotoIntent(boolean, boolean) call. Camera and gallery share a true first argument and
 * differ only in the second. File upload passes false for both.
 */
package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ImagePickerCallbackHandler implements ImagePickerActivity.ImagePickerOptionListener {
    public final SpecialFeeConsultationFragment owner;

    @Override
    public void onChooseGallerySelected() {
        this.owner.launchPhotoIntent(true, true);
    }

    @Override
    public void onTakeCameraSelected() {
        this.owner.launchPhotoIntent(true, false);
    }

    @Override
    public void onUploadFileSelected() {
        this.owner.launchPhotoIntent(false, false);
    }

    public ImagePickerCallbackHandler(SpecialFeeConsultationFragment specialFeeConsultationFragment) {
        this.owner = specialFeeConsultationFragment;
    }
}
