/*
 * Runs the diagnostic home screen: it loads the user's saved addresses and takes the first one
 * marked isDefault == 1 as the working location. It then asks DiagnosticViewModel for popular
 * tests, health packages and coverage at that address's coordinates, or at fixed coordinates when
 * no address is default. Results come back through LiveData observers whose handler classes
 * receive the fragment, and nested listener classes send taps on tests, packages, banners and
 * addresses to the cart, other screens or the view model. The location path runs from
 * getLocationPermission through GpsSettingsChecker and GpsStatusListener to LocationConsumer or
 * LocationCompleteListener, allows one getLastLocation retry before the fixed coordinates, and
 * ends in fetchAddressForLocation, which reverse-geocodes the point and saves it as a new address.
 * resumeCount, counted in onPause, decides whether init registers the address-list observer or
 * only redraws currentAddress.
 */
package app.address

import app.action.ActionClickListener
import addlocation.AddLocationFragment
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.PatientHomeBannerAdapter
import app.adapter.LabAdapter
import app.adapter.PackageListAdapter
import app.adapter.PopularTestAdapter
import app.address.sheet.BottomSheetDeleteAddress
import app.address.sheet.BottomSheetSavedLocations as SavedLocationsSheet
import app.callbacks2.AddressSelectionListener
import app.cart.listener.ToastHelper
import app.constants.GestureType
import app.constants.ListOperation
import app.constants.ServiceAction
import app.databinding.SimpleDiagnosticBinding
import app.datetime.GpsSettingsChecker
import app.dialogs.DialogHelper
import app.dispatch.CallbackDispatcher
import app.doctor.profile.DoctorProfileFragment
import app.ecommerce.ui.LocationCompat
import app.network2.AppPreferences
import app.patient.ui.DoctorSearchFragment
import app.subscription.otp.HealthcarePackageDetailsFragment
import app.subscription.otp.SubscriptionOffersFragment
import app.ui.callbacks.CampaignBindingBase
import app.webview.WebViewFragment
import analytics.AnalyticsTracker
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTest
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart
import com.alsatix.doctime.patienthome.ui.diagnostic.DiagnosticViewModel
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ViewFlyAnimator
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.toModelPatient
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationSource
import java.util.Locale
import java.util.function.Consumer
import referral.ui.ReferralFragment

/**
 * The base class inflates the layout through getViewBinding; init, getLocaleTextFromCache and
 * setLocaleToUI are overrides that the base calls, so their order is set there rather than here.
 */
class DiagnosticHomeFragment : DiagnosticHiltFragment<SimpleDiagnosticBinding>() {
    /**
     * Replaced in place by processAddressesData. Its emptiness is the gate for opening the cart
     * and for the package Book Now and Details actions; when it is empty they show an add-address
     * dialog or an error toast instead.
     */
    val addressesList: MutableList<ModelAddress> = ArrayList<ModelAddress>()
    private var weApologizeText: String? = null
    private var unavailableLocationText: String? = null
    private var reEnterLocationText: String? = null
    @JvmField val popularTests: MutableList<ModelPopularTest?> = ArrayList<ModelPopularTest?>()
    /**
     * Set by processAddressesData to the default address, or to null when there is none. onResume
     * reads its coordinates for the popular-test request, and init redraws it when the view is
     * recreated after a pause.
     */
    var currentAddress: ModelAddress? = null
    @JvmField var defaultAddress: ModelAddress? = null
    @JvmField var popularTestAdapter: PopularTestAdapter? = null
    @JvmField var packageAdapter: PackageListAdapter? = null
    private var bannerAdapter: PatientHomeBannerAdapter? = null
    @JvmField var categoryAdapter: LabAdapter? = null
    /**
     * Cleared in onResume just before viewModel.getCartItems() is requested, so entries from an
     * earlier visit are gone before the next cart load.
     */
    @JvmField val cartItems: MutableList<ModelDiagnosticCart?> = ArrayList<ModelDiagnosticCart?>()
    /**
     * Holds the ref of the last test the user asked to remove; it is written before
     * viewModel.removeItemFromCart is called.
     */
    @JvmField var removedTestRef: String? = null
    /**
     * Read by updateCartCounter, which hides the badge when the count is zero or negative.
     */
    @JvmField var cartCount = 0
    /**
     * Shared by LocationCompleteListener and LocationConsumer. While it is below 1 a null or
     * failed fix triggers one getLastLocation retry; after that they fall back to the fixed
     * coordinates.
     */
    private var locationRetryCount = 0
    /**
     * Holds the latitude of the most recent point handed to fetchAddressForLocation, whether it
     * came from a real fix or from the fallback.
     */
    private var latitude = 0.0
    /**
     * Created in GpsStatusListener once GPS is reported on. The retry paths dereference it with
     * !!, so they depend on that listener having run first.
     */
    private var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient? =
        null
    private var cartSheet: SavedLocationsSheet? = null
    /**
     * Created by AddressClickListener.onDeleteClicked and dismissed in onPause if it is still
     * attached.
     */
    private var addressSheet: BottomSheetDeleteAddress? = null
    private var patient: ModelPatient? = null
    /**
     * Incremented in every onPause. init treats 0 as the first view of this fragment instance and
     * any larger value as a view recreated after the fragment was paused.
     */
    var resumeCount: Int = 0

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. The map of permission to granted flag goes to a
     * CallbackDispatcher that is built with this fragment and the number 21.
     */
    private val permissionLauncher = registerForActivityResult(
        RequestMultiplePermissions(), CallbackDispatcher(
            this,
            21
        ) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>
    )
    /**
     * These texts start as empty strings and keep that value until getLocaleTextFromCache
     * overwrites them with whatever getSingleLocale returns, which may be null; setLocaleToUI then
     * pushes them into the views.
     */
    private var bookTestTitle: String? = ""
    private var sampleCollectionTitle: String? = ""
    private var reportDeliveryTitle: String? = ""
    private var bookTestMessage: String? = ""
    private var sampleCollectionMessage: String? = ""
    private var reportDeliveryMessage: String? = ""
    private var availableTestsText: String? = ""
    @JvmField var availableTestCountFormat: String? = ""
    private var viewAllText: String? = ""
    private var healthCheckupText: String? = ""
    private var bookAndSaveText: String? = ""
    private var ourLabsText: String? = ""
    private var qualityMessageText: String? = ""
    private var fromPriceText: String? = ""
    private var bookNowText: String? = ""
    private var youSaveText: String? = ""
    private var searchTestsHint: String? = ""
    var noAddressText: String? = ""
    private var attentionTitle: String? = ""
    var specialityOfferOfflineText: String? = ""
    var specialOfferUnavailableText: String? = ""
    private var howToDoTestAtHomeText: String? = ""
    private var howItWorksTitle: String? = ""
    /**
     * Scoped to this fragment, so the same view model and its LiveData outlive view recreation.
     */
    val viewModel: DiagnosticViewModel by viewModels()

