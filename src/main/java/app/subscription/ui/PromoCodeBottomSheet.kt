package app.subscription.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.PromoCodeBottomSheetBinding
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.models.ModelPromo
import com.alsatix.doctime.models.appointment.ModelPromoResponse
import com.alsatix.doctime.networking.retrofit_latest.DataStatus
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.subscription.models.ForSubscriptionPromoRequest
import com.alsatix.doctime.subscription.models.PromoRequest
import com.alsatix.doctime.subscription.models.ReNewSubscriptionPromoRequest
import com.alsatix.doctime.utilities.Constants.SUBSCRIPTION_NUM_OF_MEMBERS
import com.alsatix.doctime.utilities.MyPreference
import com.alsatix.doctime.utilities.TextViewUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet that validates a promo code against one of three endpoints and hands the resulting
 * ModelPromo to the listener. All state arrives through fragment arguments set by the newInstance
 * factories; the Parcelable part carries none of it.
 */
class PromoCodeBottomSheet : LocalisedBottomSheetFragment<PromoCodeBottomSheetBinding>(), Parcelable {
    private lateinit var listener: OnItemClickListener
    private var subscriptionId: Int? = null
    private var parentVisitId: Int? = null
    private var serviceId: Int? = null
    private var isIfu: Boolean? = false
    private var subscriptionIdValue: Int? = null
    private var cycleId: String? = null
    private var forService: String? = null
    private var amountWithoutVat: Double? = null
    private lateinit var subscriptionApi: SubscriptionApi

    private var doYouHavePromoCodeText: String = ""
    private var promoHintText: String = ""
    private var cancelText: String = ""
    private var applyText: String = ""
    private var pleaseEnterPromoCodeText: String = ""
    private var invalidCodeText: String = ""
    private lateinit var networkRequestHelper: NetworkRequestHelper<ModelPromoResponse>
    private val TAG = "Q#_" + javaClass.simpleName

    override fun getViewBinding(): PromoCodeBottomSheetBinding {
        return PromoCodeBottomSheetBinding.inflate(layoutInflater)
    }

    override fun getLocaleTextFromCache() {
        // Strings are fetched on the IO dispatcher. super is called only after every field is
        // assigned, so whatever it runs sees the loaded values rather than the empty defaults.
        CoroutineScope(Dispatchers.IO).launch {
            doYouHavePromoCodeText = getSingleLocale("label_do_you_have_promo_code")
            promoHintText = getSingleLocale("hint_enter_promo_code")
            cancelText = getSingleLocale("btn_cancel")
            applyText = getSingleLocale("btn_apply")
            invalidCodeText = getSingleLocale("message_the_given_code_was_invalid")
            pleaseEnterPromoCodeText = getSingleLocale("message_please_enter_promo_code")
            super.getLocaleTextFromCache()
        }
    }

