package app.specialty;

public final class SpecialtyViewModelProvider implements dagger.internal.Factory {
    /**
     * Returns the same string as SpecialtyViewModelName.provide(), passed through Preconditions.
     */
    public static String provide(){return dagger.internal.Preconditions.checkNotNullFromProvides(SpecialtyViewModelName.provide());}

    @Override
    public String get() {
        return provide();
    }
}
