package app.cricket;

/**
 * generatedComponent() must implement this, or the cast in ScheduleFragmentBase.inject throws.
 */
public interface ScheduleFragmentInjector {
    void injectCricketScheduleFragment(CricketScheduleFragment fragment);
}