    override fun init() {
        binding.apply {
            // Every factory stores the listener under "lis". A sheet built without it fails this
            // cast.
            listener = arguments?.getSerializable("lis") as OnItemClickListener
            // Bundle.getInt returns 0 for a missing key, so these Int fields become null only when
            // arguments itself is null.
            subscriptionId = arguments?.getInt("did")
            // read but not kept
            arguments?.getInt("sid")
            parentVisitId = arguments?.getInt("parent_visit_id")
            isIfu = arguments?.getBoolean("ifu")
            subscriptionIdValue = arguments?.getInt("subid")
            cycleId = arguments?.getString("cycleId")
            // read but not kept
            arguments?.getString("iss")
            // serviceId comes from the "sfsi" key, not from "sid".
            serviceId = arguments?.getInt("sfsi")
            forService = arguments?.getString("for_service")
            // Defaults to 0.0 when the third factory was not used.
            amountWithoutVat = arguments?.getDouble("amount_without_vat", 0.0)
            subscriptionApi =
                RetroFitInstance.instance(mContext!!).create(SubscriptionApi::class.java)
            tvApply.setOnClickListener {
                // Branch order picks the endpoint. A non-null forService wins, then
                // subscriptionIdValue, and the plain applyPromo request is the fallback.
                when {
                    TextUtils.isEmpty(etPromo.text) -> {
                        tvError.text = pleaseEnterPromoCodeText
                        tvError.visibility = View.VISIBLE

                    }
                    forService != null -> {
                        val forSubscriptionPromoRequest = ForSubscriptionPromoRequest(
                            code = etPromo.text.toString(),
                            service = forService,
                            pricePerUnit = amountWithoutVat.toString()
                        )
                        networkRequestHelper.executeRequest(subscriptionApi.applyPromoForSub(forSubscriptionPromoRequest))
                    }
                    subscriptionIdValue != null -> {
                        var newSubId: String? = null
                        var newServiceId: String? = null
                        // cycleId must be present here, because !! throws otherwise. The prefix is
                        // stripped, e.g. "subscription12" gives subscription_id "12" and
                        // "service7" gives service_id "7". Any other value leaves both null. The
                        // "subscription" check runs first.
                        if (cycleId!!.contains("subscription")) {
                            newSubId = cycleId!!.replace("subscription", "")
                        } else if (cycleId!!.contains("service")) {
                            newServiceId = cycleId!!.replace("service", "")
                        }
                        val promoRequest = ReNewSubscriptionPromoRequest(
                            real_cycle_id = subscriptionIdValue,
                            code = etPromo.text.toString(),
                            subscription_id = newSubId,
                            service_id = newServiceId,
                            num_of_members = MyPreference(mContext).getIntegerPreference(
                                SUBSCRIPTION_NUM_OF_MEMBERS
                            )
                        )
                        networkRequestHelper.executeRequest(subscriptionApi.reNewSubscriptionPromoPreview(promoRequest))
                    }
                    else -> {
                        val promoRequest = PromoRequest(
                            code = etPromo.text.toString(),
                            subscription_id = subscriptionId,
                            service_id = serviceId,
                            latest_visit_id = parentVisitId,
                            is_ifu = isIfu
                        )
                        networkRequestHelper.executeRequest(subscriptionApi.applyPromo(promoRequest))
                    }
                }
            }

            tvCancel.setOnClickListener { dismiss() }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        networkRequestHelper = NetworkRequestHelper(requireActivity().application)
        networkRequestHelper.response.observe(this, Observer {
            if (it !== null) {
                when (it.status) {
                    DataStatus.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    DataStatus.Status.SUCCESS -> {
                        // The listener is called only when the response carries a model_promo. The
                        // sheet is dismissed on every success either way.
                        it.data?.model_promo?.let { promo -> listener.onApplyClick(promo) }
                        binding.progressBar.visibility = View.GONE
                        dismiss()
                    }
                    DataStatus.Status.ERROR -> {
                        binding.also { utils ->
                            utils.tvError.text = it.message.toString()
                            utils.tvError.visibility = View.VISIBLE
                            utils.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    override fun setLocaleToUI() {
        binding.apply {
            TextViewUtils.setLocaleText(tvDoYouHavePromoCode, doYouHavePromoCodeText)
            TextViewUtils.setLocaleHint(etPromo, promoHintText)
            TextViewUtils.setLocaleText(tvCancel, this@PromoCodeBottomSheet.cancelText)
            TextViewUtils.setLocaleText(tvApply, this@PromoCodeBottomSheet.applyText)
            // tvError is pre-filled with the invalid-code text. The apply handler and error
            // responses overwrite it.
            TextViewUtils.setLocaleText(tvError, invalidCodeText)
        }
    }

    interface OnItemClickListener : Serializable {
        fun onApplyClick(promo: ModelPromo)
        fun onCancelClick()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single marker int. createFromParcel must read exactly one int to stay in step.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeBottomSheet> =
            object : Parcelable.Creator<PromoCodeBottomSheet> {
                override fun createFromParcel(parcel: Parcel): PromoCodeBottomSheet {
                    parcel.readInt()
                    // Returns a fresh sheet with no arguments or listener; nothing from the parcel
                    // is restored.
                    return PromoCodeBottomSheet()
                }

                override fun newArray(size: Int): Array<PromoCodeBottomSheet?> {
                    return arrayOfNulls<PromoCodeBottomSheet>(size)
                }
            }


        /**
         * Null ids are left out of the bundle rather than stored. serviceId goes under "sid" and
         * sfsi under "sfsi".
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

            // A null cycleId is stored as the string "null".
            bundle.putString("cycleId", cycleId.toString())

            promoCodeBottomSheet.arguments = bundle
            return promoCodeBottomSheet
        }


        /**
         * Used for the service-priced promo path. A non-null forService makes init take the first
         * request branch.
         */
        fun newInstance(
            forService: String?,
            amountWithoutVat: Double,
            listener: OnItemClickListener
        ): PromoCodeBottomSheet {
            val bundle = Bundle()
            val promoCodeBottomSheet = PromoCodeBottomSheet()
            bundle.putSerializable("lis", listener)
            bundle.putString("for_service", forService)
            bundle.putDouble("amount_without_vat", amountWithoutVat)
            promoCodeBottomSheet.arguments = bundle
            return promoCodeBottomSheet
        }

    }
}