    /**
     * Reads each locale key one after another into its field. Only the private fields and the
     * adapter texts are applied, in setLocaleToUI. The public fields availableTestCountFormat,
     * noAddressText, specialityOfferOfflineText and specialOfferUnavailableText are filled here
     * but are not read anywhere in this class.
     */
    override suspend fun getLocaleTextFromCache() {
        weApologizeText = getSingleLocale("label_we_apologize")
        unavailableLocationText = getSingleLocale("label_operation_unavailable_in_your_location")
        reEnterLocationText = getSingleLocale("label_re_enter_location")
        howItWorksTitle = getSingleLocale("label_how_it_work")
        bookTestTitle = getSingleLocale("label_how_it_work_item_1_title")
        sampleCollectionTitle = getSingleLocale("label_how_it_work_item_2_title")
        reportDeliveryTitle = getSingleLocale("label_how_it_work_item_3_title")
        bookTestMessage = getSingleLocale("label_how_it_work_item_1_data")
        sampleCollectionMessage = getSingleLocale("label_how_it_work_item_2_data")
        reportDeliveryMessage = getSingleLocale("label_how_it_work_item_3_data")
        availableTestsText = getSingleLocale("label_available_test")
        availableTestCountFormat = getSingleLocale("fmt_test_available")
        viewAllText = getSingleLocale("label_view_all")
        healthCheckupText = getSingleLocale("label_health_checkup_packages")
        bookAndSaveText = getSingleLocale("label_book_and_save_upto")
        ourLabsText = getSingleLocale("label_our_labs")
        qualityMessageText = getSingleLocale("label_tests_are_performed_with_uncompromised_quality")
        fromPriceText = getSingleLocale("label_from")
        bookNowText = getSingleLocale("label_book_now")
        searchTestsHint = getSingleLocale("label_search_tests")
        noAddressText = getSingleLocale("label_no_address_found")
        attentionTitle = getSingleLocale("label_attention")
        specialityOfferOfflineText = getSingleLocale("message_speciality_offer_offline")
        specialOfferUnavailableText = getSingleLocale("message_special_offer_no_longer_available")
        // setLocaleToUI writes this text into the how-it-works label after howItWorksTitle, so
        // this value is the one applied last.
        howToDoTestAtHomeText = getSingleLocale("label_how_to_do_diagnostic_test_at_home")
        youSaveText = getSingleLocale("label_you_save")
    }

