/*
 * Handles the Dexter result for the attachment permissions of the add-patient form. When every
 * permission is granted it either opens the image picker options or, once 10 or more attachments
 * exist, shows an error toast. A separate check then shows a toast if any permission was
 * permanently denied. Both toasts prefer a message text set on the fragment and fall back to a
 * string resource when that text is null or empty.
 */
package app.patient.ui;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.resources2.StringResourceIds;
import app.cart.listener.ToastHelper;

public final class PermissionListener implements MultiplePermissionsListener {
   public final AddPatientFragment fragment;

   @Override
   public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
      // Continues straight to the system dialog without showing a rationale first.
      token.continuePermissionRequest();
   }

   @Override
   public void onPermissionsChecked(MultiplePermissionsReport report) {
      boolean areAllPermissionsGranted = report.areAllPermissionsGranted();
      AddPatientFragment fragment = this.fragment;
      if (areAllPermissionsGranted) {
         // The limit is inclusive: at exactly 10 attachments the picker is no longer offered.
         if (AddPatientFragment._access$getTotalAttachments(fragment) >= 10) {
            Context context = fragment.getMContext();
            CharSequence customMessage = fragment.maxAttachmentMessage;
            String message;
            // A custom message takes precedence; only a null or empty one falls back to the
            // resource string.
            if (customMessage == null || customMessage.length() == 0) {
               Context mContext = fragment.getMContext();
               kotlin.jvm.internal.Intrinsics.checkNotNull(mContext);
               message = mContext.getString(StringResourceIds.message_maximum_attachment);
            } else {
               message = fragment.maxAttachmentMessage;
            }
            ToastHelper.error(context, message, false);
         } else {
            AddPatientFragment._access$showImagePickerOptions(fragment);
         }
      }
      // Not an else branch: this check runs after the granted branch too, so each toast depends
      // only on its own report query.
      if (report.isAnyPermissionPermanentlyDenied()) {
         Context context = fragment.getMContext();
         CharSequence customMessage = fragment.permissionDeniedMessage;
         String message;
         if (customMessage == null || customMessage.length() == 0) {
            Context mContext = fragment.getMContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(mContext);
            message = mContext.getString(StringResourceIds.message_permission_permanently_denied);
         } else {
            message = fragment.permissionDeniedMessage;
         }
         ToastHelper.error(context, message);
      }
   }

   public PermissionListener(AddPatientFragment fragment) {
      this.fragment = fragment;
   }
}
