/*
 * Drives the medicine-order screen: it loads localized labels, asks the server for pharmacy
 * configuration, and fills a sort list and a delivery-method list through two adapters whose taps
 * call back into this fragment. PharmacyConfigCallback supplies the sort options and the default
 * sort key, then triggers getDeliveryMethods, whose reply goes to DeliveryMethodsCallback. The
 * loading dialog stays up until both configLoaded and dataReady are set. The order button starts
 * grey and disabled and is enabled once a delivery option is tapped; a TRUE flag sent to
 * onItemClicked marks the prescription ordered and navigates according to callerTag.
 */
package app.patient.ui

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import api.PatientService
import app.adapters.DeliveryAdapter
import app.adapters.SortAdapter
import app.constants.BooleanFlag
import app.databinding.OrderMedicineBinding as FragmentOrderBinding
import app.listeners2.ItemClickListener
import app.model.KeyValuePair
import app.model.PharmacyDelivery
import app.resources2.ColorRes
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.HintUtils
import com.alsatix.doctime.utilities.TextViewUtils

class OrderFragment : BaseViewBindingFragment<FragmentOrderBinding>(),
    DeliveryAdapter.DeliveryListener, SortAdapter.SortListener, ItemClickListener {
    @JvmField val logTag = OrderFragment::class.java.simpleName
    /**
     * Shown both as the title and as the order button's label.
     */
    @JvmField var orderButtonText: String = ""
    @JvmField var placedOrderNote: String = ""
    @JvmField var partnerCallNote: String = ""
    @JvmField var locationHint: String = ""
    @JvmField var flatHint: String = ""
    @JvmField var deliveryChoiceLabel: String = ""
    @JvmField var sorryLabel: String = ""
    @JvmField var notOperatingLabel: String = ""
    @JvmField var sortByLabel: String = ""
    @JvmField var partnerLabel: String = ""
    @JvmField var estimatedDeliveryLabel: String = ""
    @JvmField var freeLabel: String = ""
    /**
     * Reads the same locale key as flatHint; setLocaleToUI builds the starred hint from it and
     * falls back to a string resource when it is empty.
     */
    @JvmField var flatValue: String = ""
    @JvmField var locationError: String = ""
    @JvmField var addressLineError: String = ""
    @JvmField var roadFlatError: String = ""
    @JvmField var prescriptionError: String = ""
    @JvmField var deliveryMethodError: String = ""
    /**
     * Passed in under "pp"; it is marked as ordered and passed on when onItemClicked receives
     * TRUE.
     */
    @JvmField var prescription: PostPrescription? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var pharmacyLogo: String = ""
    @JvmField var deliveryAdapter: DeliveryAdapter? = null
    @JvmField var sortAdapter: SortAdapter? = null
    /**
     * Coordinates from the "lat" and "lng" arguments; Bundle.getDouble yields 0.0 when a key is
     * absent.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @JvmField var selectedPharmacyName: String? = null
    @JvmField var deliveryAddress: String? = null
    /**
     * Tag of the screen that opened this one, read from "cf"; only "PP" and "V" lead to further
     * navigation.
     */
    @JvmField var callerTag: String? = null
    @JvmField var selectedAddressLine: String? = null
    @JvmField var selectedPlace: String? = null
    /**
     * Empty until PharmacyConfigCallback stores the first sort key it sees; that callback only
     * sets it while it is still empty.
     */
    @JvmField var selectedSortKey: String = ""
    /**
     * Both flags must be true before dismissDialog closes the loading dialog;
     * PharmacyConfigCallback sets configLoaded on both success and error.
     */
    @JvmField var configLoaded: Boolean = false
    @JvmField var dataReady: Boolean = false
    /**
     * Keyed by the locale keys themselves; rebuilt in setLocaleToUI and handed to each new
     * DeliveryAdapter.
     */
    @JvmField var deliveryLabels: HashMap<String, String> = hashMapOf()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderBinding = FragmentOrderBinding.inflate(inflater, container, false)

    /**
     * Fills each label field from the locale cache by its key, for setLocaleToUI and the delivery
     * adapter to use.
     */
    override suspend fun getLocaleTextFromCache() {
        orderButtonText = getSingleLocale("btn_order_medicine")
        placedOrderNote = getSingleLocale("label_after_placing_the_order_request")
        partnerCallNote = getSingleLocale("label_our_medicine_partner_will_call_you")
        locationHint = getSingleLocale("hint_search_for_location")
        flatHint = getSingleLocale("hint_road_flat_no")
        deliveryChoiceLabel = getSingleLocale("label_choose_your_preferred_delivery")
        sorryLabel = getSingleLocale("label_sorry")
        sortByLabel = getSingleLocale("label_sort_by")
        notOperatingLabel = getSingleLocale("label_currently_we_are_not_operating")
        partnerLabel = getSingleLocale("label_partner")
        estimatedDeliveryLabel = getSingleLocale("label_estimated_delivery")
        freeLabel = getSingleLocale("label_free")
        flatValue = getSingleLocale("hint_road_flat_no")
        locationError = getSingleLocale("error_location")
        addressLineError = getSingleLocale("error_address_line")
        roadFlatError = getSingleLocale("error_road_flat")
        prescriptionError = getSingleLocale("error_prescription")
        deliveryMethodError = getSingleLocale("error_delivery_method")
    }

    /**
     * Builds both adapters, hides the sort popup, shows the loading dialog and requests pharmacy
     * configuration.
     */
    override fun init() {
        val constraint = ConstraintSet()
        constraint.clone(binding.popupSort.sortLayout)

        initLoadingDialog()
        // This adapter gets the labels map as it stands here; setLocaleToUI builds a replacement
        // with the filled labels.
        deliveryAdapter = DeliveryAdapter(
            mContext,
            LayoutIds.row_delivery_option,
            deliveryLabels,
            locale,
            this
        )
        sortAdapter = SortAdapter(mContext, LayoutIds.row_sort_by, this)

        hideSortPopup()
        showLoadingDialog()

        // PharmacyConfigCallback sets configLoaded, fills the sort list and starts the first
        // delivery-methods request.
        PatientService.getInstance(mContext)
            .getPharmacyConfigs(PharmacyConfigCallback(this))

        FormatUtils.setDrawableColorFilter(
            mContext,
            binding.btnOrderMedicine.background,
            ColorRes.color_light_grey
        )
        // Stays greyed and disabled until onClickMethod records a chosen delivery option.
        binding.btnOrderMedicine.isEnabled = false

        // One listener class serves all five tap targets, which are told apart by the index passed
        // with the fragment.
        binding.btnOrderMedicine.setOnClickListener(OrderFormClickListener(this, 0))
        binding.imgSort.setOnClickListener(OrderFormClickListener(this, 1))
        binding.viewTransparent.setOnClickListener(OrderFormClickListener(this, 2))
        binding.imgBackButton.setOnClickListener(OrderFormClickListener(this, 3))
        binding.clLocation.setOnClickListener(OrderFormClickListener(this, 4))
    }

    // Only dismiss once both the pharmacy config and the delivery methods have loaded
    override fun dismissDialog() {
        if (configLoaded && dataReady) {
            super.dismissDialog()
        }
    }

    fun enableDisableFlatInput(enable: Boolean) {
        binding.etRoadFlat.isClickable = enable
        binding.etRoadFlat.isEnabled = enable
    }

    /**
     * Shows the loading dialog before the request; DeliveryMethodsCallback handles the reply.
     */
    fun getDeliveryMethods(lat: Double, lng: Double, sortBy: String) {
        showLoadingDialog()
        PatientService.getInstance(mContext)
            .getDeliveryMethods(lat, lng, sortBy, DeliveryMethodsCallback(this))
    }

    /**
     * Reveals the flat input and the method list, hides the not-operating panel, and attaches
     * whichever deliveryAdapter is current at call time.
     */
    fun populateDeliveryMethods() {
        binding.etRoadFlat.visibility = View.VISIBLE
        binding.clDeliveryMethods.visibility = View.VISIBLE
        binding.llNoOperatingArea.visibility = View.GONE
        binding.rvDelivery.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(mContext)
        binding.rvDelivery.layoutManager = layoutManager
        binding.rvDelivery.adapter = deliveryAdapter
    }

    /**
     * Binds sortAdapter, already filled by PharmacyConfigCallback, to the popup's list with a
     * fresh vertical layout manager.
     */
    fun sortRecyclerviewSetup() {
        binding.popupSort.sortOptions.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(mContext)
        binding.popupSort.sortOptions.layoutManager = layoutManager
        binding.popupSort.sortOptions.adapter = sortAdapter
    }
    
    fun hideSortPopup() {
        // The delayed transition has to start before the visibility change so the hide is animated
        // over 350 ms; the transparent overlay is hidden along with the popup.
        TransitionManager.beginDelayedTransition(
            binding.popupSort.sortRootLayout,
            AutoTransition().setDuration(350)
        )

        binding.popupSort.root.visibility = View.GONE
        binding.viewTransparent.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are copied into fields before super.onCreate runs; with no arguments the
        // defaults stay.
        if (arguments != null) {
            // A missing "pp" entry yields null through the nullable cast.
            prescription = requireArguments().getSerializable("pp") as PostPrescription?
            deliveryAddress = requireArguments().getString("add")
            latitude = requireArguments().getDouble("lat")
            longitude = requireArguments().getDouble("lng")
            callerTag = requireArguments().getString("cf")
        }

        super.onCreate(savedInstanceState)
    }

    override fun onItemClicked(item: Any) {
        // Only BooleanFlag.TRUE triggers navigation; any other item is ignored.
        if (item is BooleanFlag && item == BooleanFlag.TRUE) {
            val args = Bundle()
            // With no prescription the args bundle stays empty.
            if (prescription != null) {
                prescription!!.isOrderPlaced = true
                args.putSerializable("pp", prescription)
            }
            if (activity != null) {
                // The fragment tagged "BJ" is removed for every caller; only "PP" and "V" get
                // further navigation.
                removeScreen(
                    requireActivity().supportFragmentManager.findFragmentByTag("BJ")
                )

                if (callerTag == "PP") {
                    // The old "PP" screen is removed, and a new PostPrescriptionFragment carrying
                    // the ordered prescription takes the same tag.
                    removeScreen(
                        requireActivity().supportFragmentManager.findFragmentByTag("PP")
                    )
                    replaceScreen(PostPrescriptionFragment.newInstance(args), "PP")
                } else if (callerTag == "V") {
                    // popBackStack needs an attached fragment, so it is skipped once this one is
                    // no longer added.
                    if (isAdded) {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    override fun onClickMethod(position: Int) {
        // Reads the tapped row's reference and logo, then turns the order button blue and enables
        // it; this is the only shown path that enables it.
        selectedPharmacyName =
            (deliveryAdapter!![position] as PharmacyDelivery).deliveryMethodRef
        pharmacyLogo = (deliveryAdapter!![position] as PharmacyDelivery).pharmacyLogo

        FormatUtils.setDrawableColorFilter(
            mContext,
            binding.btnOrderMedicine.background,
            ColorRes.color_blue
        )
        binding.btnOrderMedicine.isEnabled = true
    }

    override fun onClickSort(position: Int) {
        hideSortPopup()
        showLoadingDialog()

        // Requests with the tapped option's value, which holds the raw sort key from the config
        // JSON rather than its display text.
        PatientService.getInstance(mContext).getDeliveryMethods(
            latitude,
            longitude,
            (sortAdapter!![position] as KeyValuePair).value,
            DeliveryMethodsCallback(this)
        )
    }

    /**
     * Applies the cached label texts, builds the starred flat hint, then rebuilds the delivery
     * labels and the delivery adapter.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtTitle, orderButtonText)
        TextViewUtils.setLocaleText(binding.txtAfterPlacingTheOrder, placedOrderNote)
        TextViewUtils.setLocaleText(binding.txtOurMedicinePartnerWill, partnerCallNote)
        TextViewUtils.setLocaleText(binding.txtLocation, locationHint)
        TextViewUtils.setLocaleHint(binding.etRoadFlat, flatHint)
        TextViewUtils.setLocaleText(binding.txtChooseYourPreferredDelivery, deliveryChoiceLabel)
        TextViewUtils.setLocaleText(binding.txtSorry, sorryLabel)
        TextViewUtils.setLocaleText(binding.txtCurrentlyWeAreNotOperating, notOperatingLabel)
        TextViewUtils.setLocaleText(binding.btnOrderMedicine, orderButtonText)
        TextViewUtils.setLocaleText(binding.popupSort.sortBy, sortByLabel)

        // An empty flatValue falls back to the hint_road_flat_no resource; star is a space
        // followed by the asteric resource, and HintUtils combines the two.
        var hintText: String? = flatValue
        if (hintText.isNullOrEmpty()) {
            hintText = mContext?.getString(StringResourceIds.hint_road_flat_no)
        }
        val star = " " + (mContext?.getString(StringResourceIds.asteric))
        binding.etRoadFlat.hint = HintUtils.getHintWithAsterisk(hintText, star)

        Log.d(logTag, "setLocaleToUI: $estimatedDeliveryLabel")
        // Keys repeat the locale keys; a new map is assigned, so an adapter built earlier keeps
        // the old map, which may still be empty.
        deliveryLabels = hashMapOf(
            "label_partner" to partnerLabel,
            "label_estimated_delivery" to estimatedDeliveryLabel,
            "label_free" to freeLabel
        )

        // Replaces the adapter built in init; a list already bound to the old adapter keeps it
        // until populateDeliveryMethods runs again.
        deliveryAdapter = DeliveryAdapter(
            mContext,
            LayoutIds.row_delivery_option,
            deliveryLabels,
            locale,
            this
        )

        // Shows the address passed under "add" in place of the location hint set above.
        binding.txtLocation.text = deliveryAddress
    }

    companion object {
        /**
         * The bundle should carry the keys that onCreate reads: pp, add, lat, lng and cf.
         */
        fun newInstance(args: Bundle): OrderFragment {
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
