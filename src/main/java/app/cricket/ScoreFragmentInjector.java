package app.cricket;

/**
 * generatedComponent() must implement this, or the cast in ScoreFragmentBase.inject throws.
 */
public interface ScoreFragmentInjector {
    void injectCricketScoreFragment(CricketScoreFragment fragment);
}
