/*
 * Collects a promo code in a bottom sheet, checks it with SubscriptionApi.attemptPromoCode and
 * hands an accepted promo to the caller's listener. Each of the three newInstance factories writes
 * a different set of argument keys. init reads them all, and the apply click picks the request
 * shape from whichever keys are present. onCreate creates the NetworkRequestHelper and observes
 * its response, which drives the progress bar, the error text and dismissal. Localised labels load
 * on an IO coroutine and setLocaleToUI applies them, while the Parcelable part carries no state.
 */
package app.subscription.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.FragmentPromoCodeBottomSheetBinding
import app.network.Resource
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.models.ModelPromo
import com.alsatix.doctime.models.appointment.ModelPromoResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.utilities.TextViewUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromoCodeBottomSheet : LocalisedBottomSheetFragment<FragmentPromoCodeBottomSheetBinding>(), Parcelable {
    /**
     * Assigned in init from the "lis" argument and used by the response observer on success.
     */
    lateinit var mListener: OnItemClickListener
    var subscriptionId: Int? = null
    var parentVisitId: Int? = null
    var serviceFeeSubscriptionId: Int? = null
    /**
     * Stays false until init runs; after that, a missing "ifu" key also reads as false.
     */
    var isIfu: Boolean? = false
    var subscriptionIdValue: Int? = null
    var cycleId: String? = null
    var forService: String? = null
    var amountWithoutVat: Double? = null
    lateinit var apiInterface: SubscriptionApi

    private var doYouHavePromoCodeText: String = ""
    private var promoHintText: String = ""
    private var cancelText: String = ""
    private var applyText: String = ""
    var pleaseEnterPromoCodeText: String = ""
    private var invalidCodeText: String = ""
    lateinit var attemptPromoCode: NetworkRequestHelper<ModelPromoResponse>
    /**
     * Logging tag built from the runtime class name, such as "Q#_PromoCodeBottomSheet".
     */
    @JvmField val TAG = "Q#_" + javaClass.simpleName

    override fun getViewBinding(): FragmentPromoCodeBottomSheetBinding {
        return FragmentPromoCodeBottomSheetBinding.inflate(layoutInflater)
    }

    override fun getLocaleTextFromCache() {
        CoroutineScope(Dispatchers.IO).launch {
            doYouHavePromoCodeText = getSingleLocale("label_do_you_have_promo_code")
            promoHintText = getSingleLocale("hint_enter_promo_code")
            cancelText = getSingleLocale("btn_cancel")
            applyText = getSingleLocale("btn_apply")
            invalidCodeText = getSingleLocale("message_the_given_code_was_invalid")
            pleaseEnterPromoCodeText = getSingleLocale("message_please_enter_promo_code")
            // Runs only after all six labels are set, within the same coroutine.
            super.getLocaleTextFromCache()
        }
    }

    override fun init() {
        binding.apply {
            mListener = arguments?.getSerializable("lis") as OnItemClickListener
            // Bundle.getInt returns 0 for a missing key; a plan's id is read only when the plan
            // factory stored one.
            subscriptionId = arguments?.getInt("did")
            // read but not kept
            arguments?.getInt("sid")
            parentVisitId = arguments?.getInt("parent_visit_id")
            isIfu = arguments?.getBoolean("ifu")
            // The containsKey guard leaves this null unless the plan factory was used, and that
            // null is what sends the click past the plan branch to the visit request.
            subscriptionIdValue = arguments?.takeIf { it.containsKey("subid") }?.getInt("subid")
            // From the plan factory this holds the Int's text, or "null" when the cycle was null.
            cycleId = arguments?.getString("cycleId")
            // read but not kept
            arguments?.getString("iss")
            serviceFeeSubscriptionId = arguments?.getInt("sfsi")
            forService = arguments?.getString("for_service")
            // Reads as 0.0 when the service factory was not used.
            amountWithoutVat = arguments?.getDouble("amount_without_vat", 0.0)
            // mContext must be non-null here; otherwise the !! throws.
            apiInterface =
                RetroFitInstance.instance(mContext!!).create(SubscriptionApi::class.java)
            applyText.setOnClickListener {
                // Branch order sets precedence. An empty input stops before any request, then a
                // service name wins over a plan id, and only with neither does the visit request
                // run.
                when {
                    // Empty means null or zero length, so a code made only of spaces still goes on
                    // to a request.
                    TextUtils.isEmpty(promoCodeInput.text) -> {
                        errorText.text = pleaseEnterPromoCodeText
                        errorText.visibility = View.VISIBLE

                    }
                    forService != null -> {
                        attemptPromoCode.networkCall(apiInterface.attemptPromoCode(
                            promoCode = promoCodeInput.text.toString(),
                            forService = forService,
                            amount = amountWithoutVat
                        ))
                    }
                    subscriptionIdValue != null -> {
                        var newSubId: String? = null
                        var newServiceId: String? = null
                        // The prefix is removed wherever it occurs, so "subscription12" gives
                        // newSubId "12" and "service7" gives newServiceId "7". cycleId must be
                        // non-null here, or !! throws.
                        if (cycleId!!.contains("subscription")) {
                            newSubId = cycleId!!.replace("subscription", "")
                        } else if (cycleId!!.contains("service")) {
                            newServiceId = cycleId!!.replace("service", "")
                        }
                        attemptPromoCode.networkCall(apiInterface.attemptPromoCode(
                            subscription_plan_id = subscriptionIdValue,
                            promoCode = promoCodeInput.text.toString(),
                            paymentOptionId = newSubId ?: newServiceId ?: cycleId?.takeIf { it != "null" }
                        ))
                    }
                    else -> {
                        attemptPromoCode.networkCall(apiInterface.attemptPromoCode(
                            promoCode = promoCodeInput.text.toString(),
                            doctorId = subscriptionId,
                            specialFeeSpecialtyId = serviceFeeSubscriptionId,
                            parentVisitId = parentVisitId,
                            isFollowUp = if (isIfu == true) 1 else 0
                        ))
                    }
                }
            }

            // Cancel only dismisses the sheet; the listener is not told.
            cancelText.setOnClickListener { dismiss() }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before init wires the apply click that calls networkCall on it.
        attemptPromoCode = NetworkRequestHelper(requireActivity().application)
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        attemptPromoCode.response.observe(this, Observer {
            if (it !== null) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        // A success without a promo still dismisses the sheet but never reaches
                        // the listener.
                        it.data?.promo?.let { promo -> mListener.onApplyClick(promo) }
                        binding.progressBar.visibility = View.GONE
                        dismiss()
                    }
                    Resource.Status.ERROR, Resource.Status.NETWORK_ERROR -> {
                        binding.also { utils ->
                            utils.errorText.text = it.message.toString()
                            utils.errorText.visibility = View.VISIBLE
                            utils.progressBar.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    override fun setLocaleToUI() {
        binding.apply {
            TextViewUtils.setLocaleText(hasPromoCodeText, doYouHavePromoCodeText)
            TextViewUtils.setLocaleHint(promoCodeInput, promoHintText)
            TextViewUtils.setLocaleText(cancelText, this@PromoCodeBottomSheet.cancelText)
            TextViewUtils.setLocaleText(applyText, this@PromoCodeBottomSheet.applyText)
            // The error view starts with the invalid-code text; the click and observer paths
            // overwrite it when they show the view.
            TextViewUtils.setLocaleText(errorText, invalidCodeText)
        }
    }

    interface OnItemClickListener : Serializable {
        fun onApplyClick(promo: ModelPromo)
        fun onCancelClick()

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker 1 is written, and createFromParcel reads it and returns a fresh sheet, so no
     * field survives a parcel round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeBottomSheet> =
            object : Parcelable.Creator<PromoCodeBottomSheet> {
                override fun createFromParcel(parcel: Parcel): PromoCodeBottomSheet {
                    parcel.readInt()
                    return PromoCodeBottomSheet()
                }

                override fun newArray(size: Int): Array<PromoCodeBottomSheet?> {
                    return arrayOfNulls<PromoCodeBottomSheet>(size)
                }
            }


        /**
         * Visit factory: null ids, a null sfsi and a null parent visit are left out of the bundle,
         * so init reads them as 0, while is_ifu and issuer are always stored.
         */
        fun newInstance(
            subscriptionId: Int?,
            serviceId: Int?,
            issuer: String?,
            is_ifu: Boolean,
            parentVisitId: Int? = null,
            sfsi: Int? = null,
            listener: OnItemClickListener
        ): PromoCodeBottomSheet {
            val bundle = Bundle()
            val promoCodeBottomSheet = PromoCodeBottomSheet()
            bundle.putSerializable("lis", listener);
            subscriptionId?.let {
                bundle.putInt("did", it)
            }
            serviceId?.let {
                bundle.putInt("sid", it)
            }
            bundle.putBoolean("ifu", is_ifu)
            bundle.putString("iss", issuer)
            sfsi?.let {
                bundle.putInt("sfsi", it)
            }
            parentVisitId?.let {
                bundle.putInt("parent_visit_id", it)
            }
            promoCodeBottomSheet.arguments = bundle
            return promoCodeBottomSheet

        }

        fun newInstance(
            subscriptionIdValue: Int,
            cycleId: Int?,
            listener: OnItemClickListener
        ): PromoCodeBottomSheet {
            val bundle = Bundle()
            val promoCodeBottomSheet = PromoCodeBottomSheet()
            bundle.putSerializable("lis", listener)
            bundle.putInt("subid", subscriptionIdValue)

            // A null cycleId is stored as the string "null", which the plan branch turns back into
            // a null option id.
            bundle.putString("cycleId", cycleId.toString())

            promoCodeBottomSheet.arguments = bundle
            return promoCodeBottomSheet
        }


        fun newInstance(
            forService: String?,
            amountWithoutVat: Double,
            listener: OnItemClickListener
        ): PromoCodeBottomSheet {
            val bundle = Bundle()
            val promoCodeBottomSheet = PromoCodeBottomSheet()
            bundle.putSerializable("lis", listener)
            // A null forService is stored as null, so getString returns null and the click falls
            // through to the plan or visit branch.
            bundle.putString("for_service", forService)
            bundle.putDouble("amount_without_vat", amountWithoutVat)
            promoCodeBottomSheet.arguments = bundle
            return promoCodeBottomSheet
        }

    }
}
