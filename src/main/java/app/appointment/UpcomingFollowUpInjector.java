package app.appointment;

/**
 * Implemented by the generated component; HiltUpcomingFollowUpBaseFragment.inject() casts to it.
 */
public interface UpcomingFollowUpInjector {
    void injectUpcomingFollowUpFragment(UpcomingFollowUpFragment upcomingFollowUpFragment);
}
