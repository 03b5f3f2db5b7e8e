/*
 * Hilt entry point, installed in the fragment component, whose method injects dependencies into a
 * DoctorInfoFragment; the info base class calls it once.
 */
package app.doctor.profile;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DPInfoFragmentInjector {
    public abstract void injectDPInfoFragment(DoctorInfoFragment doctorInfoFragment);
}
