/*
 * Drives the code-entry screen of phone sign-in. onCreate restores the auth model and any returned
 * code from the arguments, then registers the SMS consent receiver with the host activity. init
 * wires three LiveData observers, the input listeners and the resend countdown. A typed or
 * SMS-read code goes through submitOtp to the view model, and its answer goes to
 * LoginResponseObserver. A resend first checks the hash status; the hashing service's answer then
 * goes to otpSuccessControl on status 200 and to resendOtpErrorControl otherwise. The receiver
 * lives until onDestroy, while the countdown is cancelled in onDestroyView.
 */
package io

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.cart.listener.ToastHelper
import app.databinding.SimpleLoginVerificationBinding
import app.network2.AppPreferences
import app.network2.CallState
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.SimpleAuthModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse
import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor
import com.alsatix.doctime.service.OperatingProfileCachingWorker
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.fragments.login.simple_login_verification.AuthVerificationViewModel
import com.alsatix.doctime.utilities.TextViewUtils.setFmtText
import com.alsatix.doctime.utilities.TextViewUtils.setLocaleText
import com.google.android.gms.auth.api.phone.SmsRetriever
import im.crisp.client.Crisp
import javax.inject.Inject
import platform.compat.SmsBroadcastReceiver

/**
 * Phone-code sign-in: the authentication screen has sent a code to the number in authModel; this
 * screen checks the code typed in (or read from the SMS with the user's consent), stores the
 * signed-in user and opens the dashboard. A new code is sent by SMS through the hashing service
 * when the server has it on, otherwise by the OTP endpoint.
 */
class AuthVerificationFragment : HiltFragmentBase<SimpleLoginVerificationBinding>() {

    companion object Factory {
        /**
         * otp may be null when the send response carried no code; it is stored as is.
         */
        fun newInstance(authModel: SimpleAuthModel, otp: String?): AuthVerificationFragment {
            val fragment = AuthVerificationFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("auth_model", authModel)
                putString("otp", otp)
            }
            return fragment
        }

        @JvmStatic
        fun controlKeyBoard(fragment: AuthVerificationFragment) = fragment.controlKeyBoard()

        @JvmStatic
        fun redirectAfterLogin(fragment: AuthVerificationFragment, user: ModelUser) =
            fragment.redirectAfterLogin(user)

        @JvmStatic
        fun otpSuccessControl(fragment: AuthVerificationFragment, response: SimpleAuthOtpResponse?) =
            fragment.otpSuccessControl(response)

