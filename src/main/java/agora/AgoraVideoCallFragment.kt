/*
 * Runs one video call over the Agora RTC engine for a patient or doctor, using the
 * AgoraScreenModel passed in through newInstance. onCreate reads that model, and init then builds
 * a VideoCallHelper on the view binding, gives it the app id, token and channel, registers
 * rtcEventHandler and starts the call. Engine callbacks arrive off the main thread and are posted
 * to the UI thread as small runnables that receive this fragment. A call can end through the
 * cancel dialog, an EndCallEvent delivered by EventBus, results from the prescription screens, a
 * suspended-visit dialog or the 40-second network timeout. Call-wide flags and the other attendee
 * id live in the shared CallState singleton.
 */
package agora

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import api.CallService
import app.ui.base.ApiClient
import app.call.UserRole
import app.call.VideoProvider
import app.chat.ChatFragment
import com.alsatix.doctime.agora.ui.AgoraViewModel
import com.alsatix.doctime.models.ModelSuspendVisit
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.setColor
import com.alsatix.doctime.utilities.show
import app.databinding.FragmentAgoraVideoCallBinding
import app.dialogs.DialogHelper
import events.EndCallEvent
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.Timer
import kotlinx.coroutines.delay
import app.agora.model.AgoraScreenModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.patient.ui.PrescriptionFragment
import com.alsatix.doctime.R
import app.network2.AppPreferences
import app.network2.CallState
import threading.runOnUiThread
import app.cart.listener.ToastHelper
import videocall.VideoCallHelper
import waiting.WaitingFragment

class AgoraVideoCallFragment : BaseHiltCallFragment<FragmentAgoraVideoCallBinding>() {
    private var isCallEnded: Boolean = false

    /**
     * Created only in init, so any ?. call made before init, such as the one in onAttach on first
     * attach, does nothing.
     */
    var agoraHelper: VideoCallHelper? = null
        private set

    /**
     * Filled from the arguments in onCreate; init, navigateToPrescriptionFragment and
     * requestCancelVisit force-unwrap it, so the fragment must be created through newInstance.
     */
    var modelAgora: AgoraScreenModel? = null
        private set

    /**
     * Set through setRemoteUserUiD and starts at 0; setupRemoteVideo receives it in onAttach and
     * init.
     */
    private var remoteUserUid = 0

    /**
     * Starts true, so networkTimeoutCoroutine ends nothing unless something sets it to false
     * before the 40-second delay runs out.
     */
    var isNetworkConnectionEstablished = true
    var callDuration = 0
    /**
     * One Timer for the whole fragment; onDestroy cancels it, and a cancelled java.util.Timer
     * throws IllegalStateException if asked to schedule again.
     */
    private val callTimer = Timer()  // For counting call duration
    /**
     * Becomes true on the first callDurationTimer call and stays true, so callers can tell that
     * the ticking has started.
     */
    var isCallDurationTimerCalled: Boolean = false
        private set
    val viewModel: AgoraViewModel by viewModels()

    //locale variables
    private var noLabel = ""
    private var yesLabel = ""
    private var cancelCallLabel = ""
    /**
     * JvmField exposes this as a plain public field, so Java code reads it without a getter.
     */
    @JvmField var micMutedLabel = ""
    private var leaveLabel = ""

    /**
     * Loads translated labels only when the stored user has the patient role; for any other role
     * they stay empty, and showCancelCallLayout falls back to a string resource for the leave
     * text.
     */
    override suspend fun getLocaleTextFromCache() {
        if (AppPreferences.getUser(mContext) != null && AppPreferences.getUser(mContext).userRole == "patient") {
            noLabel = getSingleLocale("btn_no")
            yesLabel = getSingleLocale("btn_yes")
            cancelCallLabel =
                getSingleLocale("label_do_you_want_to_cancel_the_call")
            micMutedLabel =
                getSingleLocale("label_mic_is_muted")
            getSingleLocale("label_calling")

            getSingleLocale("label_do_you_want_to_finish_the_consultation")

            getSingleLocale("label_do_you_want_to_go_back_to_the_patients_queue")

            leaveLabel =
                getSingleLocale("label_do_you_want_to_leave")
            getSingleLocale("label_connecting_with")
        }
    }

