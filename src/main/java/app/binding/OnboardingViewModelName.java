/*
 * Supplies the fully qualified OnboardingViewModel class name as a string.
 */
package app.binding;

public final class OnboardingViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel";
    }
}
