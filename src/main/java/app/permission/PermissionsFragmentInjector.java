package app.permission;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsFragment;

public interface PermissionsFragmentInjector {
    void injectPermissionsFragment(PermissionsFragment fragment);
}
