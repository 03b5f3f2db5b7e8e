/*
 * Shows the patient's waiting screen while a booked consultation waits for the doctor's call, and
 * ties that screen to call subscriptions, a waiting countdown, a visit-cancel countdown and
 * promotional banners. onCreate reads the doctor, visit id and retry flag from the arguments. init
 * runs a camera and microphone permission check, and success fetches queue details and arms the
 * tap-and-hold button. prepareInitialUIAndSubscribeForCall fills the doctor card and subscribes
 * the host activity to call events. Each countdown keeps its remaining millis, wall-clock end time
 * and flags in fields that onStop saves to preferences and onStart restores against the current
 * time. Localized labels come from a cache, with resource strings used whenever a label is null or
 * empty.
 */
package waiting

import analytics.AnalyticsTracker
import android.Manifest
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapter.PatientHomeBannerAdapter
import api.DoctorService
import api.PatientService
import bannerclick.BannerClickResult
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.fragments.waiting.WaitingViewModel
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.FormatUtils as NumberConverter
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.placeholderText
import com.robinhood.ticker.TickerUtils
import com.youth.banner.indicator.CircleIndicator
import app.constants.UserRole
import app.databinding.WaitingBinding
import app.dialogs.DialogHelper
import app.patient.dashboard.SimpleHomeFragment
import io.ListenerDispatcher
import kotlinx.coroutines.launch
import listeners.TapAndHoldListener
import app.util.LocaleFormatter
import timber.log.Timber
import app.model.ScheduleOptions
import app.model.TimeSlotOptions
import app.network.Resource.Status as Status2
import app.network2.AppConstants
import app.network2.AppPreferences
import app.network2.CallState
import app.cart.listener.ToastHelper
import platform.compat.AnalyticsWorkScheduler
import java.util.Locale

/**
 * Acts as its own multiple-permission listener, although init passes the base class's
 * permissionsListener to the permission check.
 */
