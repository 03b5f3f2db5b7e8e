package app.remote;

import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.AsyncQueue;

/**
 * Holds the current NetworkState and tells the listener only when that state actually changes.
 */
public final class OnlineStateTracker {

    public final AsyncQueue asyncQueue;
    public final com.google.firebase.firestore.remote.OnlineStateTracker.OnlineStateCallback listener;

    public OnlineState onlineState;

    public int consecutiveFailures;

    public AsyncQueue.ScheduledTask pendingTimer;

    // The first time we get an error when trying to connect to the backend we log a warning
    // message. Subsequent warnings are logged as 'debug' to avoid spamming logs.
    public boolean firstFailure;

    public OnlineStateTracker(AsyncQueue asyncQueue, com.google.firebase.firestore.remote.OnlineStateTracker.OnlineStateCallback listener) {
        this.asyncQueue = asyncQueue;
        this.listener = listener;
        // Start with OnlineStateUnknown.
        onlineState = OnlineState.UNKNOWN;
        firstFailure = true;
    }

    /**
     * Only the first failure logs at warn level. Later ones log at debug, as do all failures after
     * the state has been set to ONLINE.
     */
    public final void logConnectionFailure(String details) {
        String message = String.format("Could not reach Cloud Firestore backend. %s\nThis typically indicates that your device does not have a healthy Internet connection at the moment. The client will operate in offline mode until it is able to successfully connect to the backend.",
                details);
        if (firstFailure) {
            Logger.warn("OnlineStateTracker", "%s", message);
            firstFailure = false;
        } else {
            Logger.debug("OnlineStateTracker", "%s", message);
        }
    }

    /**
     * Every explicit transition cancels any pending timer and resets consecutiveFailures to 0,
     * even when newState equals the current state.
     */
    public final void setOnlineState(OnlineState newState) {
        // Cancel the timer if active.
        if (pendingTimer != null) {
            pendingTimer.cancel();
            pendingTimer = null;
        }

        consecutiveFailures = 0;

        // Transition to the state requested by the caller.
        if (newState == OnlineState.ONLINE) {
            // Mark the client as successfully online.
            firstFailure = false;
        }
        updateOnlineState(newState);
    }


    public final void updateOnlineState(OnlineState newState) {
        // Repeating a state is silent. For example, UNKNOWN then UNKNOWN notifies once at most.
        if (newState != onlineState) {
            onlineState = newState;
            ((com.google.firebase.firestore.remote.OnlineStateTracker.OnlineStateCallback) listener).onOnlineStateChanged(newState);
        }
    }

    public interface OnlineStateListener {
    }
}
