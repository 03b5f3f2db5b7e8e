package app.doctor.profile;

public interface DPReviewFragmentInjector {
    public abstract void injectDPReviewFragment(DoctorReviewFragment doctorReviewFragment);
}