class WaitingFragment : BaseWaitingFragment<WaitingBinding>(),
    MultiplePermissionsListener {
    /**
     * Supplies the banner flow, the slider interval and banner-click results, and is scoped to
     * this fragment.
     */
    val viewModel: WaitingViewModel by viewModels()
    /**
     * Tag shared by the Log.d calls below.
     */
    @JvmField val logTag = "Q#_WF"
    @JvmField var patientName: String? = null
    @JvmField var doctorPhoto: String? = null
    private var doctorName: String? = null
    @JvmField var queuePosition = 0
    @JvmField var estimatedWaitSeconds = 0

    /**
     * Localized labels start as empty strings and are filled by getLocaleTextFromCache. Readers
     * such as the rating, review-count and permission code treat null or empty as a signal to use
     * the packaged resource string instead.
     */
    private var queueConnectingLabel: String? = ""
    private var estimatedTimeLabel: String? = ""
    private var estimatedWaitingLabel: String? = ""
    private var doNotCloseAppLabel: String? = ""
    private var stayQuietLabel: String? = ""
    private var waitingSoLongLabel: String? = ""
    private var cancelLabel: String? = ""
    private var naLabel: String? = ""
    private var connectingProfessionalFmt: String? = ""
    private var tapAndHoldLabel: String? = ""
    private var sorryCancelLabel: String? = ""

    private var refundProcessLabel: String? = ""
    private var permissionMessage: String? = ""
    @JvmField var doctorCallSoonMessage: String? = ""
    private var professionalCallSoonFmt: String? = ""
    var errorLabel: String? = ""
    private var maximumLabel: String? = ""
    private var fortyPercentLabel: String? = ""
    private var discountUpToLabel: String? = ""
    private var bestLabsLabel: String? = ""
    private var homeServiceLabel: String? = ""
    private var within24HoursLabel: String? = ""
    private var trainedEmployeeLabel: String? = ""
    private var testsBelowLabsLabel: String? = ""
    @JvmField var queuePositionFmt: String? = ""
    private var textInsideBracketsFmt: String? = ""
    var cancelledFreeDoctorMessage: String? = ""
    var cancelledVisitMessage: String? = ""
    @JvmField var numberFmt: String? = ""
    @JvmField var nextLabel: String? = ""
    private var cancelAboutToLabel: String? = ""
    private var refundRequestLabel: String? = ""
    /**
     * These two start as null, not empty, because the title code falls back to a resource string
     * with the elvis operator.
     */
    private var expertLabel: String? = null
    private var doctorLabel: String? = null
    /**
     * Restored from the "doc" argument in onCreate. prepareInitialUIAndSubscribeForCall
     * dereferences it with !!, so it must be set before that call.
     */
    @JvmField var doctor: ModelDoctor? = null
    @JvmField var isCallInProgress = false
    /**
     * Created by startWaitingTimer and cancelled in onStop. A new one is built in onStart when the
     * saved state says waiting is still running.
     */
    @JvmField var waitingTimer: CountDownTimer? = null
    /**
     * Created by startCancelVisitTimer and cancelled in onStop.
     */
    private var visitCancelTimer: CountDownTimer? = null
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * These flags are persisted in onStop and restored in onStart: "enabled" maps to the running
     * flag and "visible" maps to the finished or expired flag.
     */
    @JvmField var isWaiting = false
    @JvmField var isVisitCancelTimerRunning = false
    @JvmField var isFinishedWaiting = false
    @JvmField var isVisitCancelExpired = false
    /**
     * When true, prepareInitialUIAndSubscribeForCall re-subscribes to call events even if
     * CallState already reports an active call.
     */
    private var isRetry = false
    /**
     * Read from the "vID" argument and sent with the cancel and queue-details requests. A missing
     * argument yields 0.
     */
    private var visitId = 0
    @JvmField var patientUserId: Int? = null
    @JvmField var patientPersonId: Int? = null
    /**
     * Remaining waiting time in millis. Each tick overwrites it, and onStop saves it as startTime.
     */
    @JvmField var waitingMillis = (1000).toLong()
    /**
     * Absolute wall-clock end of the waiting countdown. onStart subtracts the current time from it
     * to find the remaining time after the screen was stopped.
     */
    private var waitingEndTime = (1000).toLong()
    /**
     * Remaining and absolute end time for the visit-cancel countdown, handled the same way as the
     * waiting pair.
     */
    @JvmField var visitCancelMillis = (1000).toLong()
    private var visitCancelEndTime = (1000).toLong()
    /**
     * Posts to the UI thread only while the fragment is attached, because requireActivity would
     * throw otherwise.
     */
    fun changeWaitingUiAppearance(status: Int) {
        Log.d(logTag, "changeWaitingUiAppearance: $status")
        if (isAdded) {
            requireActivity().runOnUiThread { runOnUiThread(status) }
        }
    }

    /**
     * Status 0 shows the cancel container and okay button. Status 1 swaps in the tap-and-hold
     * button and refund text. Status 2 turns the box blue, hides the countdown and top text, and
     * relabels the okay button with nextLabel. Any other value changes nothing. No branch resets
     * views that an earlier call showed, so txtRefund stays visible after a move from 1 to 0.
     */
    private fun runOnUiThread(status: Int) {
        if (status == 0) {
            binding.rl1.setBackgroundResource(R.drawable.rounded_dashed_drawable_pink)
            binding.cancelContainer.visibility = VISIBLE
            binding.tapNHoldButton.visibility = GONE
            binding.okayButton.visibility = VISIBLE
        } else if (status == 1) {
            binding.rl1.setBackgroundResource(R.drawable.rounded_dashed_drawable_pink)
            binding.cancelContainer.visibility = GONE
            binding.tapNHoldButton.visibility = VISIBLE
            binding.okayButton.visibility = GONE
            binding.txtRefund.visibility = VISIBLE
        } else if (status == 2) {
            binding.rl1.setBackgroundResource(R.drawable.rounded_dashed_drawable_blue)
            binding.cancelContainer.visibility = VISIBLE
            binding.txtCountdown.visibility = GONE
            binding.txtSorryText.visibility = VISIBLE
            binding.txtRefund.visibility = VISIBLE
            binding.okayButton.visibility = VISIBLE
            binding.txtOkay.text = nextLabel
            binding.tapNHoldButton.visibility = GONE
            binding.txtTopText.visibility = GONE
            binding.txtTopBottom.text = cancelAboutToLabel
        }
    }

    /**
     * Hands the call details to ScreenLaunchRunnable on the UI thread. It does nothing when the
     * fragment is detached.
     */
    fun loadReceiveCallScreen(
        doctorId: Int,
        doctorName: String?,
        specialization: String?,
        zoomSecret: String?,
        doctorPhoto: String?,
        message: String?
    ) {
        if (isAdded) {
            requireActivity().runOnUiThread(
                ScreenLaunchRunnable(
                    this, doctorId, doctorName,
                    specialization, message, zoomSecret, doctorPhoto
                )
            )
        }
    }

    /**
     * Makes the banner card visible and builds the slider. Callers pass only non-empty lists.
     */
    private fun handleBanner(bannerList: List<ModelBanner?>) {
        binding.cvBanner.visibility = VISIBLE
        // Sets the slider height to one third of the screen width minus 32dp of margin, using
        // integer division. For example, with widthPixels 1080 and dpToPx(32) returning 96, the
        // height is (1080 - 96) / 3 = 328 px.
        binding.imageSlider.layoutParams.height = (binding.root.context
            .resources.displayMetrics.widthPixels - ViewUtils.dpToPx(32)) / 3
        binding.imageSlider.requestLayout()
        // Copies the list so the adapter and the page listener share one list that is independent
        // of the response object.
        val bannerResponses: MutableList<ModelBanner?> = ArrayList(bannerList)
        val bannerAdapter2 = PatientHomeBannerAdapter(bannerResponses, BannerClickListener(this))
        binding.imageSlider.setLoopTime(viewModel.sliderIntervalTimeInSeconds.value.toLong())
        // Binds the slider's autoplay to the view lifecycle, not the fragment lifecycle, so it
        // stops when the view is destroyed.
        binding.imageSlider.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter2)
            .setIndicator(CircleIndicator(requireContext()))
        // Submits a "view" analytics event right away only when there is exactly one banner and
        // its isViewCountable is 1. The page-change listener below receives the same list.
        if (bannerResponses.isNotEmpty() && bannerResponses.size == 1 && bannerResponses[0]!!.isViewCountable == 1) {
            AnalyticsWorkScheduler.callWorkManagerForSubmitView(
                requireContext(), "view",
                bannerResponses[0]!!.id.toString(), bannerResponses[0]!!.analyticableType
            )
        }
        binding.imageSlider.addOnPageChangeListener(
            BannerPageChangeListener(
                this, bannerResponses
            )
        )
    }

    /**
     * Resolves the doctor id, loads the patient avatar, fills the doctor card and title texts, and
     * then subscribes the host activity to queue and call events for that id.
     */
    fun prepareInitialUIAndSubscribeForCall() {
        // Falls back to the nested user id when the doctor's own id is not positive. For example,
        // id 0 with userId 57 gives 57.
        val doctorId = if (doctor!!.id <= 0) doctor!!.user.userId else doctor!!.id
        // Uses the signed-in user's photo, or an avatar generated from that user's name when the
        // photo fails to load.
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!, binding.imgUser, AppPreferences.getUser(
                mContext
            ).photo, AvatarGenerator.generateAvatar(mContext!!, placeholderText(
                AppPreferences.getUser(mContext).name, UserRole.USER
            )
            )
        )
        if (doctor != null) {
            binding.viewDoctorProfile.root.visibility = VISIBLE
            // Prefers doctor.name, then user.name. If both are empty, doctorName keeps its
            // previous value, which is null on the first call.
            if (doctor!!.name.orEmpty().isNotEmpty()) {
                doctorName = doctor!!.name
            } else if (doctor!!.user.name.orEmpty().isNotEmpty()) {
                doctorName = doctor!!.user.name
            }
            binding.viewDoctorProfile.txtDoctorName.text = doctorName
            binding.doctorName2Text.text = doctorName
            binding.doctorName3Text.text = doctorName
            // True only when schedules is non-null and no entry has visiting method
            // "instant-virtual". A null schedules list gives false, so the indicator is shown.
            val hasNoInstantVirtual = doctor?.schedules
                ?.none { it.visitingMethod == "instant-virtual" } == true

            // Toggle online indicator visibility
            if (hasNoInstantVirtual) {
                binding.viewDoctorProfile.imgOnlineStatus.visibility = GONE
            } else {
                binding.viewDoctorProfile.imgOnlineStatus.visibility = VISIBLE
                // Only isOnline == 1 shows the online drawable. Every other value shows the
                // offline one.
                if (doctor!!.isOnline == 1) {
                    binding.viewDoctorProfile.imgOnlineStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext!!,
                            R.drawable.ic_online_border_white
                        )
                    )

                } else {
                    binding.viewDoctorProfile.imgOnlineStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext!!,
                            R.drawable.ic_offline
                        )
                    )

                }
            }
            // Specialists show their professionName and others show their name, joined with ", ".
            // For example, a specialist "Cardiologist" and a non-specialist "Medicine" give
            // "Cardiologist, Medicine". An empty list leaves the text unchanged.
            if (doctor!!.specialties.size > 0) {
                val spec = doctor!!.specialties
                val labels =
                    buildList(spec.size) {
                        for (s in spec) {
                            add(if (s.isSpecialist == 1) s.professionName else s.name)
                        }
                    }
                val result = TextUtils.join(", ", labels)
                binding.viewDoctorProfile.txtSpecialties.text = result.toString()
            }
            // Uses doctor.photo, then user.photo, and an empty string when user is null. Empty or
            // failing URLs fall back to the generated avatar.
            val imageUrl =
                if (doctor!!.photo == null) if (doctor!!.user == null) "" else doctor!!.user.photo else doctor!!.photo
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!,
                binding.viewDoctorProfile.imgDoctor,
                imageUrl,
                AvatarGenerator.generateAvatar(mContext!!, placeholderText(doctorName, UserRole.DOCTOR)
                )
            )

            // Rating and review count
            val userPoint = doctor!!.modelReview.avgRating
            if (userPoint != null) {
                binding.viewDoctorProfile.ratingBar.rating = doctor!!.modelReview.avgRating.toFloat()
                binding.viewDoctorProfile.txtRatingPoint.text = doctor!!.modelReview.avgRating
                TextViewUtils.changeLocale(binding.viewDoctorProfile.txtRatingPoint, locale)
                //set count
                if (!doctor!!.modelReview.totalReviews.isNullOrEmpty()) {
                    // Uses the packaged bracket format when the cached format is missing, and
                    // otherwise formats the total with the cached format.
                    val count = if (textInsideBracketsFmt.isNullOrEmpty())
                        mContext!!.getString(R.string.fmt_text_inside_brackets, doctor!!.modelReview.totalReviews)
                    else
                        com.alsatix.doctime.utilities.LocaleTextUtils.getFormattedString(textInsideBracketsFmt, doctor!!.modelReview.totalReviews)
                    binding.viewDoctorProfile.txtReviewCount.text = count
                }
                // Applied even when the count text was not set because totalReviews was empty.
                TextViewUtils.changeLocale(binding.viewDoctorProfile.txtReviewCount, locale)
            } else {
                binding.viewDoctorProfile.ratingBar.rating = 0.0f
                // With no rating the bar is cleared and the text shows the cached N/A label, or
                // the resource string when that label is empty.
                binding.viewDoctorProfile.txtRatingPoint.text =
                    if (naLabel.isNullOrEmpty()) mContext?.getString(R.string.label_n_a) else naLabel
            }
            // Both branches fill the same "connecting with professional" format. Only the inserted
            // word differs: "Doctor" profession uses the doctor label, and anything else uses the
            // expert label.
            if (doctor?.profession == "Doctor") {
                val doctorName = doctorLabel ?: getString(R.string.label_doctor)
                TextViewUtils.setFmtText(
                    binding.txtTitle,
                    connectingProfessionalFmt,
                    R.string.fmt_label_connecting_with_professional,
                    doctorName
                )
            } else {
                val expertName = expertLabel ?: getString(R.string.label_expert)

                TextViewUtils.setFmtText(
                    binding.txtTitle,
                    connectingProfessionalFmt,
                    R.string.fmt_label_connecting_with_professional,
                    expertName
                )
            }
            // A doctor gets a fixed "will call you soon" message. Other professions get a format
            // that inserts the localized profession name, with "Doctor" used when profession is
            // null.
            if (doctor!!.profession == "Doctor") {
                TextViewUtils.setLocaleTextWithDefaultValue(
                    binding.txtEstimateTime,
                    doctorCallSoonMessage,
                    mContext?.getString(R.string.message_the_doctor_will_call_you_soon_please_wait_for_few_minutes)
                )
            } else {
                TextViewUtils.setFmtText(
                    binding.txtEstimateTime,
                    professionalCallSoonFmt,
                    R.string.fmt_label_the_professional_will_call_you_soon,
                    LocaleFormatter.toLocaleProfession(doctor?.profession ?: "Doctor", requireContext())
                )
            }
        }
        // The safe cast skips queue subscription when the host is not PatientActivity.
        if (isAdded) {
            (requireActivity() as? PatientActivity)?.subscribeToUpdatedQueue(doctorId)
        }
        // Stores both user ids in CallState before subscribing. fetchDoctorProfile later reads
        // doctorUserId from there.
        CallState.doctorUserId = doctorId
        CallState.patientUserId = AppPreferences.getUser(mContext).userId
        // Skips the video, missed-call and cancel subscriptions while a call is already active,
        // unless this screen was opened as a retry.
        if (!CallState.getInstance().isCallActive || isRetry) {
            if (isAdded) {
                (requireActivity() as PatientActivity).subscribeToVideoCall(doctorId)
                (requireActivity() as PatientActivity).subscribeToMissedCall(doctorId)
                (requireActivity() as PatientActivity).subscribeToCancelCall(doctorId)
            }
        }
    }

    /**
     * Sends visitId from the arguments. CancelCallback receives the outcome with this fragment as
     * context.
     */
    fun cancelVisitApiCall() {
        PatientService.getInstance(mContext).cancelVisit(
            visitId,
            CancelCallback(this)
        )
    }

    /**
     * Reads CallState.doctorUserId, so it depends on prepareInitialUIAndSubscribeForCall having
     * stored that id first.
     */
    fun fetchDoctorProfile() {
        DoctorService.getInstance(mContext).getDoctorInfo(
            CallState.doctorUserId.toString(),
            DoctorProfileCallback(this)
        )
    }

    /**
     * visitCancelMillis is the remaining duration, not a timestamp. For example, 120000 ms at time
     * T gives an end time of T + 120000, which onStop saves so onStart can resume from it.
     */
    fun startCancelVisitTimer() {
        visitCancelEndTime = System.currentTimeMillis() + visitCancelMillis
        visitCancelTimer = CancelVisitTimer(this, visitCancelMillis).start()
        isVisitCancelTimerRunning = true
    }

    /**
     * Fills the label fields from the locale cache. Calls whose result is not assigned leave no
     * field set. Labels read before this completes fall back to resource strings where the reader
     * checks for empty.
     */
    override suspend fun getLocaleTextFromCache() {
        queueConnectingLabel = getSingleLocale("queue_connecting_with_doctor")
        getSingleLocale("label_connecting_with_consultant")
        connectingProfessionalFmt = getSingleLocale("fmt_label_connecting_with_professional")
        doNotCloseAppLabel = getSingleLocale("label_please_do_not_close_the_app")
        estimatedTimeLabel = getSingleLocale("label_estimated_time")
        estimatedWaitingLabel = getSingleLocale("label_estimated_waiting")
        stayQuietLabel =
            getSingleLocale("label_please_be_quiet_and_keep_mobile_data_on")
        cancelLabel = getSingleLocale("label_want_to_cancel_or_refund")
        waitingSoLongLabel =
            getSingleLocale("label_it_seems_like_you_have_been_waiting_for_so_long")
        getSingleLocale("label_you_are_about_to_cancel_your_visit_with")
        naLabel = getSingleLocale("label_n_a")
        getSingleLocale("label_and_request_for_a_refund")
        tapAndHoldLabel = getSingleLocale("label_to_confirm_please_tap_and_hold")
        getSingleLocale("label_you_have_successfully_cancelled_your_visit")
        getSingleLocale("btn_go_back")
        sorryCancelLabel =
            getSingleLocale("label_sorry_you_had_to_cancel_the_visit_with")
        refundProcessLabel =
            getSingleLocale("label_refund_process_may_take_up_to_2_weeks")
        permissionMessage = getSingleLocale("message_permissions_for_video_consultation")
        doctorCallSoonMessage =
            getSingleLocale("message_the_doctor_will_call_you_soon_please_wait_for_few_minutes")
        professionalCallSoonFmt =
            getSingleLocale("fmt_label_the_professional_will_call_you_soon")
        errorLabel = getSingleLocale("label_error")
        homeServiceLabel =
            getSingleLocale("label_take_doctime_service_from_home")
        getSingleLocale("label_test_from_best_labs_get_report_within_24_hours")
        getSingleLocale("btn_for_more_details_tap")
        maximumLabel = getSingleLocale("label_maximum")
        fortyPercentLabel = getSingleLocale("label_fourty_percent")
        discountUpToLabel = getSingleLocale("label_discount_up_to")
        within24HoursLabel =
            getSingleLocale("label_within_24_hours_from_app_48_hours_from_home")
        bestLabsLabel = getSingleLocale("label_book_test_from_countries_best_labs")
        testsBelowLabsLabel = getSingleLocale("label_you_can_do_tests_from_below_labs")
        trainedEmployeeLabel =
            getSingleLocale("label_one_trained_employee_will_collect_test_from_home")
        queuePositionFmt = getSingleLocale("fmt_queue_position")
        textInsideBracketsFmt = getSingleLocale("fmt_text_inside_brackets")
        getSingleLocale("btn_settings")
        cancelledFreeDoctorMessage =
            getSingleLocale("message_successfully_cancelled_visit_free_doctor")
        cancelledVisitMessage = getSingleLocale("message_successfully_cancelled_visit")
        numberFmt = getSingleLocale("fmt_number")
        nextLabel = getSingleLocale("btn_next")
        cancelAboutToLabel = getSingleLocale("label_you_are_about_to_cancel_visit_with_doctor")
        refundRequestLabel = getSingleLocale("label_and_request_for_refund")
        getSingleLocale("label_sorry_you_had_to_cancel_the_visit_with")
        getSingleLocale("label_sorry_you_had_to_cancel_the_visit_with")
        getSingleLocale("message_you_cant_make_map_requests")
        getSingleLocale("message_we_require_location_permission")
        expertLabel = getSingleLocale("label_expert")
        doctorLabel = getSingleLocale("label_doctor")

    }

    /**
     * Logs the page view, clears any pending and completed calls left in CallState, underlines the
     * cancel text, and starts the permission check that drives the rest of the setup.
     */
    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "Waiting")
        AnalyticsTracker.trackPage(mContext, "page_view_waiting")
        (requireActivity() as PatientActivity).logAnalyticsEvent("Booked consultation")
        CallState.getInstance().pendingCalls.clear()
        CallState.getInstance().completedCalls.clear()
        binding.viewDoctorProfile.txtOnlineLabel.visibility = GONE
        binding.viewDoctorProfile.txtOfflineLabel.visibility = GONE
        binding.txtCancel.paintFlags = binding.txtCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The rationale message falls back to the resource string when the cached message is null
        // or empty.
        initPermissionListener(
            binding.rootConstraint, this, if (permissionMessage.isNullOrEmpty()) mContext?.getString(
                R.string.message_permissions_for_video_consultation
            ) else permissionMessage
        );
        val performerActivity = activity
        // Requests camera, audio recording and audio-settings permissions. onSameThread delivers
        // the result on the calling thread rather than a background thread.
        Dexter.withActivity(performerActivity)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
            )
            .withListener(permissionsListener)
            .onSameThread()
            .check()
        // UI setup
        binding.okayButton.setOnClickListener(WaitingClickListener(this, 0))
        binding.txtCancel.setOnClickListener(WaitingClickListener(this, 1))
        binding.imgUser.setOnClickListener(WaitingClickListener(this, 2))
    }

    /**
     * Always true, so backCallback always routes to this fragment's onBackPressed and never
     * disables itself.
     */
    fun shouldInterceptBackPress(): Boolean {
        return true
    }

    /**
     * Returns false when it only hides the diagnostic dialog or when the fragment is detached.
     * Otherwise it consumes the press and leaves the screen.
     */
    public override fun onBackPressed(): Boolean {
        var backConsumed = false
        if (binding.layoutDiagnosticDialog.root.visibility == VISIBLE) {
            // Closing the dialog does not report the press as consumed
            binding.layoutDiagnosticDialog.root.visibility = GONE
        } else if (isAdded) {
            backConsumed = true
            val backStackEntryCount = parentFragmentManager.backStackEntryCount
            // With more than one back-stack entry it restarts PatientActivity on its dashboard
            // screen. With one or none it replaces this screen with the simple home fragment.
            if (backStackEntryCount > 1) {
                if (requireActivity() is PatientActivity) {
                    val patientActivity = requireActivity() as PatientActivity
                    patientActivity.invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "h",
                        2,
                        "dashboard_activity_initial_screen",
                        "N"
                    )
                }
            } else {
                replaceScreen(SimpleHomeFragment.newInstance(), "N")
            }
        }
        return backConsumed
    }

    /**
     * Registers the fragment-result listener and reads all arguments before super.onCreate.
     * requireArguments throws if no Bundle was set, and newInstance always sets one.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        patientPersonIdListener()
        doctor = requireArguments().getSerializable("doc") as ModelDoctor?
        isRetry = requireArguments().getBoolean("re")
        visitId = requireArguments().getInt("vID")
        // getInt returns 0 when a key is missing, so these ids are never null even though the
        // fields are nullable.
        patientUserId = requireArguments().getInt("patient_user_id")
        patientPersonId = requireArguments().getInt("patient_person_id")
        if (requireActivity() is PatientActivity) {
            val patientActivity = requireActivity() as PatientActivity
            // Sets the shared flag and asks the host to show its do-not-disturb dialog, but only
            // when the host is PatientActivity.
            AppConstants.flag = true
            patientActivity.triggerDnDDialog()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * After the view is gone, asks the host to refresh incomplete-visit status and show that
     * section, so leaving this screen surfaces the pending visit.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        if (requireActivity() is PatientActivity) {
            (requireActivity() as PatientActivity).getIncompleteVisitStatus()
            (requireActivity() as PatientActivity).setShowIncompleteVisitSection(true)
            Log.d(logTag, "Waiting Fragment: onDestroyView: ============> flag updated")
        }
    }

    /**
     * Continues the request without showing any explanation of its own.
     */
    public override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    /**
     * Fetches queue details and enables tap-and-hold only when every permission is granted. Any
     * denial leaves the screen without either.
     */
    public override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            PatientService.getInstance(mContext).getQueueDetails(
                visitId,
                VisitStatusCallback(this)
            )
            val tapAndHoldListener = TapAndHoldListener(this, 2)
            binding.tapNHoldButton.setOnTouchListener(tapAndHoldListener)
        }
    }

    /**
     * Created enabled. It is re-registered on each resume and tied to this fragment as its
     * lifecycle owner.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (shouldInterceptBackPress()) {
                onBackPressed()
            } else {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Removing before adding keeps a single registration of the callback, however many times the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        backCallback.remove()
        if (activity != null) requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backCallback)
    }

    /**
     * Restores both countdowns from preferences. A finished state shows the final text. A running
     * state recomputes remaining time from the saved end, so time spent stopped still counts: an
     * end of T0+300000 read at T0+120000 resumes with 180000 ms.
     */
    override fun onStart() {
        super.onStart()
        if (AppPreferences.getWaitingTime(mContext) != null) {
            waitingMillis = AppPreferences.getWaitingTime(mContext)!!.startTime
            isWaiting = AppPreferences.getWaitingTime(mContext)!!.enabled
            isFinishedWaiting = AppPreferences.getWaitingTime(mContext)!!.visible
            if (isFinishedWaiting) {
                waitingMillis = 0
                isWaiting = false
                updateWaitingTimeText()
            } else if (isWaiting) {
                waitingEndTime = AppPreferences.getWaitingTime(mContext)!!.endTime
                waitingMillis = waitingEndTime - System.currentTimeMillis()
                // An end time already in the past is clamped to zero and shown as finished instead
                // of starting a timer.
                if (waitingMillis < 0) {
                    waitingMillis = 0
                    isWaiting = false
                    updateWaitingTimeText()
                } else startWaitingTimer()
            }
        }
        // Restores the cancel countdown the same way. An expired or overdue state only clears the
        // running flag and changes no views.
        if (AppPreferences.getVisitCancelTime(mContext) != null) {
            visitCancelMillis = AppPreferences.getVisitCancelTime(mContext)!!.startTime
            isVisitCancelTimerRunning = AppPreferences.getVisitCancelTime(mContext)!!.enabled
            isVisitCancelExpired = AppPreferences.getVisitCancelTime(mContext)!!.visible
            if (isVisitCancelExpired) {
                isVisitCancelTimerRunning = false
            } else if (isVisitCancelTimerRunning) {
                visitCancelEndTime = AppPreferences.getVisitCancelTime(mContext)!!.endTime
                visitCancelMillis = visitCancelEndTime - System.currentTimeMillis()
                if (visitCancelMillis < 0) {
                    visitCancelMillis = 0
                    isVisitCancelTimerRunning = false
                } else startCancelVisitTimer()
            }
        }
    }

    /**
     * Dismisses any open dialog, saves both countdowns' remaining millis, end times and flags, and
     * then cancels the timers. onStart rebuilds the timers from this saved state.
     */
    override fun onStop() {
        super.onStop()
        DialogHelper.dismissDialog()
        val waitingTime = ScheduleOptions()
        waitingTime.startTime = waitingMillis
        waitingTime.endTime = waitingEndTime
        waitingTime.enabled = isWaiting
        waitingTime.visible = isFinishedWaiting
        AppPreferences.setWaitingTime(mContext, waitingTime)
        waitingTimer?.cancel()
        val visitCancelTime = TimeSlotOptions()
        visitCancelTime.startTime = visitCancelMillis
        visitCancelTime.endTime = visitCancelEndTime
        visitCancelTime.enabled = isVisitCancelTimerRunning
        visitCancelTime.visible = isVisitCancelExpired
        AppPreferences.setVisitCancelTime(mContext, visitCancelTime)
        visitCancelTimer?.cancel()
    }

    /**
     * Listens on the child fragment manager for the "observePatient" result, delivered while this
     * fragment is at least started.
     */
    fun patientPersonIdListener() {
        childFragmentManager.setFragmentResultListener(
            "observePatient",
            this,
            ListenerDispatcher(this, 8)
        )
    }

    /**
     * Runs two collectors only while the view is at least STARTED. They are cancelled on stop and
     * restarted on the next start, so each flow is collected again from its current value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.banners.collect { response ->
                        Timber.d("viewModel.banners response = ${if (response != null) objectToString(response) else null}")
                        // Only a SUCCESS response changes the banner card. A null or empty list
                        // hides it, and other statuses leave it as it was.
                        if (response?.status == Status2.SUCCESS) {
                            val bannerResponse = response?.data
                            val bannerList = bannerResponse?.bannerList
                            when {
                                bannerList == null -> binding.cvBanner.visibility = GONE
                                bannerList.isNotEmpty() -> handleBanner(bannerList)
                                else -> binding.cvBanner.visibility = GONE
                            }
                        }
                    }
                }

                launch {
                    // Each banner-click result maps to one action: fetch a special fee, show a
                    // warning toast, add a screen, start an activity, or switch a tab.
                    viewModel.bannerClickResult.collect { result ->
                        when (result) {
                            // ✅ Special Fee
                            is BannerClickResult.SpecialFee -> {
                                viewModel.fetchSpecialFeeById(result.id)
                            }

                            // ✅ Warning
                            is BannerClickResult.ShowMessage -> {
                                ToastHelper.warning(
                                    requireContext(),
                                    resources.getString(result.messageResourceId)
                                )
                            }

                            // ✅ Open Fragment
                            is BannerClickResult.OpenFragment -> {
                                addScreen(result.fragment, result.tag)
                            }

                            // ✅ Open Intent
                            is BannerClickResult.StartActivity -> {
                                startActivity(result.intent)
                            }

                            // ✅ Navigation Actions
                            is BannerClickResult.Navigate -> {
                                // Navigation ids other than these three are ignored. Each branch
                                // hard-casts the activity to PatientActivity.
                                when (result.id) {
                                    R.id.navigation_find_doctor -> {
                                        (requireActivity() as PatientActivity).gotoVideoConsultationsTab()
                                    }

                                    R.id.navigation_doctime_store -> {
                                        (requireActivity() as PatientActivity).gotoECommerceTab()
                                    }

                                    R.id.navigation_diagnostic -> {
                                        (requireActivity() as PatientActivity).gotoDiagnosticTab()
                                    }

                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Counts down from waitingMillis with 1 s ticks, and records the absolute end first so onStop
     * can save it.
     */
    fun startWaitingTimer() {
        waitingEndTime = System.currentTimeMillis() + waitingMillis
        waitingTimer = object : CountDownTimer(waitingMillis, 1000) {
            // Writes the remaining time back each tick so onStop saves the latest value.
            override fun onTick(millisUntilFinished: Long) {
                waitingMillis = millisUntilFinished
                updateWaitingTimeText()
            }

            // Shows the "will call you soon" message instead of the countdown and saves a zeroed,
            // finished state, so onStart takes the finished branch and does not restart the timer.
            override fun onFinish() {
                Log.d(logTag, "isFinishedWaiting: $isFinishedWaiting")
                isFinishedWaiting = true
                binding.txtEstimateTime.visibility = VISIBLE
                binding.txtEstimatedWaiting.visibility = GONE
                binding.timerTicker.visibility = GONE
                binding.txtEstimateTime.text =
                    if (doctorCallSoonMessage.isNullOrEmpty()) mContext?.getString(R.string.message_the_doctor_will_call_you_soon_please_wait_for_few_minutes) else doctorCallSoonMessage
                isWaiting = false
                AppPreferences.setWaitingTime(
                    mContext, ScheduleOptions().create(
                        0L,
                        0L, isWaiting, isFinishedWaiting
                    )
                )
            }
        }.start()
        // Set after start() so the running state is saved correctly if the screen stops.
        isWaiting = true
    }

    /**
     * Splits waitingMillis into whole minutes and seconds. For example, 125500 ms gives 125 s,
     * which is 2 minutes and 5 seconds, shown as "02:05". Anything under 1000 ms counts as zero
     * and shows the message instead of the ticker.
     */
    fun updateWaitingTimeText() {
        val minute = (waitingMillis / 1000).toInt() / 60
        val second = (waitingMillis / 1000).toInt() % 60
        if (minute <= 0 && second <= 0) {
            binding.txtEstimateTime.visibility = VISIBLE
            binding.txtEstimatedWaiting.visibility = GONE
            binding.timerTicker.visibility = GONE
        } else {
            binding.txtEstimateTime.visibility = GONE
            binding.txtEstimatedWaiting.visibility = VISIBLE
            binding.timerTicker.visibility = VISIBLE
            // Gives the ticker its numeric character list so digit changes animate.
            binding.timerTicker.setCharacterLists(TickerUtils.provideNumberList())
            var time = String.format(Locale.getDefault(), "%02d:%02d", minute, second)
            // For the "bn" locale, the formatted digits are converted to Bengali numerals before
            // display.
            if (locale == "bn") time = NumberConverter.convertEnglishNumberToBengaliNumber(time)
            binding.timerTicker.text = time
        }
    }

    /**
     * Writes the cached labels into the main, diagnostic-dialog and refund views.
     * prepareInitialUIAndSubscribeForCall and the timers later overwrite txtTitle and
     * txtEstimateTime.
     */
    override fun setLocaleToUI() {
        Log.d(logTag, "setLocaleToUI: estimatedwaiting:$estimatedWaitingLabel $waitingMillis")
        TextViewUtils.setLocaleText(binding.txtTitle, queueConnectingLabel)
        TextViewUtils.setLocaleText(binding.txtEstimateTime, estimatedTimeLabel)
        TextViewUtils.setLocaleText(binding.txtEstimatedWaiting, estimatedWaitingLabel)
        TextViewUtils.setLocaleText(binding.txtNoNeedToWaitInThisScreen, doNotCloseAppLabel)
        TextViewUtils.setLocaleText(binding.txtStayInQuietPlace, stayQuietLabel)
        TextViewUtils.setLocaleText(binding.txtWaitingSoLong, waitingSoLongLabel)
        TextViewUtils.setLocaleText(binding.txtCancel, cancelLabel)
        //diagnostic
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDialog.txtBashaiJane, homeServiceLabel)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDialog.txtShorbochcho, maximumLabel)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDialog.txtFourtyPercent, fortyPercentLabel)
        TextViewUtils.changeLocale(binding.layoutDiagnosticDialog.txtFourtyPercent, locale)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDialog.txtPorjontoDiscount, discountUpToLabel)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDialog.point1, bestLabsLabel)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDialog.point2, trainedEmployeeLabel)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDialog.point3, within24HoursLabel)
        TextViewUtils.setLocaleText(
            binding.layoutDiagnosticDialog.txtGhoreBosheSample,
            testsBelowLabsLabel
        )

        //refund screen
        TextViewUtils.setLocaleText(binding.txtTopText, cancelAboutToLabel)
        TextViewUtils.setLocaleText(binding.txtTopBottom, refundRequestLabel)
        TextViewUtils.setLocaleText(binding.txtSorryText, sorryCancelLabel)
        TextViewUtils.setLocaleText(binding.txtRefund, refundProcessLabel)
        TextViewUtils.setLocaleText(binding.txtTapHereForConfirm, tapAndHoldLabel)
    }


    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): WaitingBinding {
        return WaitingBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The Bundle keys here must match the ones onCreate reads: "doc", "re", "vID",
         * "patient_user_id" and "patient_person_id".
         */
        fun newInstance(doctor: ModelDoctor?, vID: Int, pUI: Int, pPI: Int, re: Boolean): WaitingFragment {
            val args = Bundle()
            val fragment = WaitingFragment()
            args.putSerializable("doc", doctor)
            args.putBoolean("re", re)
            args.putInt("vID", vID)
            args.putInt("patient_user_id", pUI)
            args.putInt("patient_person_id", pPI)
            fragment.arguments = args
            Log.e("Q#_beam_info", "waiting screen")
            return fragment
        }
    }
}
