/*
 * Turns each option of the image picker dialog into one launchPhotoIntent call on the fragment,
 * with the two flags choosing the source.
 */
package app.patient.ui2;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ImagePickerListener implements ImagePickerActivity.ImagePickerOptionListener {

    public final PatientInformationFragment fragment;

    public ImagePickerListener(PatientInformationFragment patientInformationFragment) {
        this.fragment = patientInformationFragment;
    }

    @Override
    public void onTakeCameraSelected() {
        // The three options pass different flag pairs: camera (true, false), gallery (true, true)
        // and file upload (false, false).
        this.fragment.launchPhotoIntent(true, false);
    }

    @Override
    public void onChooseGallerySelected() {
        this.fragment.launchPhotoIntent(true, true);
    }

    @Override
    public void onUploadFileSelected() {
        this.fragment.launchPhotoIntent(false, false);
    }
}
