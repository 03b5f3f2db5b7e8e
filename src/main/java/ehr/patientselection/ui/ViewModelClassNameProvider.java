package ehr.patientselection.ui;

public final class ViewModelClassNameProvider implements bv.a_2 {

    /**
     * Returns the same string as ViewModelClassNameLiteralProvider, passed through a not-null
     * check.
     */
    public static String provide() {
        return ks.b_2.checkNotNullFromProvides(ViewModelClassNameLiteralProvider.provide());
    }
}
