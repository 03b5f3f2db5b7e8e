/*
 * Handles the outcome of the image permission request for the follow-up screen. When a rationale
 * is due it keeps the request going without showing anything. Once permissions are checked, a full
 * grant either opens the image picker options or, at 10 or more attachments, shows the attachment
 * limit error. A permanent denial shows the permission-denied message.
 */
package app.patient.ui;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.cart.listener.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePermissionListener implements MultiplePermissionsListener {
    public final FollowUpFragment fragment;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // Continuing lets the system dialog appear again, with no explanation shown in between.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        if (report.areAllPermissionsGranted()) {
            // The attachment limit is checked only after the grant. At 10 attachments or more, the
            // picker stays closed and the limit error is shown without the extra flag that the
            // denied toast omits.
            if (this.fragment.getTotalAttachments() >= 10) {
                ToastHelper.error(this.fragment.getMContext(), this.fragment.maxAttachmentMessage, false);
            } else {
                this.fragment.showImagePickerOptions();
            }
        }
        // This check does not depend on the one above. A partial grant with one permanent denial
        // skips the picker and shows only this error.
        if (report.isAnyPermissionPermanentlyDenied()) {
            ToastHelper.error(this.fragment.getMContext(), this.fragment.permissionDeniedMessage);
        }
    }

    public ImagePermissionListener(FollowUpFragment followUpFragment) {
        this.fragment = followUpFragment;
    }
}