    companion object {
        /**
         * The bundle key must match the one onCreate reads, or modelAgora stays null.
         */
        fun newInstance(modelAgora: AgoraScreenModel): AgoraVideoCallFragment {
            val fragment = AgoraVideoCallFragment()
            val args = Bundle()
            args.putParcelable("key_agora_srceen_data", modelAgora)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only the patient role gets the cached labels; for other roles the cancel buttons keep the
     * text from the layout.
     */
    override fun setLocaleToUI() {
        if (AppPreferences.getUser(mContext) != null && AppPreferences.getUser(mContext).userRole == "patient") {
            TextViewUtils.setLocaleText(binding.btnCancelCallNo, noLabel)
            TextViewUtils.setLocaleText(binding.btnCancelCallYes, yesLabel)
            TextViewUtils.setLocaleText(binding.txtCancelCall, cancelCallLabel)
        }
    }

    /**
     * Inflates through the fragment's own layoutInflater with no parent, so the container passed
     * in does not supply layout params.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAgoraVideoCallBinding {
        return FragmentAgoraVideoCallBinding.inflate(layoutInflater)
    }

    /**
     * Because the callback is tied to this fragment's lifecycle, a back press opens the cancel
     * layout instead of leaving the call, and the callback is dropped when the fragment is
     * destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set up remote video view
        if (agoraHelper != null) {
            agoraHelper?.setupRemoteVideo(remoteUserUid)
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCancelCallLayout()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * The three result listeners are bound to this fragment's lifecycle. An "EPT" status of 1 or a
     * "fragment_new_eprescription" status of 101 destroys the engine and returns to the dashboard,
     * while any "Patient From EPrescription" result opens the waiting screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            modelAgora = it.getParcelable("key_agora_srceen_data")
        }
        parentFragmentManager.setFragmentResultListener("EPT", this) { requestKey, bundle ->
            if (requestKey == "EPT") {
                val status: Int = bundle.getInt("EPT")
                if (status == 1) {
                    agoraHelper?.destroyAgora()
                    (activity as? PatientActivity)?.invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "dashboard_activity_initial_screen",
                        "N"
                    )
                }
            }
        }

        parentFragmentManager.setFragmentResultListener("fragment_new_eprescription", this) { requestKey, bundle ->
            if (requestKey == "fragment_new_eprescription") {
                val status: Int = bundle.getInt("fragment_new_eprescription")
                if (status == 101) {
                    agoraHelper?.destroyAgora()
                    (activity as? PatientActivity)?.invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "dashboard_activity_initial_screen",
                        "N"
                    )
                }
            }
        }

        parentFragmentManager.setFragmentResultListener("Patient From EPrescription", this) { _, _ ->
            requestCancelVisit()
        }
    }

    /**
     * Registration is paired with onStop, so onEndCallEvent fires only while the fragment is
     * started; EventBus throws if the same subscriber is registered twice.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters here: token and channel must be set before setupVideoSDKEngine, and the engine
     * must exist before startCall. The setupRemoteVideo call runs on the helper from an earlier
     * init, if there was one, before it is replaced.
     */
    override fun init() {
        agoraHelper?.setupRemoteVideo(remoteUserUid)
        agoraHelper = VideoCallHelper(mContext!!, binding)

        val agoraAppId = viewModel.getAgoraAppId()
        Log.d("AgoraVideoCallFragment", "getAgoraAppId: $agoraAppId")
        agoraHelper?.setTokenAndChannel(
            agoraAppId,
            modelAgora!!.token,
            modelAgora!!.channel
        )
        agoraHelper?.setupVideoSDKEngine(rtcEventHandler)
        agoraHelper?.startCall()

        Log.d("Call_Pusher","video: isSubscribedToCall -> ${CallState.getInstance().isSubscribedToCall}")


        // The suspended-visit subscription is made on every init, while the call and cancel-call
        // subscriptions are skipped once CallState reports them as active.
        if (modelAgora != null) {
            (requireActivity() as? PatientActivity)?.subscribeToVisitSuspended(
                modelAgora!!.doctorId
            )

            // Subscribes to call and cancel-call events only if not already subscribed
            if (!CallState.getInstance().isSubscribedToCall && activity != null) {
                Log.e("Q#_push", "video call and cancel call subscription method call from video screen")
                (requireActivity() as? PatientActivity)?.subscribeToVideoCall(
                    modelAgora!!.doctorId
                )
                (requireActivity() as? PatientActivity)?.subscribeToCancelCall(
                    modelAgora!!.doctorId
                )
            }
        }

        // For a patient, the doctor id becomes the opposite attendee before subscribeToChat reads
        // it below. A doctor leaves CallState.oppositeAttendeeId as it was.
        when (viewModel.userRole()) {
            UserRole.PATIENT -> {
                CallState.oppositeAttendeeId = modelAgora?.doctorId!!
                binding.btnCall.gone()
                binding.ivBtnRx.gone()
                binding.ivSignalPatient.show()
                binding.tvSignalPatient.show()
            }

            UserRole.DOCTOR -> { /* nothing to do here for now  */
            }

            else -> {
            }
        }

        (requireActivity() as? PatientActivity)
            ?.subscribeToChat(
                CallState.oppositeAttendeeId, CallState.CHANNEL_NAME,
                VideoProvider.AGORA
            )

        // The icon and label follow the state read back from the helper after the toggle, not a
        // state tracked here.
        binding.btnMute.setOnClickListener {
            agoraHelper?.toggleLocalAudio()
            if (agoraHelper?.isMicMute()!!) {
                binding.btnMute.setImageResource(R.drawable.ic_agora_mic_off)
                binding.tvMicStatus.visibility = View.VISIBLE
                TextViewUtils.setLocaleText(binding.tvMicStatus, micMutedLabel)
            } else {
                binding.tvMicStatus.visibility = View.GONE
                binding.btnMute.setImageResource(R.drawable.ic_agora_mic_on)
            }
        }

        binding.btnSwitchCamera.setOnClickListener {
            agoraHelper?.switchCamera()
        }

        binding.imgCancelCall.setOnClickListener {
            showCancelCallLayout()
        }

        // Opening chat clears the unread badge; the current CallState.state is passed as a string.
        binding.imgChat.setOnClickListener {
            binding.imgChatBadge.gone()
            replaceScreen(ChatFragment.newInstance(modelAgora?.visitID, "${CallState.state}", modelAgora?.oppositeAttendeeName, modelAgora?.oppositeAttendeePhoto, false, false, false), "Z")
        }

        binding.ivBtnRx.setOnClickListener {
            navigateToPrescriptionFragment()
        }

        // A patient cancels on the server with false, so a failed request still ends the call
        // locally. A doctor ends the call at once and goes to the waiting screen unless the
        // activity is finishing; a context that is not an AppCompatActivity also counts as not
        // finishing.
        binding.btnCancelCallYes.setOnClickListener {
            when (viewModel.userRole()) {
                UserRole.PATIENT -> {
                    cancelCallOnServer(false)
                }

                UserRole.DOCTOR -> {
                    if ((mContext as? AppCompatActivity)?.isFinishing != true) {
                        agoraHelper?.endCall()
                        requestCancelVisit()
                    }
                }

                else -> {
                }
            }
        }

        binding.btnCancelCallNo.setOnClickListener {
            binding.cancelLayout.visibility = View.GONE
        }

        // Treats a gap of more than 200 px between the root height and the visible frame as an
        // open keyboard. For example, a 2000 px root with a 1100 px visible frame gives 900, which
        // counts as open; with an 1940 px frame the gap is 60, which counts as closed.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.rootLayout.getWindowVisibleDisplayFrame(r)
            val rootView = binding.rootLayout.rootView
            val heightDiff = rootView.height - (r.bottom - r.top)
            val isKeyboardOpen =
                heightDiff > 200 // Adjust this threshold according to your keyboard behavior
            if (!isKeyboardOpen) {
                if (binding.imgChatBadge.isVisible) {
                    if (!CallState.getInstance().isOnAgoraCallFragment) {
                        binding.imgChatBadge.show()
                    }
                }

            }
        }

        binding.ivSignalPatient.show()
        binding.tvPatientName.text = modelAgora?.oppositeAttendeeName

        viewModel.operatingProfile.observe(
            viewLifecycleOwner
        ) {
            // The premium flag on the operating profile shows or hides the badge.
            PremiumBadgeCallback(this).invoke(it)
        }
        // The person id goes through toInt() before being turned into a string, so the request
        // carries its integer form.
        modelAgora?.patientPersonID?.toInt()?.let { viewModel.fetchOperatingProfile(it.toString()) }
    }

    /**
     * Only the prompt text depends on the role. A patient sees the cached leave label or the
     * resource fallback, and a doctor sees the finish or back-to-queue text depending on
     * CallState.isCasePaid. Any other role shows the layout with its previous text.
     */
    fun showCancelCallLayout() {
        when (viewModel.userRole()) {
            UserRole.PATIENT -> {

                binding.txtCancelCall.text =
                    if (leaveLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_do_you_want_to_leave) else leaveLabel
            }

            UserRole.DOCTOR -> {
                if (CallState.getInstance().isCasePaid) {
                    binding.txtCancelCall.text =
                        mContext!!.getString(R.string.label_do_you_want_to_finish_the_consultation)
                } else {
                    binding.txtCancelCall.text =
                        mContext!!.getString(R.string.label_do_you_want_to_go_back_to_the_patients_queue)
                }
            }

            else -> {
            }
        }

        binding.cancelLayout.visibility = View.VISIBLE
    }

    /**
     * isLocallyAlreadyEnded stops a failed request from ending a call that was already ended here;
     * on success the call is always ended.
     */
    fun cancelCallOnServer(isLocallyAlreadyEnded: Boolean) {
        val api = CallService.getInstance(mContext);
        api.cancelCall(
            modelAgora?.visitID,
            modelAgora?.callId,
            object : ApiClient.ResultCallback {
                override fun onError(message: String, error: String) {
                    ToastHelper.error(mContext!!, message)

                    if (!isLocallyAlreadyEnded)
                        agoraHelper?.endCall()
                }

                override fun onSuccess(message: String, data: String) {
                    // requireActivity throws when the fragment is detached, and the catch keeps
                    // that from skipping the endCall below.
                    try {
                        if (requireActivity() is PatientActivity) {
                            (requireActivity() as? PatientActivity)?.logAnalyticsEvent(
                                "Cancelled_Consultation_Doctor"
                            )
                        }
                    } catch (e: Exception) {
                    }
                    ringingTimer?.cancel()
                    mediaPlayer?.stop()
                    agoraHelper?.endCall()
                }
            })

    }

    /**
     * doctorId is force-unwrapped, so this throws if the model has no doctor id.
     */
    fun navigateToPrescriptionFragment() {
        replaceScreen(
            PrescriptionFragment.newInstance(
                modelAgora?.doctorId!!,
                modelAgora?.oppositeAttendeeName,
                modelAgora?.oppositeAttendeePhoto,
                modelAgora?.doctorProfession,
                modelAgora?.visitID
            ),
            "AC"
        )
    }

    /**
     * The first tick comes after one second and then one every second on the Timer's own thread,
     * not the UI thread.
     */
    fun callDurationTimer() {
        isCallDurationTimerCalled = true
        callTimer.scheduleAtFixedRate(AgoraCallTimerTask(this), 1000L, 1000L)
    }

    /**
     * The helper maps the engine's quality value to a text and colour pair; agoraHelper is
     * force-unwrapped, so this must run after init.
     */
    fun updatePatientNetworkSignalForPatient(quality: Int) {
        val networkSignal = agoraHelper!!.getNetworkSignal(quality)
        binding.tvSignalPatient.setText(networkSignal.signal)
        binding.ivSignalPatient.setColor(mContext!!, networkSignal.color)
    }

    fun releaseMediaPlayerAndTimer() {
    }

    fun setRemoteUserUiD(remoteUserUiD: Int) {
        remoteUserUid = remoteUserUiD
    }

    /**
     * A WaitingFragment is built only when the model and both patient ids are present; otherwise
     * replaceScreen receives null. The visit id is parsed as an integer, so "123" becomes 123,
     * while a null or non-numeric id throws.
     */
    fun requestCancelVisit() {
        var waitingFragment: WaitingFragment? = null
        if (modelAgora != null) {
            if (modelAgora!!.patientUserID != null) {
                val patientUserId: Int = modelAgora!!.patientUserID!!.toInt()
                if (modelAgora != null) {
                    if (modelAgora!!.patientPersonID != null) {
                        val patientPersonId: Int = modelAgora!!.patientPersonID!!.toInt()
                        Log.d(
                            "AgoraVideoCallFragment",
                            "onClickCancelYes: " + patientUserId + " " + patientPersonId + " " + modelAgora?.visitID
                        )
                        var visitId: Int = Integer.parseInt(modelAgora?.visitID!!)
                        waitingFragment = WaitingFragment.newInstance(
                            null,
                            visitId,
                            patientUserId,
                            patientPersonId,
                            false
                        )
                    }
                }
            }
        }
        replaceScreen(waitingFragment, "Z")
    }

    /**
     * Shows a two-button dialog with id 27; its primary button leads back to the dashboard.
     */
    fun suspendVisit(visit: ModelSuspendVisit) {
        DialogHelper.showBasicDialog(
            mContext!!,
            mContext?.getString(R.string.label_attention),
            visit.message,
            DialogHelper.TYPE_TWO_BUTTONS,
            27,
            DialogActionListener()
        )
    }

    val mediaPlayer: MediaPlayer? = null

    private val ringingTimer: Timer? = null

    /**
     * Releasing the engine here covers every exit path, and cancelling callTimer stops the
     * duration ticks.
     */
    override fun onDestroy() {
        super.onDestroy()
        callTimer.cancel()
        agoraHelper?.destroyAgora()
    }

    /**
     * The engine calls these on its own thread, so the ones that touch views post their work to
     * the UI thread.
     */
    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onAudioRouteChanged(routing: Int) {
            super.onAudioRouteChanged(routing)
            Log.d("AgoraVideoCallFragment", "onAudioRouteChanged: $routing")
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            Log.d("AgoraVideoCallFragment", "onConnectionLost: ")
        }

        // This callback occurs when the local user successfully joins the channel
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            // Runs directly on the engine thread, since it only updates helper state.
            agoraHelper?.setJoined(true)
        }


