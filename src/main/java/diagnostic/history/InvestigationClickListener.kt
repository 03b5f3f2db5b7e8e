/*
 * Handles taps on the diagnostic history detail screen, with the constructor's action code
 * choosing what happens. Code 0 opens this app's system settings page, and 1 logs the
 * investigations and adds them to the cart once location permission is held. Code 2 goes back, and
 * any other value dials patient support. It reads the fragment's investigations, view model and
 * context directly, so the fragment must be attached when a tap arrives.
 */
package diagnostic.history

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import app.constants.SupportContactType
import com.alsatix.doctime.utilities.CommonUtil

class InvestigationClickListener (val fragment: DiagnosticHistoryFragment, val action : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Opens the app's system settings page so the user can grant permissions there
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Settings needs a package URI naming this app to know which details page to open;
                // 9999 is the request code the result comes back with.
                intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                fragment.startActivityForResult(intent, 9999)
            }
            1 -> {
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_diagnostic_package_details",
                    if(fragment.investigations.isEmpty()) null else TextUtils.join(", ", fragment.investigations.map { it.name })
                )


                val permission = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

                // Both fine and coarse location must be granted. If either is missing, the cart is
                // left alone and both permissions are requested together under code 1002, which is
                // skipped when the fragment has no activity.
                if (ContextCompat.checkSelfPermission(
                        fragment.mContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        fragment.mContext!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED) {

                    if (fragment.activity != null) fragment.requestPermissions(
                        permission,
                        1002
                    )
                } else {
                    // The refs go to the cart in one array.
                    fragment.viewModel.addItemToCart(fragment.investigations.map { it.ref!! }.toTypedArray())
                }
            }
            2 -> fragment.onBackPressed()
            else -> CommonUtil.makePhoneCall(fragment.mContext!!, SupportContactType.PATIENT_SUPPORT_PHONE)
        }
    }


}
