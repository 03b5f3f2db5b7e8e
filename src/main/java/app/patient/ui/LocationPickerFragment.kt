/*
 * Lets the user choose a delivery point on a Google map and returns it to the screen that opened
 * the picker. When the map is ready, a location fix is requested: through LocationManager on
 * Android 11 and later, otherwise through the fused provider. That fix, a map tap or a Places
 * autocomplete pick each update the shared latitude, longitude and selectedAddress fields and
 * redraw a single marker. If neither the fix nor one lastLocation retry yields a location, a fixed
 * coordinate is used. Confirming packs those fields, the incoming prescription and the "cf"
 * argument into a fragment result, then pops the picker.
 */
package app.patient.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.cart.listener.ToastHelper
import app.databinding.MapFragmentBinding
import app.ecommerce.ui.LocationCompat
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.ui.base.BaseViewBindingFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.utilities.TextViewUtils
import java.util.Locale
import java.util.function.Consumer

class LocationPickerFragment : BaseViewBindingFragment<MapFragmentBinding>(), OnMapReadyCallback {

    companion object {
        private val TAG: String = LocationPickerFragment::class.java.simpleName

    }

    /**
     * Set only in onMapReady. showLocationMarker force-unwraps it, so any marker call before the
     * map is ready throws.
     */
    var googleMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * The chosen point. Location callbacks, map taps and autocomplete picks write it; it stays
     * 0.0, 0.0 if confirm is pressed before any of these.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Comes from reverse geocoding or the autocomplete result. A map tap changes the coordinates
     * but not this value, so it can describe an earlier point or still be null.
     */
    private var selectedAddress: String? = null
    private var placesClient: PlacesClient? = null

    private var postPrescription: PostPrescription? = null
    /**
     * Allows at most one lastLocation retry. It is never reset, so a later failed fix in the same
     * instance goes straight to the fixed coordinate.
     */
    private var locationRetryCount = 0

    private var searchHint = ""
    private var confirmButtonText = ""
    private var headerText = ""
    private var subHeaderText = ""


