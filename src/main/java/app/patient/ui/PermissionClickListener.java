/*
 * Serves several PrescriptionFragment buttons from one click listener, with the action fixed at
 * construction. Action 0 opens the system app-details settings screen for this app. Action 1
 * navigates with action 2 when shouldDiagnosticCall is set, and otherwise requests location
 * permission if checkPlayServices returns true. Action 2 requests location permission under the
 * same check but with a different request code. Action 3 and any other value navigate with action
 * 1.
 */
package app.patient.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    /**
     * Is chosen per button when the listener is built. Values outside 0 to 3 behave exactly like
     * 3.
     */
    public final int clickAction;
    public final PrescriptionFragment fragment;

    @Override
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        PrescriptionFragment fragment = this.fragment;
        switch (clickAction) {
            case 0:
                PrescriptionFragment.Companion companion = PrescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a "package" URI for this app's own package name, so the settings screen
                // opens on this app.
                intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                // The fragment receives the result of this screen under request code 9999.
                fragment.startActivityForResult(intent, 9999);
                return;
            case 1:
                PrescriptionFragment.Companion companion2 = PrescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The diagnostic flag takes priority. When it is set, no Play services check or
                // permission request happens.
                if (fragment.shouldDiagnosticCall) {
                    fragment.navigateForAction(2);
                    return;
                } else if (fragment.checkPlayServices()) {
                    // This path passes request code 1002, while action 2 passes 1001.
                    fragment.requestLocationPermission(1002);
                    return;
                } else {
                    return;
                }
            case 2:
                PrescriptionFragment.Companion companion3 = PrescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If checkPlayServices returns false, the click does nothing.
                if (fragment.checkPlayServices()) {
                    fragment.requestLocationPermission(1001);
                    return;
                }
                return;
            case 3:
                PrescriptionFragment.Companion companion4 = PrescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateForAction(1);
                return;
            default:
                PrescriptionFragment.Companion companion5 = PrescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateForAction(1);
                return;
        }
    }

    /**
     * The constructor takes the fragment first and the action second, the reverse of the field
     * order.
     */
    public PermissionClickListener(PrescriptionFragment prescriptionFragment, int i) {
        this.clickAction = i;
        this.fragment = prescriptionFragment;
    }
}
