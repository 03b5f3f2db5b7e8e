/*
 * Loads the user address, then marks patient info as loaded on the fragment.
 */
package app.quatalor

class SetupUserAddressCoroutine(private val fragment: QuataLorFragment) {

    suspend operator fun invoke() {
        fragment.getUserAddress("setupUI")
        fragment.hasPatientInfoLoaded = true
    }
}
