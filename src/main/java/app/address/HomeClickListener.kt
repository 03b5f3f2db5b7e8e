package app.address

import android.view.View
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import navigation.NavigationSource

/**
 * Clicks on the diagnostic home: 0 all tests, 1 all packages, 2 the address (current location),
 * 3 the cart, 4 the test search.
 */
class HomeClickListener(
    private val fragment: DiagnosticHomeFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.mContext ?: return
        when (action) {
            0, 4 -> DiagnosticActivity.newInstance(NavigationSource.DIAGNOSTIC_ALL_TESTS, context)
            1 -> DiagnosticActivity.newInstance(NavigationSource.DIAGNOSTIC_PACKAGE, context)
            2 -> fragment.getLocationPermission()
            3 -> fragment.onCartClicked()
        }
    }
}
