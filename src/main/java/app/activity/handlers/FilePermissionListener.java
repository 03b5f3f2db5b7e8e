/*
 * Links a Dexter multi-permission request to the image picker screen's PDF flow.
 * onPermissionsChecked launches the system content picker through the activity, and the activity
 * handles what comes back. A rationale prompt never interrupts the flow, and a device without a
 * suitable picker gets an error toast instead of a crash.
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
 * Opens the document picker for a PDF only when every requested permission is granted; otherwise
 * nothing happens. The result comes back under REQUEST_PDF.
 */
public final class FilePermissionListener implements MultiplePermissionsListener {
    public final ImagePickerActivity activity;

    public FilePermissionListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        try {
            if (report.areAllPermissionsGranted()) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                // CATEGORY_OPENABLE limits the choices to documents that can be opened as a
                // stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                this.activity.startActivityForResult(intent, ImagePickerActivity.REQUEST_PDF);
            }
        } catch (ActivityNotFoundException unused) {
            ToastHelper.error(this.activity.getApplicationContext(), "No app found to pick files");
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Resumes the request at once, so no rationale screen is shown before the system dialog.
        token.continuePermissionRequest();
    }
}
