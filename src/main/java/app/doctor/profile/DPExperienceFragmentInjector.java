package app.doctor.profile;

/**
 * The Hilt component is cast to this type in ExperienceFragmentBase.inject.
 */
public interface DPExperienceFragmentInjector {
    public abstract void injectDPExperienceFragment(ExperienceFragment experienceFragment);
}
