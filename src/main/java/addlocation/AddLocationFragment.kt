/*
 * Implements the screen for adding or editing a saved address. The user picks a point on a Google
 * map, from the device's location or from a place search, and fills in the contact details.
 * Creation arguments decide between edit mode, which fills the form from an existing address, and
 * new mode, which prefills the user's name and phone and may start the permission and GPS chain.
 * That chain runs checkLocationPermission, then GpsSettingsChecker, then gpsStatus, then a
 * one-shot location request whose result, retry or default fallback ends in showMarker and reverse
 * geocoding. Saving goes through the view model, and leaving publishes a fragment result.
 */
package addlocation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.cart.listener.ToastHelper
import app.constants.InputCharset
import app.databinding.AddLocationBinding
import app.datetime.GpsSettingsChecker
import app.ecommerce.ui.LocationCompat
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.alsatix.doctime.address.ui.addeditlocation.AddLocationViewModel
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.utilities.TextViewUtils
import app.lifecycle.hideKeyboard
import com.alsatix.doctime.utilities.objectToString
import diagnostic.cart.DiagnosticCartFragment as DiagnosticFlowFragment
import navigation.NavigationSource as DiagnosticRoute
import java.util.Locale
import java.util.function.Consumer

/**
 * Receives the map through OnMapReadyCallback and the device-location on/off answer through
 * GpsStatusListener; the map must be ready before any permission or GPS step, since those steps
 * dereference map with !!.
 */
