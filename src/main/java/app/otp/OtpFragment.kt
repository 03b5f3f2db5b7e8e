/*
 * Handles entry of a six-digit code for a phone or email. The user can type the code or fill it
 * from an SMS they agree to share. Either way, onConfirmClicked checks its length and submits it
 * through AuthService with LoginSuccessCallback. onCreate reads the arguments, asks Play services
 * for an SMS consent prompt and registers SmsBroadcastReceiver on the activity; onDestroy
 * unregisters it. The consent screen's answer returns through onActivityResult under requestCode.
 * Resending waits for ResendTimer: prepareResend greys out the resend text, the timer counts
 * secondsLeft down once a second, and onFinish turns the text back into a button.
 */
package app.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.AuthService
import app.cart.listener.ToastHelper
import app.databinding.PatientPhoneVerificationBinding
import app.dialogs.CustomerSupportBottomSheet
import app.resources2.StringResourceIds
import app.subscription.otp.OtpEditorActionListener
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils.setFmtText
import com.alsatix.doctime.utilities.TextViewUtils.setLocaleText
import com.google.android.gms.auth.api.phone.SmsRetriever
import platform.compat.SmsBroadcastReceiver

/**
 * Code screen for a patient's phone or email: the reset-password code (isNewUser) that the
 * forgot-password screen has already sent, or the verification code of the signed-in patient's
 * phone, which this screen sends when it opens. A verified reset code opens
 * ChangePasswordFragment; LoginSuccessCallback decides where the other cases go.
 */
class OtpFragment : BaseViewBindingFragment<PatientPhoneVerificationBinding>() {

