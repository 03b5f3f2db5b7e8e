/*
 * Shows a list of the patient's upcoming follow-up visits and routes a tap on one to the next
 * screen. The list comes either from the "fu" argument set by newInstance or, when that is absent,
 * from the view model's incomplete-visits request, whose observer stores it and rebinds the
 * adapter. getLocaleTextFromCache fills the label fields, and initFollowUpList hands them to the
 * adapter as a map from locale key to text. A back-press callback registered on resume and a
 * Binding action from the view model both navigate up. A tapped visit opens time slots, visit
 * details, a consultation redirect or an offline toast, depending on its visiting method and the
 * doctor's state.
 */
package app.appointment

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.appointment2.AppointmentTimeSlotsFragment
import app.appointment3.UpComingFollowUpAdapter
import app.cart.listener.ToastHelper
import app.databinding.FragmentUpcomingFollowUpBinding
import app.navigation.FragmentNavigationKt.navigateUp
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import app.util.DoctorUtils
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.fragments.patient.online_appointment.FollowUpConsultationsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import subscription.types.ServiceType
import java.io.Serializable

class UpcomingFollowUpFragment : HiltUpcomingFollowUpBaseFragment<FragmentUpcomingFollowUpBinding>(), UpComingFollowUpAdapter.OnFollowUpClickListener {
    /**
     * Null until the arguments or the visits observer supply a list; initFollowUpList dereferences
     * it with !!, so it must be set before that call.
     */
    private var followUps: List<ModelVisit>? = null
    private var adapter: UpComingFollowUpAdapter? = null
    /**
     * Kept so that the callback is registered once per fragment instance, although onResume runs
     * on every return to the screen.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * Label fields start empty and are filled by getLocaleTextFromCache; the two offline labels
     * fall back to string resources when they are still empty.
     */
    var instantVideoCallLabel = ""
    var followUpLabel = ""
    var seeDoctorNowLabel = ""
    var bookFollowUpLabel = ""
    var seeProfessionalNowLabel = ""
    var consultantAvailableScheduleLabel = ""
    var consultantOfflineLabel = ""
    var notifyOnlineLabel = ""
    var doctorOfflineLabel = ""
    var expertLabel = ""
    var doctorLabel = ""


    override suspend fun getLocaleTextFromCache() {
        getSingleLocale("label_upcoming_followup")
        instantVideoCallLabel = getSingleLocale("label_instant_video_call")
        followUpLabel = getSingleLocale("label_follow_up")
        seeDoctorNowLabel = getSingleLocale("btn_see_doctor_now")
        getSingleLocale("label_instant_video_call")
        bookFollowUpLabel = getSingleLocale("label_book_followup_appointment")
        seeProfessionalNowLabel = getSingleLocale("fmt_label_see_professional_now")
        consultantAvailableScheduleLabel =
            getSingleLocale("label_consultant_s_available_schedule")
        consultantOfflineLabel = getSingleLocale("label_consultantr_is_offline_now")
        notifyOnlineLabel = getSingleLocale("label_notify_me_when_consultant_is_online")
        doctorOfflineLabel = getSingleLocale("label_doctor_is_offline_now")
        expertLabel = getSingleLocale("label_expert")
        doctorLabel = getSingleLocale("label_doctor")
    }

