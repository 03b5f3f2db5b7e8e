package app.specialty;

/**
 * generatedComponent() must implement this, or the cast in BaseSpecialtyFragment.inject fails.
 */
public interface SpecialtyInjector {

    void injectSpecialityFragment(SpecialtyFragment fragment);
}
