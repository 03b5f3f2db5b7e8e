/*
 * Handles Dexter permission results for PatientInfoFragment's attachments. When every permission
 * is granted, it shows the limit toast if ten or more attachments exist, and otherwise opens the
 * image picker options. Separately, any permanently denied permission shows a denial toast. Both
 * toasts use the fragment's own message when it is set and fall back to a string resource when
 * that message is null or empty.
 */
package app.patient.ui;

import android.content.Context;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PatientInfoPermissionListener implements MultiplePermissionsListener {
    public final PatientInfoFragment fragment;

    /**
     * Continues the request at once without showing any rationale.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        permissionToken.continuePermissionRequest();
    }

    public PatientInfoPermissionListener(PatientInfoFragment patientInfoFragment) {
        this.fragment = patientInfoFragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        boolean areAllPermissionsGranted = multiplePermissionsReport.areAllPermissionsGranted();
        PatientInfoFragment patientInfoFragment = this.fragment;
        if (areAllPermissionsGranted) {
            // The limit is checked only after every permission is granted. With any permission
            // missing, neither the picker nor the limit toast appears.
            if (patientInfoFragment.getTotalAttachments() >= 10) {
                Context mContext = patientInfoFragment.getMContext();
                String limitMessage = patientInfoFragment.maximumAttachmentMessage;
                // The fallback resolves the message_maximum_attachment resource and throws if the
                // context is null at that point.
                if (limitMessage == null || limitMessage.length() == 0) {
                    Context mContext2 = patientInfoFragment.getMContext();
                    Intrinsics.checkNotNull(mContext2);
                    limitMessage = mContext2.getString(StringResourceIds.message_maximum_attachment);
                }
                ToastHelper.error(mContext, limitMessage, false);
            } else {
                patientInfoFragment.showImagePickerOptions();
            }
        }
        // Checked independently of the grant result above, with the same fallback pattern for the
        // denial text.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Context mContext3 = patientInfoFragment.getMContext();
            String deniedMessage = patientInfoFragment.permissionDeniedMessage;
            if (deniedMessage == null || deniedMessage.length() == 0) {
                Context mContext4 = patientInfoFragment.getMContext();
                Intrinsics.checkNotNull(mContext4);
                deniedMessage = mContext4.getString(StringResourceIds.message_permission_permanently_denied);
            }
            ToastHelper.error(mContext3, deniedMessage);
        }
    }
}
