/*
 * Runs a checkout screen whose promo-code row and cash-on-delivery option react to a view model
 * shared with the host activity. On init it saves the layout's promo prompt text and loads payable
 * services once. While the view is at least STARTED, it collects three flows in parallel: app
 * settings, promo API status and promo-applied state. The promo-applied collector swaps the row
 * between the applied look and the prompt, and recalculates totals when it resets.
 */
package app.ecommerce.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.R
import app.ecommerce.ui.CheckoutFragmentBase
import app.activity.handlers.AppSettingsRepository
import app.network.Resource.Status
import app.promo.PromoBottomSheetFragment
import com.alsatix.doctime.ecommerce.model.MedicinePromoData
import com.alsatix.doctime.ecommerce.model.ModelCalculatedDetails
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelSelectedDrugList
import com.alsatix.doctime.ecommerce.viewmodel.EcommerceCheckoutViewModel
import app.databinding.FragmentEcommerceCheckoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class EcommerceCheckoutFragment : CheckoutFragmentBase<FragmentEcommerceCheckoutBinding>() {

    /**
     * Obtained with activityViewModels, so fragments of the same activity share one instance and
     * it outlives this fragment's view.
     */
    private val ecommerceViewModel: EcommerceCheckoutViewModel by activityViewModels()
    val viewModel: EcommerceCheckoutViewModel get() = ecommerceViewModel
    var calculatedDetails: ModelCalculatedDetails? = null
    private var selectedDrugList: ModelSelectedDrugList? = null
    var promoCodeListener: PromoBottomSheetFragment? = null
    /**
     * Filled from the payable-services result by PaymentMethodsLoader.
     */
    private var usablePointsPercent = 0
    /**
     * Keeps the prompt's layout text so the reset branch of PromoAppliedCollector can restore it
     * after a promo code has replaced it.
     */
    private var doYouHavePromoCodeLabel = ""
    @JvmField val logTag: String = EcommerceCheckoutFragment::class.java.simpleName

    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEcommerceCheckoutBinding =
        FragmentEcommerceCheckoutBinding.inflate(inflater, container, false)

    override fun init() {
        // Read before any collector starts, while the view still shows the layout text; a later
        // read could capture a promo code instead.
        doYouHavePromoCodeLabel = binding.tvDoYouHavePromoCode.text.toString()
        // Launched outside the repeating block, so the services load once per view creation rather
        // than on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch { PaymentMethodsLoader(this@EcommerceCheckoutFragment).load() }
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleRepeatCollector(this@EcommerceCheckoutFragment, Lifecycle.State.STARTED) {
                CheckoutFlowScopeCollector(this).collectAll()
            }.run()
        }
    }

    /**
     * With null promo data the prompt text is set to null and so shows empty.
     */
    private fun showPromoCodeApplied(promoData: MedicinePromoData?) {
        with(binding) {
            imgDisount.setImageResource(R.drawable.ic_discount_applied)
            imgRemove.visibility = View.VISIBLE
            ivArrow.visibility = View.GONE
            tvPromoCodeApplied.visibility = View.VISIBLE
            tvDoYouHavePromoCode.text = promoData?.promoCode
            tvDoYouHavePromoCode.visibility = View.VISIBLE
            imgDisount.visibility = View.VISIBLE
        }
    }

    // Runs the block every time the view lifecycle reaches the given state.
    internal inner class LifecycleRepeatCollector(
        private val fragment: Fragment,
        private val stage: Lifecycle.State,
        private val block: suspend CoroutineScope.() -> Unit
    ) {
        internal suspend fun run() {
            // Suspends until the view lifecycle is destroyed. The block is cancelled whenever the
            // view drops below the stage and restarted when it reaches it again.
            fragment.viewLifecycleOwner.repeatOnLifecycle(stage) { block() }
        }
    }

    internal inner class PaymentMethodsLoader(
        private val fragment: EcommerceCheckoutFragment
    ) {
        internal suspend fun load() {
            // Needs mContext set by the base class, or the non-null assertion throws.
            fragment.ecommerceViewModel.getPaymentAbleSServices(fragment.mContext!!).also {
                fragment.usablePointsPercent = it.toInt()
            }
        }
    }

    internal inner class AppSettingsCollector {
        /**
         * Shows the cash-on-delivery row only when the settings list contains "cod"; null settings
         * or a null list hide it.
         */
        internal suspend fun collect() { appSettingsRepository.getAppSettings().collect { settings -> binding.llCashOnDelivery.visibility = if (settings?.ecommercePaymentMethods?.contains("cod") == true) View.VISIBLE else View.GONE } }
    }

    internal inner class PromoAppliedCollector {
        /**
         * Reads isPromoCodeApplied.value rather than the emitted item. When no promo is applied,
         * it restores the promo prompt and recalculates totals. Totals are recalculated only
         * when selectedDrugList is set.
         */
        internal suspend fun collect() { ecommerceViewModel.isPromoCodeApplied.collect { if (ecommerceViewModel.isPromoCodeApplied.value) showPromoCodeApplied(ecommerceViewModel.promoCodeApplyResponse.value?.data?.medicinePromoData) else with(binding) { imgRemove.visibility = View.GONE; tvPromoCodeApplied.visibility = View.GONE; tvDoYouHavePromoCode.visibility = View.VISIBLE; imgDisount.visibility = View.VISIBLE; ivArrow.visibility = View.VISIBLE; imgDisount.setImageResource(R.drawable.ic_discount); tvDoYouHavePromoCode.text = doYouHavePromoCodeLabel; selectedDrugList?.let { ecommerceViewModel.getCalculatedDetails(it) } } } }
    }

    internal inner class PromoApiStatusCollector {
        /**
         * Passes a message only for ERROR status and null otherwise. Updates are dropped while
         * promoCodeListener is null.
         */
        internal suspend fun collect() { ecommerceViewModel.promoCodeApiStatus.collect { resource -> promoCodeListener?.onApiStatusUpdate(resource.status, if (resource.status == Status.ERROR) resource.message else null) } }
    }

    internal inner class CheckoutFlowScopeCollector(private val scope: CoroutineScope) {
        internal fun collectAll() {
            // Each collect suspends for as long as its flow runs, so each collector gets its own
            // child coroutine; calling them in sequence would never reach the second.
            scope.launch { AppSettingsCollector().collect() }
            scope.launch { PromoApiStatusCollector().collect() }
            scope.launch { PromoAppliedCollector().collect() }
        }
    }

    /**
     * Implements (String) -> Unit, so it can be passed wherever a promo-code callback is expected.
     */
    internal inner class PromoCodeApplier(private val fragment: EcommerceCheckoutFragment) : (String) -> Unit {
        override fun invoke(promoCode: String) { fragment.ecommerceViewModel.applyPromoCode(promoCode) }
    }

    /**
     * Callback that does nothing, for places that require a () -> Unit.
     */
    internal inner class NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    companion object {
        /**
         * Creates the fragment without arguments.
         */
        fun newInstance(): EcommerceCheckoutFragment = EcommerceCheckoutFragment()
    }
}
