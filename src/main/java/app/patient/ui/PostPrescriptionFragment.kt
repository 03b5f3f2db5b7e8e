/*
 * Shows the step after a prescription is written, offering to book the prescribed diagnostic tests
 * and to order the prescribed medicine, based on a serialized PostPrescription passed in the
 * arguments. onCreate starts a loader on the IO dispatcher and observes the view model's
 * prescription and cart items for the fragment's whole lifetime. init reads the arguments, asks
 * the view model for the prescription, and shows or hides each section from the hasDrugs and
 * hasInvestigations flags and the user's district. It then wires the click listeners and starts
 * the medicine-option check. Localized strings are cached in the text fields by
 * getLocaleTextFromCache and applied in setLocaleToUI. Location permission request codes 1001 and
 * 1002 lead to actions 4 and 2, whether the permission was already granted or granted later.
 */
package app.patient.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alsatix.doctime.R
import app.cart.listener.ToastHelper
import app.databinding.PostPrescriptionBinding
import app.ecommerce.routing.EcommerceRoute
import app.network2.AppPreferences
import app.ui.base.BaseViewBindingFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.alsatix.doctime.diagnostic.model.prescription.Prescription
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.TextViewUtils
import diagnostic.history2.DiagnosticAddToCartViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostPrescriptionFragment : BaseViewBindingFragment<PostPrescriptionBinding>() {
    /**
     * Read from the "sdc" argument in init. When true, init shows the loading dialog and goes
     * straight to action 2, which adds the prescription's investigations to the cart.
     */
    private var shouldDiagnosticCall: Boolean = false

    /**
     * Kept so onStop can dismiss a snackbar that is still showing.
     */
    private var settingsSnackbar: Snackbar? = null
    /**
     * init reads both percents once and renders each as a number followed by "%", so 15 becomes
     * "15%" and the default 0 becomes "0%".
     */
    var medicineDiscountPercent = 0
    var diagnosticDiscountPercent = 0
    /**
     * Source of the investigation list in navigateForAction(2). While it is null, action 2 does
     * nothing.
     */
    var prescription: Prescription? = null

    /**
     * These fields are filled by getLocaleTextFromCache and read by setLocaleToUI and the error
     * paths. Where a value is null or empty, checkPlayServices, showPermissionSnackbar and
     * setLocaleToUI fall back to string resources for the map error, permission error and "new"
     * texts.
     */
    var textNow: String? = ""
    var textWhatsNext: String? = ""
    var textBookTests: String? = ""
    var textDiagnostic: String? = ""
    var textUpto: String? = ""
    var textDiscount: String? = ""
    var textOrderMedicineHint: String? = ""
    var textOrderMedicineOnline: String? = ""
    var textFreeDelivery: String? = ""
    var textOnOrder1500: String? = ""
    var textDeliveryTime: String? = ""
    var textDeliveryTimeSubtitle: String? = ""
    var textStopWorrying: String? = ""
    var textMedicineOrder: String? = ""
    var textProceedNext: String? = ""
    var textSkip: String? = ""
    var textPleaseWait: String? = ""
    var textMapRequestError: String? = ""
    var textWritePermissionError: String? = ""
    var textNew: String? = ""

    // Patients only: the IO block decides whether the medicine order option is shown
    private suspend fun showMedicineOrderOption() {
        if (AppPreferences.getUser(mContext).userRole != "patient") return
        // The worker writes its answer back through this shared ref. If it leaves the value at the
        // initial false, the medicine section is hidden; a null value means the visibility set in
        // init is kept.
        val isServerRunning = Ref.ObjectRef<Boolean?>()
        isServerRunning.element = false
        withContext(
            Dispatchers.IO
        ) { ShowMedicineOptionWorker(isServerRunning, this@PostPrescriptionFragment, null).invokeSuspend(Unit) }
        // Execution resumes on the coroutine's Main dispatcher after withContext, so the binding
        // is only touched on the main thread. A true result shows the section even where init hid
        // it for the district.
        if (isServerRunning.element == null) return
        val prescription = postPrescription ?: return
        if (prescription.hasDrugs != 1) return
        if (isServerRunning.element!!) {
            binding.orderMedicineParent.visibility = View.VISIBLE
        } else {
            binding.orderMedicineParent.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments. init looks for a Serializable
         * PostPrescription under "pp" and a Boolean under "sdc"; with a null bundle, both keep
         * their defaults.
         */
        fun newInstance(bundle: Bundle?): PostPrescriptionFragment {
            val postPrescriptionFragment = PostPrescriptionFragment()
            postPrescriptionFragment.arguments = bundle
            return postPrescriptionFragment
        }
    }

    /**
     * The view model is scoped to this fragment, so it keeps the prescription and cart observers
     * alive across view recreation.
     */
    private val viewModel: DiagnosticAddToCartViewModel by viewModels()

    /**
     * Most of init depends on this value. updateActionButtons asserts it is non-null, so it must
     * only run after this field is set.
     */
    var postPrescription: PostPrescription? = null


    /**
     * Each field is assigned the cached text for its key, in the order setLocaleToUI later reads
     * them.
     */
    override suspend fun getLocaleTextFromCache() {
        textNow = getSingleLocale("label_now")
        textWhatsNext = getSingleLocale("label_whats_next")
        textBookTests = getSingleLocale("label_book_tests_with_top_labs_get_sample_collected_from_home")
        textDiagnostic = getSingleLocale("label_diagnostic_at_your_doorstep")
        textUpto = getSingleLocale("label_upto")
        getSingleLocale("label_fourty_percent")
        textDiscount = getSingleLocale("label_discount")
        textOrderMedicineHint = getSingleLocale("label_you_can_order_medicine_for_this_prescription")
        textOrderMedicineOnline = getSingleLocale("label_order_medicine_online")
        textFreeDelivery = getSingleLocale("label_free_delivery")
        getSingleLocale("label_on_above_999")
        textOnOrder1500 = getSingleLocale("label_on_order_1500")
        textDeliveryTime = getSingleLocale("label_2_4_hours")
        textDeliveryTimeSubtitle = getSingleLocale("label_delivery_time")
        textStopWorrying = getSingleLocale("stop_worrying_about_taking_medicine")
        textMedicineOrder = getSingleLocale("turn_on_medicine_reminder")
        textProceedNext = getSingleLocale("btn_proceed_next")
        textSkip = getSingleLocale("btn_skip_i_will_do_it_later")
        textPleaseWait = getSingleLocale("label_please_wait")
        textMapRequestError = getSingleLocale("message_you_cant_make_map_requests")
        textWritePermissionError = getSingleLocale("message_we_require_write_permission")
        textNew = getSingleLocale("label_new")
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PostPrescriptionBinding {
        // attachToRoot is false, so the view is only inflated here and the caller attaches it.
        return PostPrescriptionBinding.inflate(inflater, container, false)
    }

    override fun init() {
        arguments?.let {
            postPrescription = it.getSerializable("pp") as PostPrescription?
            shouldDiagnosticCall = it.getBoolean("sdc")
            // The prescription is fetched only when one was passed. The result arrives through the
            // observer registered in onCreate.
            if (postPrescription != null) {
                viewModel.getPrescription("json", "2021-06-12", postPrescription!!.prescriptionRef)
            }
        }

        // The discount text is set before the locale change, so changeLocale acts on the final
        // "N%" string.
        binding.includeDiagnosticDiscount.tvDiscount.text = "$diagnosticDiscountPercent" + "%"
        TextViewUtils.changeLocale(binding.includeDiagnosticDiscount.tvDiscount, locale)
        binding.includeOrderMedicineDiscount.tvDiscount.text = "$medicineDiscountPercent" + "%"
        TextViewUtils.changeLocale(binding.includeOrderMedicineDiscount.tvDiscount, locale)

        if (shouldDiagnosticCall) {
            initLoadingDialog(textPleaseWait)
            showLoadingDialog()
        } else {
            dismissDialog()
        }

        // The user may be null. With no district known, each section flagged 1 is shown.
        val user = AppPreferences.getUser(mContext)
        val district = user?.district

        if (postPrescription != null) {
            updateActionButtons()
            // The host must be a PatientActivity with non-null diagnosticSelections, or the cast
            // or the assertion throws. The observer is tied to the view's lifecycle, not the
            // fragment's.
            val observe = (requireActivity() as PatientActivity).diagnosticSelections!!
            observe.observe(viewLifecycleOwner, DiagnosticSelectionsHandler(this))

            // A flag of 1 shows the section unless the district is known and not applicable, and 2
            // hides it. Any other value leaves the layout's own visibility, so hasDrugs 1 with no
            // district gives VISIBLE.
            if (postPrescription!!.hasDrugs == 1) {
                if (district != null && !CommonUtil.isApplicableForOrderMedicine(district.name)) {
                    binding.orderMedicineParent.visibility = View.GONE
                } else {
                    binding.orderMedicineParent.visibility = View.VISIBLE
                }
            } else if (postPrescription!!.hasDrugs == 2) {
                binding.orderMedicineParent.visibility = View.GONE
            }
            // The same rules as for drugs apply to the diagnostic section, checked against the
            // district's diagnostic applicability.
            if (postPrescription!!.hasInvestigations == 1) {
                if (district != null && !CommonUtil.isApplicableForDiagnostic(district.name)) {
                    binding.clDiagnosticParent.visibility = View.GONE
                } else {
                    binding.clDiagnosticParent.visibility = View.VISIBLE
                }
            } else if (postPrescription!!.hasInvestigations == 2) {
                binding.clDiagnosticParent.visibility = View.GONE
            }
        }
        if (shouldDiagnosticCall) {
            Log.e("Q#_PP", "Post prescription: shouldDiagnosticCall = true")
            if (shouldDiagnosticCall) navigateForAction(2)
            else if (checkPlayServices()) {
                requestLocationPermission(1002)
            }
        }

        // Each row gets a PostPrescriptionClickListener with its own code, 1 to 4. The snackbar
        // action uses code 0.
        binding.clDiagnostic.setOnClickListener(PostPrescriptionClickListener(this, 1))
        binding.clMedicineOrder.setOnClickListener(PostPrescriptionClickListener(this, 2))
        binding.btnProceedNext.setOnClickListener(PostPrescriptionClickListener(this, 3))
        binding.llSkip.setOnClickListener(PostPrescriptionClickListener(this, 4))

        // Launched after the sections' visibility is set, so the server check can override what
        // init chose for the medicine row.
        lifecycleScope.launch(Dispatchers.Main) {
            showMedicineOrderOption()
        }
    }

    /**
     * A finished action (diagnostic set, or order placed) turns its row green with a tick and
     * disables it; an unfinished row stays tappable with an arrow. Once either action is done,
     * Proceed replaces Skip.
     */
    fun updateActionButtons() {
        if (postPrescription!!.isDiagnosticSet) {
            binding.clDiagnostic.background = mContext?.resources?.getDrawable(R.drawable.bg_lisght_green_stroke_r10)
            binding.clDiagnostic.isEnabled = false
            binding.imgArrow1.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.ic_lite_green_tick))
        } else {
            binding.clDiagnostic.background = mContext?.resources?.getDrawable(R.drawable.bg_white_stroke_light_grey_r10)
            binding.clDiagnostic.isEnabled = true
            binding.imgArrow1.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.ic_right_arrow_ash))
        }

        if (postPrescription!!.isOrderPlaced) {
            binding.clMedicineOrder.background = mContext?.resources?.getDrawable(R.drawable.bg_lisght_green_stroke_r10)
            binding.clMedicineOrder.isEnabled = false
            binding.imgArrow2.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.ic_lite_green_tick))
        } else {
            binding.clMedicineOrder.background = mContext?.resources?.getDrawable(R.drawable.bg_white_stroke_light_grey_r10)
            binding.clMedicineOrder.isEnabled = true
            binding.imgArrow2.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.ic_right_arrow_ash))
        }

        // Check whether either item was added
        if (postPrescription!!.isDiagnosticSet || postPrescription!!.isOrderPlaced) {
            binding.btnProceedNext.visibility = View.VISIBLE
            binding.llSkip.visibility = View.GONE
        } else {
            binding.btnProceedNext.visibility = View.GONE
            binding.llSkip.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loader runs on the IO dispatcher and is tied to the fragment's lifecycle, not the
        // view's.
        lifecycleScope.launch(Dispatchers.IO, block = PostPrescriptionLoader(this@PostPrescriptionFragment))

        val observePrescription = viewModel.observePrescription()
        // Both observers use the fragment as lifecycle owner, so they are registered once per
        // fragment and outlive any single view.
        observePrescription.observe(this, PrescriptionObserver(this@PostPrescriptionFragment))
        val observeCartItems = viewModel.observeCartItems()
        observeCartItems.observe(this, CartItemsObserver(this@PostPrescriptionFragment))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first result is checked, which is fine location, the first entry of the
        // requested array. An empty result array, as after a cancelled dialog, does nothing.
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        navigateForAction(4)
                    } else {
                        showPermissionSnackbar()
                    }
                }
            }
            1002 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        navigateForAction(2)
                    } else {
                        showPermissionSnackbar()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onStop() {
        // The snackbar is dismissed before super.onStop and the loading dialog after it, so
        // neither stays on screen once the fragment stops.
        if (settingsSnackbar != null) settingsSnackbar!!.dismiss()
        super.onStop()
        dismissDialog()
    }

    /**
     * The request is skipped only when both location permissions are already granted. If either is
     * missing, both are requested under the given code, and the answer arrives in
     * onRequestPermissionsResult. The activity null check avoids requesting while detached.
     */
    fun requestLocationPermission(requestCode: Int) {
        val requirePermission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //all granted
                when (requestCode) {
                    1002 -> {
                        navigateForAction(2)
                    }
                    1001 -> {
                        navigateForAction(4)
                    }
                    else -> {}
                }
            } else {
                if (activity != null) {
                    requestPermissions(requirePermission, requestCode)
                }
            }
        } else {
            if (activity != null) {
                requestPermissions(requirePermission, requestCode)
            }
        }
    }

    /**
     * Returns true only on SUCCESS. A user-resolvable error shows the library's error dialog with
     * request code 9001, and any other error shows a toast. Both of those cases return false.
     */
    fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val status = googleAPI.isGooglePlayServicesAvailable(mContext!!)
        if (status == ConnectionResult.SUCCESS) {
            Log.e("Q#_services", "isServicesOk: Google play services is working.")
            return true
        } else if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
            Log.e("Q#_services", "isServicesOk: an error occurred but can be resolved.")
            if (activity != null) {
                val dialog =
                    GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), status, 9001)
                dialog?.show()
            }
        } else {
            ToastHelper.error(
                mContext,
                if (textMapRequestError.isNullOrEmpty()) {
                    mContext!!.getString(R.string.message_you_cant_make_map_requests)
                } else {
                    textMapRequestError
                },
                false
            )
        }
        return false
    }

    private fun navigateForAction(type: Int) {
        // The "pp" and "cf" bundle is used only by action 1. Action 4 passes postPrescription
        // directly, and action 2 uses only the prescription, while type 3 and any other value do
        // nothing.
        val bundle = Bundle()
        bundle.putSerializable("pp", postPrescription)
        bundle.putString("cf", "PP")
        when (type) {
            1 -> {
                replaceScreen(MedicineOrderFragment.newInstance(bundle), "AE")
            }
            //add diagnostic
            2 -> {
                if (prescription != null) {
                    // The assertions throw if investigations is null or if any item or its
                    // clientRef is null. For example, two investigations give an array of two ids
                    // passed to addItemToCart in one call.
                    val investigationList = prescription!!.investigations!!

                    val diagnosticIds = arrayListOf<String>()
                    for (investigation in investigationList) {
                        diagnosticIds.add(investigation!!.clientRef!!)
                    }
                    viewModel.addItemToCart(diagnosticIds.toTypedArray())
                }
            }
            4 -> {
                EcommerceActivity.newInstance(
                    mContext!!,
                    postPrescription,
                    route = EcommerceRoute.ROUTE_TO_MEDICINE_FROM_PRESCRIPTION_FRAGMENT
                )
            }
        }
    }

    private fun showPermissionSnackbar() {
        // The snackbar appears when the system reports no rationale for at least one of the two
        // location permissions.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            settingsSnackbar = Snackbar.make(
                binding.clRootContainer,
                if (textWritePermissionError.isNullOrEmpty()) {
                    mContext!!.getString(R.string.message_we_require_write_permission)
                } else {
                    textWritePermissionError!!
                },
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.WHITE)
                .setAction(
                    "SETTINGS",
                    PostPrescriptionClickListener(
                        this,
                        0
                    )
                )
            // The snackbar's own message view is restyled to white text allowing up to three
            // lines, so longer localized messages are not cut to the default.
            val view = settingsSnackbar!!.view
            val textView =
                view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            textView.maxLines = 3
            settingsSnackbar!!.show()
        }
    }

    /**
     * Applies the cached texts to the views. The medicine tvDiscount only gets a locale change,
     * keeping the percent text set in init, and tvNew falls back to the string resource when no
     * cached text exists.
     */
    override fun setLocaleToUI() {
        binding.run {
            TextViewUtils.setLocaleText(txtNow, textNow)
            TextViewUtils.setLocaleText(txtWhatsNext, textWhatsNext)
            TextViewUtils.setLocaleText(txtBookTests, textBookTests)
            TextViewUtils.setLocaleText(txtDiagnostic, textDiagnostic)

            TextViewUtils.setLocaleText(txtYouCanOrder, textOrderMedicineHint)
            TextViewUtils.setLocaleText(txtOrderMedicine, textOrderMedicineOnline)
            TextViewUtils.setLocaleText(freeDelivery, textFreeDelivery)
            TextViewUtils.setLocaleText(tvDiscountLabel, textOnOrder1500)

            TextViewUtils.setLocaleText(deliveryTime, textDeliveryTime)
            TextViewUtils.setLocaleText(tvDeliveryTimeSubtitle, textDeliveryTimeSubtitle)
            TextViewUtils.setLocaleText(txtStopWorryingAbout, textStopWorrying)
            TextViewUtils.setLocaleText(txtMedicineOrder, textMedicineOrder)
            TextViewUtils.setLocaleText(txtSkip, textSkip)

            TextViewUtils.setLocaleText(includeDiagnosticDiscount.tvUpto, textUpto)
            TextViewUtils.setLocaleText(includeDiagnosticDiscount.discountSubtitle, textDiscount)

            TextViewUtils.setLocaleText(includeOrderMedicineDiscount.tvUpto, textUpto)
            TextViewUtils.changeLocale(includeOrderMedicineDiscount.tvDiscount, locale)
            TextViewUtils.setLocaleText(includeOrderMedicineDiscount.discountSubtitle, textDiscount)

            TextViewUtils.setLocaleText(btnProceedNext, textProceedNext)
            TextViewUtils.setLocaleText(tvNew, if (textNew.isNullOrEmpty()) {
                mContext!!.resources.getString(R.string.label_new)
            } else {
                textNew
            })

        }
    }
}
