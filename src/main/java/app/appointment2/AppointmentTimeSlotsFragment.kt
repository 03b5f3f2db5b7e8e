/*
 * Lets the user pick a day and then a time slot for a doctor's appointment, and styles the confirm
 * button as enabled only once a slot is chosen. onCreate reads the doctor, patient and patient id
 * from the arguments that newInstance stores. init then wires the day strip and the four period
 * grids, registers observers on the view model and requests availabilities for the doctor. Tapping
 * a day clears any chosen slot and fetches that day's schedules. Tapping a slot stores it, tagged
 * with its day period, in schedule, which the confirm listener checks before acting.
 */
package app.appointment2

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.appointment3.AvailabilityAdapter
import app.appointment3.AvailabilityAdapter.AvailabilityClickListener
import app.appointment3.ScheduleAdapter
import app.appointment3.ScheduleAdapter.ScheduleClickListener
import app.appointment3.ScheduleAdapter.ScheduleType
import app.common.state.DayPeriod
import app.databinding.LayoutTimeSlotBinding
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import analytics.AnalyticsTracker
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.appointment.ModelAppointment
import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.TextViewUtils

/**
 * Implements both adapter click interfaces so the day adapter and the four slot adapters report
 * taps straight back to this fragment.
 */
class AppointmentTimeSlotsFragment : BaseViewBindingFragment<LayoutTimeSlotBinding>(), ScheduleClickListener,
    AvailabilityClickListener {

    lateinit var viewModel: AppointmentSelectionViewModel
    lateinit var daysAdapter: AvailabilityAdapter
    lateinit var morningAdapter: ScheduleAdapter
    lateinit var afternoonAdapter: ScheduleAdapter
    lateinit var eveningAdapter: ScheduleAdapter
    lateinit var nightAdapter: ScheduleAdapter

    /**
     * Period of the most recent slot tap, or null before the first one; onScheduleClick compares
     * it with the new tap to decide whether another grid's adapter must be updated.
     */
    private var lastScheduleType: ScheduleType? = null

    /**
     * Kept so onResume can remove the previous callback before adding a new one; otherwise every
     * resume would stack another callback on the dispatcher.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    @JvmField var doctor: ModelDoctor? = null

    var patient: ModelPatient? = null

    @JvmField var appointment: ModelAppointment? = null

    /**
     * The chosen slot, or null when none is chosen. onScheduleClick sets it,
     * onAvailabilityItemClick clears it, and the confirm listener only proceeds when it is
     * non-null.
     */
    var schedule: ModelSchedule? = null
    @JvmField val TAG = "Q#_ASF"

    // Locale text strings
    private var availableTimeSlotsLabel: String? = ""
    private var selectTimeLabel: String? = ""
    private var morningLabel: String? = ""
    private var afternoonLabel: String? = ""
    private var eveningLabel: String? = ""
    private var nightLabel: String? = ""
    private var availableLabel: String? = ""
    private var notAvailableLabel: String? = ""
    private var selectedLabel: String? = ""
    private var appointmentTimeLabel: String? = ""
    private var confirmLabel: String? = ""

    /**
     * Fills each label field by its key; setLocaleToUI falls back to the bundled string resource
     * for any of these that come back null or empty.
     */
    override suspend fun getLocaleTextFromCache() {
        availableTimeSlotsLabel = getSingleLocale("label_available_time_slots")
        selectTimeLabel = getSingleLocale("label_select_your_appointment_time")
        morningLabel = getSingleLocale("label_morning")
        afternoonLabel = getSingleLocale("label_afternoon")
        eveningLabel = getSingleLocale("label_evening")
        nightLabel = getSingleLocale("label_night")
        availableLabel = getSingleLocale("label_available")
        notAvailableLabel = getSingleLocale("label_not_available")
        selectedLabel = getSingleLocale("label_selected")
        appointmentTimeLabel = getSingleLocale("label_appointment_time")
        confirmLabel = getSingleLocale("btn_confirm")
    }

    /**
     * Stays -1 only when there are no arguments; with the single-argument newInstance the bundle
     * has no "pid", and Bundle.getInt then returns 0.
     */
    var selectedPatientId = -1

    /**
     * Called by the dispatcher callback registered in onResume. The isAdded check keeps
     * parentFragmentManager from being read after the fragment has been detached, which would
     * throw; the tracked id reads "null" when there is no doctor.
     */
    fun handleBackPress() {
        // Track back button click
        AnalyticsTracker.trackAction(
            mContext, "action_appointment_time_slots", "Click_Back_Button", "${doctor?.user?.userId}"
        )
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun init() {
        // Track page view
        AnalyticsTracker.trackPageView(mContext, "AppointmentTimeSlots")
        
        // Track page view with parameters
        AnalyticsTracker.trackPage(mContext, "page_view_appointment_time_slots", "${doctor?.user?.userId}")

        // Starts in the disabled look with the tint cleared so the drawable shows. onScheduleClick
        // swaps in the enabled style, and onAvailabilityItemClick and the confirm listener's else
        // branch restore this one.
        binding.btnConfirm.background = resources.getDrawable(DrawableIds.bg_solid_disabled_r5)
        binding.btnConfirm.backgroundTintList = null
        binding.btnConfirm.setTextColor(resources.getColor(ColorRes.color_mid_grey))
        binding.btnConfirm.isFocusable = false


        // The listener is attached even while the button looks disabled, so the schedule null
        // check is what actually gates the confirm action.
        binding.btnConfirm.setOnClickListener {
            if (schedule != null) {
                // The project's confirm action: tracks the click and redirects to the consultation flow.
                TimeSlotClickListener(this, 0).onClick(it)
            } else {
                binding.btnConfirm.background = resources.getDrawable(DrawableIds.bg_solid_disabled_r5)
                binding.btnConfirm.backgroundTintList = null
                binding.btnConfirm.setTextColor(resources.getColor(ColorRes.color_mid_grey))

            }
        }

        binding.rightArrow.setOnClickListener {
            // Track right arrow click for calendar navigation
            doctor?.user?.userId?.let { userId ->
                AnalyticsTracker.trackAction(mContext, "action_appointment_time_slots", "Click_Calendar_Next", "$userId")
            }
            // Scrolls one item past the last fully visible day; for example, if days 0 to 4 are
            // fully visible, it scrolls to 5. DaysScrollListener hides this arrow once the last
            // day is fully visible.
            binding.rvWeekDays.smoothScrollToPosition((binding.rvWeekDays.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() + 1)
        }
        binding.leftArrow.setOnClickListener {
            // Track left arrow click for calendar navigation
            doctor?.user?.userId?.let { userId ->
                AnalyticsTracker.trackAction(mContext, "action_appointment_time_slots", "Click_Calendar_Prev", "$userId")
            }
            // Mirror of the right arrow: if the first fully visible day is 3, it scrolls to 2. The
            // left arrow is hidden when day 0 is fully visible.
            binding.rvWeekDays.smoothScrollToPosition((binding.rvWeekDays.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() - 1)
        }
        binding.imgBackButton.setOnClickListener { 
            // Track back button click
            doctor?.user?.userId?.let { userId ->
                AnalyticsTracker.trackAction(mContext, "action_appointment_time_slots", "Click_Back_Button", "$userId")
            }
            parentFragmentManager.popBackStack() 
        }

        // Each observer is given this fragment so it can act on the data that the view model
        // publishes for availabilities and schedules.
        viewModel.observeAvailabilities().observe(this, AvailabilityObserver(this))

        viewModel.observeSchedules().observe(this, AppointSchedulesObserver(this))

        binding.rvWeekDays.addOnScrollListener(DaysScrollListener(this))

        initLoadingDialog()

        daysAdapter = AvailabilityAdapter(this)
        binding.rvWeekDays.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWeekDays.adapter = daysAdapter

        // Each period grid gets its own adapter tagged with a ScheduleType, and that tag comes
        // back in onScheduleClick to identify which grid was tapped; every grid has three columns.
        morningAdapter = ScheduleAdapter(this, ScheduleType.MORNING)
        binding.rvMorning.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvMorning.adapter = morningAdapter

        afternoonAdapter = ScheduleAdapter(this, ScheduleType.AFTERNOON)
        binding.rvDay.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvDay.adapter = afternoonAdapter

        eveningAdapter = ScheduleAdapter(this, ScheduleType.EVENING)
        binding.rvEvening.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvEvening.adapter = eveningAdapter

        nightAdapter = ScheduleAdapter(this, ScheduleType.NIGHT)
        binding.rvNight.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvNight.adapter = nightAdapter

        // Requires a doctor with a non-null user; the !! throws if the fragment was not built
        // through newInstance with one.
        viewModel.fetchAvailabilities(doctor?.user!!.userId, 30)

    }

    //region ================================ MODEL IMPLEMENTATION ================================

    override fun onAvailabilityItemClick(modelAvailability: ModelAppointmentAvailability, position: Int) {
        // Choosing another day discards the previous choice: the text, schedule and enabled button
        // style are all reset before the new day's schedules are requested.
        binding.txtDateTime.text = ""
        schedule = null
        binding.btnConfirm.background = ContextCompat.getDrawable(
            this@AppointmentTimeSlotsFragment.mContext!!, DrawableIds.bg_solid_disabled_r5
        )
        binding.btnConfirm.backgroundTintList = null
        binding.btnConfirm.setTextColor(ContextCompat.getColor(this@AppointmentTimeSlotsFragment.mContext!!, ColorRes.color_mid_grey))
        binding.btnConfirm.isFocusable = false
        // The date must be non-null; the !! throws otherwise. The fetched schedules reach the
        // grids through the observer registered in init.
        viewModel.fetchSchedules(doctor?.user!!.userId, "scheduled-virtual", modelAvailability.date!!)
    }

    // selecting an appointment slot of the doctor
    override fun onScheduleClick(scheduleType: ScheduleType, modelSchedule: ModelSchedule, position: Int) {

        Log.d(TAG, "onScheduleClick: called time:${modelSchedule.fromTime} date:${modelSchedule.date}")

        // Switches the confirm button to the enabled look: a ripple background tinted blue with
        // white text, the reverse of the disabled style set elsewhere.
        binding.btnConfirm.background = resources.getDrawable(DrawableIds.ripple_white_grey_stroke_r5)
        binding.btnConfirm.backgroundTintList = ColorStateList.valueOf(resources.getColor(ColorRes.color_blue_ribbon))
        binding.btnConfirm.isFocusable = true
        binding.btnConfirm.setTextColor(resources.getColor(ColorRes.color_white))

        // The label reads "time - date". The time is converted to AM/PM form, with a flag that is
        // true only when the stored locale is "bn".
        val date = DateTimeUtils.getDateInDisplayFormat(modelSchedule.date, 1, mContext)
        val isBn = AppPreferences.getLocale(context) == "bn"
        val time = DateTimeUtils.convertTimeInAmPm(modelSchedule.fromTime, isBn)
        binding.txtDateTime.text = "$time - $date"
        schedule = modelSchedule

        // Clear the selection of the previously selected period
        if (lastScheduleType != null && lastScheduleType != scheduleType) {
            // Runs only when the new tap is in a different period than the last one, so the
            // adapter of the earlier grid gets updateState; taps within the same period skip this.
            when (lastScheduleType) {
                ScheduleType.MORNING -> morningAdapter.updateState()
                ScheduleType.AFTERNOON -> afternoonAdapter.updateState()
                ScheduleType.EVENING -> eveningAdapter.updateState()
                ScheduleType.NIGHT -> nightAdapter.updateState()
                else -> {}
            }
        }

        // Maps the adapter's ScheduleType onto the matching DayPeriod; the when covers all four
        // types, so no else branch is needed.
        val dayPeriod = when (scheduleType) {
            ScheduleType.MORNING -> DayPeriod.Morning
            ScheduleType.AFTERNOON -> DayPeriod.Afternoon
            ScheduleType.EVENING -> DayPeriod.Evening
            ScheduleType.NIGHT -> DayPeriod.Night
        }
        // copy returns a new object tagged with the period and leaves the item the adapter passed
        // in unchanged; this tagged copy replaces the value stored a few lines above.
        schedule = modelSchedule.copy(scheduleSlot = dayPeriod)
        // Remembered so the next tap in another period can update this period's adapter.
        lastScheduleType = scheduleType
    }

    //endregion
    override fun setLocaleToUI() {
        // Set header texts
        binding.txtTitle.text = if (!availableTimeSlotsLabel.isNullOrEmpty()) availableTimeSlotsLabel else mContext?.getString(
            StringResourceIds.label_available_time_slots)
        // Each label uses the cached locale text when it is non-empty and otherwise the string
        // resource; the four section headers go through TextViewUtils.setLocaleText instead.
        binding.txtSelectYourAppointmentTime.text = if (!selectTimeLabel.isNullOrEmpty()) selectTimeLabel else mContext?.getString(
            StringResourceIds.label_select_your_appointment_time)
        
        // Set schedule section headers with localized labels
        TextViewUtils.setLocaleText(
            binding.txtMorning,
            morningLabel
        )
        TextViewUtils.setLocaleText(
            binding.txtDay,
            afternoonLabel
        )
        TextViewUtils.setLocaleText(
            binding.txtEvening,
            eveningLabel
        )
        TextViewUtils.setLocaleText(
            binding.txtNight,
            nightLabel
        )
        
        // Set slot status labels
        binding.txtNotAvailable.text = if (!notAvailableLabel.isNullOrEmpty()) notAvailableLabel else mContext?.getString(
            StringResourceIds.label_not_available)
        binding.txtAvailable.text = if (!availableLabel.isNullOrEmpty()) availableLabel else mContext?.getString(
            StringResourceIds.label_available)
        binding.txtSelected.text = if (!selectedLabel.isNullOrEmpty()) selectedLabel else mContext?.getString(
            StringResourceIds.label_selected)
        
        // Set bottom section
        binding.txtAppointmentTime.text = if (!appointmentTimeLabel.isNullOrEmpty()) appointmentTimeLabel else mContext?.getString(
            StringResourceIds.label_appointment_time)
        binding.btnConfirm.text = if (!confirmLabel.isNullOrEmpty()) confirmLabel else mContext?.getString(
            StringResourceIds.btn_confirm)
    }

    /**
     * Both builders store arguments under "doc", "pat" and "pid", and onCreate reads them back
     * under the same keys, so those strings must stay in step.
     */
    companion object Factory {
        fun newInstance(doctor: ModelDoctor?): AppointmentTimeSlotsFragment {
            val bundle = Bundle()
            val fragment = AppointmentTimeSlotsFragment()
            bundle.putSerializable("doc", doctor)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Adds the patient and patient id to the bundle; onCreate copies the id into
         * selectedPatientId.
         */
        fun newInstance(doctor: ModelDoctor?, patient: ModelPatient?, id: Int): AppointmentTimeSlotsFragment {
            val bundle = Bundle()
            val fragment = AppointmentTimeSlotsFragment()

            bundle.putSerializable("doc", doctor)
            bundle.putSerializable("pat", patient)
            bundle.putInt("pid", id)

            fragment.arguments = bundle

            return fragment
        }
    }

    //lifecycle method

    override fun onCreate(savedInstanceState: Bundle?) {

        // Scoped to this fragment, so the view model lives as long as the fragment does. It is
        // created here, before init registers its observers on it.
        viewModel = ViewModelProvider(this)[AppointmentSelectionViewModel::class.java]


        val args = arguments
        if (args != null) {
            doctor = args.getSerializable("doc") as ModelDoctor?
            patient = args.getSerializable("pat") as ModelPatient?
            selectedPatientId = args.getInt("pid")
        }
        Log.d(TAG, "onCreate: patient= ${if (patient == null) "null" else "not null"}")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {

        super.onResume()

        // The new callback is tied to viewLifecycleOwner, so it is also removed when the view is
        // destroyed. Removing the old one first leaves one active callback per resume.
        backPressedCallback?.remove()
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)
        // The date-time label is cleared on every resume.
        binding.txtDateTime.text = ""
    }

    /**
     * Inflates without attaching to the container; the container only provides layout parameters.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutTimeSlotBinding {
        return LayoutTimeSlotBinding.inflate(inflater, container, false)
    }

}
