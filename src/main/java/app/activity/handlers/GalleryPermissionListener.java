/*
 * Links a Dexter multi-permission request to the image picker screen's gallery flow.
 * onPermissionsChecked launches the system content picker for any image type through the activity,
 * which handles what comes back. A rationale prompt never interrupts the flow, and a missing
 * picker app yields an error toast rather than a crash.
 */
package app.activity.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import java.util.List;

import app.cart.listener.ToastHelper;

/**
 * Opens the gallery picker (one or several images) only when every requested permission is
 * granted; otherwise nothing happens. The result comes back under REQUEST_GALLERY_IMAGE.
 */
public final class GalleryPermissionListener implements MultiplePermissionsListener {
    public final ImagePickerActivity activity;

    public GalleryPermissionListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        try {
            if (report.areAllPermissionsGranted()) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Lets the picker return several images, which then arrive as ClipData instead of
                // a single data URI. Pickers may ignore this flag.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                this.activity.startActivityForResult(intent, ImagePickerActivity.REQUEST_GALLERY_IMAGE);
            }
        } catch (ActivityNotFoundException unused) {
            ToastHelper.error(this.activity.getApplicationContext(), "No app found to pick images");
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
