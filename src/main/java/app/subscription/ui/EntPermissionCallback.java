/*
 * Handles permission results for the add-family-member screen. When every requested permission was
 * granted, it opens the fragment's image picker options; any denial ends the flow with no message.
 */
package app.subscription.ui;

import com.alsatix.doctime.utilities.PermissionRequester;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EntPermissionCallback implements PermissionRequester.PermissionCallback {
    public final AddFamilyMemberFragment fragment;

    public EntPermissionCallback(AddFamilyMemberFragment entAddFamilyMemberFragment) {
        this.fragment = entAddFamilyMemberFragment;
    }

    @Override // com.alsatix.doctime.utilities.PermissionRequester.PermissionCallback
    public void onPermissionsResult(boolean allGranted, List<String> notGrantedPermissions) {
        // The denied list must be non-null even though nothing else reads it.
        Intrinsics.checkNotNullParameter(notGrantedPermissions, "notGrantedPermissions");
        if (allGranted) {
            AddFamilyMemberFragment.showImagePickerOptions(this.fragment);
        }
    }
}