        // This callback occurs when a remote user joins the channel
        override fun onUserJoined(remoteUId: Int, elapsed: Int) {

            Log.d("AgoraVideoCallFragment", "onUserJoined: $remoteUId")
            // The final 1 marks a join carrying the remote uid; onUserOffline passes 0 together
            // with the leave reason instead of a uid.
            runOnUiThread(CallEventTask(this@AgoraVideoCallFragment, remoteUId, 1))
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            runOnUiThread(
                MicStatusRunnable(
                    uid, muted,
                    this@AgoraVideoCallFragment
                )
            )

        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            runOnUiThread(
                AgoraNetworkRunnable(
                    uid, txQuality, rxQuality,
                    this@AgoraVideoCallFragment
                )
            )
        }

        // This callback occurs when a remote user leaves the channel
        override fun onUserOffline(remoteUid: Int, reason: Int) {
            runOnUiThread(CallEventTask(this@AgoraVideoCallFragment, reason, 0))
        }
    }

    /**
     * Can be called from any thread, since it posts to the UI thread, but requireActivity throws
     * if the fragment is detached.
     */
    fun showChatBadge() {
        requireActivity().runOnUiThread {
            binding.imgChatBadge.show()
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndCallEvent(event: EndCallEvent?) {
        agoraHelper?.endCall()

    }

    /**
     * Suspends for 40 seconds and then checks the flag only once. Only a patient has the call
     * ended and moves to the waiting screen, and cancelling the coroutine during the delay skips
     * the check.
     */
    suspend fun networkTimeoutCoroutine() {
        delay(40000) // 40 seconds

        // Executing the code block if networkConnectionEstablished is false
        if (!isNetworkConnectionEstablished) {
            when (viewModel.userRole()) {
                UserRole.PATIENT -> {
                    CallState.getInstance().isIncomingCall = false
                    agoraHelper?.endCall()
                    requestCancelVisit()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Inner class, so it can reach the fragment's activity; the secondary button does nothing.
     */
    inner class DialogActionListener : DialogHelper.DialogClickListener {
        override fun onPrimaryClick(dialogId: Int) {
            Log.d("TAG", "onPrimaryClick: clicked")
            DialogHelper.dismissDialog()
            if (activity != null && activity is PatientActivity) {
                (activity as? PatientActivity)?.invokeActivityAndFinish(
                    PatientActivity::class.java,
                    "dashboard_activity_initial_screen",
                    "N"
                )
            }
        }

        override fun onSecondaryClick(dialogId: Int) {

        }
    }
}
