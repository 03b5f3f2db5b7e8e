/*
 * Routes image-picker choices for PatientProfileFragment: camera starts launchCameraIntent and
 * gallery starts launchGalleryIntent. Choosing file upload has no effect here.
 */
package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ProfileImagePickerCallbacks implements ImagePickerActivity.ImagePickerOptionListener {
    public final PatientProfileFragment fragment;

    public ProfileImagePickerCallbacks(PatientProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTakeCameraSelected() {
        fragment.launchCameraIntent();
    }

    @Override
    public void onChooseGallerySelected() {
        fragment.launchGalleryIntent();
    }

    @Override
    public void onUploadFileSelected() {

    }
}
