/*
 * Handles the cart and back buttons of the tests screen, with behaviour chosen by the mode number
 * given at construction. Both paths act through the fragment's own fields and fragment manager.
 */
package app.diagnostic.tests

import android.view.View
import diagnostic.cart.DiagnosticCartFragment
import app.address2.AddLocationPromptFragment

// Mode 0 opens the cart (or the location prompt when no address is selected); any other mode navigates back.
class TestsClickListener(
    private val fragment: DiagnosticTestsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                with(fragment) {
                    // Cleared before navigating; the fragment reloads the list through its view
                    // model.
                    cartItems.clear()
                    // A null address means the selected-address read found none or has not
                    // finished yet.
                    if (selectedAddress == null) {
                        addScreen(AddLocationPromptFragment.newInstance(), "FALP")
                    } else {
                        addScreen(DiagnosticCartFragment.newInstance(), "FDC")
                    }
                }
            }
            else -> {
                with(fragment) {
                    if (parentFragmentManager.backStackEntryCount > 1) {
                        parentFragmentManager.popBackStack()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
