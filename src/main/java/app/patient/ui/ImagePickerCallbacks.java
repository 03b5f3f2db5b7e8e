/*
 * Turns the three picker choices into AddPatientFragment.launchPhotoIntent calls: camera passes
 * (true, false), gallery passes (true, true), and file upload passes (false, false).
 */
package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ImagePickerCallbacks implements ImagePickerActivity.ImagePickerOptionListener {
    public final AddPatientFragment fragment;

    public ImagePickerCallbacks(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTakeCameraSelected() {
        fragment.launchPhotoIntent(true, false);
    }

    @Override
    public void onChooseGallerySelected() {
        fragment.launchPhotoIntent(true, true);
    }

    @Override
    public void onUploadFileSelected() {
        // File upload is the only choice that passes false as the first flag.
        fragment.launchPhotoIntent(false, false);
    }
}
