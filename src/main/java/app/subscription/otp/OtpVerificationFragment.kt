/*
 * Runs the OTP entry screen for a subscription plan. onCreate reads the plan, phone number and
 * payment option from the arguments built by newInstance, starts SMS user consent and registers a
 * receiver that onDestroy unregisters. init wires up network helpers, lifecycle-bound observers,
 * click listeners and a resend countdown. Whether the code comes from a consented SMS through
 * onActivityResult or from the confirm button, it is sent by submitOtp through otpRequest, whose
 * result reaches SubscriptionPlanObserver. Cached locale strings are loaded into fields and later
 * pushed into the views.
 */
package app.subscription.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alsatix.doctime.R
import app.databinding.OtpVerificationBinding
import app.dialogs.DialogHelper
import app.ui.base.BaseViewBindingFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.models.b2c.ModelSubPlanResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.TextViewUtils
import platform.compat.SmsBroadcastReceiver

class OtpVerificationFragment : BaseViewBindingFragment<OtpVerificationBinding>(),
    DialogHelper.ClickListener {
    /**
     * Carries the validateOtp call; init attaches SubscriptionPlanObserver to its response.
     */
    lateinit var otpRequest: NetworkRequestHelper<ModelSubPlanResponse>
    /**
     * Its response is routed to OtpRequestObserver in init.
     */
    lateinit var phoneVerificationRequest: NetworkRequestHelper<BaseModel>
    lateinit var api: SubscriptionApi
    /**
     * Lateinit, so onDestroy can unregister it only if onCreate got far enough to assign it.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * These three are set from arguments in onCreate; submitOtp dereferences phoneNumber and the
     * plan's identicalName with !!, so a missing value throws there.
     */
    @JvmField var subscriptionPlan: ModelSubPlan? = null
    @JvmField var paymentOptionId: String? = null
    @JvmField var phoneNumber: String? = null
    /**
     * Locale strings stay empty until getLocaleTextFromCache fills them.
     */
    var headerText: String = ""
    var subtitleText: String = ""
    var confirmButtonText: String = ""
    var resendInLabel: String = ""
    var resendOtpLabel: String = ""
    var titleText: String = ""
    @JvmField
    var otpLengthMessage: String = ""
    @JvmField var noInternetMessage: String = ""
    @JvmField var unableToConnectMessage: String = ""
    @JvmField var errorLabel: String = ""
    var loadingMessage: String = ""
    /**
     * Used both to launch the consent intent and to pick out its result in onActivityResult.
     */
    @JvmField val smsRequestCode: Int = 2222

    fun controlKeyBoard() {
        // Passes id 0 along with the fragment to the editor action listener.
        binding.otpInput.setOnEditorActionListener(OtpEditorActionListener(0, this))
    }

    /**
     * Each field gets the cached text for its key; nothing is shown until setLocaleToUI or init
     * reads these fields.
     */
    override suspend fun getLocaleTextFromCache() {
        headerText = getSingleLocale(
            "label_enter_authentication_code"
        )
        subtitleText = getSingleLocale(
            "fmt_enter_the_6_digit_that_we_have_sent_via_the_phone_number"
        )
        confirmButtonText = getSingleLocale(
            "btn_confirm_code"
        )
        resendInLabel = getSingleLocale(
            "label_resend_code_in"
        )
        resendOtpLabel = getSingleLocale(
            "btn_resend_otp"
        )
        titleText = getSingleLocale(
            "label_verification"
        )
        otpLengthMessage = getSingleLocale(
            "label_otp_length_at_least_6_numbers"
        )
        noInternetMessage = getSingleLocale(
            "label_no_internet_connection"
        )
        unableToConnectMessage = getSingleLocale(
            "message_unable_to_connect_try_again_later"
        )
        errorLabel = getSingleLocale(
            "label_error"
        )
        loadingMessage = getSingleLocale(
            "label_please_wait"
        )
    }

    override fun init() {
        // The view event is logged through whichever host activity is attached, and any exception
        // is swallowed so logging cannot stop the screen from opening.
        try {
            when (activity) {
                is LoginActivity -> {
                    (requireActivity() as LoginActivity).logFbEvent("View_OTP_Verification")
                }
                is PatientActivity -> {
                    (requireActivity() as PatientActivity).logAnalyticsEvent("View_OTP_Verification")
                }
            }
        } catch (e: Exception) {
        }


        TextViewUtils.setFmtText(
            binding.subtitle,
            subtitleText,
            R.string.fmt_enter_the_6_digit_that_we_have_sent_via_the_phone_number,
            phoneNumber.toString()
        )
        // An empty cached loading message falls back to the bundled string resource.
        initLoadingDialog(loadingMessage.ifEmpty { mContext!!.getString(R.string.label_please_wait) })
        // Separate helpers keep the OTP validation and phone verification response streams apart.
        otpRequest = NetworkRequestHelper(requireActivity().application)
        phoneVerificationRequest = NetworkRequestHelper(requireActivity().application)
        api =
            RetroFitInstance.instance(requireActivity().application)
                .create(SubscriptionApi::class.java)

        // Observing with the fragment as lifecycle owner ties the updates to this fragment's
        // lifecycle.
        otpRequest.response.observe(
            this, Observer(SubscriptionPlanObserver(this))
        )

        phoneVerificationRequest.response.observe(
            this, Observer(
                OtpRequestObserver(
                    this
                )
            )
        )

        // One listener class handles all three buttons, told apart by id: 0 for back, 1 for
        // confirm, 2 for resend.
        binding.appBar.ivBack.setOnClickListener(SubscriptionClickListener(this, 0))
        binding.otpInput.addTextChangedListener(OtpTextWatcher(this))
        binding.confirmButton.setOnClickListener(SubscriptionClickListener(this, 1))
        binding.resendOtp.setOnClickListener(SubscriptionClickListener(this, 2))

        // The countdown group is shown and a fresh timer is started on every init.
        binding.resendGroup.isVisible = true
        ResendTimer().start()
    }

    fun submitOtp() {
        // Sends the phone number, the typed code, the fixed mode "ondemand", the plan's
        // identicalName and its fee as text.
        otpRequest.networkCall(
            api.validateOtp(
                phoneNumber!!,
                binding.otpInput.text.toString(),
                "ondemand",
                subscriptionPlan?.identicalName!!,
                subscriptionPlan?.fee.toString()
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, a cancelled consent or missing data all leave the
        // screen unchanged.
        if (requestCode == smsRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Take the first 6-digit code out of the consented SMS
                val otp = message?.let { Regex("(\\d{6})").find(it)?.value } ?: ""

                // For "Code 1234567", the regex takes the first six digits, "123456". With no
                // six-digit run the code is empty and nothing is submitted.
                if (otp.isNotEmpty()) {
                    binding.otpInput.setText(otp)
                    submitOtp()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate; a missing "sp" entry makes the non-null
        // cast throw.
        arguments?.let {
            subscriptionPlan = it.getSerializable("sp") as ModelSubPlan
            phoneNumber = it.getString("number")
            paymentOptionId = it.getString("OI")
        }

        super.onCreate(savedInstanceState)
        smsBroadcastReceiver = SmsBroadcastReceiver()
        try {
            // A null sender means consent is requested for an SMS from any number; start failures
            // are ignored.
            val client = SmsRetriever.getClient(requireActivity())
            val task = client.startSmsUserConsent(null)

            task.addOnSuccessListener { }
                .addOnFailureListener { }
        } catch (_: Exception) {
        }

        // When the receiver reports success, it hands over the consent intent, which is launched
        // for a result under smsRequestCode.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent) {
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, smsRequestCode)
                }
            })
        }
        // The filter listens for the SMS Retriever broadcast, and SEND_PERMISSION limits delivery
        // to senders that hold it.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // From API 33 an export flag is required; RECEIVER_EXPORTED lets the Play services
        // broadcast from outside the app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate on the same activity.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.appBar.tvHeaderTitle, titleText)
        TextViewUtils.setLocaleText(binding.header, headerText)
        TextViewUtils.setLocaleText(binding.confirmButton, confirmButtonText)
        TextViewUtils.setLocaleText(binding.resendText, resendInLabel)
        TextViewUtils.setLocaleText(binding.resendOtp, resendOtpLabel)

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OtpVerificationBinding =
        OtpVerificationBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(
            subscriptionPlan: ModelSubPlan,
            number: String,
            paymentOptionId: String
        ) = OtpVerificationFragment().apply {
            // The keys "sp", "number" and "OI" must match the ones onCreate reads back.
            arguments = Bundle().apply {
                putSerializable("sp", subscriptionPlan)
                putString("number", number)
                putString("OI", paymentOptionId)
            }
        }
    }


    /**
     * Counts down 30 seconds in one-second ticks.
     */
    inner class ResendTimer : CountDownTimer(30_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 29,400 ms left shows "29", since integer division drops the remainder.
            binding.resendTimer.text = (millisUntilFinished / 1000L).toString()
            TextViewUtils.changeLocale(binding.resendTimer, locale)
        }

        /**
         * When time runs out, the countdown is hidden and the resend button is revealed.
         */
        override fun onFinish() {
            binding.resendGroup.isVisible = false
            binding.resendOtp.isVisible = true
        }
    }

    override fun onPrimaryClick(id: Int, data: Any?) {
        // A primary dialog click only dismisses the dialog; a secondary click does nothing.
        DialogHelper.dismissDialog()
    }

    override fun onSecondaryClick(id: Int, data: Any?) {

    }
}
