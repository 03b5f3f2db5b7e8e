/*
 * Hilt entry point installed in the fragment component; HiltFindDoctorFragment casts its generated
 * component to this type to inject the fragment's members.
 */
package app.finddoctor;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FindDoctorInjector {
    void injectFindDoctorFragment(DoctorSearchFragment fragment);
}
