package app.binding;

public final class LocalizationUtilInjector {
    public static void injectLocalizationUtil(OnboardingFragment instance, LocalizationUtil localizationUtil) {
        // Only checks the fragment for null; the util is not stored
        instance.getClass();
    }
}
