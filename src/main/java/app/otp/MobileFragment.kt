package app.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.AuthService
import app.cart.listener.ToastHelper
import app.databinding.PhoneVerificationBinding
import app.resources2.StringResourceIds
import app.subscription.otp.OtpEditorActionListener
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.TextViewUtils.setFmtText
import com.alsatix.doctime.utilities.TextViewUtils.setLocaleText
import com.google.android.gms.auth.api.phone.SmsRetriever
import platform.compat.SmsBroadcastReceiver

/**
 * Code screen for the mobile number of a user who is not a patient: it sends the code to the
 * number when it opens (and again on resend) and checks the code typed in. A reset-password code
 * (isNewUser) opens ChangePasswordFragment once verified.
 */
class MobileFragment : BaseViewBindingFragment<PhoneVerificationBinding>() {

    companion object {
        /**
         * userRoleCode: 1 doctor, 2 patient (as LoginActivity counts them).
         */
        fun newInstance(userRoleCode: Int, isNewUser: Boolean, phone: String?): MobileFragment {
            val fragment = MobileFragment()
            fragment.arguments = Bundle().apply {
                putInt("role", userRoleCode)
                putBoolean("new_user", isNewUser)
                putString("phone", phone)
            }
            return fragment
        }
    }

    var userRoleCode = 0

    @JvmField
    var isNewUser = false

    var phone: String? = null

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
     * Seconds until the code can be sent again; ResendCountdownTimer counts it down.
     */
    @JvmField
    var secondsLeft = 60

    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    // locale text
    var titleLabel: String? = null
    var sentToFormat: String? = null
    var confirmLabel: String? = null
    var facingProblemLabel: String? = null
    var tapHereLabel: String? = null

    @JvmField
    var resendInText: String? = null

    @JvmField
    var resendText: String? = null

    @JvmField
    var incompleteOtpMessage: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneVerificationBinding =
        PhoneVerificationBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            userRoleCode = it.getInt("role")
            isNewUser = it.getBoolean("new_user")
            phone = it.getString("phone")
        }
        super.onCreate(savedInstanceState)

        // Without Play services the consent prompt is not offered and the code is typed in.
        try {
            SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        } catch (_: Exception) {
        }
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            setSmsBroadcastReceiverListener(OtpVerificationActivityResultHandler(this@MobileFragment))
        }
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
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
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override suspend fun getLocaleTextFromCache() {
        titleLabel = getSingleLocale("label_mobile_verification")
        sentToFormat = getSingleLocale("fmt_otp_code_sent_to_number")
        confirmLabel = getSingleLocale("btn_confirm_code")
        facingProblemLabel = getSingleLocale("label_facing_problem_verifying_mobile_number")
        tapHereLabel = getSingleLocale("label_tap_here")
        resendInText = getSingleLocale("label_resend_code_in")
        resendText = getSingleLocale("btn_resend_otp")
        incompleteOtpMessage = getSingleLocale("label_please_enter_complete_otp")
    }

    override fun setLocaleToUI() {
        binding.txtTitle.setLocaleText(titleLabel, StringResourceIds.label_mobile_verification)
        binding.txtEnter6Digits.setFmtText(sentToFormat, StringResourceIds.fmt_otp_code_sent_to_number, phone ?: "")
        binding.btnConfirm.setLocaleText(confirmLabel, StringResourceIds.btn_confirm_code)
        binding.tvFacingProblemLoggingIn.setLocaleText(facingProblemLabel, StringResourceIds.label_facing_problem_verifying_mobile_number)
        binding.tvTapHere.setLocaleText(tapHereLabel, StringResourceIds.label_tap_here)
    }

    override fun init() {
        binding.txtPhoneNumber.text = phone
        binding.etOtp.addTextChangedListener(OtpVerificationInputWatcher(this))
        // 0 confirms, 1 opens customer support
        binding.btnConfirm.setOnClickListener(ActionClickListener(this, 0))
        binding.tvTapHere.setOnClickListener(ActionClickListener(this, 1))

        // The confirm button shows once the code is sent.
        binding.btnConfirm.visibility = View.INVISIBLE
        prepareResend()
        resendCode()
    }

    /**
     * Sets the editor action that hides the keyboard once the six digits are in.
     */
    fun controlKeyBoard() {
        binding.etOtp.setOnEditorActionListener(OtpEditorActionListener(2, this))
    }

    fun onConfirmClicked() {
        val code = binding.etOtp.text.toString()
        if (code.length != 6) {
            ToastHelper.warning(
                mContext!!,
                if (incompleteOtpMessage.isNullOrEmpty()) getString(StringResourceIds.label_please_enter_complete_otp) else incompleteOtpMessage!!
            )
            return
        }
        AuthService.getInstance(requireContext())
            .submitOTP(phone, code, isNewUser, false, OtpSendSuccessCallback(this))
    }

    /**
     * Greys the resend text out and counts down again before it can be used.
     */
    fun prepareResend() {
        binding.txtResend.isEnabled = false
        binding.txtResend.setOnClickListener(null)
        binding.txtResend.paintFlags = binding.txtResend.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        secondsLeft = 60
        ResendCountdownTimer(this).start()
    }

    fun resendCode() {
        AuthService.getInstance(requireContext())
            .submitEmailOrPhone(phone, isNewUser, false, OtpVerificationSendCallback(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled consent prompt or missing data leaves the code field untouched.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val code = message?.let { Regex("(\\d{6})").find(it)?.value } ?: ""
            if (code.isNotEmpty()) {
                binding.etOtp.setText(code)
                onConfirmClicked()
            }
        }
    }
}
