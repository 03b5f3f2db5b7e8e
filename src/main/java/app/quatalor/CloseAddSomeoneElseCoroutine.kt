/*
 * A suspending extension on the fragment that only reruns setupPatientInfo.
 */
package app.quatalor

internal suspend fun QuataLorFragment.closeAddSomeoneElseCoroutine() {
  setupPatientInfo()
}
