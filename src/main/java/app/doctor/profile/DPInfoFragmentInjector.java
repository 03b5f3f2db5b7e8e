package app.doctor.profile;

/**
 * The Hilt component is cast to this type in InfoFragmentBase.inject.
 */
public interface DPInfoFragmentInjector {
    public abstract void injectDPInfoFragment(DoctorInfoFragment doctorInfoFragment);
}
