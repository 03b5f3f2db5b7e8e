package app.finddoctor;

/**
 * Member-injection entry point; HiltFindDoctorFragment.inject casts its generated component to
 * this.
 */
public interface FindDoctorInjector {
    void injectFindDoctorFragment(DoctorSearchFragment fragment);
}
