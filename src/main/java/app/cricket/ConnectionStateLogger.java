/*
 * Prints connection state changes and connection errors from the Pusher client to standard output.
 * It keeps no state and changes nothing.
 */
package app.cricket;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import app.tasks.MiscUtilsKt;

public final class ConnectionStateLogger implements ConnectionEventListener {
    @Override
    public void onConnectionStateChange(ConnectionStateChange event) {
        ConnectionState previousState;
        ConnectionState currentState;
        // A null event still prints a line, with both states shown as "null".
        if (event != null) {
            previousState = event.getPreviousState();
        } else {
            previousState = null;
        }
        if (event != null) {
            currentState = event.getCurrentState();
        } else {
            currentState = null;
        }
        String stateChangeMessage = "State changed from " + previousState + " to " + currentState;
        System.out.println((Object) stateChangeMessage);
    }

    @Override
    public void onError(String message, String code, Exception cause) {
        // The cause is appended after the text the helper assembles from the labels, the code and
        // the message.
        System.out.println((Object) MiscUtilsKt.buildFiveStrings("There was a problem connecting! code: ", code, " message: ", message, " Exception: ").append(cause).toString());
    }
}