    /**
     * Skips the work when the fragment is not attached. Because the callback is added with the
     * fragment as lifecycle owner, the dispatcher removes it when the fragment is destroyed. The
     * callback is created enabled.
     */
    fun handleBackPress() {
        if (!isAdded) return
        if (backPressCallback != null) return
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp(this@UpcomingFollowUpFragment)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback!!)
    }


    override fun onResume() {
        super.onResume()
        handleBackPress()
    }

    private val viewModel: FollowUpConsultationsViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUpcomingFollowUpBinding =
        FragmentUpcomingFollowUpBinding.inflate(inflater, container, false)

    /**
     * The map keys match the locale keys the adapter looks up; "label_online_appointment" reuses
     * the book-follow-up text, so both keys show the same string.
     */
    private fun initFollowUpList() {
        val labels = mapOf(
            "label_online_appointment" to bookFollowUpLabel,
            "label_follow_up" to followUpLabel,
            "btn_see_doctor_now" to seeDoctorNowLabel,
            "label_instant_video_call" to instantVideoCallLabel,
            "label_book_followup_appointment" to bookFollowUpLabel,
            "fmt_label_see_professional_now" to seeProfessionalNowLabel,
            "label_consultant_s_available_schedule" to consultantAvailableScheduleLabel,
            "label_consultantr_is_offline_now" to consultantOfflineLabel,
            "label_notify_me_when_consultant_is_online" to notifyOnlineLabel,
            "label_expert" to expertLabel,
            "label_doctor" to doctorLabel
        )
        // Both values must already be set. This runs from the visits observer, which sets
        // followUps just before the call, or from init when the list came from the arguments.
        adapter!!.setData(followUps!!, labels, locale)
    }

    override fun init() {
        initLoadingDialog(false)
        binding.viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return;
            // collectLatest cancels handling of an earlier action when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiAction.collectLatest { action ->
                        when (action) {
                            is AppointmentFactoryModule.Binding -> {
                                navigateUp(this@UpcomingFollowUpFragment)
                            }

                        }
                    }
                }

            }
        }

        //Analytics
        AnalyticsTracker.trackPageView(
            mContext,
            "UpComingFollowup"
        )
        AnalyticsTracker.trackPage(
            mContext,
            "page_view_upcoming_followup"
        )

        // If data, incomplete or followUp is null, the lambda returns before the assignment, so
        // the previous list and adapter contents are kept.
        viewModel.observeIncompleteVisits().observe(viewLifecycleOwner) { visits ->
            followUps = visits.data?.incomplete?.followUp ?: return@observe
            initFollowUpList()
        }

        // The cast checks only that the value is a List, not its element type; a missing or
        // non-list argument gives null.
        followUps = arguments?.getSerializable("fu") as? List<ModelVisit>

        // The network fetch happens only when no list was passed in, so a list from the arguments
        // is shown without a request.
        if (followUps == null) {
            viewModel.getIncompleteVisits()
        }


        adapter = UpComingFollowUpAdapter(this)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // With a list from the arguments the adapter is bound at once; otherwise the visits
        // observer binds it when data arrives.
        if (followUps != null) {
            initFollowUpList()
        }

    }

    override fun onClickFollowUp(followUp: ModelVisit) {
        AnalyticsTracker.trackAction(
            mContext,
            "action_upcoming_followup",
            "Click_Followup",
            followUp.id.toString()
        )
        // Only "scheduled-virtual" visits take the booking path; every other visiting method is
        // treated as an instant consultation.
        if (followUp.visitingMethod == "scheduled-virtual") {
            if (followUp.doctor == null) {
                return
            }

            // A positive followUpWithinDay opens the time-slot picker. The doctor's user is
            // rebuilt from the visit's doctor id, name, gender and photo, which changes the same
            // doctor object the adapter holds. A value of 0 or less opens the visit details
            // instead.
            if (followUp.followUpWithinDay > 0) {
                followUp.doctor.user = ModelUser().apply {
                    userId = followUp.doctorId
                    name = followUp.doctor.name
                    gender = followUp.doctor.gender
                    photo = followUp.doctor.photo
                }
                addScreen(
                    AppointmentTimeSlotsFragment.newInstance(
                        followUp.doctor,
                        followUp.patient,
                        followUp.id
                    ), "FTS"
                )
            } else {
                addScreen(AppointmentDetailsFragment.newInstance(followUp), "FAD")
            }


        } else {
            val doctor = followUp.doctor
            if (doctor == null) {
                return
            }
            // Only isOnline == 1 counts as online; any other value shows the offline toast.
            if (doctor.isOnline == 1) {
                val ctrl = RedirectController.getFactory(
                    ServiceType.CONSULTATION,
                    doctor = doctor,
                    followUpId = followUp.id
                )

                ctrl.redirect(parentFragmentManager)
            } else {
                // The message depends on whether DoctorUtils classes the doctor as a consultant.
                // The cached locale text is used when it is non-empty, and the bundled string
                // resource otherwise.
                val message = if (DoctorUtils.isConsultant(doctor)) {
                    if (consultantOfflineLabel.isNullOrEmpty()) {
                        mContext!!.resources.getString(StringResourceIds.label_consultant_is_offline)
                    } else {
                        consultantOfflineLabel
                    }
                } else {
                    if (doctorOfflineLabel.isNullOrEmpty()) {
                        mContext!!.resources.getString(StringResourceIds.label_doctor_is_offline)
                    } else {
                        doctorOfflineLabel
                    }
                }
                ToastHelper.plainText(mContext!!, message)
            }
        }
    }


    companion object {
        /**
         * The list is stored under "fu" only when it is non-null, so a null list leaves the key
         * absent and makes init fetch the visits. A non-null list must be a Serializable
         * implementation, because the cast throws otherwise.
         */
        fun newInstance(list: List<ModelVisit>? = null): UpcomingFollowUpFragment {
            val args = Bundle()
            if (list != null) {
                args.putSerializable("fu", list as Serializable)
            }

            val fragment = UpcomingFollowUpFragment()

            fragment.arguments = args
            return fragment
        }
    }

}
