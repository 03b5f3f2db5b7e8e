/*
 * Replaces the fragment's current screen with a new diagnostic cart screen, passing the tag "FDC".
 */
package app.quatalor

import diagnostic.cart.DiagnosticCartFragment

class OtherLabsScreenCoroutine(private val fragment: QuataLorFragment) {

    suspend operator fun invoke() {
        val fragDiagnosticCartScreen = DiagnosticCartFragment.newInstance()
        fragment.replaceScreen(fragDiagnosticCartScreen, "FDC")
    }
}
