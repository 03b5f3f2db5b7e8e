/*
 * Reports through a listener whether GPS location can be used. The constructor builds one
 * high-accuracy location settings request. turnGPSOn answers true at once when the GPS provider is
 * already on. Otherwise it asks the settings client to check that request and reports true on
 * success or false on failure.
 */
package app.datetime

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class GpsSettingsChecker(val context: Context) {

    val tag = "Q#_GU"

    private val settingsClient = LocationServices.getSettingsClient(context)
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val settingsRequest: LocationSettingsRequest

    init {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        settingsRequest = builder.build()
    }

    interface GpsStatusListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    fun turnGPSOn(listener: GpsStatusListener?) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener?.gpsStatus(true)
        } else {
            val result = settingsClient.checkLocationSettings(settingsRequest)
            // When GPS is off, the context must be an Activity because of this cast. The success
            // and failure callbacks are scoped to that Activity.
            result.addOnSuccessListener(context as Activity) {
                listener?.gpsStatus(true)
            }.addOnFailureListener(context) {
                listener?.gpsStatus(false)
            }
        }
    }
}
