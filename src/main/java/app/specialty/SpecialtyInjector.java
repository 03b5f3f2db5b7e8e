/*
 * Fragment-component entry point that the specialty base fragment uses to inject
 * SpecialtyFragment.
 */
package app.specialty;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SpecialtyInjector {

    void injectSpecialityFragment(SpecialtyFragment fragment);
}
