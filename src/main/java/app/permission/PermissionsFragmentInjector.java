/*
 * Hilt entry point installed in the fragment component, through which the generated component
 * injects the fields of a PermissionsFragment.
 */
package app.permission;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionsFragmentInjector {
    void injectPermissionsFragment(PermissionsFragment fragment);
}