    companion object {
        /**
         * isNewUser: reset-password code. isEmailOrPhone: go to the enterprise page once verified.
         * emailOrPhone: where the code is sent.
         */
        fun newInstance(isNewUser: Boolean, isEmailOrPhone: Boolean, emailOrPhone: String?): OtpFragment {
            // The values travel in the arguments Bundle, so they come back with a recreated
            // fragment and are read in onCreate under the same three keys.
            val fragment = OtpFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("new_user", isNewUser)
                putBoolean("email_or_phone", isEmailOrPhone)
                putString("contact", emailOrPhone)
            }
            return fragment
        }
    }

    @JvmField
    var isNewUser = false

    @JvmField
    var isEmailOrPhone = false

    /**
     * Null when the contact argument is missing; the sent-to line then formats an empty string.
     */
    var emailOrPhone: String? = null

    /**
     * Code the server returned with the send response, when it returns one.
     */
    @JvmField
    var otp: String? = null

    /**
     * Links the SMS consent screen started by the receiver back to onActivityResult.
     */
    @JvmField
    val requestCode = 2222

    /**
     * Reset to 60 by prepareResend and lowered by one on each timer tick before it is shown.
     */
    var secondsLeft = 60

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it is set for the whole
     * life of the fragment.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    // locale text
    var titleLabel: String? = null
    var enterAuthCodeLabel: String? = null
    var sentToFormat: String? = null
    var confirmLabel: String? = null
    var facingProblemLabel: String? = null
    var tapHereLabel: String? = null
    var resendInText: String? = null
    var resendText: String? = null

    @JvmField
    var enterDigitsText: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PatientPhoneVerificationBinding =
        PatientPhoneVerificationBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are filled before super.onCreate, so base-class setup run from it already
        // sees them.
        arguments?.let {
            isNewUser = it.getBoolean("new_user")
            isEmailOrPhone = it.getBoolean("email_or_phone")
            emailOrPhone = it.getString("contact")
        }
        super.onCreate(savedInstanceState)

        // Without Play services the consent prompt is not offered and the code is typed in.
        try {
            // A null sender lets a message from any number trigger the consent prompt.
            SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        } catch (_: Exception) {
        }
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            setSmsBroadcastReceiverListener(LoginOtpActivityResultHandler(this@OtpFragment))
        }
        // Only this Play services action reaches the receiver, and the permission argument limits
        // senders to holders of SmsRetriever.SEND_PERMISSION.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // From Android 13 a runtime receiver must state whether it is exported; it is exported
        // because the broadcast comes from Play services, another app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered from the same activity that registered it in onCreate, so
        // it does not outlive the screen.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Loads cached translations into the label fields. resendInText and resendText are read later
     * by ResendTimer, and enterDigitsText by onConfirmClicked.
     */
    override suspend fun getLocaleTextFromCache() {
        titleLabel = getSingleLocale("label_otp_verification")
        enterAuthCodeLabel = getSingleLocale("label_enter_authentication_code")
        sentToFormat = getSingleLocale("fmt_otp_code_sent_to_medium")
        confirmLabel = getSingleLocale("btn_confirm_code")
        facingProblemLabel = getSingleLocale("label_facing_problem_verifying_mobile_number")
        tapHereLabel = getSingleLocale("label_tap_here")
        resendInText = getSingleLocale("label_resend_code_in")
        resendText = getSingleLocale("btn_resend_otp")
        enterDigitsText = getSingleLocale("label_please_enter_complete_otp")
    }

    /**
     * Each view gets the cached text together with its string resource id; the sent-to line
     * formats emailOrPhone into fmt_otp_code_sent_to_medium.
     */
    override fun setLocaleToUI() {
        binding.titleText.setLocaleText(titleLabel, StringResourceIds.label_otp_verification)
        binding.enterAuthCodeText.setLocaleText(enterAuthCodeLabel, StringResourceIds.label_enter_authentication_code)
        binding.enter6DigitCodeText.setFmtText(sentToFormat, StringResourceIds.fmt_otp_code_sent_to_medium, emailOrPhone ?: "")
        binding.btnConfirm.setLocaleText(confirmLabel, StringResourceIds.btn_confirm_code)
        binding.facingProblemText.setLocaleText(facingProblemLabel, StringResourceIds.label_facing_problem_verifying_mobile_number)
        binding.tapHereText.setLocaleText(tapHereLabel, StringResourceIds.label_tap_here)
    }

    override fun init() {
        binding.etOtp.addTextChangedListener(LoginOtpInputWatcher(this))
        binding.btnConfirm.setOnClickListener { onConfirmClicked() }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.tapHereText.setOnClickListener {
            CustomerSupportBottomSheet.newInstance(CustomerSupportBottomSheet.SOURCE_OTP_VERIFICATION)
                ?.show(childFragmentManager, "BSCS")
        }

        // Both paths start the resend countdown; only the signed-in phone path also sends a code
        // right away.
        if (isNewUser) {
            // The forgot-password screen has sent this code already.
            prepareResend()
        } else {
            // The confirm button shows once the code is sent.
            binding.btnConfirm.visibility = View.INVISIBLE
            prepareResend()
            resendCode()
        }
    }

    /**
     * Sets the editor action that hides the keyboard once the six digits are in.
     */
    fun controlKeyBoard() {
        binding.etOtp.setOnEditorActionListener(OtpEditorActionListener(1, this))
    }

    fun onConfirmClicked() {
        val code = binding.etOtp.text.toString()
        // Anything but exactly six characters, such as an empty field or five digits, stops here
        // with a warning and sends no request.
        if (code.length != 6) {
            ToastHelper.warning(
                mContext!!,
                if (enterDigitsText.isNullOrEmpty()) getString(StringResourceIds.label_please_enter_complete_otp) else enterDigitsText!!
            )
            return
        }
        // Sends the contact, the typed code and the reset flag; LoginSuccessCallback receives the
        // response.
        AuthService.getInstance(requireContext())
            .submitOTP(emailOrPhone, code, isNewUser, false, LoginSuccessCallback(this))
    }

    /**
     * Greys the resend text out and counts down again before it can be used.
     */
    fun prepareResend() {
        binding.resendText.isEnabled = false
        binding.resendText.setOnClickListener(null)
        // Clears only the underline bit and keeps the other paint flags; onFinish sets the same
        // bit back.
        binding.resendText.paintFlags = binding.resendText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        secondsLeft = 60
        // Each call starts a new 60-second ResendTimer.
        ResendTimer().start()
    }

    fun resendCode() {
        // Asks the server to send a code to emailOrPhone again; LoginOtpSendCallback handles the
        // response.
        AuthService.getInstance(requireContext())
            .submitEmailOrPhone(emailOrPhone, isNewUser, false, LoginOtpSendCallback(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled consent prompt or missing data leaves the code field untouched.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // Takes the first run of six digits, so a message reading "Your code is 482913." gives
            // 482913. A message without six digits in a row gives an empty string and fills in
            // nothing.
            val code = message?.let { Regex("(\\d{6})").find(it)?.value } ?: ""
            if (code.isNotEmpty()) {
                binding.etOtp.setText(code)
                // Submits at once, since a six-digit match always passes the length check in
                // onConfirmClicked.
                onConfirmClicked()
            }
        }
    }

    /**
     * Ticks once a second over 60 seconds; the first tick arrives right at start.
     */
    inner class ResendTimer : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Lowered before it is shown, so the first tick reads 59 sec.
            secondsLeft--
            val text = "${resendInText ?: getString(StringResourceIds.label_resend_code_in)} $secondsLeft sec"
            // For the bn locale, the whole text goes through convertDigitsToBengali before it is
            // shown.
            binding.resendText.text =
                if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(text) else text
        }

        override fun onFinish() {
            binding.resendText.isEnabled = true
            binding.resendText.text =
                if (resendText.isNullOrEmpty()) getString(StringResourceIds.btn_resend_otp) else resendText
            binding.resendText.paintFlags = binding.resendText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // A tap restarts the countdown and asks for a new code, so the text cannot be tapped
            // again until the next onFinish.
            binding.resendText.setOnClickListener {
                prepareResend()
                resendCode()
            }
        }
    }
}
