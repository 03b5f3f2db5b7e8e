package referral.ui;

/**
 * Member-injection entry point; HiltBaseFragment casts its generated component to this type.
 */
public interface DoctimePointsComponent {
    void injectDoctimePointsFragment(DoctimePointsFragment doctimePointsFragment);
}
