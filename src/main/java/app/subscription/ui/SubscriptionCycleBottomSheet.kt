/*
 * Shows a bottom sheet where the user picks a billing cycle from a list and confirms it back to a
 * caller-supplied listener. newInstance packs the listener, cycles, default cycle name and flag
 * into arguments; onCreate unpacks them; getLocaleTextFromCache fills the label fields on an IO
 * coroutine; setLocaleToUI then builds the adapter and preselects a cycle. Adapter row clicks
 * update selectedCycle through onSelected, and the confirm button sends that choice to the
 * listener and dismisses the sheet.
 */
package app.subscription.ui

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PackageFrequencyBottomSheetBinding
import app.subscription.SubscriptionCycleAdapter
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle
import com.alsatix.doctime.utilities.TextViewUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also acts as the adapter's selection callback, so taps in the list land in onSelected.
 */
class SubscriptionCycleBottomSheet :
    LocalisedBottomSheetFragment<PackageFrequencyBottomSheetBinding>(),
    SubscriptionCycleAdapter.CycleSelectListener {
    private var cycles: List<ModelSubscriptionCycle>? = null
    private lateinit var cycleAdapter: SubscriptionCycleAdapter
    /**
     * Holds the cycle sent on confirm; it is set both by the preselection in setLocaleToUI and by
     * later taps.
     */
    @JvmField var selectedCycle: ModelSubscriptionCycle? = null
    @JvmField var listener: OnSubscriptionCycleClickListener? = null
    private var isBanglalink = false
    private var defaultCycle: String? = null

    /**
     * On confirm, the chosen cycle wins, then the first cycle in the list, then a new empty model,
     * so the listener gets a non-null cycle when the list is non-empty.
     */
    override fun init() {
        binding.btnConfirm.setOnClickListener{
                listener?.onCycleClick(
                    OnSubscriptionCycleClickListener.CycleAction.CONFIRM,
                    selectedCycle ?: cycles?.get(0) ?: ModelSubscriptionCycle()
                )
                dismiss()
            }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The arguments are unpacked before super.onCreate runs, so these fields are already set by
     * the time the base class's creation code executes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            listener =
                it.getSerializable("lis") as OnSubscriptionCycleClickListener
            // The unchecked cast relies on newInstance having stored a serializable list under
            // "data".
            cycles = it.getSerializable("data") as List<ModelSubscriptionCycle>?
            isBanglalink = it.getBoolean("is_banglalink")
            defaultCycle = it.getString("default_cycle")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Only the model is kept; the position is ignored here.
     */
    override fun onSelected(position: Int, sp: ModelSubscriptionCycle) {
        selectedCycle = sp
    }

    /**
     * Extends Serializable so that newInstance can store the listener in the argument bundle.
     */
    interface OnSubscriptionCycleClickListener: Serializable {
        fun onCycleClick(action: CycleAction, cycle: ModelSubscriptionCycle?)

        enum class CycleAction {
            CONFIRM,
            CANCEL
        }
    }

    companion object {
        /**
         * The cycle list is cast to Serializable, so it must be a list type that really implements
         * it.
         */
        fun newInstance(
            listener: OnSubscriptionCycleClickListener,
            subscriptionCycle: List<ModelSubscriptionCycle>,
            defaultCycle: String?,
            isBanglalink: Boolean
        ): SubscriptionCycleBottomSheet {
            val fragment = SubscriptionCycleBottomSheet()
            fragment.arguments = Bundle().apply {
                putSerializable("lis", listener)
                putSerializable("data", subscriptionCycle as Serializable)
                putBoolean("is_banglalink", isBanglalink)
                putString("default_cycle", defaultCycle)
            }
            return fragment
        }
    }

    /**
     * Builds the list and the preselection from the fields filled in onCreate and
     * getLocaleTextFromCache; cycles!! throws if no "data" argument was given.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.btnConfirm, confirmButtonText)
        TextViewUtils.setLocaleText(binding.tvChooseBillingCycle, chooseBillingCycleText)
        // These keys and texts are passed to the adapter, which formats each row with them.
        localeTexts = mapOf(
            "label_it_will_be_renewed_autmatically_every_one_month" to renewMonthlyText,
            "fmt_it_will_be_automatically_renewed_every_input_months" to renewEveryMonthsText,
            "label_slash_month" to slashMonthText,
            "label_month" to monthText,
            "fmt_billed_frequency" to billedFrequencyText,
            "fmt_save" to saveText

        )
        cycleAdapter = SubscriptionCycleAdapter(this)
        binding.rvCycles.layoutManager = LinearLayoutManager(mContext)
        binding.rvCycles.adapter = cycleAdapter
        cycleAdapter.setTexts(getLocale(), localeTexts)

        cycleAdapter.setValue(cycles!!)

        Log.d("SubscriptionCycle", "newInstance: $defaultCycle")
        var  position = 0
        // A passed default cycle overrides the operator-based fallback
        var defCycle = if (isBanglalink) {
            "quarterly"
        } else {
            "yearly"
        }
        // A non-empty passed name replaces the fallback, so defaultCycle "monthly" wins even when
        // isBanglalink is true.
        if(!defaultCycle.isNullOrEmpty()){
            defCycle = defaultCycle!!
        }
        // Only the name decides the highlighted row, so the list is expected in monthly,
        // quarterly, yearly order; for example, isBanglalink true with no default gives
        // "quarterly" and position 1, and any other name such as "yearly" gives position 2.
        when(defCycle){
            "monthly" -> position = 0
            "quarterly" -> position = 1
            else -> position = 2
        }
        cycles?.let {
            cycleAdapter.setPosition(position)
            it.forEach {
                Log.d("SubscriptionCycle", "newInstance: ${it.durationDetail}")
                // The comparison lowercases only durationDetail, so defCycle must already be
                // lowercase; if several cycles match, the last one wins, and if none matches,
                // selectedCycle stays null and confirm falls back to the first cycle. A cycle with
                // a null durationDetail throws here.
                if (it.durationDetail!!.lowercase() == defCycle) {
                    selectedCycle = it
                }
            }
        }
    }

    override fun getViewBinding(): PackageFrequencyBottomSheetBinding {
        return PackageFrequencyBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * The label fields start empty or null and are filled only by the coroutine in
     * getLocaleTextFromCache.
     */
    private var confirmButtonText: String = ""
    private var chooseBillingCycleText: String = ""
    private var renewMonthlyText: String? = null
    private var renewEveryMonthsText: String? = null
    private var slashMonthText: String? = null
    private var monthText: String? = null
    private var saveText: String? = null
    private var billedFrequencyText: String? = null
    /**
     * Starts as an empty map and is replaced with the real key-to-text pairs in setLocaleToUI.
     */
    private var localeTexts: Map<String, String?> = HashMap()
    /**
     * The lookups run one after another on an IO coroutine that is not tied to the fragment's
     * lifecycle, and super is called only after all eight have been read.
     */
    override fun getLocaleTextFromCache() {
        CoroutineScope(Dispatchers.IO).launch {
            confirmButtonText = getSingleLocale("btn_confirm")
            chooseBillingCycleText = getSingleLocale("label_choose_billing_cycle")
            renewMonthlyText = getSingleLocale("label_it_will_be_renewed_autmatically_every_one_month")
            renewEveryMonthsText = getSingleLocale("fmt_it_will_be_automatically_renewed_every_input_months")
            slashMonthText = getSingleLocale("label_slash_month")
            saveText = getSingleLocale("fmt_save")
            monthText = getSingleLocale("label_month")
            billedFrequencyText = getSingleLocale("fmt_billed_frequency")
            super.getLocaleTextFromCache()
        }
    }
}
