/*
 * Handles the result of a multi-permission request for ImagePickerActivity. When every permission
 * is granted, it names a new camera file from the current time and asks the system camera to write
 * its picture to the activity's URI for that file. It then starts the camera for result with
 * request code 0. Partial denial does nothing, and a rationale request simply lets the permission
 * flow continue.
 */
package app.activity.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import java.util.List;

import app.cart.listener.ToastHelper;

public final class ImagePermissionListener implements MultiplePermissionsListener {
    public final ImagePickerActivity activity;

    public ImagePermissionListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        try {
            if (report.areAllPermissionsGranted()) {
                // The name is stored in the static cameraFileName shared with ImagePickerActivity;
                // a clock reading of 123456 ms gives "123456.jpg".
                ImagePickerActivity.cameraFileName = System.currentTimeMillis() + ".jpg";
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", this.activity.getCameraUri(ImagePickerActivity.cameraFileName));
                this.activity.startActivityForResult(intent, 0);
            }
        } catch (ActivityNotFoundException unused) {
            ToastHelper.error(this.activity.getApplicationContext(), this.activity.getString(R.string.message_no_camera_app_found));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