    /**
     * Creates the adapters and registers the fragment result listeners and the special fee observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prepares the loading dialog before any listener or observer can trigger dismissDialog.
        initLoadingDialog()
        ArrayList<Any>()
        // The adapters are created in onCreate rather than init, so they survive view recreation;
        // each init attaches the same instances to the new RecyclerViews.
        categoryAdapter = LabAdapter()
        popularTestAdapter = PopularTestAdapter(PopularTestClickListener())
        // packageAdapter is built with the base class's locale as well as the click listener.
        packageAdapter = PackageListAdapter(locale, PackageClickListener())
        // Fragment result listeners registered in onCreate stay tied to the fragment's lifecycle.
        // Results posted under "requestKey" go to a ResultListener that holds this fragment.
        setFragmentResultListener(
            "requestKey",
            ResultListener(
                this
            )
        )

        // Results posted under the delete-address key are handled by DeleteAddressHandler, which
        // is given this fragment.
        setFragmentResultListener(
            "frl_request_key_delete_address",
            DeleteAddressHandler(this)
        )

        // Observed with the fragment itself as owner, not the view, so a special fee asked for
        // from a banner tap is still delivered to SpecialFeeResponseHandler if the view is
        // recreated in between.
        viewModel.observeSingleSpecialFee()
            .observe(this@DiagnosticHomeFragment, SpecialFeeResponseHandler(this@DiagnosticHomeFragment))
    }

    /**
     * Initializes data observers and sets up RecyclerViews.
     */
    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "DiagnosticHome")
        // Labs are requested before their observer is attached. LiveData hands the latest value to
        // an observer when it starts, so a response that arrives early is not lost.
        viewModel.getLabs()
        // Owned by the view, like the observers below, so each view recreation registers it
        // once.
        viewModel.observeAllAddress()
            .observe(
                viewLifecycleOwner,
                AddressResultHandler(this@DiagnosticHomeFragment)
            )
        viewModel.observePopularDiagnosticTests()
            .observe(viewLifecycleOwner, PopularTestsResponseHandler(this))
        viewModel.observeDiagnosticPackages()
            .observe(viewLifecycleOwner, PackagesResponseHandler(this))
        viewModel.observeBanners().observe(viewLifecycleOwner, BannersResponseHandler(this))
        viewModel.observeDiagnosticLabs()
            .observe(viewLifecycleOwner, LabsListResponseHandler(this))
        viewModel
            .observeRemoveCartHelper().observe(viewLifecycleOwner, CartItemRemovalHandler(this))
        viewModel.observeCartItems()
            .observe(viewLifecycleOwner, CartItemsResponseHandler(this))
        viewModel.observeNewAddress()
            .observe(viewLifecycleOwner, SaveAddressHandler(this))
        viewModel.observeDeleteAddress()
            .observe(viewLifecycleOwner, DeleteAddressResultHandler(this))
        // Tests and packages each use a two-column grid and the labs use four columns. The lab
        // grid also gets a spacing decoration built with 4, 16 dp converted to pixels, and true.
        binding.includeAvailableTests.rvDiagnosticTests.setAdapter(popularTestAdapter)
        binding.includeAvailableTests.rvDiagnosticTests.setLayoutManager(GridLayoutManager(mContext, 2))
        binding.includeAvailablePackages.rvDiagnosticTests.setAdapter(packageAdapter)
        binding.includeAvailablePackages.rvDiagnosticTests.setLayoutManager(GridLayoutManager(mContext, 2))
        binding.rvDiagnosticLabs.setLayoutManager(GridLayoutManager(mContext, 4))
        binding.rvDiagnosticLabs.addItemDecoration(
            GridSpacingItemDecorationChecked(
                4,
                ViewUtils.dpToPx(16),
                true
            )
        )
        binding.rvDiagnosticLabs.setAdapter(categoryAdapter)

        // One HomeClickListener class serves five views, told apart by index: 0 for the tests
        // "view all", 1 for the packages "view all", 2 for the address bar, 3 for the cart icon
        // and 4 for the search field.
        binding.includeAvailableTests.tvViewAll.setOnClickListener(HomeClickListener(this, 0))
        binding.includeAvailablePackages.tvViewAll.setOnClickListener(HomeClickListener(this, 1))
        binding.includeSearch.layerAddress.setOnClickListener(HomeClickListener(this, 2))
        binding.includeSearch.ivCart.setOnClickListener(HomeClickListener(this, 3))
        binding.includeSearch.etSearch.setOnClickListener(HomeClickListener(this, 4))
        // Touches on the inactive overlay go to a CampaignBindingBase built with 1.
        binding.viewInactivePortion.setOnTouchListener(CampaignBindingBase(1))

        // When no pause has happened yet, the address list is observed with the fragment as owner,
        // so that observer lives until the fragment is destroyed. Registering it again on a later
        // init would add a second handler for the same data, so later inits only redraw the stored
        // currentAddress on the new view.
        if (resumeCount == 0) {
            viewModel.getAddressListLocaleAsLiveData()
                .observe(this@DiagnosticHomeFragment, AddressesResponseHandler(this@DiagnosticHomeFragment))
        } else {
            showSelectedAddress(currentAddress)
        }
    }

    override fun onPause() {
        // Counted before super.onPause, so any init that follows sees a non-zero value.
        resumeCount++
        super.onPause()
        // dismissAllowingStateLoss does not throw if the host's state has already been saved, and
        // dismissing here keeps a sheet from staying open while the screen is paused.
        if (cartSheet != null && cartSheet!!.isAdded) {
            cartSheet!!.dismissAllowingStateLoss()
        }
        if (addressSheet != null && addressSheet!!.isAdded) {
            addressSheet!!.dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The stored user is reloaded on every resume. Its patient form is what the package Book
        // Now action uses to pick the next screen.
        val user: ModelUser = AppPreferences.getUser(mContext)
        patient = user.toModelPatient()
        // The list is emptied before the cart request so the next cart response starts from an
        // empty list.
        cartItems.clear()
        viewModel.getCartItems()
        // Uses the current default address's coordinates, or the fixed ones when there is none.
        viewModel.getPopularDiagnosticTests(
            currentAddress?.latitude ?: 23.777176,
            currentAddress?.longitude ?: 90.399452,
            4
        )
    }

    /**
     * Reached only from outside this class. When both fine and coarse location are already
     * granted, it goes straight to the GPS-setting check. Otherwise it asks for both, and the
     * answer is handled by permissionLauncher's callback.
     */
    internal fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                mContext!!, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            GpsSettingsChecker(mContext!!).turnGPSOn(GpsStatusListener())
            // Returning here keeps the permission dialog from opening when both permissions are
            // already held.
            return
        }
        // Request permissions if either is not granted
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Stores the addresses and loads tests, packages and coverage for the default one,
     * falling back to fixed coordinates when there is none.
     */
    fun processAddressesData(addresses: List<ModelAddress>) {
        // The list is a val, so it is refilled in place and anything holding a reference to it
        // sees the new contents.
        addressesList.clear()
        addressesList.addAll(addresses)
        // The first address with isDefault == 1 wins. For example, [A with 0, B with 1, C with 1]
        // picks B, and a list with no 1 gives null, which makes both requests below use 23.777176
        // and 90.399452.
        val address = addressesList.firstOrNull { it.isDefault == 1 }
        viewModel.getPopularDiagnosticTests(
            address?.latitude ?: 23.777176,
            address?.longitude ?: 90.399452,
            4
        )
        viewModel.getDiagnosticPackages(
            address?.latitude ?: 23.777176,
            address?.longitude ?: 90.399452
        )
        // Set only after the requests above, and set to null when there is no default, so onResume
        // then uses the fixed coordinates too.
        currentAddress = address
        // Coverage is requested only when a default exists and both of its coordinates are
        // non-null; otherwise no coverage request is made and no observer is attached.
        if (address != null) {
            val addressLatitude = address.latitude
            if (addressLatitude != null) {
                val addressLongitude = address.longitude
                if (addressLongitude != null) {
                    viewModel.getDiagnosticCoverageDetails(addressLatitude, addressLongitude)
                    // This method runs each time addresses load. Removing this owner's observers
                    // first leaves exactly one CoverageDetailsHandler; without it, each reload
                    // would add another handler and every coverage result would be handled several
                    // times.
                    viewModel.observeDiagnosticCoverageDetails().removeObservers(viewLifecycleOwner)
                    viewModel.observeDiagnosticCoverageDetails()
                        .observe(viewLifecycleOwner, CoverageDetailsHandler(this))
                }
            }
        }
        // With a null address this shows the prompt to pick a default address.
        showSelectedAddress(address)
    }

    fun setBanners(banners: List<ModelBanner>) {
        // The slider is a third of the screen width minus 32 dp, using integer division. For
        // example, 1080 px wide at density 2.625 gives (1080 - 84) / 3 = 332 px.
        binding.imageSlider.layoutParams.height =
            (binding.root.context.resources.displayMetrics.widthPixels - ViewUtils.dpToPx(32)) / 3
        binding.imageSlider.requestLayout()
        // Auto-scrolls every 5000 ms.
        binding.imageSlider.setLoopTime(5000L)
        bannerAdapter = PatientHomeBannerAdapter(banners, BannerClickListener())
        // Binding the slider to viewLifecycleOwner ties its playback to the view's lifecycle, and
        // a new adapter is built for each banner list.
        binding.imageSlider.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(mContext!!))
    }

    fun updateCartCounter() {
        // Hides the badge at zero or below and shows it otherwise; the text is updated either way.
        if (cartCount <= 0) {
            binding.includeSearch.tvCartCounter.visibility = View.GONE
        } else {
            binding.includeSearch.tvCartCounter.visibility = View.VISIBLE
        }
        binding.includeSearch.tvCartCounter.text = cartCount.toString()
    }

    /**
     * Tag for the SecurityException logs written by the location retry paths.
     */
    private val logTag = "SimpleDiagnosticFragmen"

    /**
     * Reverse-geocodes one result, shows it as "(subLocality) addressLine" and saves it as a new
     * address for the stored user. A null result list throws at !! and, like any geocoder failure,
     * is caught, printed and reported with an error toast after the loading dialog is dismissed;
     * an empty list changes nothing.
     */
    private fun fetchAddressForLocation(latitude: Double, longitude: Double) {
        // Runs in lifecycleScope, so leaving the screen cancels the lookup; the catch below
        // rethrows that cancellation.
        lifecycleScope.launch {
        try {
            val geocoder = Geocoder(mContext!!, Locale.getDefault())
            // getFromLocation blocks, so it runs on the IO dispatcher, and it asks for at most one
            // result.
            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(latitude, longitude, 1) }
            if (!addresses!!.isEmpty()) {
                val addressCount = addresses.size
                val address = addresses.get(0).getAddressLine(0)
                // For example, subLocality "Northside" with address line "12 Main St" shows
                // "(Northside) 12 Main St". Without a subLocality it shows "12 Main St", and a
                // null or empty address line leaves the text empty.
                val subLocality =
                    if (addresses.get(0).subLocality.isNullOrEmpty()) ""
                    else "(" + addresses.get(0).subLocality + ") "
                binding.includeSearch.tvAddress.text = if (address.isNullOrEmpty()) "" else subLocality + address

                // Without a stored user, nothing is saved and the loading dialog is dismissed.
                val user: ModelUser? = AppPreferences.getUser(mContext)
                if (user != null) {
                    val addressTitle = "Current Location"
                    val addressType = "home_address"
                    // Missing names become "No Name", while an empty phone or email is saved as
                    // null.
                    val name = if (!user.name.isNullOrEmpty()) user.name else "No Name"
                    val phone = if (!user.phone.isNullOrEmpty()) user.phone else null
                    val email = if (!user.email.isNullOrEmpty()) user.email else null

                    // The saved text is the same prefixed string shown above, unless the address
                    // line was empty, in which case the view was left blank but this string still
                    // holds the prefix.
                    val fullAddress = subLocality + address

                    // The new address combines the geocoded text, the user's contact fields and
                    // the coordinates passed in. Its result returns through observeNewAddress to
                    // SaveAddressHandler.
                    val address = ModelAddress(
                        -1, addressTitle, fullAddress, null, addressType, email, phone, name, latitude, longitude, 1
                    )
                    viewModel.addNewAddress(address)
                } else {
                    dismissDialog()
                }
            }
        } catch (e: Exception) {
            // Leaving the screen cancels the lookup; that is not reported as an error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            dismissDialog()
            ToastHelper.error(mContext, getString(com.alsatix.doctime.R.string.label_something_went_wrong))
        }
        }
    }


    /**
     * A tap on a saved address updates the address bar at once, then applies the choice locally
     * and through the view model's remote update.
     */
    inner class AddressClickListener : AddressSelectionListener {
        override fun onAddressClicked(selectedAddress: ModelAddress) {
            showSelectedAddress(selectedAddress)
            viewModel.updateAddressLocal(selectedAddress)
            viewModel.updateAddress(selectedAddress)
        }

        override fun onDeleteClicked(address: ModelAddress, position: Int) {
            // The sheet is kept in addressSheet so onPause can dismiss it. It is shown on the
            // activity's fragment manager under the tag "BSDL".
            addressSheet = BottomSheetDeleteAddress.newInstance(address)
            if (addressSheet != null) {
                addressSheet!!.show(requireActivity().supportFragmentManager, "BSDL")
            }
        }

        override fun onEditAddressClicked(address: ModelAddress) {
            // Edit and add both open AddLocationFragment under the tag "ALF", with the routes
            // "a_edit" and "d_home" respectively.
            addScreen(
                AddLocationFragment.newInstance(route = "a_edit", address = address), "ALF"
            )
        }

        override fun onAddNewAddressClicked() {
            addScreen(
                AddLocationFragment.newInstance(route = "d_home"), "ALF"
            )
        }
    }

    /**
     * With no saved addresses, the cart is not opened; the user gets the add-address dialog
     * instead.
     */
    fun onCartClicked() {
        if (addressesList.isEmpty()) {
            showAddAddressDialog()
        } else {
            AnalyticsTracker.trackAction(mContext, "action_diagnostic_home", "Click_Cart")
            DiagnosticActivity.newInstance(
                NavigationSource.DIAGNOSTIC_CART, mContext!!
            )
        }
    }

    /**
     * A successful task with a location goes to reverse geocoding, while a null location or a
     * failed task goes to the one-time retry.
     */
    inner class LocationCompleteListener : OnCompleteListener<Location?> {
        override fun onComplete(task: Task<Location?>) {
            if (task.isSuccessful) {
                val location = task.result
                if (location != null) {
                    latitude = location.latitude
                    val longitude = location.longitude
                    fetchAddressForLocation(latitude, longitude)
                } else {
                    // Location is null, retry
                    retryLocationFetching()
                }
            } else {
                // Task failed, retry
                retryLocationFetching()
            }
        }

        /**
         * For example, if the current fix is null, the count is 0, so getLastLocation is tried and
         * the count becomes 1. If that also gives null, this listener runs again and uses the
         * fixed coordinates.
         */
        private fun retryLocationFetching() {
            // Tries the last known location once, then falls back to fixed coordinates
            if (locationRetryCount < 1) {
                try {
                    fusedLocationClient!!.getLastLocation()
                        .addOnCompleteListener(LocationCompleteListener())
                    // Task listeners are posted to the main thread, so this increment happens
                    // before the new listener runs. If getLastLocation throws SecurityException,
                    // the count stays the same and nothing more happens.
                    locationRetryCount++
                } catch (e: SecurityException) {
                    Log.d(logTag, "error: " + e.message)
                }
            } else {
                latitude = 23.777176
                fetchAddressForLocation(latitude, 90.399452)
            }
        }
    }

    inner class BannerClickListener : app.listeners2.BannerClickListener {
        /**
         * A long press stops the slider, a single tap restarts it and then acts on the banner's
         * actionKey, and a double tap only restarts it. A banner with no actionKey does nothing
         * beyond the restart.
         */
        override fun onBannerClick(`object`: Any?, position: Int, type: GestureType?) {
            when (type) {
                GestureType.LONG_PRESS -> binding.imageSlider.stop()
                GestureType.SINGLE_TAP -> {
                    binding.imageSlider.start()
                    // The adapter is expected to pass a ModelBanner; any other object makes this
                    // cast throw.
                    val modelBanner = `object` as ModelBanner
                    if (modelBanner.button?.actionKey != null) {
                        when (modelBanner.button?.actionKey) {
                            "specialty-list" -> {
                                // requireActivity throws when the fragment is detached, so the
                                // activity is used only while the fragment is added; it must also
                                // be a PatientActivity for the cast.
                                if (isAdded) {
                                    (requireActivity() as PatientActivity).gotoVideoConsultationsTab()
                                }
                            }

                            "doctors-by-specialty" -> {
                                // An empty actionValue shows a warning toast. Otherwise the value
                                // is parsed as an Int speciality id, and a value that is not
                                // numeric makes toInt throw NumberFormatException.
                                if (modelBanner.button!!.actionValue.isNullOrEmpty()) {
                                    ToastHelper.warning(
                                        mContext!!,
                                        mContext!!.getResources().getString(com.alsatix.doctime.R.string.label_something_went_wrong)
                                    )
                                } else {
                                    addScreen(
                                        DoctorSearchFragment.newInstance(
                                            modelBanner.button!!.actionValue!!.toInt(),
                                            false,
                                            "speciality", -1, ""
                                        ), "S"
                                    )
                                }
                            }

                            "doctor-profile" -> {
                                if (modelBanner.button!!.actionValue.isNullOrEmpty()) {
                                    ToastHelper.warning(
                                        mContext!!,
                                        mContext!!.getResources().getString(com.alsatix.doctime.R.string.label_something_went_wrong)
                                    )
                                } else {
                                    addScreen(
                                        DoctorProfileFragment.newInstance(
                                            modelBanner.button!!.actionValue, false
                                        ), "T"
                                    )
                                }
                            }

                            "diagnostic-test" -> {
                                // Unlike the doctor cases, a missing test ref shows an error toast
                                // rather than a warning.
                                if (modelBanner.button!!.actionValue.isNullOrEmpty()) {
                                    ToastHelper.error(
                                        mContext!!,
                                        mContext!!.getResources()
                                            .getString(com.alsatix.doctime.R.string.label_something_went_wrong)
                                    )
                                } else {
                                    DiagnosticActivity.newInstance(
                                        modelBanner.button!!.actionValue,
                                        NavigationSource.DIAGNOSTIC_TEST, mContext!!
                                    )
                                }
                            }

                            "diagnostic-package" -> if (modelBanner.button!!.actionValue.isNullOrEmpty()) {
                                DiagnosticActivity.newInstance(
                                    NavigationSource.DIAGNOSTIC_PACKAGE, mContext!!
                                )
                            } else {
                                DiagnosticActivity.newInstance(
                                    modelBanner.button!!.actionValue,
                                    NavigationSource.DIAGNOSTIC_PACKAGE_DETAILS,
                                    mContext!!
                                )
                            }

                            "b2c" -> if (modelBanner.button!!.actionValue.isNullOrEmpty()) {
                                addScreen(
                                    SubscriptionOffersFragment.newInstance(true, false, false), "FBO"
                                )
                            } else {
                                addScreen(
                                    HealthcarePackageDetailsFragment.newInstance(
                                        modelBanner.button!!.actionValue!!.toInt(),
                                        false, true
                                    ), "FPD"
                                )
                            }

                            "b2c-bl" -> addScreen(
                                SubscriptionOffersFragment.newInstance(true, true, false), "FSL"
                            )

                            "outside-redirection" -> if (modelBanner.button!!.actionValue != null) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(modelBanner.button!!.actionValue)
                                    )
                                )
                            }

                            "inside-redirection" -> {
                                // The link opens inside the app, in a WebViewFragment added under
                                // the tag "deep_link_web_view".
                                if (modelBanner.button!!.actionValue != null) {
                                    addScreen(
                                        WebViewFragment.newInstance(modelBanner.button!!.actionValue!!),
                                        "deep_link_web_view"
                                    )
                                }
                            }

                            "referral" -> addScreen(ReferralFragment.newInstance(), "FDP")
                            "doctors-by-symptom" -> if (modelBanner.button!!.actionValue.isNullOrEmpty()) {
                                ToastHelper.warning(
                                    mContext!!,
                                    mContext!!.getResources().getString(com.alsatix.doctime.R.string.label_something_went_wrong)
                                )
                            } else {
                                // BannerClickJob runs on the IO dispatcher but inside
                                // lifecycleScope, so it is cancelled when the fragment is
                                // destroyed.
                                lifecycleScope.launch(
                                    Dispatchers.IO,
                                    block = { BannerClickJob(this@DiagnosticHomeFragment, modelBanner).execute() }
                                )
                            }

                            "medicine" -> {
                                // Only a PatientActivity host switches to the e-commerce tab; any
                                // other host makes this a no-op.
                                val activity = requireActivity()
                                if (activity is PatientActivity) {
                                    activity.gotoECommerceTab()
                                }
                            }

                            "special-fee" -> if (modelBanner.button!!.actionValue.isNullOrEmpty()) {
                                ToastHelper.error(
                                    mContext!!,
                                    mContext!!.getResources()
                                        .getString(com.alsatix.doctime.R.string.label_something_went_wrong)
                                )
                            } else {
                                // The result comes back through observeSingleSpecialFee to the
                                // SpecialFeeResponseHandler registered in onCreate.
                                viewModel.getSingleSpecialFee(modelBanner.button!!.actionValue.toString())
                            }

                            "cricket-quiz" -> {
                                // Any exception from the quiz call is caught and dropped, so the
                                // tap simply does nothing.
                                try {
                                    val activity = requireActivity()
                                    if (activity is PatientActivity) {
                                        activity.cricketViewModel?.showCricketQuizFromBanner()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }

                GestureType.DOUBLE_TAP -> binding.imageSlider.start()
                else -> {}
            }
        }
    }

    inner class PackageClickListener : PackageListAdapter.PackageClickListener {
        override fun onClick(
            selection: ServiceAction, selectedPackage: ModelDiagnosticPackage, integer: Int?
        ) {
            // Both handled actions need at least one saved address; any other ServiceAction is
            // ignored.
            when (selection) {
                ServiceAction.BOOK_NOW -> {
                    if (addressesList.isEmpty()) {
                        ToastHelper.error(
                            mContext,
                            getString(com.alsatix.doctime.R.string.message_add_an_address_to_continue)
                        )
                    } else {
                        AnalyticsTracker.trackAction(mContext, "action_diagnostic_home", "Click_Book_Now")
                        // For example, a patient with isSomeoneElse false and an empty name goes
                        // to SIMPLE_LOGIN, while a null patient or a patient booking for someone
                        // else goes to PATIENT_SELECTION.
                        var source: NavigationSource = NavigationSource.DIAGNOSTIC_PACKAGE_PATIENT_SELECTION
                        if ((patient != null && !patient!!.isSomeoneElse) && (patient?.name == null || patient?.name!!.isEmpty())) {
                            source = NavigationSource.DIAGNOSTIC_PACKAGE_SIMPLE_LOGIN
                        }
                        DiagnosticActivity.newInstance(
                            source = source,
                            context = mContext!!,
                            diagnosticPackage = selectedPackage
                        )
                    }
                }

                ServiceAction.DETAILS -> if (addressesList.isEmpty()) {
                    ToastHelper.error(
                        mContext,
                        getString(com.alsatix.doctime.R.string.message_add_an_address_to_continue)
                    )
                } else {
                    // packageRef is dereferenced with !!, so a package without a ref throws here.
                    DiagnosticActivity.newInstance(
                        selectedPackage.packageRef!!,
                        NavigationSource.DIAGNOSTIC_PACKAGE_DETAILS,
                        mContext!!
                    )
                }

                else -> {}
            }
        }
    }

    fun showSelectedAddress(selectedAddress: ModelAddress?) {
        if (selectedAddress == null) {
            binding.includeSearch.tvAddress.text = getString(com.alsatix.doctime.R.string.label_pick_your_default_address)
            binding.includeSearch.tvAddressTag.visibility = View.GONE
        } else {
            // For example, addressLine1 "Road 5" with houseNo "12" shows "Road 5, 12"; without a
            // house number it shows "Road 5".
            binding.includeSearch.tvAddress.text = selectedAddress.addressLine1 + (if (!selectedAddress.houseNo.isNullOrEmpty()
            ) ", " + selectedAddress.houseNo else "")
            // The tag shows the address title and is hidden when the title is null or empty.
            binding.includeSearch.tvAddressTag.text = selectedAddress.title
            binding.includeSearch.tvAddressTag.visibility =
                if (selectedAddress.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    inner class PopularTestClickListener : app.adapter.PopularTestAdapter.TestClickListener {
        override fun onTestClickListener(
            test: ModelPopularTest, action: ListOperation, view: ImageView?
        ) {
            when (action) {
                ListOperation.ADD -> {
                    // The cart request takes an array, so a single test ref is wrapped in one.
                    viewModel.addItemToCart(arrayOf(test.ref!!))
                    // The fly-to-cart animation plays only while this preference is true, and the
                    // preference is set to false right after, so it is not repeated on later adds.
                    // The cart is refreshed at the same time.
                    if (AppPreferences.getShouldShowDiagnosticCartShake(mContext)) {
                        viewModel.getCartItems()
                        val targetView = view!!
                        val ivCart = binding.includeSearch.ivCart
                        ViewFlyAnimator()
                            .attachFragment(this@DiagnosticHomeFragment)
                            .setTargetView(targetView)
                            .setMoveDuration(500)
                            .setDestView(ivCart)
                            .setAnimationListener(ShakeAnimatorListener(this@DiagnosticHomeFragment))
                            .startAnimation()
                        AppPreferences.setShouldShowDiagnosticCartShake(mContext, false)
                    }

                    // The snackbar has empty text and a transparent background, and is raised by
                    // 56 dp (for example -168 px at density 3). Its padding is cleared and the
                    // item_goto_cart view is inserted at index 0, so the custom layout replaces
                    // the default look.
                    val goToCartSnackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
                    @SuppressLint("InflateParams") val testGoToCart =
                        layoutInflater.inflate(R.layout.item_goto_cart, null)
                    goToCartSnackbar.view.setBackgroundColor(Color.TRANSPARENT)
                    goToCartSnackbar.view.translationY =
                        (-ViewUtils.dpToPx(
                            56
                        )).toFloat()
                    val snackbarLayout = goToCartSnackbar.view as Snackbar.SnackbarLayout
                    snackbarLayout.setPadding(0, 0, 0, 0)
                    val btnGoToCart = testGoToCart.findViewById<Button>(R.id.btn_goto_cart)!!
                    // The button's click is handled by an ActionClickListener that is given 15,
                    // this snackbar and the fragment.
                    btnGoToCart.setOnClickListener(
                        ActionClickListener(
                            15, goToCartSnackbar, this@DiagnosticHomeFragment
                        )
                    )
                    snackbarLayout.addView(testGoToCart, 0)
                    goToCartSnackbar.show()
                }

                ListOperation.REMOVE -> {
                    // The ref is stored before the removal request goes out, so it is already set
                    // when the removal result arrives.
                    val testRef = test.ref!!
                    removedTestRef = testRef
                    viewModel.removeItemFromCart(testRef)
                }

                else -> {}
            }
        }
    }

    /**
     * Applies the texts loaded by getLocaleTextFromCache. The packages title also passes a string
     * resource as a fallback to TextViewUtils.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.includeUnavailableInYourLocation.weApologizeText, weApologizeText)
        TextViewUtils.setLocaleText(
            binding.includeUnavailableInYourLocation.operationUnavailableText, unavailableLocationText
        )
        TextViewUtils.setLocaleText(
            binding.includeUnavailableInYourLocation.reEnterLocationText, reEnterLocationText
        )
        TextViewUtils.setLocaleHint(binding.includeSearch.etSearch, searchTestsHint)
        val examinationBinding = binding.includeHowDiagnosticWork
        TextViewUtils.setLocaleText(examinationBinding.tvLabelHowItWorks, howItWorksTitle)
        TextViewUtils.setLocaleText(examinationBinding.tvTitleBookTest, bookTestTitle)
        TextViewUtils.setLocaleText(examinationBinding.tvBookTestMessage, bookTestMessage)
        TextViewUtils.setLocaleText(
            examinationBinding.tvTitleSampleCollection, sampleCollectionTitle
        )
        TextViewUtils.setLocaleText(
            examinationBinding.tvSampleCollectionMessage, sampleCollectionMessage
        )
        TextViewUtils.setLocaleText(examinationBinding.tvTitleReportDelivery, reportDeliveryTitle)
        TextViewUtils.setLocaleText(
            examinationBinding.tvReportDeliveryMessage, reportDeliveryMessage
        )
        val availableTest = binding.includeAvailableTests
        TextViewUtils.setLocaleText(availableTest.tvAvailableTests, availableTestsText)
        TextViewUtils.setLocaleText(availableTest.tvViewAll, viewAllText)
        val availablePackages = binding.includeAvailablePackages
        TextViewUtils.setLocaleText(availablePackages.tvAvailableTests, healthCheckupText, com.alsatix.doctime.R.string.label_health_checkup_packages)
        TextViewUtils.setLocaleText(availablePackages.tvViewAll, viewAllText)
        TextViewUtils.setLocaleText(availablePackages.tvAvailableTestCount, bookAndSaveText)
        TextViewUtils.setLocaleText(binding.tvOurLabs, ourLabsText)
        TextViewUtils.setLocaleText(binding.tvOurLabsMessage, qualityMessageText)

        // The adapters take texts by key. A null "from" text becomes an empty string, and a null
        // "you save" text falls back to the bundled string resource.
        popularTestAdapter?.texts = mapOf("label_from" to fromPriceText.orEmpty())
        packageAdapter?.texts = mapOf(
            "label_book_now" to bookNowText.orEmpty(),
            "label_save" to (youSaveText ?: getString(com.alsatix.doctime.R.string.label_you_save))
        )
        // This label was already set from howItWorksTitle above; this later call is the one
        // applied last.
        TextViewUtils.setLocaleText(binding.includeHowDiagnosticWork.tvLabelHowItWorks, howToDoTestAtHomeText)
    }

    private fun showAddAddressDialog() {
        DialogHelper.showBasicDialog(
            mContext,
            if (attentionTitle == null || attentionTitle!!.isEmpty()) mContext?.getString(com.alsatix.doctime.R.string.label_attention) else attentionTitle,
            mContext?.getString(com.alsatix.doctime.R.string.message_add_an_address_to_continue),
            104,
            12,
            object : DialogHelper.DialogClickListener {
                // The primary button opens the add-address screen with the same route and tag as
                // AddressClickListener's add action, then closes the dialog.
                override fun onPrimaryClick(which: Int) {
                    addScreen(
                        AddLocationFragment.newInstance(route = "d_home"), "ALF"
                    )
                    DialogHelper.dismissDialog()
                }

                override fun onSecondaryClick(which: Int) {
                    DialogHelper.dismissDialog()
                }
            })
    }

    public override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SimpleDiagnosticBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return SimpleDiagnosticBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The fragment is created with an empty arguments Bundle.
         */
        fun newInstance(): DiagnosticHomeFragment {
            val fragment = DiagnosticHomeFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Does the same job as LocationCompleteListener for the LocationManager path. A null location
     * on the first pass hands over to getLastLocation with a LocationCompleteListener, whose own
     * retry then sees the count at 1 and uses the fixed coordinates.
     */
    inner class LocationConsumer : Consumer<Location?> {
        override fun accept(location: Location?) {
            if (location == null) {
                if (locationRetryCount < 1) {
                    try {
                        fusedLocationClient!!.getLastLocation()
                            .addOnCompleteListener(LocationCompleteListener())
                        locationRetryCount++
                    } catch (e: SecurityException) {
                        Log.d(logTag, "error: " + e.message)
                    }
                } else {
                    // Falls back to fixed coordinates
                    latitude = 23.777176
                    fetchAddressForLocation(latitude, 90.399452)
                }
            } else {
                latitude = location.latitude
                val longitude = location.longitude
                fetchAddressForLocation(latitude, longitude)
            }
        }
    }

    inner class GpsStatusListener : app.datetime.GpsSettingsChecker.GpsStatusListener {
        /**
         * getLocationPermission calls GpsSettingsChecker only after both location permissions are
         * confirmed. A SecurityException from the calls below is caught and printed.
         */
        @SuppressLint("MissingPermission")
        override fun gpsStatus(isGPSEnable: Boolean) {
            if (isGPSEnable) {
                if (isGPSEnable) {
                    // The fused client is created even on the LocationManager path, because the
                    // retry code in both listeners calls getLastLocation on it.
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                        mContext!!
                    )
                    try {
                        // On Android R and later, the current location comes from LocationManager
                        // through LocationCompat, with results delivered on the activity's main
                        // executor.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            var locationManager: LocationManager? = null
                            var isGPSEnabled = false
                            var isNetworkEnabled = false

                            locationManager =
                                mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                            // The network provider is used whenever it is enabled; only when it is
                            // off does the request go to GPS.
                            if (isNetworkEnabled) {
                                LocationCompat.requestNetworkLocation(
                                    locationManager,
                                    requireActivity().getMainExecutor(),
                                    LocationConsumer()
                                )
                            } else {
                                LocationCompat.requestGpsLocation(
                                    locationManager,
                                    requireActivity().getMainExecutor(),
                                    LocationConsumer()
                                )
                            }
                        } else {
                            if (fusedLocationClient != null) {
                                // Below Android R, a high-accuracy current location is requested
                                // from the fused client.
                                val task = fusedLocationClient!!.getCurrentLocation(
                                    Priority.PRIORITY_HIGH_ACCURACY, object : CancellationToken() {
                                        override fun onCanceledRequested(onTokenCanceledListener: OnTokenCanceledListener): CancellationToken {
                                            return this
                                        }

                                        override fun isCancellationRequested(): Boolean {
                                            return false
                                        }
                                    })
                                task?.addOnCompleteListener(LocationCompleteListener())
                            }
                        }
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // When GPS is off, the location flow stops here after a fixed English error toast.
                ToastHelper.error(mContext!!, "Device Location is turned off!!")
            }
        }
    }
}
