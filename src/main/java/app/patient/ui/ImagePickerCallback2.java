/*
 * Forwards the three choices of the image-picker dialog to FollowUpFragment's photo launcher, each
 * with its own pair of flags: gallery passes (true, true), camera passes (true, false) and file
 * upload passes (false, false).
 */
package app.patient.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ImagePickerCallback2 implements ImagePickerActivity.ImagePickerOptionListener {
    public final FollowUpFragment fragment;

    public ImagePickerCallback2(FollowUpFragment followUpFragment) {
        this.fragment = followUpFragment;
    }

    @Override
    public void onChooseGallerySelected() {
        FollowUpFragment._access$launchPhotoIntent(this.fragment, true, true);
    }

    @Override
    public void onTakeCameraSelected() {
        FollowUpFragment._access$launchPhotoIntent(this.fragment, true, false);
    }

    @Override
    public void onUploadFileSelected() {
        FollowUpFragment._access$launchPhotoIntent(this.fragment, false, false);
    }
}
