package app.cricket;

/**
 * generatedComponent() must implement this, or the cast in QuizFragmentBase.inject throws.
 */
public interface QuizFragmentInjector {
    void injectCricketQuizFragment(CricketQuizFragment fragment);
}
