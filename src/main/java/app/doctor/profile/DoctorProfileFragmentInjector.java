/*
 * Hilt entry point, installed in the fragment component, whose method injects dependencies into a
 * DoctorProfileFragment when called.
 */
package app.doctor.profile;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DoctorProfileFragmentInjector {
    public abstract void injectDoctorProfileFragment(DoctorProfileFragment doctorProfileFragment);
}
