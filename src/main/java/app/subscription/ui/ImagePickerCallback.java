/*
 * Routes the image picker's three menu choices to the add-family-member fragment. Camera goes to
 * launchCamera, gallery goes to launchPhotoIntent, and file upload does nothing.
 */
package app.subscription.ui;

import com.alsatix.doctime.ui.activities.ImagePickerActivity;

public final class ImagePickerCallback implements ImagePickerActivity.ImagePickerOptionListener {
    public final AddFamilyMemberFragment fragment;

    public ImagePickerCallback(AddFamilyMemberFragment entAddFamilyMemberFragment) {
        this.fragment = entAddFamilyMemberFragment;
    }

    @Override // com.alsatix.doctime.ui.activities.ImagePickerActivity.ImagePickerOptionListener
    public void onTakeCameraSelected() {
        AddFamilyMemberFragment.launchCamera(this.fragment);
    }

    @Override // com.alsatix.doctime.ui.activities.ImagePickerActivity.ImagePickerOptionListener
    public void onChooseGallerySelected() {
        AddFamilyMemberFragment.launchPhotoIntent(this.fragment);
    }

    /**
     * Upload is accepted but has an empty body, so choosing it triggers no follow-up action.
     */
    @Override // com.alsatix.doctime.ui.activities.ImagePickerActivity.ImagePickerOptionListener
    public void onUploadFileSelected() {
    }
}
