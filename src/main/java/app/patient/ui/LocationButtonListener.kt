/*
 * Handles the location-permission screen's clicks, with the branch fixed by the action code given
 * at construction. Code 0 checks Google Play services, then location permissions, then moves on.
 * Code 1 skips ahead without any checks, and any other code opens the app's system settings page.
 * All work runs inside with(fragment), so it reads the fragment's fromCampaign, arguments and
 * mContext and calls its replaceScreen and requestPermissions. A permission request goes out under
 * code 1002, and its answer arrives in the fragment's onRequestPermissionsResult, which repeats
 * the forward navigation used here.
 */
package app.patient.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import app.cart.listener.ToastHelper
import app.patient.dashboard.SimpleHomeFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import navigation.NavigationSource

class LocationButtonListener(val fragment: LocationPermissionFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    // location features need Google Play services before any permission is asked
                    var servicesOk = false
                    val availability = GoogleApiAvailability.getInstance()
                    // mContext!! throws if the fragment has no context at the time of the click.
                    val status = availability.isGooglePlayServicesAvailable(mContext!!)
                    if (status == ConnectionResult.SUCCESS) {
                        Log.e("Q#_services", "isServicesOk: Google play services is working.")
                        servicesOk = true
                    } else if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
                        Log.e("Q#_services", "isServicesOk: an error occurred but can be resolved.")
                        if (activity != null) {
                            GoogleApiAvailability.getInstance()
                                .getErrorDialog(requireActivity(), status, 9001)?.show()
                        }
                    } else {
                        ToastHelper.error(mContext, "You can't make map requests.", false)
                    }

                    if (servicesOk) {
                        val perms = arrayOf<String>(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)

                        // Both fine and coarse location must already be granted to navigate; if
                        // either is missing, both are requested together.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(mContext!!,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                            if (androidx.core.content.ContextCompat.checkSelfPermission(mContext!!,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                if (fromCampaign) {
                                    DiagnosticActivity.newInstance(NavigationSource.HOME, mContext!!)
                                }
                                else {
                                    if (arguments != null) {
                                        // The "sdc" flag is written into the fragment's own
                                        // arguments Bundle, which is then handed as is to
                                        // PostPrescriptionFragment.
                                        arguments?.putBoolean("sdc", true)
                                        replaceScreen(PostPrescriptionFragment.newInstance(arguments), "PP")
                                    } else {
                                        Log.e("Q#_ARGS", "args are null")
                                    }
                                }
                            }
                            else if (activity != null) {
                                requestPermissions(perms, 1002)
                            }
                        }
                        else if (activity != null) {
                            requestPermissions(perms, 1002)
                        }
                    }
                }
                // Skip path: no permission check; campaign launches go to the home screen tagged
                // "N", others go to PostPrescriptionFragment with the arguments, and "sdc" is not
                // set here.
                1 -> {

                    if (fromCampaign) {
                        replaceScreen(SimpleHomeFragment.newInstance(), "N")
                    }
                    else {
                        replaceScreen(PostPrescriptionFragment.newInstance(arguments), "PP")
                    }
                }
                else -> {
                    // Reached with code 2 from the fragment's settings snackbar; opens this app's
                    // system details page, where the user can grant permissions by hand.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package",
                            requireActivity().packageName, null))
                    startActivityForResult(intent, 9999)
                }
            }
        }
    }

}