class AddLocationFragment : BaseAddLocationFragment<AddLocationBinding>(),
    OnMapReadyCallback, GpsSettingsChecker.GpsStatusListener {
    val logTag = "AddLocationFragment"
    val viewModel: AddLocationViewModel by viewModels()
    /**
     * Must be registered as a field initializer so it exists before the fragment is started;
     * checkLocationPermission launches it when either location permission is missing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultCallback {
            // Permissions are checked again only when every requested one was granted, so a
            // denial does not launch the request again.
            if (it.isNotEmpty() && it.values.all { granted -> granted }) {
                checkLocationPermission()
            }
        }
    )
    /**
     * Localized texts filled by getLocaleTextFromCache; any that stay null or empty are replaced
     * by string resources in setLocaleToUI and onSuccessRouting.
     */
    private var saveLocationLabel: String? = null

    private var locationLabel: String? = null
    private var yourLocationLabel: String? = null
    private var nameLabel: String? = null
    private var houseLabel: String? = null
    private var contactLabel: String? = null
    private var tagLabel: String? = null


    private var homeLabel: String? = null
    private var officeLabel: String? = null
    private var otherLabel: String? = null
    private var addressHint: String? = null

    private var saveAsHint: String? = null
    /**
     * Localized validation messages exposed as plain Java fields; this class only assigns them.
     */
    @JvmField var latLangMissingMessage: String? = null
    @JvmField var tagRequiredMessage: String? = null
    @JvmField var contactRequiredMessage: String? = null
    @JvmField var addressRequiredMessage: String? = null
    private var addressAddedMessage: String? = null
    var addressLoadFailedMessage: String? = null
    /**
     * Null until onMapReady runs; showMarker, gpsStatus and checkLocationPermission all
     * dereference it with !!, so they must not run earlier.
     */
    var map: GoogleMap? = null
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Address passed in through "key_address"; it fills the form in onMapReady and supplies id and
     * isDefault in saveAddress on the "a_edit" route.
     */
    private var existingAddress: ModelAddress? = null
    /**
     * Current marker position, written by a location fix, the retry fallback, a place search or
     * the edited address, and left at 0.0 until one of them runs.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    var addressLine: String? = null
    /**
     * Set to the place-search address, or to an empty string when the search result has none.
     */
    @JvmField var lastTextValue: String? = null
    /**
     * Only filled from the edited address in onMapReady; it holds values such as "home_address",
     * "work_address" or "other".
     */
    @JvmField var addressType: String? = null
    private var route: String? = null
    private var placesClient: PlacesClient? = null
    /**
     * Holds the last reverse-geocoding result; it is replaced on every call to
     * updateAddressFromCoordinates.
     */
    private var addressList: MutableList<Address>? = null
    /**
     * Counts the fallback requests for the last known location; it is only ever incremented, so
     * after one retry every later failure goes straight to the default coordinates.
     */
    private var fetchAttempts: Int = 0
    private var gpsEnabled: Boolean = false
    /**
     * Read from "should_ask" in onCreate; when false, onMapReady skips the permission and GPS
     * chain on the new-address route.
     */
    private var shouldAskPermission: Boolean = true
    /**
     * Sent as "isNewLocationAdded" in the fragment result built by onBackPressed.
     */
    var newLocationAdded: Boolean = false

    //region Location Search 1
    lateinit var placeSearchLauncher: ActivityResultLauncher<Uri>
    //endregion Location Search 1

    companion object {
        // Stores the arguments under the keys that onCreate reads back: "should_ask", which is
        // true by default, "key_route", and "key_address", which is serialized and may be null.
        fun newInstance(
            isAddress: Boolean = true,
            route: String,
            address: ModelAddress? = null
        ): AddLocationFragment {
            val fragment = AddLocationFragment()
            val bundle = Bundle()
            bundle.putBoolean("should_ask", isAddress)
            bundle.putString("key_route", route)
            bundle.putSerializable("key_address", address)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds the label followed by "*" and returns it as plain text; setLocaleToUI colors the last
     * character itself. Trimming only sets the span bounds: for "Tag as" the bounds are 6 and 7,
     * and the result is "Tag as*".
     */
    fun addAstriskToLabel(label: String): String {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(label)
        val mLabel: String = spannableStringBuilder.toString().trim { it <= ' ' }
        spannableStringBuilder.append("*")
        val mLabelWithAstrisk = spannableStringBuilder.toString().trim { it <= ' ' }
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.RED),
            mLabel.length,
            mLabelWithAstrisk.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder.toString()
    }

    /**
     * Fills the label and message fields from the locale cache; setLocaleToUI reads these fields,
     * so this must finish before it if the localized texts are to appear.
     */
    override suspend fun getLocaleTextFromCache() {
        saveLocationLabel = getSingleLocale("label_save_this_location")
        locationLabel = getSingleLocale("label_location")
        yourLocationLabel = getSingleLocale("label_your_location")
        nameLabel = getSingleLocale("label_name")
        houseLabel = getSingleLocale("label_house_road_flat_no")
        contactLabel = getSingleLocale("label_contact")

        tagLabel = getSingleLocale("label_tag_as")
        homeLabel = getSingleLocale("label_home")
        officeLabel = getSingleLocale("label_office")
        otherLabel = getSingleLocale("label_other")
        getSingleLocale("label_save_this_location")

        addressHint = getSingleLocale("hint_address")
        saveAsHint = getSingleLocale("hint_save_as")
        latLangMissingMessage = getSingleLocale("label_lat_lang_missing")
        tagRequiredMessage = getSingleLocale("label_tag_required")
        contactRequiredMessage = getSingleLocale("label_contact_required")
        addressRequiredMessage = getSingleLocale("label_address_required")
        addressAddedMessage = getSingleLocale("message_address_added_successfully")
        getSingleLocale("message_failed_to_load_address1")
        addressLoadFailedMessage = getSingleLocale("message_failed_to_load_address2")

    }

    /**
     * GpsSettingsChecker calls this after checkLocationPermission has confirmed both permissions.
     * When location is on, it sets up the map gestures and asks once for a fresh position; when
     * location is off, it only shows an error toast.
     */
    @RequiresPermission(allOf = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"])
    override fun gpsStatus(enabled: Boolean) {
        Log.d(logTag, "gpsStatus: called")
        gpsEnabled = enabled
        if (gpsEnabled) {
            Log.d(logTag, "gpsStatus: getting device last known location")
            if (gpsEnabled) {
                // Map gestures and the click handler are set up here, so they are only active
                // after location has been confirmed on.
                val setting = map!!.uiSettings
                setting.isMyLocationButtonEnabled = false
                setting.isRotateGesturesEnabled = true
                setting.isZoomGesturesEnabled = true
                map!!.setOnMapClickListener {
                    binding.tvAddress.clearFocus()
                    binding.tvHousePlotNo.clearFocus()
                    binding.tvName.clearFocus()
                    binding.tvSaveAs.clearFocus()
                    binding.tvContactNumber.clearFocus()
                    hideKeyboard()
                }
                // Created on every API level because retryLocationFetching uses it for the
                // last-location fallback even when the first request went through LocationManager.
                locationClient = LocationServices.getFusedLocationProviderClient(mContext!!)
                try {

                    // On Android R and later, the position comes straight from LocationManager and
                    // is delivered on the main executor. The network provider is preferred
                    // whenever it is enabled, and GPS is used otherwise; both paths deliver to a
                    // LocationConsumer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val locationManager =
                            mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        gpsEnabled = locationManager.isProviderEnabled(
                            LocationManager.GPS_PROVIDER
                        )
                        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            LocationCompat.requestNetworkLocation2(
                                locationManager,
                                requireActivity().mainExecutor,
                                LocationConsumer()
                            )
                        } else {
                            LocationCompat.requestGpsLocation2(
                                locationManager,
                                requireActivity().mainExecutor,
                                LocationConsumer()
                            )
                        }
                    } else {
                        // Below Android R, the fused client is asked for a single high-accuracy
                        // fix; its outcome, success or failure, reaches LocationCompleteListener.
                        val currentLocationTask = locationClient?.getCurrentLocation(
                            Priority.PRIORITY_HIGH_ACCURACY,
                            LocationCancellationToken()
                        )
                        currentLocationTask?.addOnCompleteListener(LocationCompleteListener())
                    }

                } catch (se: SecurityException) {
                    se.printStackTrace()
                }
            }
        } else {
            ToastHelper.error(mContext!!, "Device Location is turned off!!")
        }
    }

    /**
     * Sends a successful task result, which may still be null, to setFetchedData, and sends a
     * failed task to the retry path.
     */
    private inner class LocationCompleteListener : OnCompleteListener<Location> {
        override fun onComplete(task: Task<Location>) {
            if (task.isSuccessful) {
                setFetchedData(task.result)
            } else {
                retryLocationFetching()
            }
        }
    }

    /**
     * Runs when a request returns no location. On the first call, fetchAttempts is 0, so it asks
     * for the fused last location and sets the count to 1. If that answer is also empty, the else
     * branch places the marker at the built-in coordinates and reverse-geocodes them. A
     * SecurityException leaves the count unchanged and shows nothing.
     */
    private fun retryLocationFetching() {
        if (fetchAttempts < 1) {
            // retry count 1 time
            try {
                // The result comes back to LocationCompleteListener, so a second empty answer
                // returns here with fetchAttempts at 1.
                locationClient!!.lastLocation.addOnCompleteListener(
                    LocationCompleteListener()
                )
                fetchAttempts++
            } catch (e: SecurityException) {
                Log.d(logTag, "error: ${e.message}")
            }
        } else {
            /**
             *  set default location manually
             *  Longitude: 90.399452
             *  Latitude: 23.777176
             */
            latitude = 23.777176
            longitude = 90.399452
            showMarker(LatLng(latitude, longitude))
            updateAddressFromCoordinates(latitude, longitude)
        }
    }

    private fun setFetchedData(location: Location?) {
        // A null location goes to the retry path, which ends at the default coordinates when no
        // fix is found.
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude

            showMarker(LatLng(latitude, longitude))
            updateAddressFromCoordinates(latitude, longitude)
        } else {
            retryLocationFetching()
        }
    }

    /**
     * Picks where to go after a successful save. The "a_edit" route just goes back. Inside
     * DiagnosticActivity, the address is stored on the activity and that activity's route decides
     * what happens next. Any other host shows a success toast and goes back.
     */
    fun onSuccessRouting(address: ModelAddress) {
        if (route == "a_edit") {
            onBackPressed()
        } else if (requireActivity() is DiagnosticActivity) {
            (requireActivity() as DiagnosticActivity).selectedAddress = address
            // The three "without address" routes move on to the diagnostic flow screen with the
            // tag "FDC" instead of going back.
            when ((requireActivity() as DiagnosticActivity).route) {
                DiagnosticRoute.CONSULTATION_DETAILS_WITHOUT_ADDRESS.input,
                DiagnosticRoute.POST_CONSULTATION_WITHOUT_ADDRESS.input,
                DiagnosticRoute.DIAGNOSTIC_HISTORY_WITHOUT_ADDRESS.input ->
                    replaceScreen(DiagnosticFlowFragment.newInstance(), "FDC")
                // The subscription route goes back without a toast.
                DiagnosticRoute.DIAGNOSTIC_FROM_SUBSCRIPTION.input -> onBackPressed()
                else -> {
                    // The cached success message is used when present, and the string resource
                    // otherwise.
                    ToastHelper.success(
                        mContext!!,
                        if (addressAddedMessage.isNullOrEmpty()) mContext?.getString(StringResourceIds.message_address_added_successfully)
                        else addressAddedMessage
                    )
                    onBackPressed()
                }
            }
        } else {
            ToastHelper.success(
                mContext!!,
                if (addressAddedMessage.isNullOrEmpty()) mContext?.getString(StringResourceIds.message_address_added_successfully)
                else addressAddedMessage
            )
            onBackPressed()
        }
    }

    /**
     * The map loads asynchronously, and onMapReady is called later. Each clickable view gets its
     * own index on a shared listener type.
     */
    override fun init() {
        initLoadingDialog()
        val mapFragment =
            childFragmentManager.findFragmentById(ViewIds.map_add_location_frag) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // The radio group listener receives this fragment; addressType is only set here from an
        // edited address.
        binding.radioGroupTag.setOnCheckedChangeListener(RadioCheckedListener(0, this))
        binding.llCurrentLoc.setOnClickListener(ButtonClickListener(this, 0))
        binding.btnSaveLocation.setOnClickListener(ButtonClickListener(this, 1))
        // region On click listener
        binding.ivBack.setOnClickListener(ButtonClickListener(this, 2))
        binding.llSearchLoc.setOnClickListener(ButtonClickListener(this, 3))
        // endregion

    }

    /**
     * Publishes the result under "requestKey" before popping the back stack, so the screen
     * underneath can read whether a location was added. When the fragment is detached, it does
     * nothing and returns false.
     */
    override fun onBackPressed(): Boolean {
        if (isAdded) {
            // The fragment result is set before popBackStack so it is delivered to the listener on
            // the previous screen.
            setFragmentResult(
                "requestKey", bundleOf(
                    "isNewLocationAdded" to newLocationAdded
                )
            )
            parentFragmentManager.popBackStack()
            return true
        } else {
            return false
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddLocationBinding {
        return AddLocationBinding.inflate(inflater, container, false)
    }

    /**
     * Reads the creation arguments, connects the view-model observers and sets up place search. It
     * runs before the view exists, so none of this touches the binding directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing "should_ask" value counts as true, matching the default in newInstance.
            shouldAskPermission = getBoolean("should_ask", true)
            route = getString("key_route")

            val safeAddress = getSerializable("key_address")
            existingAddress = safeAddress as? ModelAddress
        }
        // Both observers are tied to the fragment's lifecycle rather than to the view's, so they
        // stay active across view recreation.
        viewModel.observeNewAddress().observe(this) {
            AddressResponseObserver(this).invoke(it)
        }
        viewModel.observeUpdateAddress().observe(this) {
            UpdateAddressObserver(this).invoke(it)
        }

        // region Location Search 2
        // Initialize the SDK
        Places.initialize(
            mContext!!,
            mContext!!.getString(StringResourceIds.maps_and_places_api_key)
        )

        // Create a new PlacesClient instance
        placesClient = Places.createClient(mContext!!)

        // Registered in onCreate, which is before STARTED as the result API requires; onDestroy
        // unregisters it.
        placeSearchLauncher = registerForActivityResult(
            PlaceSearchContract(this),
            ActivityResultCallback {
                it?.let {
                    Log.i(
                        logTag,
                        "Place: ${it.address}, ${it.id}, ${it.latLng}"
                    )

                    val search = it
                    // A non-null result must carry latLng, because !! throws otherwise.
                    latitude = search.latLng!!.latitude
                    longitude = search.latLng!!.longitude
                    lastTextValue = search.address.orEmpty()

                    // When the place has no address text, reverse geocoding fills the field.
                    // Otherwise the search address is shown as it is, without a sub-locality
                    // prefix.
                    if (search.address.isNullOrEmpty()) {
                        updateAddressFromCoordinates(latitude, longitude)
                    } else {
                        addressLine = search.address.orEmpty()
                        binding.tvAddress.setText(addressLine)
                    }
                    showMarker(LatLng(latitude, longitude))
                }
            }
        )
        // endregion Location Search
    }

    /**
     * The launcher is unregistered before super.onDestroy so it no longer holds this fragment.
     */
    override fun onDestroy() {
        // region Location Search 4
        placeSearchLauncher.unregister()
        // endregion Location Search 4

        super.onDestroy()
    }

    /**
     * Stores the map first, because every later step depends on it. On the "a_edit" route with an
     * existing address, it fills the form and returns early, so edit mode never asks for
     * permission or overwrites the name and phone from preferences.
     */
    @RequiresPermission(allOf = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"])
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Both conditions are needed; on the edit route with no address, the new-address path
        // runs.
        if (route == "a_edit" && existingAddress != null) {
            existingAddress?.apply {
                Log.d(logTag, "setupUI: ${objectToString(this)}")
                binding.tvContactNumber.setText(contactMobile)
                binding.tvName.setText(contactName)

                this@AddLocationFragment.addressLine = addressLine1
                binding.tvAddress.setText(addressLine1)
                binding.tvHousePlotNo.setText(houseNo)
                this@AddLocationFragment.latitude = this.latitude?.toDouble() ?: 0.0
                this@AddLocationFragment.longitude = this.longitude?.toDouble() ?: 0.0
                showMarker(
                    LatLng(
                        this@AddLocationFragment.latitude,
                        this@AddLocationFragment.longitude
                    )
                )

                title = title
                this@AddLocationFragment.addressType = this.addressType
                // Selects exactly one radio button. Only "other" shows the save-as field with the
                // stored title; any other value leaves the radios and that field unchanged.
                when (addressType) {
                    "home_address" -> {
                        binding.radioHome.isChecked = true
                        binding.radioOffice.isChecked = false
                        binding.radioOther.isChecked = false
                        binding.tvSaveAs.visibility = View.GONE
                    }
                    "work_address" -> {
                        binding.radioHome.isChecked = false
                        binding.radioOffice.isChecked = true
                        binding.radioOther.isChecked = false
                        binding.tvSaveAs.visibility = View.GONE
                    }
                    "other" -> {
                        binding.radioHome.isChecked = false
                        binding.radioOffice.isChecked = false
                        binding.radioOther.isChecked = true
                        binding.tvSaveAs.visibility = View.VISIBLE
                        binding.tvSaveAs.setText(title)
                    }
                }
            }
            return
        }

        // Name and phone are prefilled only when the saved user has non-empty values.
        val user = AppPreferences.getUser(requireContext())
        if (!user?.phone.isNullOrEmpty()) {
            binding.tvContactNumber.setText(AppPreferences.getUser(requireContext()).phone)
        }

        val user1 = AppPreferences.getUser(requireContext())
        if (!user1?.name.isNullOrEmpty()) {
            binding.tvName.setText(AppPreferences.getUser(requireContext()).name)
        }

        // The permission chain starts here, only after map has been assigned above.
        if (shouldAskPermission) {
            checkLocationPermission()
        }
    }

    /**
     * Calls this fragment's onBackPressed, so the system back button also publishes the fragment
     * result.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it keeps a single registration when onResume runs
        // again. Binding it to viewLifecycleOwner removes it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    // region saveAddress
    fun saveAddress(address: ModelAddress) {
        // The loading dialog is shown before the request, and the view-model observers handle the
        // response. On the "a_edit" route, the id and isDefault are copied from existingAddress so
        // the update targets the same record; if existingAddress is null, no request is sent.
        showLoadingDialog()
        if (route == "a_edit") {
            existingAddress?.apply {
                address.id = id
                address.isDefault = this.isDefault
                viewModel.updateAddress(address)
            }
        } else
            viewModel.addNewAddress(address)
    }
    // endregion saveAddress

    // region checkPermission
    fun checkLocationPermission() {
        // Both fine and coarse location must be granted. In that case, the map's toolbar, zoom
        // controls and my-location layer are turned off, and GpsSettingsChecker is asked to turn
        // location on, which answers through gpsStatus. Otherwise, both permissions are requested,
        // and the launcher calls this method again only when all of them were granted.
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                mContext!!,
                ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(logTag, "getLocationPermission: already have permission")
            map!!.isMyLocationEnabled = false
            val setting = map!!.uiSettings
            setting.isMapToolbarEnabled = false
            setting.isZoomControlsEnabled = false


            Log.d(logTag, "turnOnDeviceLocation: called")
            GpsSettingsChecker(mContext!!).turnGPSOn(
                this@AddLocationFragment
            )
        } else {
            permissionLauncher.launch(
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
            )
        }
    }
    // endregion checkPermission

    // region showMarker
    fun showMarker(lng: LatLng) {
        // Clearing the map first keeps at most one marker on screen. The marker title shows the
        // raw coordinates, and the camera moves to zoom level 16.
        val markerOptions = MarkerOptions()
            .position(lng)
            .title("${lng.latitude} : ${lng.longitude}")
        map!!.clear()
        map!!.addMarker(markerOptions)
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 16f))
        // The activity check keeps this from throwing when a late location callback arrives after
        // the fragment has been detached.
        if (activity != null)
            requireActivity().window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
    }
    // endregion showMarker

    // region updateAddressFromCoordinates
    fun updateAddressFromCoordinates(latitude: Double, longitude: Double) {
        try {
            // Asks the Geocoder for at most one result on the calling thread. A null list, an
            // empty answer or an exception leaves the address field unchanged; the catch also
            // covers the null case, because the !! throws inside the try.
            addressList = Geocoder(mContext!!, Locale.getDefault()).getFromLocation(
                latitude,
                longitude, 1
            )
            if (addressList!!.isNotEmpty()) {

                val size = addressList!!.size
                addressLine = addressList!![0].getAddressLine(0)
                // The sub-locality is shown in parentheses with no space before the address line.
                // For example, "Uptown" and "12 Main St" give "(Uptown)12 Main St". An empty
                // address line clears the field, even when a sub-locality exists.
                val subLocalityLabel =
                    if (addressList!![0].subLocality.isNullOrEmpty()) "" else "(${
                        addressList!![0].subLocality
                    })"
                binding.tvAddress.setText(
                    if (addressLine.isNullOrEmpty()) ""
                    else subLocalityLabel + addressLine

                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // endregion updateAddressFromCoordinates

    override fun setLocaleToUI() {
        // set on button
        TextViewUtils.setLocaleText(binding.btnSaveLocation, saveLocationLabel)
        TextViewUtils.setLocaleText(binding.labelLocation, yourLocationLabel)

        // set on title
        TextViewUtils.setLocaleText(binding.tvTitle, locationLabel)

        // The fallback resource is chosen when the cached tag label is null or empty. The red span
        // covers the last character, which is the asterisk added by addAstriskToLabel.
        val tagText = addAstriskToLabel(
            if (tagLabel.isNullOrEmpty()) mContext!!.resources.getString(StringResourceIds.label_tag_as)
            else tagLabel!!
        )
        binding.tvLabelTagAs.text = SpannableStringBuilder(tagText).apply {
            setSpan(
                ForegroundColorSpan(Color.RED),
                tagText.length - 1,
                tagText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // set on radio button
        TextViewUtils.setLocaleText(binding.radioHome, homeLabel)
        TextViewUtils.setLocaleText(binding.radioOffice, officeLabel)
        TextViewUtils.setLocaleText(binding.radioOther, otherLabel)

        // Each field falls back to its string resource when the cached text is null or empty. The
        // boolean is true for the name, address and contact fields, and false for the house number
        // and save-as fields.
        binding.tvName.setupEdittext(
            if (nameLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_name) else nameLabel,
            true,
            InputCharset.DIGIT_NAME
        )
        binding.tvAddress.setupEdittext(
            if (addressHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_address) else addressHint,
            true,
            InputCharset.DIGIT_ADDRESS
        )

        binding.tvHousePlotNo.setupEdittext(
            if (houseLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_house_plot_no) else houseLabel,
            false,
            InputCharset.DIGIT_ADDRESS
        )
        binding.tvContactNumber.setupEdittext(
            if (contactLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_contact_number) else contactLabel,
            true,
            InputCharset.DIGIT_NUMBER
        )

        binding.tvSaveAs.setupEdittext(
            if (saveAsHint.isNullOrEmpty()) mContext!!.resources.getString(StringResourceIds.hint_save_as) else saveAsHint,
            false,
            InputCharset.DIGIT_FREE_TEXT
        )

        // Prefills the name and phone again from the saved user, which overwrites any values set
        // earlier, including those that onMapReady set for an edited address, if this runs later.
        val user = AppPreferences.getUser(mContext!!)
        if (!user?.name.isNullOrEmpty()) {
            binding.tvName.setText(AppPreferences.getUser(mContext!!).name)
        }

        val user1 = AppPreferences.getUser(requireContext())
        if (!user1?.phone.isNullOrEmpty()) {
            binding.tvContactNumber.setText(AppPreferences.getUser(requireContext()).phone)
        }
    }

    /**
     * Receives the single LocationManager result on Android R and later: null goes to the retry
     * path, and a real fix is handled the same way as a fused-client result.
     */
    inner class LocationConsumer : Consumer<Location?> {
        override fun accept(location: Location?) {
            if (location == null) {
                retryLocationFetching()
            } else {
                setFetchedData(location)
            }
        }
    }
}
