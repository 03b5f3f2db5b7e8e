/*
 * Forwards the three image picker choices to PatientInfoFragment.launchPhotoIntent as a pair of
 * flags: gallery passes (true, true), camera passes (true, false) and file upload passes (false,
 * false).
 */
package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ImagePickerCallback implements ImagePickerActivity.ImagePickerOptionListener {
    public final PatientInfoFragment fragment;

    public ImagePickerCallback(PatientInfoFragment patientInfoFragment) {
        this.fragment = patientInfoFragment;
    }

    @Override
    public void onChooseGallerySelected() {
        this.fragment.launchPhotoIntent(true, true);
    }

    @Override
    public void onTakeCameraSelected() {
        this.fragment.launchPhotoIntent(true, false);
    }

    @Override
    public void onUploadFileSelected() {
        this.fragment.launchPhotoIntent(false, false);
    }
}
