/*
 * Handles the outcome of a Dexter multi-permission request for the fragment. When every permission
 * is granted, it opens the image picker options, unless the fragment already has 10 or more
 * attachments, in which case it shows an error toast. A separate check shows a second error toast
 * when any permission is permanently denied. A rationale request is always continued at once.
 */
package app.patient.ui2;

import android.content.Context;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsListener implements MultiplePermissionsListener {

    public final PatientInformationFragment fragment;

    public PermissionsListener(PatientInformationFragment patientInformationFragment) {
        this.fragment = patientInformationFragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The limit is inclusive: with 9 attachments the picker opens, and with 10 the toast
            // is shown instead.
            if (PatientInformationFragment._access$getTotalAttachments(this.fragment) >= 10) {
                Context mContext = this.fragment.getMContext();
                String limitMessage;
                String firstName = this.fragment.getFirstName();
                // The toast text is whatever getFirstName returns when it is non-empty; otherwise
                // it is the maximum-attachment string resource, which needs a non-null context.
                if (firstName == null || firstName.length() == 0) {
                    Context context = this.fragment.getMContext();
                    Intrinsics.checkNotNull(context);
                    limitMessage = context.getString(StringResourceIds.message_maximum_attachment);
                } else {
                    limitMessage = this.fragment.getFirstName();
                }
                ToastHelper.error(mContext, limitMessage, false);
            } else {
                PatientInformationFragment._access$showImagePickerOptions(this.fragment);
            }
        }
        // This check is independent of the grant branch above, so it runs whether or not the
        // picker was opened.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Context mContext = this.fragment.getMContext();
            PatientInformationFragment patientInformationFragment = this.fragment;
            String deniedMessage;
            String lastName = patientInformationFragment.getLastName();
            // The message is chosen the same way as above: getLastName's value when it is
            // non-empty, otherwise the permanently-denied string resource.
            if (lastName == null || lastName.length() == 0) {
                Context context = patientInformationFragment.getMContext();
                Intrinsics.checkNotNull(context);
                deniedMessage = context.getString(StringResourceIds.message_permission_permanently_denied);
            } else {
                deniedMessage = patientInformationFragment.getLastName();
            }
            ToastHelper.error(mContext, deniedMessage);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Continuing straight away lets Dexter proceed with the system prompt without first
        // showing any rationale to the user.
        permissionToken.continuePermissionRequest();
    }
}
