package app.specialty;

public final class SpecialtyViewModelProvider implements bv.a_2 {
    /**
     * Returns the same string as SpecialtyViewModelName.provide(), passed through ks.b_2.
     */
    public static String provide(){return ks.b_2.checkNotNullFromProvides(SpecialtyViewModelName.provide());}
}
