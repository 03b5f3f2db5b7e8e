/*
 * Shows a doctor's profile screen. newInstance puts the doctor id and a view-as-doctor flag into
 * the arguments, and onCreate reads them back. init then requests the details from the view model,
 * wires the header buttons and registers the detail and favourite observers. setupInfoUI and
 * setupViewPager turn a ModelDoctor into views and tabs. The suspend getLocaleTextFromCache fills
 * nullable label fields, which setLocaleToUI then applies to views, to the tab-title array and to
 * the consultation-time map. setupInfoUI reads both its argument and the doctor field, so that
 * field and the adapter made in init must be ready before it runs.
 */
package app.doctor.profile

import app.doctor.profile.DoctorProfileHiltFragment as BaseFragment2
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import adapters.DoctorPagerAdapter
import app.adapter.SpecialtyTagAdapter
import app.cart.listener.ToastHelper
import app.common.state.UiState
import app.constants.UserRole
import app.databinding.DoctorProfileBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.doctorprofile.viewmodel.DoctorProfileViewModel
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FormatUtils as CurrencyFormatter
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText

class DoctorProfileFragment : BaseFragment2<DoctorProfileBinding>() {

    val viewModel: DoctorProfileViewModel by viewModels()

    /**
     * Set only in onCreate from the "doctor_id" argument; while null, init makes no details
     * request.
     */
    var doctorId: String? = null
    /**
     * Read from the "view_as_doctor" argument; when true, init hides the favourite button and the
     * bottom booking bar.
     */
    var viewAsDoctor: Boolean = false
    
    /**
     * Copied from info.isFavourite on each setupInfoUI call and passed straight to
     * setFavouriteIcon.
     */
    @JvmField var isFavourite = false
    /**
     * Read by setupInfoUI for the page event name, specialties, status pill and experiences, and
     * dereferenced there with !!. It is never assigned in this class, so it must hold the loaded
     * doctor before setupInfoUI runs with specialties or experiences.
     */
    @JvmField var doctor: ModelDoctor? = null
    /**
     * Copied from info.shouldAlert; setupInfoUI only makes the alert text visible when true and
     * never hides it again.
     */
    @JvmField var shouldAlert = false
    /**
     * Created in init; setupInfoUI dereferences it with !!, so init must run before any details
     * arrive.
     */
    var specialtiesAdapter: SpecialtyTagAdapter? = null
    /**
     * Holds the callback added by the latest onResume, so the next onResume can remove it before
     * adding a new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    
    // String resources
    var profileLabel: String? = null
    var totalExperienceLabel: String? = null
    var totalRatingLabel: String? = null
    var bmdcNumberLabel: String? = null
    var consultationFeeLabel: String? = null
    var workingInLabel: String? = null
    var availableForLabel: String? = null
    var instantVideoCallLabel: String? = null
    var onlineAppointmentLabel: String? = null
    var bookOnlineAppointmentLabel: String? = null
    var doctorOnlineAlertLabel: String? = null
    var infoLabel: String? = null
    var experienceLabel: String? = null
    var reviewsLabel: String? = null

    /**
     * Format text for the training line, handed to TextViewUtils.setFmtText together with its
     * resource id.
     */
    var trainingCoursesFormat: String? = null
    @JvmField var seeProfessionalNowFormat: String? = null
    var hisConsultationTimeLabel: String? = null
    var herConsultationTimeLabel: String? = null
    var doctorsConsultationTimeLabel: String? = null
    var notifyDoctorOnlineLabel: String? = null
    var doctorOfflineLabel: String? = null
    var consultantOfflineLabel: String? = null
    var consultantsConsultationTimeLabel: String? = null
    var notifyConsultantOnlineLabel: String? = null
    var doctorCurrentlyOfflineFormat: String? = null
    @JvmField var expertLabel: String? = null
    @JvmField var doctorLabel: String? = null

    /**
     * Tab titles in pager order: info, experience, reviews. It stays empty until setLocaleToUI
     * fills it, and setupViewPager treats the empty array as the sign that this has not happened
     * yet.
     */
    @JvmField var specialtyLabels: Array<String?> = arrayOfNulls(0)
    /**
     * Starts as an empty map and is replaced wholesale by setLocaleToUI; its values stay null for
     * keys the cache had no text for.
     */
    var consultationTimeLabels: Map<String, String?> = HashMap()

