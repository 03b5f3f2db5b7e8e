package utils;

/**
 * Process-wide app state the dashboard reads when the user profile arrives: while a video call is
 * running the dashboard keeps its screen.
 */
public final class AppState {

    private static AppState instance;

    public boolean isVideoCallRunning;

    private AppState() {
    }

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
