/*
 * Logs Pusher connection state changes and connection errors to standard output and takes no other
 * action.
 */
package com.alsatix.doctime.ui.activities

class ConnectionStateListener : com.pusher.client.connection.ConnectionEventListener {
    /**
     * The event may be null, in which case both states print as null.
     */
    override fun onConnectionStateChange(event: com.pusher.client.connection.ConnectionStateChange?) {
        val stateChangePreviousState = event?.previousState
        val stateChangeCurrentState = event?.currentState
        System.out.println("State changed from $stateChangePreviousState to $stateChangeCurrentState")
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        System.out.println("There was a problem connecting! code: $code message: $message Exception: $e")
    }
}
