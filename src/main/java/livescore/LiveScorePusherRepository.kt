/*
 * Connects the injected Pusher client with a state logger, subscribes to the live-score channel,
 * and turns each event's JSON into a CricketScore for the caller's callback. Unsubscribing leaves
 * the channel and removes that same logger from the connection.
 */
package livescore

import app.cricket.ConnectionStateLogger
import com.alsatix.doctime.models.CricketScore
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionState
import javax.inject.Inject

/** Live cricket score updates pushed on a public Pusher channel; each event carries a CricketScore as JSON. */
class LiveScorePusherRepository @Inject constructor(private val pusher: Pusher) {

    private val connectionStateLogger = ConnectionStateLogger()

    fun subscribeToLiveScoreUpdate(onUpdate: (CricketScore?) -> Unit) {
        pusher.connect(connectionStateLogger, ConnectionState.ALL)
        // An existing channel is reused instead of being subscribed again.
        val channel = pusher.getChannel(CHANNEL_NAME) ?: pusher.subscribe(CHANNEL_NAME)
        // A null payload reaches onUpdate as null, while malformed JSON makes Gson throw inside
        // the event callback.
        channel.bind(EVENT_NAME) { event ->
            onUpdate(Gson().fromJson(event?.data, CricketScore::class.java))
        }
    }

    fun unSubscribeToLiveScoreUpdate() {
        pusher.unsubscribe(CHANNEL_NAME)
        pusher.connection.unbind(ConnectionState.ALL, connectionStateLogger)
    }

    companion object {
        const val CHANNEL_NAME = "cricket-live-score"
        const val EVENT_NAME = "App\\Events\\CricketLiveScoreUpdated"
    }
}