        @JvmStatic
        fun resendOtpErrorControl(fragment: AuthVerificationFragment, message: String?) =
            fragment.resendOtpErrorControl(message)
    }

    /**
     * Assigned in onCreate after super.onCreate; reading it before then throws an
     * uninitialised-property error.
     */
    lateinit var viewModel: AuthVerificationViewModel

    @Inject
    lateinit var interceptor: MyServiceInterceptor

    /**
     * Number the code was sent to; the typed code is put into it before it is checked.
     */
    @JvmField
    var authModel: SimpleAuthModel? = null

    /**
     * Code the server returned with the send response, when it returns one.
     */
    var otp: String? = null

    /**
     * Seconds until a new code can be asked for; ResendOtpCountDownTimer counts it down.
     */
    @JvmField
    var resendCountdown = 60

    /**
     * Created and registered with the host activity in onCreate and unregistered in onDestroy, so
     * it follows the fragment instance rather than its view.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * Each place that starts a countdown cancels the previous one first, so at most one runs.
     * onDestroyView cancels and clears it, so it stops ticking once the view is gone.
     */
    private var resendTimer: ResendOtpCountDownTimer? = null

    // locale text
    var verificationCodeLabel: String? = null
    /**
     * These stay null until getLocaleTextFromCache fills them. controlKeyBoard falls back to the
     * string resource when validOtpLabel is null or empty.
     */
    var enterOtpLabel: String? = null
    var codeSentToFormat: String? = null
    var confirmLabel: String? = null

    @JvmField
    var resendButtonLabel: String? = null

    @JvmField
    var resendWaitFormat: String? = null

    @JvmField
    var validOtpLabel: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SimpleLoginVerificationBinding =
        SimpleLoginVerificationBinding.inflate(inflater, container, false)

    /**
     * The arguments are read before super.onCreate, so authModel and otp are already set when the
     * base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Untyped getParcelable is deprecated from API 33 but is used here on every API level.
            @Suppress("DEPRECATION")
            authModel = it.getParcelable("auth_model")
            otp = it.getString("otp")
        }
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes together with the fragment.
        viewModel = ViewModelProvider(this)[AuthVerificationViewModel::class.java]

        // Without Play services the consent prompt is not offered and the code is typed in.
        try {
            // A null sender means a code from any number can trigger the consent prompt.
            SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        } catch (_: Exception) {
        }
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            // The listener receives the consent intent; onActivityResult below reads the chosen
            // message back.
            setSmsBroadcastReceiverListener(IntentResultListener(this@AuthVerificationFragment))
        }
        // The action string is SmsRetriever.SMS_RETRIEVED_ACTION, which SmsBroadcastReceiver
        // checks again before acting.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // From Android 13, a runtime-registered receiver must state whether it is exported. It is
        // exported here because the broadcast comes from Play services, and SEND_PERMISSION limits
        // senders to holders of that permission.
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

    override fun onDestroyView() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the activity used in onCreate; this pairing follows the fragment's own
        // lifecycle, not the view's.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override suspend fun getLocaleTextFromCache() {
        verificationCodeLabel = getSingleLocale("label_verification_code")
        enterOtpLabel = getSingleLocale("label_enter_otp_code_on_the_box")
        codeSentToFormat = getSingleLocale("fmt_otp_code_sent_to_number")
        confirmLabel = getSingleLocale("btn_confirm_code")
        resendButtonLabel = getSingleLocale("btn_resend_otp")
        resendWaitFormat = getSingleLocale("fmt_wait_n_seconds_to_resend_otp")
        validOtpLabel = getSingleLocale("label_please_enter_a_valid_otp")
    }

    override fun setLocaleToUI() {
        binding.verificationCodeText.setLocaleText(verificationCodeLabel, StringResourceIds.label_verification_code)
        binding.enterOtpText.setLocaleText(enterOtpLabel, StringResourceIds.label_enter_otp_code_on_the_box)
        // The number is built as "+" plus calling code plus contact number; for example, 88 and
        // 0123456789 give +880123456789. A missing part becomes an empty string rather than
        // "null".
        binding.codeSentToText.setFmtText(
            codeSentToFormat, StringResourceIds.fmt_otp_code_sent_to_number,
            "+" + (authModel?.countryCallingCode ?: "") + (authModel?.contactNo ?: "")
        )
        binding.confirmButton.setLocaleText(confirmLabel, StringResourceIds.btn_confirm_code)
    }

    override fun init() {
        val loginObserver = LoginResponseObserver(this)
        val resendObserver = ResendOtpResponseObserver(this)
        val hashStatusObserver = HashStatusObserver(this)
        // The three observer objects are built once, and each LiveData lambda only forwards its
        // value to one of them.
        viewModel.getSimpleAuthOtpVerifyResponse().observe(this) { loginObserver.invoke(it) }
        viewModel.getOtpResponse().observe(this) { resendObserver.invoke(it) }
        viewModel.observeAPIHashStatus().observe(this) { hashStatusObserver.invoke(it) }
        // Answer of the hashing service: 200 means the SMS is on its way.
        viewModel.observeFirebaseAuthResponse().observe(this) {
            // The as? cast yields null for a response that is not a SimpleAuthOtpResponse.
            // otpSuccessControl then shows no toast and sets otp to null.
            if (it.statusCode == 200) otpSuccessControl(it as? SimpleAuthOtpResponse)
            else resendOtpErrorControl(it.message)
        }

        // The button starts disabled so an empty code cannot be sent; the watcher attached next
        // reacts to typed input.
        binding.confirmButton.isEnabled = false
        binding.otpEditText.addTextChangedListener(OtpTextWatcher(this))
        binding.confirmButton.setOnClickListener { submitOtp() }
        binding.backImage.setOnClickListener { requireActivity().onBackPressed() }
        binding.resendOtpButton.setOnClickListener { resendOtp() }

        // Cancelling first keeps two timers from running if init runs again on the same instance.
        resendTimer?.cancel()
        resendTimer = ResendOtpCountDownTimer(this).also { it.start() }
    }

    /**
     * Done on the keyboard hides it when six digits are in; otherwise it warns.
     */
    fun controlKeyBoard() {
        // This replaces any earlier editor-action listener. Any action other than Done, or Done
        // with a length other than six, shows the warning and returns false, which leaves the
        // action unconsumed.
        binding.otpEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.otpEditText.length() == 6) {
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(textView.windowToken, 0)
                true
            } else {
                ToastHelper.warning(
                    mContext!!,
                    if (validOtpLabel.isNullOrEmpty()) getString(StringResourceIds.label_please_enter_a_valid_otp) else validOtpLabel!!
                )
                false
            }
        }
    }

    fun submitOtp() {
        // Without authModel nothing is sent. The model is changed in place, so the typed code
        // stays on it.
        val model = authModel ?: return
        model.otp = binding.otpEditText.text.toString()
        // The answer arrives through getSimpleAuthOtpVerifyResponse, which init observes.
        viewModel.simpleAuthCall(model)
    }

    /**
     * Asks whether the hashing service is on for this number; HashStatusObserver then sends the
     * code by it or by the OTP endpoint.
     */
    fun resendOtp() {
        // Both the hash-status check and the send that follows use this model's calling code and
        // number.
        val model = authModel ?: return
        viewModel.checkAPIHashStatus(model.countryCallingCode, model.contactNo)
    }

    fun otpSuccessControl(response: SimpleAuthOtpResponse?) {
        dismissDialog()
        response?.message?.let { ToastHelper.success(mContext!!, it) }
        // A response without data sets otp to null and drops the earlier code.
        otp = response?.data?.otp
        // Resetting before the new timer starts makes the wait a full 60 seconds again instead of
        // whatever was left.
        resendCountdown = 60
        resendTimer?.cancel()
        resendTimer = ResendOtpCountDownTimer(this).also { it.start() }
    }

    fun resendOtpErrorControl(message: String?) {
        dismissDialog()
        // A null message falls back to the generic try-again-later string.
        ToastHelper.error(mContext!!, message ?: getString(StringResourceIds.message_something_went_wrong_try_again_later))
    }

    /**
     * Same order as the password sign-in: a queued visit first, then a stored dynamic link, then
     * a pending call, else the dashboard.
     */
    fun redirectAfterLogin(user: ModelUser) {
        // The account that just signed in must not continue the previous chat.
        AppPreferences.setCrispInfo(mContext, null)
        Crisp.setTokenID(null)
        Crisp.resetChatSession(mContext!!)

        // Profile caching is queued only when a stored user exists. REPLACE drops any pending run
        // under the same unique name, so one fetch stays queued.
        if (AppPreferences.getUser(mContext) != null) {
            val work = OneTimeWorkRequest.Builder(OperatingProfileCachingWorker::class.java).build()
            WorkManager.getInstance(requireContext().applicationContext)
                .enqueueUniqueWork("worker_get_operating_profile", ExistingWorkPolicy.REPLACE, work)
        }

        // Outside LoginActivity nothing is opened, but the chat reset and the worker above have
        // already run.
        val host = activity as? LoginActivity ?: return
        val dynamicLink = AppPreferences.getDynamicLink(mContext)
        // Branch order sets priority: a queued visit beats a stored link, and a stored link beats
        // an active call. The three PatientActivity launches differ only in their last argument.
        when {
            user.queue != null -> {
                AppPreferences.setVisit(mContext, user.queue)
                host.invokeActivityAndFinish(
                    PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "Z"
                )
            }
            // This branch hands the stored link to handleDynamicLink instead of launching
            // PatientActivity here.
            dynamicLink != null -> host.handleDynamicLink(Uri.parse(dynamicLink))
            CallState.getInstance().getCurrentCall() != null -> host.invokeActivityAndFinish(
                PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "T"
            )
            else -> host.invokeActivityAndFinish(
                PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "N"
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2222 is the code IntentResultListener starts the consent prompt with.
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK && data != null) {
            val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // Takes the first run of six digits, so "Your code is 482913" gives 482913. Within a
            // longer digit run, only the first six digits are taken.
            val code = message?.let { Regex("(\\d{6})").find(it)?.value } ?: ""
            // A message with no six-digit run leaves the field unchanged and sends nothing.
            if (code.isNotEmpty()) {
                binding.otpEditText.setText(code)
                // The code is sent at once, without waiting for a tap on Confirm.
                submitOtp()
            }
        }
    }
}
