/*
 * Wraps setLeadSourceVal so a caller can run it as this object's suspend method.
 */
package app.login

class LeadSourceCoroutine(private val fragment: AuthenticationFragment) {
    suspend fun run() {
        fragment.setLeadSourceVal()
    }
}
