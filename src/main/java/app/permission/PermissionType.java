/*
 * Fixed set of five permissions the app can ask for. Each pairs a LocalizationResource, built from
 * a string key and its resource id and used as the display name, with the Android permission
 * string handed to the system.
 */
package app.permission;

import app.consultation.data.LocalizationResource;

import app.resources2.StringResourceIds;

public enum PermissionType {
        CAMERA(new LocalizationResource("label_camera", StringResourceIds.label_camera), "android.permission.CAMERA"),
        LOCATION(new LocalizationResource("label_location",StringResourceIds.label_location), "android.permission.ACCESS_FINE_LOCATION"),
        /**
         * STORAGE asks only for the permission to read image media, not for a broad storage
         * permission.
         */
        STORAGE(new LocalizationResource("label_storage",StringResourceIds.label_storage), "android.permission.READ_MEDIA_IMAGES"),
        MICROPHONE(new LocalizationResource("label_microphone",StringResourceIds.label_microphone), "android.permission.RECORD_AUDIO"),
        NOTIFICATION(new LocalizationResource("label_notification",StringResourceIds.label_notification), "android.permission.POST_NOTIFICATIONS");

    public final LocalizationResource localizedName;
    public final String permissionString;

    PermissionType(LocalizationResource localizedName, String permissionString) {
        this.localizedName = localizedName;
        this.permissionString = permissionString;
    }

    public final LocalizationResource getLocalizedName() {
        return localizedName;
    }

    public final String getPermissionString() {
        return permissionString;
    }
}
