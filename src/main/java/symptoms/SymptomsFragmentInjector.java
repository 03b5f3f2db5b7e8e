/*
 * Hilt entry point in the fragment component that performs member injection on a SymptomsFragment;
 * BaseHiltFragment casts its component to it.
 */
package symptoms;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SymptomsFragmentInjector {
    void injectSymptomsFragment(SymptomsFragment fragment);
}
