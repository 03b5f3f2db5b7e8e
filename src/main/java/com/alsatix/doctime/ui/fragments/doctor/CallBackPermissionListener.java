/*
 * Dexter listener for a request of several permissions. The post-consultation screen is replaced
 * by ConnectingPatientFragment under tag "CP" only when every requested permission is granted. Any
 * denial leaves the screen as it is, with no message.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** With the camera and microphone allowed, the doctor calls the patient who did not answer again. */
public final class CallBackPermissionListener implements MultiplePermissionsListener {
    public final PostConsultationFragment fragment;

    public CallBackPermissionListener(PostConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            fragment.replaceScreen(new ConnectingPatientFragment(), "CP");
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request continues without an explanation first, so the system prompt simply appears
        // again whenever a rationale would be due.
        token.continuePermissionRequest();
    }
}
