/*
 * Hilt entry point, installed in the fragment component, whose method injects dependencies into an
 * ExperienceFragment; the experience base class calls it once.
 */
package app.doctor.profile;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DPExperienceFragmentInjector {
    public abstract void injectDPExperienceFragment(ExperienceFragment experienceFragment);
}
