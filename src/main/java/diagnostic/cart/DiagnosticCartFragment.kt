/*
 * Shows the diagnostic cart: the selected tests in a horizontal strip and, below them, the labs
 * that can perform them, with localized labels read from a cache. The cart comes from the "refs"
 * argument or, when that is empty, from the view model. Labs are then fetched for the cart's
 * investigation refs and an address. Removing a test is a two-step exchange: the click stores the
 * item in pendingRemoveCart and asks the view model to remove it, and removeItemFromLocalCart
 * later drops that stored item and re-queries labs. Choosing a lab either collects patient details
 * first or redirects straight to the diagnostic flow.
 */
package diagnostic.cart

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DiagnosticCartAdapter
import app.click.LabListAdapter
import app.constants.EntryPoint
import app.databinding.FragmentDiagnosticCartBinding
import app.mivivan.MiviVanBottomSheet
import app.network2.AppPreferences
import app.patient.ui2.PatientInformationFragment
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import analytics.AnalyticsTracker
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart
import com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_cart.DiagnosticCartViewModel
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.toModelPatient
import diagnostic.LabsListener
import diagnostic.listeners.DiagnosticCartItemListener
import subscription.types.ServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiagnosticCartFragment : BaseDiagnosticCartFragment<FragmentDiagnosticCartBinding>() {


	/**
	 * Only the unavailable label falls back to the bundled string resource when the cache returns
	 * empty. The other fields keep whatever getSingleLocale gives. setLocaleToUI reads these
	 * fields.
	 */
	override suspend fun getLocaleTextFromCache() {
		selectLabLabel = getSingleLocale("label_select_a_lab")
		selectedTestFormat = getSingleLocale("fmt_selected_test")
		pricingDetailsLabel = getSingleLocale("label_tap_here_to_see_full_pricing_details")
		allTestsAvailableLabel = getSingleLocale("label_all_tests_are_available")
		testsAvailableFormat = getSingleLocale("fmt_tests_are_available")
		notAvailableLabel = getSingleLocale("label_not_available")
		discountLabel = getSingleLocale("label_discount")
		beforeFormat = getSingleLocale("fmt_before")
		percentDiscountFormat = getSingleLocale("fmt_percent_discount")
		unavailableLabel = getSingleLocale("label_unavailable").ifEmpty { getString(StringResourceIds.label_unavailable) }
		testsLabel = getSingleLocale("label_tests")
		viewBreakdownLabel = getSingleLocale("label_view_breakdown")
		chooseLabLabel = getSingleLocale("label_choose_lab")
	}


	/**
	 * Pops this fragment's manager when it has any back stack entry; otherwise the whole activity
	 * is finished.
	 */
	fun handleBackPress() {
		AnalyticsTracker.trackAction(mContext, "action_diagnostic_cart", "Click_Back_Button")
		if (parentFragmentManager.backStackEntryCount > 0) {
			parentFragmentManager.popBackStack()
		} else requireActivity().finish()
	}


	val viewModel: DiagnosticCartViewModel by viewModels()

	/**
	 * Despite its name, this adapter holds the cart items shown in selectedTestsList, and its
	 * click listener drives removal.
	 */
	private var labsAdapter: DiagnosticCartAdapter? = null
	/**
	 * Lists the labs in labsList; its listener opens a lab or shows its price breakdown.
	 */
	@JvmField var testsAdapter: LabListAdapter? = null

	/**
	 * setCartData refills this same list in place, so the instance passed to labsAdapter stays
	 * current.
	 */
	@JvmField var cartItems: ArrayList<ModelDiagnosticCart> = arrayListOf()
	private var breakdownDialog: MiviVanBottomSheet? = null
	/**
	 * Set by a remove click and cleared once removeItemFromLocalCart has applied it; it stays null
	 * when no removal is in flight.
	 */
	private var pendingRemoveCart: ModelDiagnosticCart? = null
	/**
	 * Loaded from cache at most once by getAddressAndLabs; while it is null, getLabs sends null
	 * coordinates.
	 */
	private var selectedAddress: ModelAddress? = null


	var patient: ModelPatient? = null

	/**
	 * Rebuilt by setLocaleToUI under the same keys as the cache; values may be null when a key is
	 * missing.
	 */
	@JvmField var localeTexts: Map<String, String?> = HashMap()
	private var selectLabLabel: String? = null
	private var selectedTestFormat: String? = null
	private var pricingDetailsLabel: String? = null
	private var unavailableLabel: String? = null
	private var testsLabel: String? = null
	private var viewBreakdownLabel: String? = null
	private var chooseLabLabel: String? = null
	private var allTestsAvailableLabel: String? = null
	private var testsAvailableFormat: String? = null
	private var notAvailableLabel: String? = null
	private var discountLabel: String? = null
	private var beforeFormat: String? = null
	private var percentDiscountFormat: String? = null


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		testsAdapter = LabListAdapter(listener = LabClickListener(), locale)
		labsAdapter = DiagnosticCartAdapter(listener = CartRemoveListener())
		arguments?.let {
			// Each ref becomes a cart item holding only its investigationRef; for example, refs
			// ["a","b"] give two items. A missing array gives an empty list, which makes init load
			// the cart from the view model.
			cartItems = it.getCharSequenceArray("refs")?.mapTo(arrayListOf()) { ref -> ModelDiagnosticCart(investigationRef = ref.toString()) } ?: arrayListOf()
			requireActivity().let { activity ->
				if (activity is DiagnosticActivity && cartItems.isNotEmpty()) {
					activity.logEvent(
						"Page View_Diagnostic_Cart",
						TextUtils.join(", ", cartItems.map { i -> i.name }))
				}
			}
		}
	}

	override fun init() {
		AnalyticsTracker.trackPageView(mContext, "DiagnosticCart")
		AnalyticsTracker.trackPage(mContext, "page_view_diagnostic_cart",
			name = TextUtils.join(" ,", cartItems.map { m ->
				m.name
			}))

		binding.backImage.setOnClickListener { handleBackPress() }
		initLoadingDialog()

		binding.labsList.layoutManager = LinearLayoutManager(mContext!!)
		binding.labsList.adapter = testsAdapter

		binding.selectedTestsList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
		binding.selectedTestsList.adapter = labsAdapter

		viewModel.observeCartItems().observe(viewLifecycleOwner) { items -> DiagnosticCartItemsObserver(this).invoke(items) }
		viewModel.observeTests().observe(viewLifecycleOwner) { labs -> LabsListObserver(this).invoke(labs) }
		viewModel.observeRemoveItem().observe(this) { result -> CartRemoveObserver(this).invoke(result) }

		// A non-empty cart from the arguments skips the cart fetch and goes straight to address
		// and lab lookup.
		if (cartItems.isEmpty()) viewModel.getCartItems() else getAddressAndLabs()

		patient = AppPreferences.getUser(mContext).toModelPatient()

		// A lab handed back under "requestKey" re-enters openLab, this time with the stored
		// patient.
		childFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner) { _, bundle ->
			bundle.getSerializable(PatientInformationFragment.EXTRA_DATA_LAB)?.let { data ->
				openLab(data as ModelLabsList)
			}
		}
	}

	private val backCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			handleBackPress()
		}
	}

	override fun onResume() {
		// Removing first keeps the callback from being registered twice when the fragment resumes
		// repeatedly.
		backCallback.remove()
		requireActivity().onBackPressedDispatcher.addCallback(
			this,
			backCallback
		)
		super.onResume()
	}


	/**
	 * The cached address is read on the IO dispatcher, and getLabs is then called back on Main.
	 * Once an address is held, labs are requested directly.
	 */
	fun getAddressAndLabs() {
		if (selectedAddress == null) {
			lifecycleScope.launch(Dispatchers.IO) {
				selectedAddress = viewModel.getSelectedAddressFromCache()
				withContext(Dispatchers.Main) {
					getLabs()
				}
			}
		} else getLabs()


	}

	fun getLabs() {
		Log.d("DPF", "getLabs: ${selectedAddress?.objectToString()}")
		viewModel.getLabs(
			selectedAddress?.latitude,
			selectedAddress?.longitude,
			investigation = cartItems.map { it.investigationRef!! }.toTypedArray()
		)
	}

	fun setCartData(list: List<ModelDiagnosticCart>) {
		binding.selectedTestsText.text = formatSelectedCount(list.size)
		TextViewUtils.changeLocale(binding.selectedTestsText, locale)
		cartItems.clear()
		cartItems.addAll(list)
		labsAdapter?.setValue(cartItems)
	}

	/**
	 * Works on the item stored by CartRemoveListener rather than on the result it is called with.
	 * It returns early when no removal is pending.
	 */
	fun removeItemFromLocalCart() {
		val removedCart = pendingRemoveCart ?: return
		cartItems.remove(removedCart)
		binding.selectedTestsText.text = formatSelectedCount(cartItems.size)
		TextViewUtils.changeLocale(binding.selectedTestsText, locale)
		labsAdapter?.remove(pendingRemoveCart!!, true)
		pendingRemoveCart = null
		// Uses the activity's address, not the fragment's cached selectedAddress.
		val activityAddress = (requireActivity() as DiagnosticActivity).selectedAddress
		if (cartItems.isEmpty()) {
			// An emptied cart clears the lab list instead of querying with no investigations.
			testsAdapter?.clear(true)
		} else {
			// Falls back to fixed coordinates when no address has been selected
			viewModel.getLabs(
				activityAddress?.latitude ?: 23.777176,
				activityAddress?.longitude ?: 90.399452,
				investigation = cartItems.map { it.investigationRef!! }.toTypedArray()
			)
		}
	}

	fun openLab(lab: ModelLabsList) {
		// Patient details are collected first only when the patient is known, is not someone else,
		// and has no name. For example, a patient with isSomeoneElse false and an empty name goes
		// to PatientInformationFragment; a null patient goes straight to the redirect.
		if (patient != null && patient?.isSomeoneElse == false && patient?.name.isNullOrEmpty()) {
			addScreen(
				PatientInformationFragment.newInstance(EntryPoint.DIAGNOSTIC.value, null, lab, true),
				"FPI"
			)
		} else {
			val controller = RedirectController.getFactory(ServiceType.DIAGNOSTIC, labs = lab)
			controller.redirect(parentFragmentManager, false)
		}
	}

	override fun setLocaleToUI() {
		TextViewUtils.setLocaleText(binding.titleText, selectLabLabel)
		binding.selectedTestsText.text = formatSelectedCount(cartItems.size)
		TextViewUtils.changeLocale(binding.selectedTestsText, locale)


		// Keys mirror the cache keys used in getLocaleTextFromCache.
		localeTexts = mapOf(
			"label_all_tests_are_available" to allTestsAvailableLabel,
			"fmt_tests_are_available" to testsAvailableFormat,
			"label_not_available" to notAvailableLabel,
			"label_tap_here_to_see_full_pricing_details" to pricingDetailsLabel,
			"label_discount" to discountLabel,
			"fmt_before" to beforeFormat,
			"fmt_percent_discount" to percentDiscountFormat,
			"label_unavailable" to unavailableLabel,
			"label_tests" to testsLabel,
			"label_view_breakdown" to viewBreakdownLabel,
			"label_choose_lab" to chooseLabLabel
		)
	}

	/**
	 * The count is turned into text before formatting, so 3 becomes "3", and a null count becomes
	 * "null". A null result from the formatter yields an empty string.
	 */
	fun formatSelectedCount(count: Int?): String {
		val format = selectedTestFormat
		if (!format.isNullOrEmpty()) {
			return LocaleTextUtils.getFormattedString(format, count.toString()) ?: ""
		}
		// The bundled string resource is used when the cache holds no format (getSingleLocale gives "").
		return getString(StringResourceIds.fmt_selected_test, count.toString())
	}

	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiagnosticCartBinding {
		return FragmentDiagnosticCartBinding.inflate(inflater, container, false)
	}

	inner class LabClickListener : LabsListener {
		override fun onClick(lab: ModelLabsList) {
			openLab(lab)
		}

		override fun onViewBreakdown(lab: ModelLabsList) {
			// Ignores taps while a breakdown sheet is still showing, so sheets do not stack.
			if (breakdownDialog?.isVisible == true) return
			breakdownDialog = MiviVanBottomSheet.newInstance(lab)
			breakdownDialog!!.show(childFragmentManager, "FADB")
		}
	}

	inner class CartRemoveListener : DiagnosticCartItemListener {
		override fun onClick(position: Int, cart: ModelDiagnosticCart) {
			// The item is stored before the request, so the later removal step knows which item to
			// drop.
			pendingRemoveCart = cart
			viewModel.removeItemFromCart(cart.investigationRef!!)
		}
	}

	companion object {
		fun newInstance(refs: Array<String>? = null): DiagnosticCartFragment {
			return DiagnosticCartFragment().apply {
				arguments = Bundle().apply {
					// A null refs array is stored as null; onCreate then builds an empty cart.
					putCharSequenceArray("refs", refs)
				}
			}
		}
	}
}
