/*
 * Acts as the Dexter permission callback for SpecialFeeConsultationFragment and opens the image
 * picker options once permissions are granted and the attachment limit allows it. The combined
 * image and PDF count is checked before the grant result, so at ten or more attachments only the
 * limit message appears, even with every permission granted. A separate check afterwards shows the
 * denied message whenever any permission is permanently denied.
 */
package app.patient.ui;

import app.cart.listener.ToastHelper;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AttachmentPermissionListener implements MultiplePermissionsListener {
    public final SpecialFeeConsultationFragment fragment;

    /**
     * Continues the request at once without showing any rationale to the user.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        permissionToken.continuePermissionRequest();
    }

    public AttachmentPermissionListener(SpecialFeeConsultationFragment specialFeeConsultationFragment) {
        this.fragment = specialFeeConsultationFragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        SpecialFeeConsultationFragment specialFeeConsultationFragment = this.fragment;
        // Example: 7 images and 3 PDFs make 10, so the limit toast shows and the picker does not
        // open.
        if (specialFeeConsultationFragment.imageCount + specialFeeConsultationFragment.pdfCount >= 10) {
            ToastHelper.error(specialFeeConsultationFragment.getMContext(), specialFeeConsultationFragment.maxAttachmentMessage, false);
        } else if (multiplePermissionsReport.areAllPermissionsGranted()) {
            specialFeeConsultationFragment.showImagePickerOptions();
        }
        // This runs independently of the branch above, so the limit toast and the denied toast can
        // both appear.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            ToastHelper.error(specialFeeConsultationFragment.getMContext(), specialFeeConsultationFragment.permissionDeniedMessage);
        }
    }
}
