/*
 * Hilt entry point, installed in the fragment component, through which BaseAddLocationFragment
 * injects fields into an AddLocationFragment.
 */
package addlocation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddLocationInjector {
    void injectAddLocationFragment(AddLocationFragment addLocationFragment);
}
