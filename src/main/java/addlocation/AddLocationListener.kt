/*
 * Handles what the add-location screen gets back from permission requests, the place picker and
 * map taps. The constructor's mode picks how a result is read: 0 means a permission map, and any
 * other value means a picked Place. Both the picker path and the tap path write latitude and
 * longitude onto the fragment, ask it to resolve an address for them, and show a marker there. The
 * fragment's map and context must be non-null before these callbacks run.
 */
package addlocation

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.cart.listener.ToastHelper
import app.datetime.GpsSettingsChecker
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place

class AddLocationListener(val fragment: AddLocationFragment, val mode: Int) : ActivityResultCallback<Any?>,
    OnMapClickListener {
    /**
     * The result is cast according to mode, so mode must match the launcher that registered this
     * callback; a result of the other type throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (mode) {
            // location permission request result
            0 -> {
                val permissions = result as Map<String, Boolean>
                var isLocationGranted = false
                var isGentleLocationGranted = false
                // A permission absent from the map keeps its flag false.
                for ((key, value) in permissions) {
                    if (key == "android.permission.ACCESS_FINE_LOCATION") {
                        isLocationGranted = value
                    } else if (key == "android.permission.ACCESS_COARSE_LOCATION") {
                        isGentleLocationGranted = value
                    }
                }
                // Both fine and coarse must be granted; for example {COARSE: true} alone falls
                // through to the denied toast.
                if (isLocationGranted && isGentleLocationGranted) {
                    fragment.map!!.isMyLocationEnabled = false
                    fragment.map!!.uiSettings.setMapToolbarEnabled(false)
                    fragment.map!!.uiSettings.setZoomControlsEnabled(false)

                    Log.d(fragment.logTag, "turnOnDeviceLocation: called")
                    // Hands the fragment to the GPS checker, which starts the device-location
                    // check.
                    GpsSettingsChecker(fragment.mContext!!).turnGPSOn(fragment)
                } else {
                    ToastHelper.error(fragment.mContext!!, "Permission denied!!")
                }
            }

            // place picker result
            else -> {
                val result = result as Place?

                if (result?.address != null) {
                    // The name is prefixed unless the address already contains it: name "Cafe"
                    // with "Cafe, 1 Main St" stays as is, while "1 Main St" becomes "Cafe, 1 Main
                    // St"; a null address leaves addressLine unchanged.
                    fragment.addressLine = if (result.name != null) {
                        if (result.address!!.contains(result.name!!)) {
                            result.address
                        } else {
                            (result.name + ", " + result.address)
                        }
                    } else {
                        result.address
                    }
                }

                // Coordinates, the address lookup and the marker are updated only when the Place
                // carries a latLng.
                if (result?.latLng != null) {
                    val resultLatLon = result.latLng!!
                    fragment.latitude = resultLatLon.latitude
                    fragment.longitude = resultLatLon.longitude
                    fragment.updateAddressFromCoordinates(
                        resultLatLon.latitude, resultLatLon.longitude
                    )
                    fragment.showMarker(resultLatLon)
                }
            }
        }

    }

    override fun onMapClick(latLng: LatLng) {

        fragment.latitude = latLng.latitude
        fragment.longitude = latLng.longitude

        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        // The title reads as "lat : lng".
        markerOptions.title("${latLng.latitude} : ${latLng.longitude}")
        // Clearing removes every earlier marker, so after a tap the map holds only what showMarker
        // and addMarker add below.
        fragment.map!!.clear()
        fragment.showMarker(latLng)
        fragment.updateAddressFromCoordinates(latLng.latitude, latLng.longitude)
        fragment.map!!.addMarker(markerOptions)
        val msg = "Lat: ${fragment.latitude}  Ln: ${fragment.longitude}"
        Log.d(fragment.logTag, msg)
    }

}
