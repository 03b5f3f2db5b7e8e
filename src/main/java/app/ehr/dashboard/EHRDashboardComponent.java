package app.ehr.dashboard;

/**
 * Injection entry point. EHRDashboardFragmentBase casts its generated component to this type.
 */
public interface EHRDashboardComponent {
    void injectEHRDashboardFragment(EhrDashboardFragment fragment);
}
