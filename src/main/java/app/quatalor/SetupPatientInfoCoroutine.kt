/*
 * Suspendable callable that runs the fragment's setupPatientInfo.
 */
package app.quatalor

class SetupPatientInfoCoroutine(private val fragment: QuataLorFragment) {

    suspend operator fun invoke() {
        fragment.setupPatientInfo()
    }
}
