/*
 * Shows a prompt where the user picks a saved address, types a new one or uses the device location
 * before choosing a lab for the tests in the diagnostic cart. The setup in init registers observer
 * classes, each given this fragment, which feed view-model results back into setCartData,
 * processAddressesData, removeItemFromLocalCart and similar methods. cartItems and addresses are
 * the fragment's own copies of that data, and labs are requested only when processAddressesData
 * finds a default address while cartItems is already non-empty, so the cart should load before the
 * address list. The current-location path runs from the GPS check through requestCurrentLocation
 * and the two location callbacks to saveCurrentLocationAddress. That method reverse-geocodes the
 * point and hands a new address to viewModel.addNewAddress.
 */
package app.address2

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DiagnosticCartAdapter
import app.address.sheet.BottomSheetSavedLocations as BottomSheetChoosePatientAddress
import app.address.sheet.BottomSheetDeleteAddress
import addlocation.AddLocationFragment
import app.callbacks2.AddressSelectionListener
import app.cart.listener.ToastHelper
import app.click.LabListAdapter
import app.databinding.FragmentAddLocationPromptBinding
import app.datetime.GpsSettingsChecker
import app.ecommerce.ui.LocationCompat
import app.constants.EntryPoint
import app.mivivan.MiviVanBottomSheet
import app.network2.AppPreferences
import app.patient.ui2.PatientInformationFragment
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import com.alsatix.doctime.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart
import com.alsatix.doctime.patienthome.ui.diagnostic.location_add_prompt.AddLocationPromptViewModel
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.toModelPatient
import java.util.Locale
import java.util.function.Consumer
import diagnostic.listeners.DiagnosticCartItemListener
import diagnostic.LabsListener
import navigation.NavigationSource
import subscription.types.ServiceType