    companion object {
        // Stores both values under the same keys that onCreate reads. A null doctorId is stored as
        // is and later makes init skip the fetch.
        fun newInstance(doctorId: String?, viewAsDoctor: Boolean): DoctorProfileFragment {
            val fragment = DoctorProfileFragment()
            val args = Bundle()
            args.putString("doctor_id", doctorId)
            args.putBoolean("view_as_doctor", viewAsDoctor)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DoctorProfileBinding {
        return DoctorProfileBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter is created before any observer is registered, because setupInfoUI needs it once
     * details arrive.
     */
    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "DoctorProfile")
        initLoadingDialog()
        specialtiesAdapter = SpecialtyTagAdapter()

        doctorId?.let {
            viewModel.fetchDoctorDetails(it)
        }
        
        // All six header views share one listener class, told apart by the index from 0 to 5
        // passed with it.
        binding.backImage.setOnClickListener(DoctorProfileClickListener(this, 0))
        binding.favoriteImage.setOnClickListener(DoctorProfileClickListener(this, 1))
        binding.shareProfileImage.setOnClickListener(DoctorProfileClickListener(this, 2))
        binding.seeDoctorLayout.setOnClickListener(DoctorProfileClickListener(this, 3))
        binding.clBookForLater.setOnClickListener(DoctorProfileClickListener(this, 4))
        binding.ivDoctor.setOnClickListener(DoctorProfileClickListener(this, 5))

        // Both observers are bound to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        viewModel.observeDoctorDetails().observe(viewLifecycleOwner, DoctorDetailsObserver(this))
        viewModel.observeFavorite().observe(viewLifecycleOwner, FavouriteObserver(this))

        // Swiping between pages is turned off, so pages change only through the tabs attached in
        // setupViewPager.
        binding.viewPager.setUserInputEnabled(false)
        
        if (viewAsDoctor) {
            binding.favoriteImage.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields keep their defaults: a null id and false.
        arguments?.let {
            doctorId = it.getString("doctor_id")
            viewAsDoctor = it.getBoolean("view_as_doctor")
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume would otherwise add one more back handler to the dispatcher; removing the
        // last one keeps a single handler registered.
        backPressedCallback?.remove()
        // Registering against viewLifecycleOwner also lets the dispatcher drop the handler when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }.also { backPressedCallback = it }
        )
    }

    fun navigateBack() {
        // With no back-stack entry there is nothing to pop, so the click is tracked and
        // PatientActivity.invokeActivityAndFinish is called with the
        // dashboard_activity_initial_screen extra. Otherwise the top entry is popped. Both
        // branches need the fragment to be attached.
        if (isAdded && parentFragmentManager.backStackEntryCount < 1) {
            AnalyticsTracker.trackAction(mContext, "action_doctor_profile", "Click_Back_Button", doctorId)
            (requireActivity() as PatientActivity).invokeActivityAndFinish(PatientActivity::class.java, "dashboard_activity_initial_screen", "N")
        } else if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Fills the header, specialty tags, status pill, experience, rating, fees and bottom buttons
     * from one ModelDoctor; a null argument changes nothing.
     */
    fun setupInfoUI(info: ModelDoctor?) {
        if (info == null) return
        // The event name comes from the doctor field, not from info, so it is null while the field
        // is unset.
        AnalyticsTracker.trackPage(mContext, "page_view_doctor_profile", doctorId, doctor?.name)

        // If the photo cannot be loaded, an avatar generated from the user's name is shown
        // instead.
        info.user?.let { user ->
            ImageLoader.loadImageWithErrorPlaceHolder(requireContext(), binding.ivDoctor, user.photo, AvatarGenerator.generateAvatar(requireContext(), placeholderText(user.name, UserRole.DOCTOR)))
            binding.nameText.text = user.name
        }
        
        // An empty list leaves whatever text the view already had.
        if (info.degreeNames.isNotEmpty()) {
            binding.degreesText.text = TextUtils.join(", ", info.degreeNames)
        }
        
        // The training line is only ever turned visible here; an empty list later does not hide
        // it.
        if (info.additionalQualifications.isNotEmpty()) {
            TextViewUtils.setFmtText(binding.tvTraining, trainingCoursesFormat, app.resources2.StringResourceIds.fmt_training_courses, TextUtils.join(", ", info.additionalQualifications))
            binding.tvTraining.visibility = View.VISIBLE
        }
        
        if (!info.specialties.isNullOrEmpty()) {
            // The list is sorted in place, and only when it has more than one entry. The adapter
            // is then given doctor.specialties from the field rather than info's list.
            if (info.specialties.size > 1) {
                info.specialties.sortWith(SpecialistComparator())
            }
            specialtiesAdapter!!.setValue(doctor?.specialties!!)
            binding.specialtyList.adapter = specialtiesAdapter
        }
        
        // Status logic
        if (doctor?.currentStatus == UiState.Idle) {
            // Idle shows the appointment label on blue, Loading shows the offline label on red and
            // Empty shows the online label on green; any other state keeps the current pill.
            binding.onlineStatusText.text = getString(app.resources2.StringResourceIds.label_appointment)
            binding.onlineStatusText.setBackgroundResource(app.resources2.DrawableIds.bg_solid_blue_white_stroke_r10)
        } else if (doctor?.currentStatus == UiState.Loading) {
            binding.onlineStatusText.text = requireContext().getString(app.resources2.StringResourceIds.label_offline)
            binding.onlineStatusText.setBackgroundResource(app.resources2.DrawableIds.bg_solid_red_with_white_border_r10)
        } else if (doctor?.currentStatus == UiState.Empty) {
            binding.onlineStatusText.text = requireContext().getString(app.resources2.StringResourceIds.label_online)
            binding.onlineStatusText.setBackgroundResource(app.resources2.DrawableIds.bg_solid_green_with_white_border_r10)
        }

        // Experience
        if (info.experiences.isNullOrEmpty()) {
            binding.tvTotalExp.text = requireContext().getString(app.resources2.StringResourceIds.label_n_a)
        } else {
            // Every current entry overwrites the working-in text, so with two current jobs the
            // last one in the list is shown.
            doctor?.experiences?.forEach {
                if (it.isCurrent) {
                    binding.workingInText.text = it.organizationName
                    binding.workingInGroup.visibility = View.VISIBLE
                }
            }
            // DateTimeUtils converts the total months into a years text, and changeLocale then
            // adapts the view to the locale.
            binding.tvTotalExp.text = DateTimeUtils.getExperienceInYears(doctor!!.totalExperienceMonths, context)
            TextViewUtils.changeLocale(binding.tvTotalExp, locale)
        }

        // Both numbers pass through the locale digit conversion, and the count is wrapped in
        // parentheses; for example, 12 reviews shows as (12) in locale digits.
        binding.avgRatingText.text = LocaleTextUtils.convertDigitsToBengali(info.modelReview.avgRating, locale)
        binding.ratingCountText.text = "(" + LocaleTextUtils.convertDigitsToBengali(info.modelReview.totalReviews, locale) + ")"
        binding.bmdcNumberText.text = info.registrationNumber
        
        shouldAlert = info.shouldAlert
        if (shouldAlert) {
            binding.tvDoctorOnlineStatus.visibility = View.VISIBLE
        }
        
        isFavourite = info.isFavourite
        setFavouriteIcon(isFavourite)
        
        info.consultation?.let {
            // Three entries of the returned array are used: index 0 is formatted as the current
            // fee, index 2 as the struck-through previous fee, and index 1 selects the case below.
            val consultationFees = it.getConsultationFees(false)
            // The previous fee is formatted and struck through every time, even in the cases that
            // then hide it.
            val previousFee = CurrencyFormatter.makeCurrencyWithFloat(consultationFees[2], true, locale)
            binding.tvPreviousFee.text = previousFee
            binding.tvPreviousFee.paintFlags = binding.tvPreviousFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            
            // The float codes are compared exactly. 2.0 shows the free label and hides the old
            // fee, and 4.0 shows the free label beside the struck-through old fee. 1.0 shows only
            // the current fee, and any other value shows the current fee next to the old one.
            when (consultationFees[1]) {
                2.0f -> {
                    binding.feeText.text = requireContext().getString(app.resources2.StringResourceIds.label_free)
                    binding.tvPreviousFee.visibility = View.GONE
                }
                4.0f -> {
                    binding.feeText.text = requireContext().getString(app.resources2.StringResourceIds.label_free)
                }
                1.0f -> {
                    val currentFee = CurrencyFormatter.makeCurrencyWithFloat(consultationFees[0], true, locale)
                    binding.feeText.text = currentFee
                    binding.tvPreviousFee.visibility = View.GONE
                }
                else -> {
                    val currentFee = CurrencyFormatter.makeCurrencyWithFloat(consultationFees[0], true, locale)
                    binding.feeText.text = currentFee
                }
            }
        }
        
        // The bottom bar follows info.currentStatus. Idle offers only booking for later and Empty
        // only the see-doctor button. Loading shows see-doctor with a fixed grey tint and leaves
        // the booking view as it was.
        if (info.currentStatus == UiState.Idle) {
            binding.seeDoctorLayout.visibility = View.GONE
            binding.clBookForLater.visibility = View.VISIBLE
        } else if (info.currentStatus == UiState.Loading) {
            binding.seeDoctorLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#bfbfbf"))
            binding.seeDoctorLayout.visibility = View.VISIBLE
        } else if (info.currentStatus == UiState.Empty) {
            binding.seeDoctorLayout.visibility = View.VISIBLE
            binding.clBookForLater.visibility = View.GONE
        }
    }

    fun setFavouriteIcon(doctorIsFavorite: Boolean) {
        // Filled heart when favourite, outlined heart otherwise.
        if (doctorIsFavorite) {
            binding.favoriteImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), app.resources2.DrawableIds.ic_love_filled))
        } else {
            binding.favoriteImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), app.resources2.DrawableIds.ic_love_stroke))
        }
    }

    fun setupViewPager(info: ModelDoctor?) {
        // A null argument does nothing; otherwise each call builds a new pager adapter and
        // attaches a new mediator.
        info?.let {
            // The details can come before the cached texts have loaded: the tab titles then take the bundled ones.
            if (specialtyLabels.isEmpty()) setLocaleToUI()
            // Using childFragmentManager and this fragment's lifecycle nests the page fragments
            // inside this one.
            binding.viewPager.adapter = DoctorPagerAdapter(childFragmentManager, lifecycle, it)
            // DoctorProfileTabListener receives this fragment, which lets it read the filled
            // specialtyLabels when the mediator asks for tab titles.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, DoctorProfileTabListener(this)).attach()
        }
    }
    
    fun showErrorMessage(model: BaseModel?) {
        // A null model shows nothing, and a null message falls back to a fixed English text.
        model?.let {
            ToastHelper.error(requireContext(), it.message ?: "Something went wrong")
        }
    }

    override fun setLocaleToUI() {
        // Each view is paired with its cached text and the resource id TextViewUtils receives
        // alongside it. The array and map below are rebuilt on every call, so cached texts only
        // appear there if getLocaleTextFromCache ran first.
        TextViewUtils.setLocaleText(binding.tvTitle, profileLabel, app.resources2.StringResourceIds.label_profile)
        TextViewUtils.setLocaleText(binding.tvTotalExpTitle, totalExperienceLabel, app.resources2.StringResourceIds.label_total_experience)
        TextViewUtils.setLocaleText(binding.tvTotalRatingTitle, totalRatingLabel, app.resources2.StringResourceIds.label_total_rating)
        TextViewUtils.setLocaleText(binding.tvConsultationFeeLabel, consultationFeeLabel, app.resources2.StringResourceIds.label_consultation_fee)
        TextViewUtils.setLocaleText(binding.tvBmdcNumberTitle, bmdcNumberLabel, app.resources2.StringResourceIds.label_bmdc_number)
        TextViewUtils.setLocaleText(binding.tvWorkingInTitle, workingInLabel, app.resources2.StringResourceIds.label_working_in)
        TextViewUtils.setLocaleText(binding.tvAvailableFor, availableForLabel, app.resources2.StringResourceIds.label_available_for)
        TextViewUtils.setLocaleText(binding.tvInstantVideoCall, instantVideoCallLabel, app.resources2.StringResourceIds.label_instant_video_call)
        TextViewUtils.setLocaleText(binding.tvOnlineAppointment, onlineAppointmentLabel, app.resources2.StringResourceIds.label_online_appointment)
        TextViewUtils.setLocaleText(binding.clBookForLater, bookOnlineAppointmentLabel, app.resources2.StringResourceIds.label_book_online_appointment)
        TextViewUtils.setLocaleText(binding.tvDoctorOnlineStatus, doctorOnlineAlertLabel, app.resources2.StringResourceIds.label_doctor_online_alert_enabled)

        // ifEmpty { null } turns an empty cached text into null, so the elvis falls back to the
        // resource string; for example, infoLabel "" and infoLabel null both give the label_info
        // resource.
        specialtyLabels = arrayOf(
            infoLabel?.ifEmpty { null } ?: requireContext().getString(app.resources2.StringResourceIds.label_info),
            experienceLabel?.ifEmpty { null } ?: requireContext().getString(app.resources2.StringResourceIds.label_experience),
            reviewsLabel?.ifEmpty { null } ?: requireContext().getString(app.resources2.StringResourceIds.label_reviews)
        )
        
        // This map has no resource fallback: a key whose cached text is missing maps to null.
        consultationTimeLabels = mapOf(
            "label_his_consultation_time_is" to hisConsultationTimeLabel,
            "label_her_consultation_time_is" to herConsultationTimeLabel,
            "label_doctors_consultation_time_is" to doctorsConsultationTimeLabel,
            "dialog_notify_me_when_doctor_is_online" to notifyDoctorOnlineLabel,
            "label_doctor_is_offline" to doctorOfflineLabel,
            "label_consultant_is_offline" to consultantOfflineLabel,
            "label_consultants_consultation_time_is" to consultantsConsultationTimeLabel,
            "label_notify_me_when_consultant_is_online" to notifyConsultantOnlineLabel,
            "fmt_doctor_is_currently_offline" to doctorCurrentlyOfflineFormat
        )
    }
    
    /**
     * Awaits each key in turn and stores the result in its field without touching any view; the
     * texts reach the screen only when setLocaleToUI runs afterwards.
     */
    override suspend fun getLocaleTextFromCache() {
        profileLabel = getSingleLocale("label_profile")
        getSingleLocale("label_online")
        getSingleLocale("label_offline")
        totalExperienceLabel = getSingleLocale("label_total_experience")
        totalRatingLabel = getSingleLocale("label_total_rating")
        bmdcNumberLabel = getSingleLocale("label_bmdc_number")
        consultationFeeLabel = getSingleLocale("label_consultation_fee")
        workingInLabel = getSingleLocale("label_working_in")
        availableForLabel = getSingleLocale("label_available_for")
        instantVideoCallLabel = getSingleLocale("label_instant_video_call")
        onlineAppointmentLabel = getSingleLocale("label_online_appointment")
        bookOnlineAppointmentLabel = getSingleLocale("label_book_online_appointment")
        doctorOnlineAlertLabel = getSingleLocale("label_doctor_online_alert_enabled")
        infoLabel = getSingleLocale("label_info")
        experienceLabel = getSingleLocale("label_experience")
        reviewsLabel = getSingleLocale("label_reviews")
        trainingCoursesFormat = getSingleLocale("fmt_training_courses")
        seeProfessionalNowFormat = getSingleLocale("fmt_label_see_professional_now")
        hisConsultationTimeLabel = getSingleLocale("label_his_consultation_time_is")
        herConsultationTimeLabel = getSingleLocale("label_her_consultation_time_is")
        doctorsConsultationTimeLabel = getSingleLocale("label_doctors_consultation_time_is")
        notifyDoctorOnlineLabel = getSingleLocale("dialog_notify_me_when_doctor_is_online")
        doctorOfflineLabel = getSingleLocale("label_doctor_is_offline")
        consultantOfflineLabel = getSingleLocale("label_consultant_is_offline")
        consultantsConsultationTimeLabel = getSingleLocale("label_consultants_consultation_time_is")
        notifyConsultantOnlineLabel = getSingleLocale("label_notify_me_when_consultant_is_online")
        doctorCurrentlyOfflineFormat = getSingleLocale("fmt_doctor_is_currently_offline")
        expertLabel = getSingleLocale("label_expert")
        doctorLabel = getSingleLocale("label_doctor")
    }
}
