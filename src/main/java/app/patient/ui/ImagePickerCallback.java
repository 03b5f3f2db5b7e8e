package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

/**
 * Routes each picker option to launchPhotoIntent with a fixed flag pair: gallery (true, true),
 * camera (true, false), file (false, false).
 */
public final class ImagePickerCallback implements ImagePickerActivity.ImagePickerOptionListener {
    public final PatientInfoFragment fragment;

    public ImagePickerCallback(PatientInfoFragment patientInfoFragment) {
        this.fragment = patientInfoFragment;
    }

    @Override
    public void onChooseGallerySelected() {
        PatientInfoFragment._access$launchPhotoIntent(this.fragment, true, true);
    }

    @Override
    public void onTakeCameraSelected() {
        PatientInfoFragment._access$launchPhotoIntent(this.fragment, true, false);
    }

    @Override
    public void onUploadFileSelected() {
        PatientInfoFragment._access$launchPhotoIntent(this.fragment, false, false);
    }
}