class AddLocationPromptFragment :
    AddLocationPromptBaseFragment<FragmentAddLocationPromptBinding>() {

    companion object {
        /**
         * The arguments Bundle is left empty, and onCreate reads nothing from it.
         */
        fun newInstance() = AddLocationPromptFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Built once in onCreate, so it outlives view recreation, and init attaches it again to each
     * new RecyclerView.
     */
    lateinit var labAdapter: LabListAdapter
    private lateinit var cartAdapter: DiagnosticCartAdapter

    var addressSheet: BottomSheetChoosePatientAddress? = null
    private var deleteAddressSheet: BottomSheetDeleteAddress? = null
    /**
     * Holds the cart entry whose removal was requested in CartRemoveListener until
     * removeItemFromLocalCart drops it locally and resets this to null.
     */
    private var selectedCart: ModelDiagnosticCart? = null
    var addressToBeDeleted: ModelAddress? = null
    private var patient : ModelPatient? = null
    /**
     * Start at 0.0 and keep the last fix, or the fallback point, because setFetchedData overwrites
     * them only for a non-null location.
     */
    var latitude : Double = 0.0
    var longitude : Double = 0.0

    private val cartItems = ArrayList<ModelDiagnosticCart>()
    val addresses = ArrayList<ModelAddress>()

    /**
     * Nothing shown resets this, so only the first location failure in the fragment's life gets a
     * retry, and later failures go straight to the fallback point.
     */
    var locationRetryCount = 0

    private lateinit var locationClient: FusedLocationProviderClient
    val viewModel by viewModels<AddLocationPromptViewModel>()
    @JvmField val tag = "AddLocationPromptFragme"
    private var breakdownSheet: MiviVanBottomSheet? = null

    /**
     * These labels stay empty strings until getLocaleTextFromCache fills them.
     */
    private var selectedTestFormat: String? = null
    private var discountLabel: String? = ""
    private var unavailableLabel: String? = ""
    private var testsLabel: String? = ""
    private var viewBreakdownLabel: String? = ""
    private var chooseLabLabel: String? = ""

    @JvmField var localeStrings: Map<String, String?> = HashMap()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Permission results go to CartResultListener.
     */
    private val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), CartResultListener(this))

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddLocationPromptBinding {
        return FragmentAddLocationPromptBinding.inflate(inflater, container, false)
    }

    override fun setLocaleToUI() {
        // mapOf copies the label values as they are now, so calling this before
        // getLocaleTextFromCache stores empty strings.
        localeStrings = mapOf(
            "label_discount" to discountLabel,
            "label_unavailable" to unavailableLabel,
            "label_tests" to testsLabel,
            "label_view_breakdown" to viewBreakdownLabel,
            "label_choose_lab" to chooseLabLabel
        )
        binding.selectedTestsText.text = formatSelectedTestCount(cartItems.size)
        TextViewUtils.changeLocale(binding.selectedTestsText, locale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up here so that showLoadingDialog in setFetchedData has a dialog to show.
        initLoadingDialog()

        labAdapter = LabListAdapter(LabClickListener(), locale)
        cartAdapter = DiagnosticCartAdapter(CartRemoveListener(), false)
        // Results posted under this key, such as a confirmed address deletion, are handled by
        // AddressDeleteResultListener.
        setFragmentResultListener("frl_request_key_delete_address", AddressDeleteResultListener(this))

        arguments?.let { _ ->

        }
    }

    override fun init() {
        labAdapter.clear(true)

        // The !! throws if mContext is null at this point.
        binding.labsRecycler.layoutManager = LinearLayoutManager(mContext!!)
        binding.labsRecycler.adapter = labAdapter

        binding.selectedTestsRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.selectedTestsRecycler.adapter = cartAdapter

        viewModel.observeCartItems().observe(viewLifecycleOwner, CartItemsObserver(this))
        viewModel.observeRemoveCart().observe(viewLifecycleOwner, CartRemovalObserver(this))
        viewModel.observeNewAddress().observe(viewLifecycleOwner, AddressAddedObserver(this))
        viewModel.observeAllAddress().observe(viewLifecycleOwner, AddressesObserver(this))
        viewModel.observeTests().observe(this,  LabsResponseObserver(this))
        viewModel.observeUpdateAddress().observe(this, AddressUpdateObserver(this))
        viewModel.observeDeleteAddress().observe(viewLifecycleOwner, DeleteAddressObserver(this))


        // The integer picks the branch in AddressClickListener: 0 enter, 1 current location, 2
        // address picker, 3 back.
        binding.enterLocationButton.setOnClickListener(AddressClickListener(this, 0))
        binding.useCurrentLocationButton.setOnClickListener(AddressClickListener(this, 1))
        binding.addressLayer.setOnClickListener(AddressClickListener(this, 2))
        binding.backButton.setOnClickListener(AddressClickListener(this, 3))
        // Child-fragment results under "requestKey" are handled by the same CartResultListener
        // class as the permission results.
        childFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner, CartResultListener(this))
        // Starts the cart load; its result comes back through CartItemsObserver.
        viewModel.getCartItems()

        // The back button appears only when the activity was opened by the dynamic-link diagnostic
        // route.
        if(requireActivity() is DiagnosticActivity && (requireActivity() as DiagnosticActivity).route == NavigationSource.DIAGNOSTIC_TEST_FROM_DYNAMIC_LINK.input)
            binding.backButton.visibility =  View.VISIBLE
    }

    /**
     * One listener class serves four views and branches on the viewId fixed at construction; any
     * other id does nothing.
     */
    internal inner class AddressClickListener(fragment: AddLocationPromptFragment, private val viewId: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            when (viewId) {
                0 -> {
                    addScreen(AddLocationFragment.newInstance(false, ModelAddLocationPage.TYPE_A),  "ALF")
                }
                1 -> {
                    GpsSettingsChecker(mContext!!).turnGPSOn(GpsStatusListener())
                }
                2 -> {
                    // Without a network connection the user sees only an error toast, and neither
                    // the picker nor the add screen opens.
                    if (!NetworkChecker.isNetworkConnected(requireContext())) {
                        mContext?.let { ToastHelper.error(it, getString(R.string.msg_no_internet_connection)) }
                        return
                    }
                    if (addresses.size > 0) {
                        // Stops a second picker sheet from stacking on top of one that is already
                        // visible.
                        if (addressSheet != null && addressSheet?.isVisible == true) return
                        addressSheet = BottomSheetChoosePatientAddress.newInstance(AddressActionListener(), com.alsatix.doctime.models.address.ModelAddressesResponse(addresses))
                        addressSheet?.show(childFragmentManager, "ABA")
                    }
                    else
                        addScreen(AddLocationFragment.newInstance(false, ModelAddLocationPage.TYPE_A),  "ALF")
                }
                3 -> {
                    handleBackPress()
                }
                else -> {

                }
            }
        }

    }

    private inner class LabClickListener : LabsListener {

        override fun onClick(lab: ModelLabsList) {
            proceedWithLab(lab)
        }

        override fun onViewBreakdown(lab: ModelLabsList) {
            // Ignores repeated taps while a breakdown sheet is showing.
            if(breakdownSheet?.isVisible == true) return
            breakdownSheet = MiviVanBottomSheet.newInstance(lab)
            breakdownSheet?.show(childFragmentManager, "FADB")
        }
    }
    private inner class CartRemoveListener : DiagnosticCartItemListener {
        override fun onClick(position: Int, cart: ModelDiagnosticCart) {
            selectedCart = cart
            // Removal is keyed by investigationRef, and both !! throw if the entry or its ref is
            // null.
            viewModel.removeFromCart(selectedCart!!.investigationRef!!)
        }

    }

    inner class AddressActionListener : AddressSelectionListener {


        override fun onAddNewAddressClicked() {
            // The picker is dismissed first, and the add screen opens in "checkout" mode instead
            // of the TYPE_A mode used by the buttons.
            addressSheet?.dismissAllowingStateLoss()
            addScreen(AddLocationFragment.newInstance(false, "checkout"),  "ALF")
        }

        override fun onAddressClicked(selectedAddress: ModelAddress) {
            // Shows the choice at once, then saves it locally and remotely through the view model.
            displayAddress(selectedAddress)
            viewModel.updateAddressLocal(selectedAddress)
            viewModel.updateAddress(selectedAddress)

            // Also records the choice on the host when it is a DiagnosticActivity.
            if(requireActivity() is DiagnosticActivity)
                (requireActivity() as DiagnosticActivity).selectedAddress = selectedAddress

        }

        override fun onDeleteClicked(address: ModelAddress, position: Int) {
            openDeleteAddressBottomSheet(address)
        }

        override fun onEditAddressClicked(address: ModelAddress) {
            addScreen(AddLocationFragment.newInstance(false, "a_edit", address),  "ALF")
        }
    }

    override fun onPause() {
        super.onPause()
        // Both sheets close when the fragment pauses, and the address sheet uses
        // dismissAllowingStateLoss so closing it after the state is saved does not throw.
        if (addressSheet?.isAdded == true) addressSheet?.dismissAllowingStateLoss()
        if (deleteAddressSheet?.isAdded == true) deleteAddressSheet?.dismiss()
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBackPress()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume so proceedWithLab checks the current stored user.
        patient = AppPreferences.getUser(mContext)?.toModelPatient()
        // Removing the callback first keeps it registered only once, tied to the current view
        // lifecycle, however many times the fragment resumes.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

    }

    private fun openDeleteAddressBottomSheet(address: ModelAddress) {
        // The delete sheet is shown on the activity's fragment manager, not childFragmentManager.
        deleteAddressSheet = BottomSheetDeleteAddress.newInstance(address).also {
            it?.show(requireActivity() .supportFragmentManager, "BSDL")
        }
    }

    inner class GpsStatusListener : GpsSettingsChecker.GpsStatusListener {

        override fun gpsStatus(isGPSEnable: Boolean) {
            if (isGPSEnable) {
                requestCurrentLocation()
            } else
               ToastHelper.error(mContext!!, "Device Location is turned off!!")

        }
    }

    fun getAddressFromLocal() {
        Log.d(tag, "getAddressFromLocal: called")
        // The stored list is handled by AddressesLoadedHandler, and the observer is bound to the
        // fragment's own lifecycle.
        viewModel.getAddressListLocaleAsLiveData().observe(this, AddressesLoadedHandler(this))
    }

    fun processAddressesData(patientAddressArrayList: List<ModelAddress>)
    {
        // Replaces the whole list, which AddressClickListener later checks to choose between the
        // picker and the add screen.
        addresses.clear()
        addresses.addAll(patientAddressArrayList)

        // The first entry with isDefault == 1 wins. For example, in the list [A(0), B(1), C(1)], B
        // is shown.
        val defaultAddress = patientAddressArrayList.firstOrNull { it.isDefault == 1 }

        if (defaultAddress == null) {
            binding.addressText.setText(getString(StringResourceIds.label_pick_your_default_address))
            binding.addressTagText.visibility = View.GONE
        }
        else {
            displayAddress(defaultAddress)

            if (cartItems.isNotEmpty())
                // With two cart entries whose refs are r1 and r2, this asks for labs at the
                // default address's coordinates with the array [r1, r2]; any null ref throws.
                viewModel.getLabs(defaultAddress.latitude, defaultAddress.longitude, cartItems.map { item -> item.investigationRef!! }.toTypedArray())
        }
    }

    fun proceedWithLab(lab: ModelLabsList) {
        // Patients without a name must fill in their details before continuing
        patient?.let {
            if (!it.isSomeoneElse && it.name.isNullOrEmpty()) {
                addScreen(PatientInformationFragment.newInstance(EntryPoint.DIAGNOSTIC.value, null, lab,  true), "FPI")
                return
            }
        }
        // The lab becomes the last factory argument, and the redirect runs on the parent fragment
        // manager.
        RedirectController.getFactory(ServiceType.DIAGNOSTIC, null, null, null, null, null, null, lab).redirect(parentFragmentManager, false)
    }

    fun displayAddress(selectedAddress: ModelAddress) {
        val address = selectedAddress.addressLine1
        val addressPart2 = selectedAddress.houseNo

        // For addressLine1 "Road 5" and houseNo "12" the text is "Road 5, ,12"; with an empty
        // houseNo it is "Road 5, ".
        val earlyText = address + ", " + (if (addressPart2.isNullOrEmpty()) "" else "," + selectedAddress.houseNo)

        binding.addressText.text = earlyText
        binding.addressTagText.text = selectedAddress.title

        binding.addressTagText.visibility = View.VISIBLE
    }

    fun setCartData(carts: List<ModelDiagnosticCart>) {
        cartItems.clear()
        // The adapter gets the fragment's own list instance, so later changes to cartItems go to
        // the same list.
        cartItems.addAll(carts)
        cartAdapter.setValue(cartItems)

        binding.selectedTestsText.text = formatSelectedTestCount(cartItems.size)
        TextViewUtils.changeLocale(binding.selectedTestsText, locale)
    }

    fun removeItemFromLocalCart() {
        // Does nothing when no removal is pending, for example on a second call.
        selectedCart?.let {
            cartItems.remove(it)
            binding.selectedTestsText.text = formatSelectedTestCount(cartItems.size)
            TextViewUtils.changeLocale(binding.selectedTestsText, locale)
            cartAdapter.remove(selectedCart!!, true)
            selectedCart = null
        }
    }

    fun requestCurrentLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(mContext!!)
        try {
            // On Android 11 and later a single fix comes from LocationManager, with the network
            // provider preferred over GPS. Results are delivered on the main executor to
            // LocationConsumer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val locationManager: LocationManager = mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val checkNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                if (checkNetwork)
                    LocationCompat.requestNetworkLocation2(locationManager, requireActivity().mainExecutor, LocationConsumer())
                else LocationCompat.requestGpsLocation2(locationManager, requireActivity().mainExecutor, LocationConsumer())
            } else {
                // Older versions ask the fused client for a high-accuracy current location and
                // handle it in LocationCompleteListener.
                locationClient?.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, NeverCancelToken())?.addOnCompleteListener(LocationCompleteListener())
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun retryLocationFetching() {
        if (locationRetryCount < 1) {
            try {
                // The retry asks the fused client for its last known location on every Android
                // version, even when the first attempt used LocationManager. lateinit is safe here
                // because requestCurrentLocation set the client before starting any callback.
                locationClient.lastLocation.addOnCompleteListener(LocationCompleteListener())
                locationRetryCount++
            } catch (e: SecurityException) {
                Log.d(tag, "error: ${e.message}")
            }
        }
        else
        {
            // After one failed retry, fall back to a fixed default location
            latitude = 23.777176
            longitude = 90.399452

            saveCurrentLocationAddress(latitude, longitude)
        }
    }

    private fun setFetchedData(location: Location?) {
        // The failure paths in saveCurrentLocationAddress dismiss this dialog.
        showLoadingDialog()

        location?.let {
            latitude = location.latitude
            longitude = location.longitude
        }

        saveCurrentLocationAddress(latitude, longitude)
    }

    fun saveCurrentLocationAddress(latitude: Double, longitude: Double) {
        try {
            val gc = Geocoder(mContext!!, Locale.getDefault())
            // Only one result is requested. A null list throws inside the try and is caught below.
            // An empty list shows and saves nothing; both close the loading dialog.
            val addresses = gc.getFromLocation(latitude, longitude, 1)!!
            if (addresses.isNotEmpty()) {
                val address = addresses[0].getAddressLine(0)
                var addressSubLoc = addresses[0].subLocality
                // A subLocality of "North" becomes "(North) ", so "12 Main St" is shown as
                // "(North) 12 Main St".
                addressSubLoc = if (addressSubLoc.isNullOrEmpty()) ""
                else "(" + addresses[0].subLocality + ") "

                val save = if (address.isNullOrEmpty()) "" else addressSubLoc + address
                binding.addressText.setText(save)

                val user = AppPreferences.getUser(mContext)
                if (user != null) {
                    // An empty name becomes "No Name", and an empty phone or email becomes null.
                    val name = if (user.name.isNullOrEmpty()) "No Name" else user.name
                    val phone = if (user.phone.isNullOrEmpty()) null else user.phone
                    val mail = if (user.email.isNullOrEmpty()) null else user.email
                    val address1 = addressSubLoc + address
                    val modelAddress = ModelAddress(
                        -1,
                        mContext?.getString(StringResourceIds.label_current_location),
                        address1,
                        null,
                        "home_address",
                        mail,
                        phone,
                        name,
                        latitude,
                        longitude,
                        1
                    )
                    // The new address is passed to the view model; its result is handled by
                    // AddressAddedObserver.
                    viewModel.addNewAddress(modelAddress)

                } else dismissDialog()
            } else dismissDialog()
        } catch (ex: Exception) {
            ex.printStackTrace()
            dismissDialog()
        }
    }

    fun formatSelectedTestCount(size: Int?): String {
        // The cached format is used only when it is non-empty, and a null result from the
        // formatter gives "" rather than the resource text. For example, a size of 3 formats with
        // "3", and a null size formats with "null".
        return selectedTestFormat?.takeIf { it.isNotEmpty() }?.let { LocaleTextUtils.getFormattedString(it, size.toString()).orEmpty() } ?: getString(
            StringResourceIds.fmt_selected_test,
            size.toString()
        )

    }

    inner class LocationConsumer : Consumer<Location?> {

        override fun accept(t: Location?) {
            // A null fix counts as a failure and goes through the single retry, then the fallback
            // point.
            if (t == null) retryLocationFetching()
            else setFetchedData(t)
        }
    }

    private inner class LocationCompleteListener : OnCompleteListener<Location> {
        override fun onComplete(task: Task<Location>) {
            // A failed task or a null result counts as a failure in the same way.
            if (task.isSuccessful && task.result != null) setFetchedData(task.result)
            else retryLocationFetching()
        }
    }

    fun handleBackPress() {
        (requireActivity() as DiagnosticActivity).invokeActivityAndFinish(PatientActivity::class.java,
        "h",  2, "dashboard_activity_initial_screen",  "N")

        requireActivity().finishAffinity()
    }

    override suspend fun getLocaleTextFromCache() {
        selectedTestFormat = getSingleLocale("fmt_selected_test")
        discountLabel = getSingleLocale("label_discount")
        // Only this label falls back to the bundled resource when the cache returns an empty
        // string; the others stay empty.
        unavailableLabel = getSingleLocale("label_unavailable").ifEmpty { getString(StringResourceIds.label_unavailable) }
        testsLabel = getSingleLocale("label_tests")
        viewBreakdownLabel = getSingleLocale("label_view_breakdown")
        chooseLabLabel = getSingleLocale("label_choose_lab")
    }
}
