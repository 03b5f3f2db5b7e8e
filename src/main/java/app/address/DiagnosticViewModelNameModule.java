package app.address;

public final class DiagnosticViewModelNameModule implements bv.a_2 {
    /**
     * Delegates to DiagnosticViewModelNameProvider, so both always yield the same string.
     */
    public static String provide() {
        return ks.b_2.checkNotNullFromProvides(DiagnosticViewModelNameProvider.provide());
    }
}
