package app.common

import android.view.View
import app.diagnostic.tests.DiagnosticTestsFragment
import app.diagnostic.tests.TestsClickListener
import com.google.android.material.snackbar.Snackbar

/**
 * The go-to-cart button on the added-to-cart snackbar: closes the snackbar and opens the cart
 * the same way the cart button does.
 */
class GoToCartClickListener(
    private val fragment: DiagnosticTestsFragment,
    private val snackbar: Snackbar
) : View.OnClickListener {
    override fun onClick(view: View?) {
        snackbar.dismiss()
        TestsClickListener(fragment, 0).onClick(view)
    }
}
