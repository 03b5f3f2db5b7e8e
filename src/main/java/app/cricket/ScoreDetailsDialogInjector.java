package app.cricket;

/**
 * generatedComponent() must implement this, or the cast in ScoreDetailsDialogBase.inject throws.
 */
public interface ScoreDetailsDialogInjector {
    void injectScoreDetailsDialogFragment(ScoreDetailsDialogFragment fragment);
}
