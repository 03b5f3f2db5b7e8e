package app.listeners2;

/**
 * Told by an attached screen whether it is present: true on attach, false on detach.
 */
public interface StatusListener {
    void status(boolean status);
}
