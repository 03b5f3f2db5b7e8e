package app.doctor.profile;

/**
 * Members-injection entry point that takes a DoctorProfileFragment.
 */
public interface DoctorProfileFragmentInjector {
    public abstract void injectDoctorProfileFragment(DoctorProfileFragment doctorProfileFragment);
}