    /**
     * setLocaleToUI reads these four fields, so they are empty strings until this has run.
     */
    override suspend fun getLocaleTextFromCache() {
        searchHint = getSingleLocale("hint_search_for_location")
        confirmButtonText = getSingleLocale("btn_confirm_location")
        headerText = getSingleLocale("label_medicine_delivery_location")
        subHeaderText = getSingleLocale("label_we_need_your_location_to_ensure_that_we_re_currently_operating_in_your_area")
    }
    /**
     * getMapAsync returns at once and onMapReady fires later, which is where the first location
     * fetch starts. Places.initialize has to precede createClient and any autocomplete intent.
     */
    override fun init() {
        val mapFragment = childFragmentManager.findFragmentById(ViewIds.google_map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        Places.initialize(mContext!!, mContext!!.getString(StringResourceIds.maps_and_places_api_key))
        placesClient = Places.createClient(mContext!!)
        binding.txtSearch.setOnClickListener { startAutoCompleteActivity() }
        binding.currentLocationLayout.setOnClickListener { fetchCurrentLocation() }
        binding.backButtonIcon.setOnClickListener { onClickBackButton() }
        binding.btnConfirmLocation.setOnClickListener { saveLocationAndProceed() }
    }

    /**
     * Requests one fix. On API R and later, LocationCompat asks LocationManager for it, using the
     * network provider when it is enabled and GPS otherwise, and LocationConsumer receives it on
     * the main executor. Older versions use the fused client and LastLocationListener. The fused
     * client is created first on both paths because both handlers retry through it. A
     * SecurityException is only printed, which leaves the map without a marker.
     */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation() {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext!!)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                val locationProvider = mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                val gpsLocationProviderEnabled = locationProvider.isProviderEnabled(LocationManager.GPS_PROVIDER)

                if (locationProvider.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    LocationCompat.requestNetworkLocation(locationProvider, requireActivity().mainExecutor, LocationConsumer())
                } else {
                    LocationCompat.requestGpsLocation(locationProvider, requireActivity().mainExecutor, LocationConsumer())
                }
            } else {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext!!)
                fusedLocationClient!!.getCurrentLocation(100, CancellationTokenSource().token).addOnCompleteListener(LastLocationListener())
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }


    /**
     * Clears the map down to one marker titled with the raw coordinates, e.g. "12.5 : 45.25", and
     * animates to zoom 16. Both latLng and the map are force-unwrapped. The keyboard-hiding step
     * checks isAdded because a late location callback can arrive after the fragment is detached.
     */
    fun showLocationMarker(latLng: LatLng?) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng!!)
        markerOptions.title("${latLng.latitude} : ${latLng.longitude}")
        googleMap!!.clear()
        googleMap!!.addMarker(markerOptions)
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        if (isAdded) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }

    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtSearch, searchHint)
        TextViewUtils.setLocaleText(binding.btnConfirmLocation, confirmButtonText)
        TextViewUtils.setLocaleText(binding.headerTitle, headerText)
        TextViewUtils.setLocaleText(binding.subHeader, subHeaderText)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MapFragmentBinding {
        return MapFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Reverse-geocodes synchronously on the calling thread, asking for at most one result, and
     * shows that result's first address line. If there is no result, selectedAddress and the field
     * keep their old values. Any exception is printed and swallowed.
     */
    fun updateAddress(lat: Double, lng: Double) {
        try {
            val geocoder = Geocoder(mContext!!, Locale.getDefault())
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val list = addresses.size
                selectedAddress = addresses[0].getAddressLine(0)
                binding.txtSearch.setText(selectedAddress)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Handles the screen started with request code 100. An address that already contains the place
     * name is kept as it is. Otherwise the name is prefixed: name "Home" with address "5 Main Rd"
     * gives "Home, 5 Main Rd". The coordinates and marker change only if the place has a latLng. A
     * null Intent is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(data)
                if (place.address != null) {
                    selectedAddress = if (place.name != null) {
                        if (place.address!!.contains(place.name!!)) {
                            place.address
                        } else {
                            "${place.name}, ${place.address}"
                        }
                    } else place.address

                    binding.txtSearch.setText(selectedAddress)
                    Log.e("Q#_places", "address: $selectedAddress")
                }
                if (place.latLng != null) {
                    latitude = place.latLng!!.latitude
                    longitude = place.latLng!!.longitude
                    this.showLocationMarker(place.latLng)
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                val status = Autocomplete.getStatusFromIntent(data)
                Log.e("Q#_places", status.statusMessage ?: "")
                ToastHelper.error(mContext, status.statusMessage, true)
            }
        }
    }

    private fun startAutoCompleteActivity() {
        // Only the fields that onActivityResult reads are requested. The code 100 routes the
        // result back there.
        val fields = listOf(Place.Field.ID, Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(mContext!!)
        startActivityForResult(intent, 100)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. requireArguments throws if the fragment was created without
        // a bundle, and a missing "pp" gives null, which is simply not returned later.
        postPrescription = requireArguments().getSerializable("pp") as PostPrescription?
        super.onCreate(savedInstanceState)
    }

    /**
     * The built-in my-location button is turned off because currentLocationLayout triggers
     * fetchCurrentLocation instead. A missing-permission SecurityException only leaves the blue
     * dot off. Starting the fetch here guarantees the map exists when its result arrives.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        try {
            googleMap.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isRotateGesturesEnabled = true
        googleMap.uiSettings.isZoomGesturesEnabled = true
        // A tap moves the point and the marker but does not reverse-geocode it.
        googleMap.setOnMapClickListener { latLng ->
            latitude = latLng.latitude
            longitude = latLng.longitude
            showLocationMarker(latLng)
        }
        fetchCurrentLocation()
    }

    /**
     * Handles fused-provider results, both the first current-location request and the single
     * lastLocation retry. On success it updates the point, the marker and the address. If no retry
     * has been made yet, it registers a new listener on lastLocation and counts the attempt; after
     * that it uses the fixed point.
     */
    inner class LastLocationListener : OnCompleteListener<Location> {
        override fun onComplete(task: Task<Location>) {
            if (task.isSuccessful && task.result != null) {
                val location = task.result
                Log.d("MapFragment", "consumer: Lat:" + location.latitude + " Ln: " + location.longitude)
                latitude = location.latitude;
                longitude = location.longitude;
                showLocationMarker(LatLng(latitude, longitude))
                updateAddress(latitude, longitude)
            } else if (locationRetryCount < 1) {
                try {
                    fusedLocationClient!!.lastLocation.addOnCompleteListener(LastLocationListener())
                    locationRetryCount++
                } catch (e: SecurityException) {
                    Log.d(TAG, "onComplete: ")
                }
            } else {
                // A fixed fallback point used once the retry has also failed. It is
                // reverse-geocoded like a real fix.
                latitude = 23.8103
                longitude = 90.4125
                showLocationMarker(LatLng(23.8103, 90.4125))
                updateAddress(23.8103, 90.4125)
            }
        }
    }

    /**
     * Receives the LocationManager result on API R and later, treating null as a failure. Its
     * retry goes through the fused client's lastLocation, so the outcome of that retry lands in
     * LastLocationListener, not here.
     */
    inner class LocationConsumer : Consumer<Location?> {
        override fun accept(location: Location?) {
            if (location != null) {
                Log.d("MapFragment", "consumer: Lat:" + location.latitude + " Ln: " + location.longitude)
                latitude = location.latitude;
                longitude = location.longitude;
                showLocationMarker(LatLng(latitude, longitude))
                updateAddress(latitude, longitude)
            } else if (locationRetryCount < 1) {
                try {
                    fusedLocationClient!!.lastLocation.addOnCompleteListener(LastLocationListener())
                    locationRetryCount++
                } catch (e: SecurityException) {
                    Log.d(TAG, "onComplete: ")
                }
            } else {
                latitude = 23.8103
                longitude = 90.4125
                showLocationMarker(LatLng(23.8103, 90.4125))
                updateAddress(23.8103, 90.4125)
            }
        }
    }

    /**
     * Hands the picked address and coordinates back to the screen that opened the picker, under
     * the "location_picked" result key, and closes the picker.
     */
    fun saveLocationAndProceed() {
        val bundle = Bundle()
        if (postPrescription != null) {
            bundle.putSerializable("pp", postPrescription)
        }
        // Whatever is current is sent back, so the address may be null and the coordinates 0.0 if
        // nothing was chosen.
        bundle.putString("add", selectedAddress)
        bundle.putDouble("lat", latitude)
        bundle.putDouble("lng", longitude)
        if (arguments != null) {
            // Copied through unchanged; if "cf" is absent, null is stored.
            bundle.putString("cf", requireArguments().getString("cf"))
        }
        setFragmentResult("location_picked", bundle)
        onClickBackButton()
    }

    fun onClickBackButton() {
        // Checked because parentFragmentManager throws when the fragment is not attached.
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }
}
