package app.listeners2;

/**
 * Told when the screen opened from this one reports back, so this screen can leave too.
 */
public interface BackNavigationListener {
    void onBackFromNextScreen();
}
