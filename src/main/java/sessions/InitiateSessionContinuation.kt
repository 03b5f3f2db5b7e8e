/*
 * Holds one initiator and its details, and invoking it passes those details to the initiator's
 * sessionInitiateListener.
 */
package sessions

class InitiateSessionContinuation(
    private val initiator: SessionInitiator, private val sessionDetails: SessionInitiationDetails
) {
    suspend operator fun invoke() {
        initiator.sessionInitiateListener.onInitiateSession(sessionDetails)
    }
}
