/*
 * Supplies the permissions view model's fully qualified class name as a string.
 */
package app.permission;

public final class PermissionsViewModelClassProvider {
    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel";
    }
}
