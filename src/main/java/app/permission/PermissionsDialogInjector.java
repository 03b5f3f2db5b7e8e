package app.permission;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionRequestDialog;

/**
 * The generated component implements this. inject() casts generatedComponent() to it.
 */
public interface PermissionsDialogInjector {
    void injectPermissionRequestDialogFragment(PermissionRequestDialog fragment);
}
