package app.ehr.dashboard;

public final class EHRDashboardViewModelProvider implements bv.a_2 {
    public static String provide() {
        // Passes the name through a non-null check before returning it.
        return ks.b_2.checkNotNullFromProvides(EHRDashboardViewModelName.provide());
    }
}
