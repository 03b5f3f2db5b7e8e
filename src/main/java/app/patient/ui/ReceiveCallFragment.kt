/*
 * Shows an incoming video call screen to a patient, rings until the call is handled, and reports
 * the call's progress to CallService. newInstance packs the call details into arguments, and
 * onCreate copies them into fields. init then either accepts the call at once when the app came
 * from the background, or shows the caller and starts ringing. Ringing forces the ringer to normal
 * mode and uses either the system Ringtone or a looping MediaPlayer. stopRingtone undoes this,
 * including restoring the saved ringer mode.
 */
package app.patient.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.call.VideoProvider
import app.constants.UserRole
import app.databinding.ReceiveCallBinding
import app.network2.CallState
import app.resources2.ColorRes
import app.resources2.RawRes
import app.resources2.StringResourceIds
import app.subscription.otp.ActionClickListener
import app.ui.base.BaseViewBindingFragment
import api.CallService
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiveCallFragment : BaseViewBindingFragment<ReceiveCallBinding>() {
    /**
     * Held only while ringing; stopRingtone restores the saved ringer mode through it, then nulls
     * it.
     */
    @JvmField
    var audioManager: AudioManager? = null
    @JvmField
    var callId: String? = null
    @JvmField
    var callType: VideoProvider = VideoProvider.AGORA
    @JvmField
    var doctorId: Int = 0
    @JvmField
    var doctorLabel: String? = null
    @JvmField
    var doctorName: String? = null
    @JvmField
    var doctorPicture: String? = null
    @JvmField
    var doctorProfession: String? = null
    @JvmField
    var expertLabel: String? = null
    /**
     * Fallback player, set only by startRingtoneLoop when the Ringtone path is unavailable or
     * setup fails.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var patientPersonId: Int? = null
    @JvmField
    var patientUserId: Int? = null
    /**
     * When true, onViewStateRestored pops this screen once and clears the flag.
     */
    @JvmField
    var popOnRestore: Boolean = false
    /**
     * Ringer mode captured in init before it is forced to normal; it stays 0 until then.
     */
    @JvmField
    var previousRingerMode: Int = 0
    /**
     * System ringtone, used on Android P and later when the default ringtone URI resolves.
     */
    @JvmField
    var ringtone: Ringtone? = null
    @JvmField
    var ringtoneUri: Uri? = null
    @JvmField
    var videoId: String? = null

    @JvmField val logTag = "Q#_RCF"
    private var professionalCallingText = ""
    private var isCallingYouText = ""
    private var naText = ""

    /**
     * Uses the given URI, or the bundled incoming ringtone when it is null. MediaPlayer.create
     * returns null if the source cannot be prepared, and then the apply block is skipped and
     * nothing plays.
     */
    private fun startRingtoneLoop(uri: Uri?) {
        mediaPlayer = if (uri != null) {
            MediaPlayer.create(mContext, uri)
        } else {
            MediaPlayer.create(mContext, RawRes.incoming_ringtone)
        }

        mediaPlayer?.apply {
            isLooping = true
            setVolume(VOLUME_SCALE, VOLUME_SCALE)
            start()
        }
    }

    /**
     * Fills the texts used by init and setLocaleToUI. init falls back to string resources if
     * doctorLabel or expertLabel are still null.
     */
    override suspend fun getLocaleTextFromCache() {
        professionalCallingText =
            getSingleLocale("label_professional_is_calling")
        getSingleLocale("label_consultant_is_calling")
        isCallingYouText = getSingleLocale("label_is_calling_you")
        naText = getSingleLocale("label_n_a")
        expertLabel = getSingleLocale("label_expert")
        doctorLabel = getSingleLocale("label_doctor")
    }

    /**
     * The cbg argument set by newInstance decides whether to answer immediately or to show the
     * ringing screen.
     */
    override fun init() {
        Log.e("Q#_beam_info", "receive call screen")
        val isAmIInBackground = requireArguments().getBoolean("cbg")

        // Coming from the background, the layout stays hidden and the call is received right away,
        // so no ringtone starts.
        if (isAmIInBackground) {
            binding.rootLayout.visibility = View.GONE
            receiveVideoCall2()
        } else {
            Log.e("Q#_beam_info", "when app is in foreground")

            // show the incoming call screen
            binding.rootLayout.visibility = View.VISIBLE

            // set colour filter in accept icon
            FormatUtils.setDrawableColorFilter(
                mContext,
                binding.videoCallImage.background,
                ColorRes.color_green
            )

            // A null name, an empty name or the literal string "null" all show naText instead.
            if (doctorName?.isNotEmpty() == true && doctorName != "null")
                binding.callingDoctorName.text = doctorName
            else binding.callingDoctorName.text = this.naText

            // image
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!,
                binding.callingDoctorImage,
                doctorPicture,
                AvatarGenerator.generateAvatar(
                    mContext!!,
                    doctorName.placeholderText(UserRole.DOCTOR)
                )
            )

            Log.e("init: ", "$doctorProfession" + "fcmioaiowmofreoewfw")
            // This is an exact, case-sensitive match: "doctor", null or any other profession gets
            // the expert label in the same format string.
            if (doctorProfession == "Doctor")
                TextViewUtils.setFmtText(
                    binding.doctorIsCalling,
                    professionalCallingText,
                    StringResourceIds.fmt_label_professional_is_calling,
                    doctorLabel ?: getString(StringResourceIds.label_doctor)
                )
            else {
                TextViewUtils.setFmtText(
                    binding.doctorIsCalling,
                    professionalCallingText,
                    StringResourceIds.fmt_label_professional_is_calling,
                    expertLabel ?: getString(StringResourceIds.label_expert)
                )
            }
            try {
                // This may be null when no default ringtone is set, and that case plays the
                // bundled ringtone below.
                ringtoneUri =
                    RingtoneManager.getActualDefaultRingtoneUri(
                        this.mContext,
                        RingtoneManager.TYPE_RINGTONE
                    )

                audioManager = mContext!!.getSystemService(Context.AUDIO_SERVICE)
                        as AudioManager

                // It is saved before normal mode is forced, so stopRingtone can put back a silent
                // or vibrate setting.
                previousRingerMode = audioManager!!.ringerMode

                audioManager!!.ringerMode = AudioManager.RINGER_MODE_NORMAL

                if (ringtoneUri != null) {
                    ringtone = RingtoneManager.getRingtone(mContext, ringtoneUri)

                    // Ringtone's looping and volume setters exist only from API 28, so older
                    // devices loop through MediaPlayer instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (ringtone != null) {
                            ringtone?.apply {
                                isLooping = true
                                volume = VOLUME_SCALE
                                audioAttributes = AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                    .build()
                                play()
                            }
                        } else {
                            // fallback to mediaplayer
                            startRingtoneLoop(ringtoneUri)
                        }
                    } else {
                        // fallback to mediaplayer
                        startRingtoneLoop(ringtoneUri)
                    }

                } else {
                    // fallback to mediaplayer
                    startRingtoneLoop(null)
                }
                // Runs ringtoneTimeout on the IO dispatcher in a new scope, once ringing has
                // started.
                CoroutineScope(Dispatchers.IO).launch {
                    this@ReceiveCallFragment.ringtoneTimeout()
                }
            } catch (ex: Exception) {
                // Any exception in the setup above falls back to the bundled ringtone through
                // MediaPlayer.
                ex.printStackTrace()
                startRingtoneLoop(null)
            }

            // Only the foreground branch reports ringing, because the background branch receives
            // the call directly.
            CallService.getInstance(mContext).ringing(
                videoId, callId, RingingCallback(this)
            )
        }
        // The accept listener is set in both branches, even when the layout is hidden.
        binding.videoCallImage.setOnClickListener(ActionClickListener(this, 13))
    }

    /**
     * Popping is skipped when the fragment is detached or its state is saved, since
     * FragmentManager throws on back-stack changes after a state save.
     */
    fun loadPreviousScreen() {
        Log.e("Q#_push_cancel", "ReceiveCallFragment -> loadPreviousScreen()")
        stopRingtone()
        if (isAdded && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }


    /**
     * Ringing stops first, then CallState marks the call as received before CallService is asked
     * to receive it.
     */
    fun receiveVideoCall2() {
        stopRingtone()
        Log.e("Q#_beam_info", "receiveVideoCall()")

        // update call state
        CallState.getInstance().isVideoCallReceived = true

        CallService.getInstance(mContext).receiveCall(
            videoId, callId, VideoCallReceiveCallback(this@ReceiveCallFragment)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.setFragmentResultListener(
            "observePatient",
            this
        ) { requestKey: String?, bundle: Bundle? ->
        }
        if (arguments != null) {
            doctorId = requireArguments().getInt("did")
            doctorName = requireArguments().getString("dn")
            doctorPicture = requireArguments().getString("dp")
            doctorProfession = requireArguments().getString("dpro")
            videoId = requireArguments().getString("vid")
            // getInt returns 0 for a key that newInstance left out because the value was null, so
            // these fields become 0, not null.
            patientUserId = requireArguments().getInt("patient_user_id")
            patientPersonId = requireArguments().getInt("patient_person_id")
            callId = requireArguments().getString("cid")
        }

        Log.d(logTag, "onCreate: doc profession:$doctorProfession")
        super.onCreate(savedInstanceState)
    }

    /**
     * Stopping the ringtone here means no player or forced ringer mode outlives the screen.
     */
    override fun onDestroyView() {
        stopRingtone()
        super.onDestroyView()
        // the ringing screen ended (answered, declined or missed): a later call may ring again
        CallState.getInstance().receiveCallShown = false
        // Only a PatientActivity host gets its incomplete-visit section re-enabled.
        if (requireActivity() is PatientActivity) {
            val incompleteVisitStatus = (requireActivity() as PatientActivity).incompleteVisitStatus
            (requireActivity() as PatientActivity).showIncompleteVisitSection = true
            Log.d(logTag, "ReceiveCall Fragment: onDestroyView: ============> flag updated")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (popOnRestore) {
            parentFragmentManager.popBackStack()
            popOnRestore = false
        }
    }

    /**
     * A Ringtone or MediaPlayer is stopped only while it is playing, and the ringer mode is
     * restored whenever an AudioManager is held. Each field is cleared after use, so repeated
     * calls from several exit paths only log.
     */
    fun stopRingtone() {
        try {
            // stop ringtone
            if (ringtone != null && ringtone!!.isPlaying) {
                ringtone!!.stop()
                ringtone = null
                ringtoneUri = null
            } else {
                Log.e("Q#_RCV_CALL", "stopRingtone(): ringtone == null or !ringtone.isPlaying()")
            }
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            } else {
                Log.e("Q#_RCV_CALL", "stopRingtone(): mediaPlayer == null or !mediaPlayer.isPlaying()")
            }
            if (audioManager != null) {
                audioManager!!.ringerMode = previousRingerMode
                audioManager = null
            } else {
                Log.e("Q#_RCV_CALL", "stopRingtone(): audioManager == null")
            }
            Log.e("Q#_", "stop ringtone try er sesh:")
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("Q#_", "stop ringtone catch: " + ex.message)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReceiveCallBinding {
        return ReceiveCallBinding.inflate(inflater, container, false)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.isCallingYou, isCallingYouText)
    }

    companion object {
        const val VOLUME_SCALE = 100f

        /**
         * Packs the call details under the short keys that onCreate reads back. The patient ids
         * are stored only when they are non-null.
         */
        fun newInstance(
            doctorId: Int, doctorName: String?, doctorPicture: String?, doctorProfession: String?,
            videoId: String?, patientUserId: Int?, patientPersonId: Int?, callId: String?, isCameFromBg: Boolean,
        ): ReceiveCallFragment {
            val fragment = ReceiveCallFragment()
            val args = Bundle()
            args.putInt("did", doctorId)
            args.putString("dn", doctorName)
            args.putString("dp", doctorPicture)
            args.putString("dpro", doctorProfession)
            args.putString("vid", videoId)
            args.putString("cid", callId)
            args.putBoolean("cbg", isCameFromBg)

            patientUserId?.let { args.putInt("patient_user_id", it) }
            patientPersonId?.let { args.putInt("patient_person_id", it) }
            fragment.arguments = args
            return fragment
        }
    }
}
