package app.binding;

/**
 * HiltBaseFragment.inject casts the generated component to this type to inject the onboarding
 * fragment.
 */
public interface OnboardingComponent {
    void injectOnboardingFragment(OnboardingFragment fragment);
}
