/*
 * Shows a paged, filterable doctor list. Filter and sort state lives in this fragment's fields,
 * which are set by callbacks from the filter sheet, the sort dialog and the horizontal
 * consultation-centre and specialty lists. refreshDoctorList turns that state into nullable query
 * arguments, cancels the previous collection and submits the ViewModel's paging flow to the
 * adapter. The adapter's load-state listener then switches between the progress bar, the empty
 * placeholder and the error views. init and refreshDoctorList use the adapter and ViewModel
 * created in onCreate, so they rely on onCreate having run first. Scroll events and the
 * ViewModel's meta callback keep an animated summary header and a found-count line in step with
 * the results.
 */
package app.patient.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ConsultationCenterAdapter
import app.adapters.DoctorListPagingAdapter
import app.adapters.LoadingStateAdapter
import app.adapters.SpecialityAdapter
import app.data.local.LocalDataRepository
import app.databinding.DoctorSearchBinding
import app.databinding.ErrorLayoutBinding
import app.dialogs.FilterFragment
import app.dialogs.SortOptionsDialog
import app.doctor.profile.DoctorProfileFragment
import app.listeners2.DoctorFilterListener
import app.listeners2.DoctorListListener
import app.listeners2.SortOptionListener
import app.model.DoctorListState
import app.model.OptionItem
import app.network2.AppPreferences
import app.ui.base.BaseViewBindingFragment
import app.viewmodel.ViewModelDoctorSearch
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import com.alsatix.doctime.models.ModelConsultationCenter
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelSpecialityNew
import com.alsatix.doctime.models.fields.OrderBy
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AnalyticsUtil
import com.alsatix.doctime.utilities.EndlessScrollListener
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Timer

/**
 * Implements the doctor-row, centre-chip, specialty-chip, filter and sort listener interfaces
 * itself, so those UI pieces report their choices straight into the fields below.
 */
class DoctorSearchFragment : BaseViewBindingFragment<DoctorSearchBinding>(), DoctorListListener,
    ConsultationCenterAdapter.OnConsultationCenterClickListener,
    SpecialityAdapter.SpecialityClickListener, DoctorFilterListener, SortOptionListener {
    private val consultationLabel = ""
    private lateinit var errorView: ErrorLayoutBinding
    var tapSource: String? = null
    /**
     * A positive value means the screen was opened for a symptom. onCreate reads "symp" with a
     * default of -1, and updateSearchResultSummary uses this value to pick the wording of the
     * count line.
     */
    @JvmField var symptomIdFromArgs: Int = -1
    private var symptomName = ""
    /**
     * Fee bounds used both as the filter sheet's slider limits and as the cut-off for leaving
     * price out of the query. init overwrites them from the "fee" filter option, falling back to
     * these initial values.
     */
    private var defaultMinPrice: Int = 0
    private var defaultMaxPrice: Int = 8000
    /**
     * Null until the filter sheet reports a range through onPriceRangeChanged. clearFilter sets
     * them back to null, which drops price from the next query.
     */
    private var minPrice: Int? = null
    private var maxPrice: Int? = null
    /**
     * Read from the "id" argument in onCreate. It is compared with zero in
     * updateSearchResultSummary and used as the key for the specialty-name lookup.
     */
    @JvmField var specialtyIdFromArgs: Int = -1
    /**
     * 0 means no online filter. onCreate sets 1 when the screen was opened with the "od" flag, and
     * refreshDoctorList sends any non-zero value as it stands.
     */
    private var onlineOption: Int = 0
    private var specialtyName: String = ""
    /**
     * Null means no centre. It is set only by onConsultationCenterClick, where a centerId of 0
     * also clears it.
     */
    private var consultationCenterId: Int? = null
    /**
     * These flag fields use 0 for "off". refreshDoctorList turns 0 into a null argument and passes
     * any other value unchanged.
     */
    private var availableInTwoHours: Int = 0
    private var availableToday: Int = 0
    /**
     * An empty string means "off" and is sent as null. Any other text from the filter sheet is
     * passed through as the female-only argument.
     */
    private var femaleOnlyFlag: String = ""
    private var freeOnly: Int = 0
    /**
     * Only values above zero reach the query, so both the initial 0 and the -1 set by clearFilter
     * mean no rating filter.
     */
    private var ratingFilter: Int = 0
    /**
     * An empty value means the first, default sort option and is sent as a null orderBy. onStop
     * clears it again.
     */
    private var selectedSortValue: String = ""
    /**
     * An empty or null keyword is sent as null. refreshDoctorList reads it but does not set it.
     */
    @JvmField var searchKeyword: String? = null
    /**
     * The specialty and symptom ids actually used in queries. They start from the launch arguments
     * and are then changed by specialty and centre clicks; any value of zero or below is treated
     * as unset.
     */
    @JvmField var specialtyIdFilter: Int = -1
    @JvmField var symptomIdFilter: Int = -1

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set true after new filter options arrive, or while the first visible row is a CountHeader.
     * The next scroll event then recomputes the summary header from the first visible doctor row.
     */
    private var headerFound: Boolean = false
    lateinit var viewModel: ViewModelDoctorSearch
    @JvmField var doctorAdapter: DoctorListPagingAdapter? = null
    /**
     * Created in init and cleared on every reload and whenever new filter options arrive.
     */
    @JvmField var doctors: ArrayList<ModelDoctor>? = null
    /**
     * Holds the ConsultationCenterAdapter that backs the horizontal consultation-centre list.
     */
    var specialityAdapter: ConsultationCenterAdapter? = null
    /**
     * Holds the SpecialityAdapter that backs the horizontal specialty list.
     */
    var symptomAdapter: SpecialityAdapter? = null
    /**
     * Stays null until generateSortingOptions finds at least one OrderBy row. Index 0 is always
     * the default entry.
     */
    private var sortOptions: ArrayList<OptionItem>? = null
    private var searchHint = ""
    private var doctorsFoundLabel = ""
    private var sortByLabel = ""
    private var filterLabel = ""
    private var availabilityLabel = ""
    private var clearAllLabel = ""
    private var applyFilterLabel = ""
    private var onlineNowLabel = ""
    private var availableInTwoHoursLabel = ""
    private var availableTodayLabel = ""
    private var femaleDoctorsOnlyLabel = ""
    private var freeDoctorsOnlyLabel = ""
    private var instantVideoLabel = ""
    private var onlineAppointmentLabel = ""
    private var doctorTitleFilter: String? = null
    private var professorTitleFilter: String? = null
    private var assocProfTitleFilter: String? = null
    private var asstProfTitleFilter: String? = null
    private var instantVirtualMethod: String? = null
    private var scheduledVirtualMethod: String? = null
    private var doctorTitleLabel = ""
    private var doctorLabel = ""
    private var professorLabel = ""
    private var assistantProfessorLabel = ""
    private var associateProfessorLabel = ""
    private var maxLabel = ""
    private var minLabel = ""
    private var consultationFeeLabel = ""
    private var starsLabel = ""
    private var workingInLabel = ""
    private var lastWorkedInLabel = ""
    private var freeLabel = ""
    private var inclVatLabel = ""
    private var totalRatingInputLabel = ""
    private var ratingLabel = ""
    private var experienceLabel = ""
    private var totalRatingFormat = ""
    private var trainingCoursesFormat = ""
    private var doctorsForFormat = ""
    private var expertForFormat = ""
    private var doctorsInFormat = ""
    private var expertInFormat = ""
    private var naLabel = ""
    private var availableForLabel = ""
    private var instantVideoCallLabel = ""
    private var onlineAppointmentShortLabel = ""
    private var onlineLabel = ""
    private var offlineLabel = ""
    private var consultationCenterLabel = ""
    private var resetButtonText: String = ""
    private var doneButtonText: String = ""
    private var noDoctorFoundText: String = ""
    /**
     * Label maps rebuilt by setLocaleToUI. sectionTexts is also handed to the doctor adapter, and
     * sortTexts goes to the sort dialog.
     */
    var sectionTexts: Map<String, String> = HashMap()
    var filterTexts: Map<String, String> = HashMap()
    private var sortTexts: Map<String, String> = HashMap()
    /**
     * Each sheet is created on first use and then reused, so later openings show the same
     * instance.
     */
    private var filterSheet: FilterFragment? = null
    private var sortSheet: SortOptionsDialog? = null

    @JvmField var searchTimer: Timer? = null
    private var pendingQuery: String? = null
    /**
     * The coroutine that collects the current query's paging flow. It is cancelled before each new
     * query so only one collector feeds the adapter.
     */
    private var searchJob: Job? = null
    private var pendingTitle: String? = null

    companion object {
        private val TAG: String = DoctorSearchFragment::class.java.simpleName
        /**
         * Packs the launch parameters under short keys that onCreate reads back. For example,
         * newInstance(12, true, "home", -1, null) stores id=12, od=true, sc="home", symp=-1 and
         * symp_name=null.
         */
        fun newInstance(
            specialty: Int,
            onlineDoctors: Boolean,
            source: String?,
            symptomId: Int,
            symptom: String?
        ): DoctorSearchFragment {
            val args = Bundle()
            val fragment = DoctorSearchFragment()
            args.putInt("id", specialty)
            args.putBoolean("od", onlineDoctors)
            args.putString("sc", source)
            args.putInt("symp", symptomId)
            args.putString("symp_name", symptom)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resets only the filter-sheet state. Specialty, symptom, centre, keyword and sort are left as
     * they are, and nothing reloads until applyFilter calls refreshDoctorList. The empty strings
     * given to the title and method fields count as unset because refreshDoctorList tests them
     * with isNullOrEmpty.
     */
    override fun clearFilter() {
        minPrice = null
        maxPrice = null
        onlineOption = 0
        availableInTwoHours = 0
        availableToday = 0
        femaleOnlyFlag = ""
        freeOnly = 0
        ratingFilter = -1
        doctorTitleFilter = ""
        professorTitleFilter = ""
        assocProfTitleFilter = ""
        asstProfTitleFilter = ""
        instantVirtualMethod = ""
        scheduledVirtualMethod = ""
    }

    /**
     * Looks up every label, format and button text by key through getSingleLocale. The results are
     * kept in fields so that setLocaleToUI, openFilterSheet and updateSearchResultSummary can use
     * them later.
     */
    override suspend fun getLocaleTextFromCache() {
        noDoctorFoundText = getSingleLocale("no_doctor_found")
        doneButtonText = getSingleLocale("btn_done")
        resetButtonText = getSingleLocale("btn_reset")
        doctorLabel = getSingleLocale("label_doctor")
        professorLabel = getSingleLocale("label_professor")
        assistantProfessorLabel = getSingleLocale("label_assistant_professor")
        associateProfessorLabel = getSingleLocale("label_associate_professor")
        doctorTitleLabel = getSingleLocale("label_doctor_title")
        onlineAppointmentLabel = getSingleLocale("label_online_appointment")
        instantVideoLabel = getSingleLocale("label_instant_video_consultation")
        getSingleLocale("label_search_a_doctor")
        searchHint = getSingleLocale("hint_search_by_doctor_name_only")
        doctorsFoundLabel = getSingleLocale("label_doctors_found")
        sortByLabel = getSingleLocale("label_sort_by")
        filterLabel = getSingleLocale("label_filter")
        clearAllLabel = getSingleLocale("label_clear_all")
        applyFilterLabel = getSingleLocale("btn_apply_filter")
        onlineNowLabel = getSingleLocale("label_online_now")
        availableInTwoHoursLabel = getSingleLocale("label_available_in_next_2_hours")
        availableTodayLabel = getSingleLocale("label_available_today")
        femaleDoctorsOnlyLabel = getSingleLocale("label_female_doctors_only")
        freeDoctorsOnlyLabel = getSingleLocale("label_free_doctors_only")
        maxLabel = getSingleLocale("label_max")
        minLabel = getSingleLocale("label_min")
        consultationFeeLabel = getSingleLocale("label_consultation_fee")
        starsLabel = getSingleLocale("label_stars")
        workingInLabel = getSingleLocale("label_working_in")
        lastWorkedInLabel = getSingleLocale("label_last_worked_in")
        freeLabel = getSingleLocale("label_free")
        inclVatLabel = getSingleLocale("label_incl_vat_per_consultation")
        totalRatingInputLabel = getSingleLocale("label_total_rating_input")
        ratingLabel = getSingleLocale("label_rating")
        experienceLabel = getSingleLocale("label_experience")
        totalRatingFormat = getSingleLocale("fmt_total_rating")
        trainingCoursesFormat = getSingleLocale("fmt_training_courses")
        doctorsForFormat = getSingleLocale("fmt_doctors_for")
        doctorsInFormat = getSingleLocale("fmt_doctors_in")
        expertForFormat = getSingleLocale("fmt_expert_for")
        expertInFormat = getSingleLocale("fmt_expert_in")
        getSingleLocale("fmt_no_doctors_found_for")
        naLabel = getSingleLocale("label_n_a")
        getSingleLocale("label_default")
        getSingleLocale("fmt_doctors_currently_online")
        getSingleLocale("fmt_doctors_found_in")
        availableForLabel = getSingleLocale("label_available_for")
        instantVideoCallLabel = getSingleLocale("label_instant_video_call")
        onlineAppointmentShortLabel = getSingleLocale("label_online_appointment")
        onlineLabel = getSingleLocale("label_online")
        offlineLabel = getSingleLocale("label_offline")
        consultationCenterLabel = getSingleLocale("label_consultation_center")
        getSingleLocale("fmt_doctors_found")
        availabilityLabel = getSingleLocale("label_availability")
    }

    /**
     * Wires the views in this order: the list adapter and its load-state listener, the footer, the
     * two horizontal lists, the background loads of fee bounds, specialty name and sort options,
     * any id filter from the arguments, and finally the first query.
     */
    override fun init() {
        layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        doctors = ArrayList()
        initLoadingDialog(false)
        errorView = binding.somethingWentWrong
        binding.txtFilter.setOnClickListener { openFilterSheet() }
        binding.txtSort.setOnClickListener { openSortSheet() }
        binding.backButton.setOnClickListener { onClickBackButton() }
        binding.selectedSpecialtyLayout.container.setOnClickListener {
            showSpecialtyHeader()
            binding.selectedSpecialtyLayout.icon.visibility = View.GONE
        }
        // The locale is given to the adapter before the adapter is attached to the RecyclerView.
        doctorAdapter?.locale = locale
        // Any refresh in progress shows the progress bar. Every other state hides it and then
        // decides between the empty placeholder and the list, and between a full-screen error and
        // a toast.
        doctorAdapter?.addLoadStateListener { loadState: CombinedLoadStates ->
            if (loadState.refresh is LoadState.Loading) {
                // The swipe-refresh spinner is stopped in both branches, so only the progress bar
                // signals loading.
                if (binding.srl.isRefreshing) binding.srl.isRefreshing = false
                showLoading(true)
            } else {
                showLoading(false)
                if (binding.srl.isRefreshing) binding.srl.isRefreshing = false
                // A finished load with no rows shows the empty placeholder. Any rows at all hide
                // it again.
                if (doctorAdapter!!.itemCount == 0) {
                    showEmptyDoctor()
                } else {
                    val noResultsEmptyPlaceholder = binding.noResultsEmptyPlaceholder
                    noResultsEmptyPlaceholder.visibility = View.GONE
                }
                val errorState = getErrorState(loadState)
                if (errorState != null) {
                    // With no rows, the list is replaced by the error layout: IOException gives
                    // the network text and anything else gives the nothing-to-show text. With rows
                    // already shown, only network errors raise a toast and the list stays visible.
                    if (doctorAdapter!!.itemCount < 1) {
                        binding.srl.visibility = View.GONE
                        binding.somethingWentWrong.root.visibility = View.VISIBLE
                        val error = errorState.error
                        binding.somethingWentWrong.description.text = if (isNetworkError(error)) {
                            getSingleLocale("network_error_description")
                        } else {
                            getSingleLocale("error_nothing_to_show")
                        }
                    } else {
                        val error = errorState.error
                        if (isNetworkError(error)) showError(getSingleLocale("pls_check_internet_connection"))
                    }
                }
            }
        }
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = doctorAdapter
        // This second assignment replaces the bare adapter with a concatenated adapter that adds a
        // LoadingStateAdapter footer for the append state. The footer version is the one that
        // stays attached.
        binding.recyclerView.adapter =
            doctorAdapter?.withLoadStateFooter(LoadingStateAdapter(doctorAdapter!!))
        EndlessScrollListener.resetEndlessRecyclerViewScroll()
        // Both horizontal adapters report clicks back to this fragment through the listener
        // interfaces it implements.
        specialityAdapter = ConsultationCenterAdapter(this)
        symptomAdapter = SpecialityAdapter(this)
        binding.consultationCentersRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.consultationCentersRecyclerView.adapter = specialityAdapter
        binding.specialtiesRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.specialtiesRecyclerView.adapter = symptomAdapter

        // The two fee bounds are read in separate IO coroutines that run alongside the
        // refreshDoctorList call below. A query built before they finish compares prices against
        // the initial 0 and 8000.
        lifecycleScope.launch(Dispatchers.IO) {
            defaultMaxPrice = LocalDataRepository(mContext!!).getFilterOptionByName("fee")?.max ?: 8000
        }
        lifecycleScope.launch(Dispatchers.IO) {
            defaultMinPrice = LocalDataRepository(mContext!!).getFilterOptionByName("fee")?.min ?: 0
        }
        // Decides whether the specialty chips or the hidden state is shown, once the specialty
        // name has been looked up.
        lifecycleScope.launch(Dispatchers.Main) { setSpecialtyName() }
        FormatUtils.setDrawableColorFilter(mContext, binding.etSearch.background, R.color.color_concrete_solid)
        // Sends the launch specialty and symptom to the ViewModel's additional filter when either
        // id is positive. Its result arrives through observeAdditionalFilter, which is registered
        // in onCreate.
        if (specialtyIdFilter > 0 || symptomIdFilter > 0) {
            applyIdFilter(symptomIdFilter, specialtyIdFilter)
        }
        Log.d(TAG, "init: ")
        // First query, built from whatever state the arguments and defaults have set up to this
        // point.
        refreshDoctorList()
        // Keyword typing is handed to DebounceTextWatcher, which receives this fragment.
        binding.etSearch.addTextChangedListener(DebounceTextWatcher(this))
        lifecycleScope.launch(Dispatchers.Main) {
            generateSortingOptions()
        }
    }

    /**
     * Reads every OrderBy row on the IO dispatcher and builds parallel lists of names and values.
     * The first entry gets the default label appended and is the one marked selected. For example,
     * rows ("Rating", "r") and ("Fee", "f") become "Rating <default label>" (selected) and "Fee".
     */
    private suspend fun generateSortingOptions() {
        val local = LocalDataRepository(mContext!!)
        val options = arrayListOf<String>()
        val values = arrayListOf<String>()
        val orderBy: List<OrderBy>
        withContext(Dispatchers.IO) { orderBy = local.fetchAllOrderBy() }
        orderBy.forEach { orb ->
            options.add("${orb.name}")
            values.add("${orb.value}")
        }
        if (options.isNotEmpty()) {
            // The suffix comes from the string resource, not from the cached locale text.
            options[0] = options[0] + " " + mContext!!.getString(R.string.label_default)
            sortOptions = ArrayList()
            options.indices.forEach {
                sortOptions?.add(
                    OptionItem(
                        name = options[it], value = values[it], isSelected = (it == 0)
                    )
                )
            }
        }
    }

    /**
     * Hides the selected-specialty chip and the whole specialty strip. It is used when no
     * specialty matches the launch id.
     */
    fun hideSpecialtySection() {
        binding.selectedSpecialtyLayout.container.visibility = View.GONE
        binding.specialtiesView.visibility = View.GONE
        binding.specialtiesRecyclerView.visibility = View.GONE
    }

    /**
     * Shows the specialty strip and list while keeping the selected-specialty chip hidden.
     */
    fun showSpecialtySection() {
        binding.selectedSpecialtyLayout.container.visibility = View.GONE
        binding.specialtiesView.visibility = View.VISIBLE
        binding.specialtiesRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Looks up the specialty by the launch id on IO, then switches to Main to toggle the views. A
     * found name is stored for the count-line formats.
     */
    private suspend fun setSpecialtyName() {
        withContext(Dispatchers.IO) {
            val speciality = LocalDataRepository(mContext!!).getSpecialitiesByValue(specialtyIdFromArgs.toString())
            withContext(Dispatchers.Main) {
                if (speciality == null) {
                    hideSpecialtySection()
                } else {
                    specialtyName = speciality.name ?: ""
                    showSpecialtySection()
                }
            }
        }
    }

    /**
     * Only positive ids become one-element lists, while null, zero or negative ids become null.
     * The specialty list is passed first. For example, applyIdFilter(-1, 12) calls
     * additionalFilter([12], null).
     */
    fun applyIdFilter(symptomId: Int?, specialtyId: Int?) {
        viewModel.additionalFilter(
            if (specialtyId != null && specialtyId > 0) arrayListOf(specialtyId) else null,
            if (symptomId != null && symptomId > 0) arrayListOf(symptomId) else null
        )
    }

    override fun isFemaleOnlyChecked(isFemaleOnly: String) {
        femaleOnlyFlag = isFemaleOnly
    }

    /**
     * Rebuilds the whole query from the current fields. It empties the adapter, cancels the
     * previous collector and starts a new one, so each call restarts paging from the first page.
     */
    fun refreshDoctorList() {
        val titles = ArrayList<String>()
        // A non-empty flag adds a fixed title string to the query, and the flag's own text is not
        // sent. For example, doctor and professor flags set give ["Dr.", "Prof. Dr."].
        if (!doctorTitleFilter.isNullOrEmpty()) {
            titles.add("Dr.")
        }
        if (!professorTitleFilter.isNullOrEmpty()) {
            titles.add("Prof. Dr.")
        }
        if (!assocProfTitleFilter.isNullOrEmpty()) {
            titles.add("Assoc. Prof. Dr.")
        }
        if (!asstProfTitleFilter.isNullOrEmpty()) {
            titles.add("Asst. Prof. Dr.")
        }
        // Works the same way as the titles: each non-empty method flag adds its fixed method key.
        val visitMethods = ArrayList<String>()
        if (!instantVirtualMethod.isNullOrEmpty()) {
            visitMethods.add("instant-virtual")
        }
        if (!scheduledVirtualMethod.isNullOrEmpty()) {
            visitMethods.add("scheduled-virtual")
        }
        // Submitting empty paging data removes the old rows right away, before the new query's
        // first page arrives.
        doctorAdapter?.submitData(lifecycle, PagingData.empty())
        viewModel.flagCallToUpdateMeta = 1
        doctors!!.clear()
        val specialty: ArrayList<Int>? = if (specialtyIdFilter > 0) arrayListOf(specialtyIdFilter) else null
        val symp: ArrayList<Int>? = if (symptomIdFilter > 0) arrayListOf(symptomIdFilter) else null
        // In each of these conversions an "off" value (0, an empty string or an empty list)
        // becomes null.
        val onlineDoctor: Int? = if (onlineOption == 0) null else onlineOption
        val nextTwoHrs: Int? = if (availableInTwoHours == 0) null else availableInTwoHours
        val availableToday: Int? = if (this.availableToday == 0) null else this.availableToday
        val femaleOnly: String? = femaleOnlyFlag.ifEmpty { null }
        val freeOnly: Int? = if (this.freeOnly == 0) null else this.freeOnly
        val rating: Int? = if (ratingFilter > 0) ratingFilter else null
        val searchKeyword: String? = this.searchKeyword?.ifEmpty { null }
        // A price bound equal to its default is left out. For example, with defaults 0 and 8000
        // and a chosen range of 0 to 5000, min becomes null and max becomes 5000.
        val min = minPrice?.let { if (it > defaultMinPrice) it else null }
        val max = maxPrice?.let { if (it < defaultMaxPrice) it else null }
        val centerId = consultationCenterId
        val orderBy: String? = selectedSortValue.ifEmpty { null }
        val title = titles.ifEmpty { null }
        val methods = visitMethods.ifEmpty { null }
        // collectLatest drops the submission of an older page set as soon as this flow emits a
        // newer one; the previous query's collector is cancelled first.
        searchJob?.cancel()
        // launchWhenCreated suspends the block while the lifecycle is below CREATED. collectLatest
        // cancels the submission of an older PagingData as soon as a newer one is emitted.
        searchJob = lifecycleScope.launchWhenCreated {
            // The arguments are positional and must follow the ViewModel function's parameter
            // order.
            viewModel.searchDoctorWithOutSeparator(
                specialty,
                symp,
                searchKeyword,
                min,
                max,
                onlineDoctor,
                nextTwoHrs,
                availableToday,
                femaleOnly,
                title,
                methods,
                freeOnly,
                rating,
                orderBy,
                centerId
            ).collectLatest { doctorAdapter?.submitData(it) }
        }
    }

    /**
     * When the fragment is attached and has entries on its manager's back stack, it pops one.
     * Otherwise it asks PatientActivity.invokeActivityAndFinish to open the given screen. A
     * detached fragment only logs.
     */
    fun onClickBackButton() {
        if (isAdded) {
            Log.e("Q#_SEARCH", "getFragmentManager() != null")
            if (parentFragmentManager.backStackEntryCount <= 0) {
                Log.e("Q#_SEARCH", "getFragmentManager().getBackStackEntryCount() <= 0")
                if (activity != null) {
                    val activity = activity as PatientActivity?
                    activity?.invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "h",
                        2,
                        "dashboard_activity_initial_screen",
                        "N"
                    )
                }
            } else {
                Log.e("Q#_SEARCH", "getFragmentManager().getBackStackEntryCount() != 0")
                parentFragmentManager.popBackStack()
            }
        } else {
            Log.e("Q#_SEARCH", "getFragmentManager() == null")
        }
    }

    /**
     * Opens the profile through addScreen and hides the keyboard left open by the search field.
     */
    override fun onDoctorClick(doctorId: String?) {
        Log.d(TAG, "onDoctorClick: ")
        EndlessScrollListener.resetEndlessRecyclerViewScroll()
        addScreen(DoctorProfileFragment.newInstance(doctorId, false), "T", -1)
        ViewUtils.hideKeyboard(binding.etSearch)
    }

    /**
     * The scroll listener is added here and removed in onDestroyView. The two header switchers get
     * their TextView factories here, because updateSummaryHeader casts their currentView to
     * TextView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnScrollListener()
        // A single-line, centred title that is ellipsized at the end, so long specialty titles
        // keep the header height fixed.
        binding.includeSpecialistExperienced.tvHeaderTitle.setFactory {
            TextView(mContext!!).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 1
            }
        }
        binding.includeSpecialistExperienced.tvHeaderCount.setFactory {
            TextView(mContext!!).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 1
            }
        }
    }

    /**
     * Updates the header switchers. For any locale other than "en", the count is first passed
     * through FormatUtils.convertEnglishNumberToBengaliNumber.
     */
    fun updateSummaryHeader(title: String, count: String) {
        Log.d(TAG, "updateSearchResultSummary2: count => $count")
        val localizedCount =
            if (locale == "en") count else FormatUtils.convertEnglishNumberToBengaliNumber(count)
        val current = binding.includeSpecialistExperienced.tvHeaderTitle.currentView as TextView
        val currentCount = binding.includeSpecialistExperienced.tvHeaderCount.currentView as TextView
        Log.d(TAG, "current: ${current.text}, previous: $title")
        // Returns early when both texts already match, so the slide animation is not replayed on
        // every scroll event that lands on the same group.
        if (current.text.toString() == title && currentCount.text.toString() == localizedCount) return
        Log.d(TAG, "updateSearchResultSummary3: count => $count")
        val inAnim = AnimationUtils.loadAnimation(mContext!!, R.anim.slide_up_reveal)
        val outAnim = AnimationUtils.loadAnimation(mContext!!, R.anim.slide_down_hide)
        // Both switchers share the same in and out animation instances. setText then shows the new
        // text with those animations.
        binding.includeSpecialistExperienced.tvHeaderTitle.inAnimation = inAnim
        binding.includeSpecialistExperienced.tvHeaderTitle.outAnimation = outAnim
        binding.includeSpecialistExperienced.tvHeaderCount.outAnimation = outAnim
        binding.includeSpecialistExperienced.tvHeaderCount.inAnimation = inAnim
        binding.includeSpecialistExperienced.tvHeaderTitle.setText(title)
        binding.includeSpecialistExperienced.tvHeaderCount.setText(localizedCount)
    }

    /**
     * Created enabled. A back press routes to the same handling as the on-screen back button.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onClickBackButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it keeps a single registration across repeated
        // resumes and places it last, which gives it priority. Because it is tied to this
        // fragment's lifecycle, the dispatcher drops it when the fragment is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backCallback)
    }

    /**
     * Creates the sheet once, with the current fee bounds, filter values and label map. Later
     * openings reuse that instance and do not pass in new values. The arguments are positional,
     * which is why instantVirtualMethod comes before asstProfTitleFilter.
     */
    private fun openFilterSheet() {
        if (filterSheet == null) {
            val sheet = FilterFragment.newInstance(
                this,
                defaultMinPrice,
                defaultMaxPrice,
                minPrice,
                maxPrice,
                onlineOption,
                availableInTwoHours,
                availableToday,
                femaleOnlyFlag,
                freeOnly,
                ratingFilter,
                doctorTitleFilter,
                professorTitleFilter,
                assocProfTitleFilter,
                instantVirtualMethod,
                asstProfTitleFilter,
                scheduledVirtualMethod,
                mapOf(
                    "label_filter" to filterLabel,
                    "label_consultation_fee" to consultationFeeLabel,
                    "label_max" to maxLabel,
                    "label_min" to minLabel,
                    "label_availability" to availabilityLabel,
                    "label_online_now" to onlineNowLabel,
                    "label_available_in_next_2_hours" to availableInTwoHoursLabel,
                    "label_available_today" to availableTodayLabel,
                    "label_female_doctors_only" to femaleDoctorsOnlyLabel,
                    "label_free_doctors_only" to freeDoctorsOnlyLabel,
                    "label_available_for" to availableForLabel,
                    "label_instant_video_consultation" to instantVideoLabel,
                    "label_online_appointment" to onlineAppointmentLabel,
                    "label_doctor_title" to doctorTitleLabel,
                    "label_doctor" to doctorLabel,
                    "label_professor" to professorLabel,
                    "label_assistant_professor" to assistantProfessorLabel,
                    "label_associate_professor" to associateProfessorLabel,
                    "label_rating" to ratingLabel,
                    "btn_done" to doneButtonText,
                    "btn_reset" to resetButtonText
                )
            )
            this.filterSheet = sheet
        }
        val instance = filterSheet ?: return
        // Shown on the activity's fragment manager, whereas the sort dialog uses
        // parentFragmentManager.
        instance.show(requireActivity().supportFragmentManager, "filter_sheet")
    }

    private fun openSortSheet() {
        if (sortSheet == null) {
            // The dialog is given sortOptions as it stands at first opening, or an empty list if
            // generateSortingOptions has not filled it yet.
            val dialog = SortOptionsDialog(this, sortOptions ?: ArrayList(), sortTexts)
            this.sortSheet = dialog
        }
        sortSheet?.show(parentFragmentManager, "sort_doctors")
    }

    /**
     * Called when the filter sheet confirms. The individual callbacks below have already stored
     * every choice, so this only reloads.
     */
    override fun applyFilter() {
        refreshDoctorList()
    }

    /**
     * Index 0 clears the sort value so the query falls back to the default order. Any other index
     * is applied only when its value is non-empty, and it moves the selected mark to that option.
     * The list reloads in both cases.
     */
    override fun onSortOptionSelected(selectedIndex: Int, selectedOption: OptionItem) {
        if (selectedIndex == 0) {
            selectedSortValue = ""
            sortOptions?.forEach { it.isSelected = false }
            sortOptions!![0].isSelected = true
        } else {
            val sortValue = selectedOption.value
            if (!sortValue.isNullOrEmpty()) {
                selectedSortValue = sortValue
                sortOptions?.forEach { it.isSelected = false }
                sortOptions!![selectedIndex].isSelected = true
            }
        }
        refreshDoctorList()
    }

    /**
     * Called with the meta of a result. It shows or hides the header based on viewModel.showHeader
     * and rebuilds the count line from the ViewModel's totals.
     */
    override fun updateSearchResultSummary(modelMeta: ModelMeta?) {
        binding.includeSpecialistExperienced.root.visibility =
            if (viewModel.showHeader) View.VISIBLE else View.GONE
        if (viewModel.showHeader) {
            Timber.tag(TAG).d("updateSearchResultSummary1: count => %s", viewModel.specialistCount)
            val title = mContext?.getString(R.string.specialist).toString()
            updateSummaryHeader(title, "${viewModel.specialistCount}")
        }
        Log.d("fqwniufieuwqnfeinwf", "updateSearchResultSummary: ${viewModel.doctorProfession}")
        val specialtyId = specialtyIdFromArgs
        val totalCount = "${viewModel.totalDoctorFound}"
        // The wording depends on how the screen was launched. Both ids positive, or both negative,
        // use the generic found format. Otherwise a positive specialty uses the "in" format with
        // specialtyName, and a positive symptom uses the "for" format with symptomName. Any other
        // combination gives an empty line. For example, specialty 5 and symptom -1 with profession
        // "Doctor" produce doctorsInFormat filled with the total and the specialty name.
        val message = when {
            (specialtyId > 0 && symptomIdFromArgs > 0) || (specialtyId < 0 && symptomIdFromArgs < 0) -> {
                val format =
                    if (viewModel.doctorProfession == "Doctor") {
                        R.string.fmt_doctors_found
                    } else {
                        R.string.fmt_expert_found
                    }
                mContext?.getString(format, totalCount).toString()
            }

            specialtyId > 0 -> {
                if (viewModel.doctorProfession == "Doctor") {
                    // A non-empty cached locale format is preferred, and the bundled string
                    // resource is used only when that format is empty.
                    if (doctorsInFormat.isNullOrEmpty()) {
                        mContext?.getString(R.string.fmt_doctors_in, totalCount, specialtyName).toString()
                    } else {
                        LocaleTextUtils.getFormattedString(doctorsInFormat, totalCount, specialtyName).toString()
                    }
                } else {
                    if (expertInFormat.isNullOrEmpty()) {
                        mContext?.getString(R.string.fmt_expert_in, totalCount, specialtyName).toString()
                    } else {
                        LocaleTextUtils.getFormattedString(expertInFormat, totalCount, specialtyName).toString()
                    }
                }
            }

            symptomIdFromArgs > 0 -> {
                if (viewModel.doctorProfession == "Doctor") {
                    if (doctorsForFormat.isNullOrEmpty()) {
                        mContext?.getString(R.string.fmt_doctors_for, totalCount, symptomName).toString()
                    } else {
                        LocaleTextUtils.getFormattedString(doctorsForFormat, totalCount, symptomName).toString()
                    }
                } else {
                    if (expertForFormat.isNullOrEmpty()) {
                        mContext?.getString(R.string.fmt_expert_for, totalCount, symptomName).toString()
                    } else {
                        LocaleTextUtils.getFormattedString(expertForFormat, totalCount, symptomName).toString()
                    }
                }
            }

            else -> ""
        }
        binding.txtDoctorCount.text = message
        TextViewUtils.changeLocale(binding.txtDoctorCount, locale)
    }

    /**
     * Dismisses any open sheet before the fragment pauses, so none stays shown over another
     * screen.
     */
    override fun onPause() {
        if (filterSheet?.isAdded == true) {
            filterSheet?.dismiss()
        }

        if (sortSheet?.isAdded == true) {
            sortSheet?.dismiss()
        }
        super.onPause()
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showEmptyDoctor() {
        binding.noResultsEmptyPlaceholder.visibility = View.VISIBLE
    }

    /**
     * Returns the first error, checked in this order: source append, source prepend, combined
     * append, combined prepend, then refresh. A paging error is therefore reported ahead of a
     * refresh error when both exist.
     */
    private fun getErrorState(loadState: CombinedLoadStates): LoadState.Error? =
        loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
            ?: loadState.refresh as? LoadState.Error

    /**
     * Only IOException and its subclasses count as network errors. Every other Throwable gets the
     * generic message.
     */
    private fun isNetworkError(error: Throwable): Boolean = error is java.io.IOException

    private fun showError(message: String) {
        app.cart.listener.ToastHelper.error(mContext, message)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DoctorSearchBinding.inflate(inflater, container, false)

    /**
     * Keeps the summary header in line with the group the user is scrolling through. It only does
     * this while the ViewModel says a header is shown.
     */
    fun addOnScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d(TAG, "HEADER: onScrolled and dy=$dy")
                if (viewModel.showHeader) {
                    val firstVisibleItemPosition =
                        layoutManager!!.findFirstVisibleItemPosition()
                    // A negative position means nothing is visible, which leaves item null, so
                    // neither the header update nor a new headerFound can happen.
                    val item =
                        if (firstVisibleItemPosition >= 0) doctorAdapter?.getItemByPosition(
                            firstVisibleItemPosition
                        ) else null
                    // Once a count header has scrolled by, refresh the summary from the first visible doctor
                    if (headerFound) {
                        Log.d(TAG, "HEADER: header found")
                        if (item is DoctorListState.DoctorItem) {
                            Log.d(TAG, "HEADER: update header called")
                            // A specialistInSpeciality of 1 selects the specialist count and
                            // title. Any other value selects the experienced count and title.
                            val count =
                                if (item.doctor.specialistInSpeciality == 1) viewModel.specialistCount else viewModel.experiencedCount
                            val a = mContext?.getString(
                                if (item.doctor.specialistInSpeciality == 1) R.string.specialist
                                else R.string.experienced
                            ).toString()
                            updateSummaryHeader(a, "$count")
                        }
                        headerFound = false
                    }
                    // Set again on every scroll event. For example, if the first visible row is a
                    // CountHeader, headerFound becomes true, and on the next event a DoctorItem in
                    // first position updates the header.
                    headerFound = item is DoctorListState.CountHeader
                }
            }
        })
    }

    /**
     * These filter-sheet callbacks only store the value. Nothing reloads until applyFilter.
     */
    override fun isAvailableInNextTwoHrChecked(value: Int) {
        availableInTwoHours = value
    }

    override fun isAvailableTodayChecked(value: Int) {
        availableToday = value
    }

    override fun isFreeOnlyChecked(value: Int) {
        freeOnly = value
    }

    override fun onRatingChanged(rating: Int) {
        ratingFilter = rating
    }

    override fun onPriceRangeChanged(min: Int, max: Int) {
        minPrice = min
        maxPrice = max
    }

    /**
     * Pushes the cached texts into the views and rebuilds the three label maps. The doctor adapter
     * receives the section map for drawing its rows.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtDoctorCount, doctorsFoundLabel)
        TextViewUtils.setLocaleHint(binding.etSearch, searchHint)
        TextViewUtils.setLocaleText(binding.popupFilter.txtSortBy, sortByLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtFilter, filterLabel)
        TextViewUtils.setLocaleText(binding.txtFilter, filterLabel)
        TextViewUtils.setLocaleText(binding.txtSort, sortByLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtClearAll, clearAllLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtOnlineNow, onlineNowLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtAvailableIn, availableInTwoHoursLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtAvailableToday, availableTodayLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtFemaleDoctor, femaleDoctorsOnlyLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtFreeDoctorsOnly, freeDoctorsOnlyLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtMax, maxLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtMin, minLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtConsultation, consultationFeeLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.txtStar, starsLabel)
        TextViewUtils.setLocaleText(binding.popupFilter.btnApplyFilter, applyFilterLabel)
        sortTexts = mapOf("label_sort_by" to sortByLabel)
        filterTexts = mapOf(
            "label_filter" to filterLabel,
            "label_consultation_fee" to consultationFeeLabel,
            "label_max" to maxLabel,
            "label_min" to minLabel,
            "label_availability" to availabilityLabel,
            "label_online_now" to onlineNowLabel,
            "label_available_in_next_2_hours" to availableInTwoHoursLabel,
            "label_available_today" to availableTodayLabel,
            "label_female_doctors_only" to femaleDoctorsOnlyLabel,
            "label_free_doctors_only" to freeDoctorsOnlyLabel,
            "label_instant_video_consultation" to instantVideoLabel,
            "label_online_appointment" to onlineAppointmentLabel,
            "label_available_for" to availableForLabel,
            "label_doctor_title" to doctorTitleLabel,
            "label_doctor" to doctorLabel,
            "label_professor" to professorLabel,
            "label_assistant_professor" to assistantProfessorLabel,
            "label_associate_professor" to associateProfessorLabel,
            "label_rating" to ratingLabel,
            "btn_reset" to resetButtonText,
            "btn_done" to doneButtonText
        )
        sectionTexts = mapOf(
            "label_working_in" to workingInLabel,
            "label_last_worked_in" to lastWorkedInLabel,
            "label_free" to freeLabel,
            "label_incl_vat_per_consultation" to inclVatLabel,
            "label_total_rating_input" to totalRatingInputLabel,
            "label_rating" to ratingLabel,
            "label_experience" to experienceLabel,
            "label_consultation" to consultationLabel,
            "fmt_total_rating" to totalRatingFormat,
            "fmt_training_courses" to trainingCoursesFormat,
            "label_n_a" to naLabel,
            "label_available_for" to availableForLabel,
            "label_instant_video_call" to instantVideoCallLabel,
            "label_online_appointment" to onlineAppointmentShortLabel,
            "label_online" to onlineLabel,
            "label_offline" to offlineLabel,
            "label_consultation_center" to consultationCenterLabel
        )
        doctorAdapter?.texts = sectionTexts
    }

    /**
     * Rebuilds the centre list so that only the tapped centre is marked selected. A centerId of 0
     * clears the centre. When the screen was not opened from "speciality", the specialty filter is
     * dropped: a chosen centre fetches that centre's details, and no centre reapplies just the
     * symptom filter.
     */
    override fun onConsultationCenterClick(
        consultationCenter: ModelConsultationCenter,
        centerId: Int
    ) {
        val existing = specialityAdapter?.getAll()
        specialityAdapter?.setValue(ArrayList<ModelConsultationCenter?>().apply {
            existing?.forEach { item ->
                item.isSelected = item.id == consultationCenter?.id
                add(item)
            }
        })
        // Any centerId other than 0 keeps the tapped centre's own id as the query filter.
        consultationCenterId = if (centerId == 0 || consultationCenter == null) null
        else consultationCenter.id
        if (tapSource != "speciality") {
            specialtyIdFilter = -1
            val selectedCenterId = consultationCenterId
            if (selectedCenterId != null) {
                viewModel.getConsultationCenterDetails(selectedCenterId)
            } else {
                applyIdFilter(symptomIdFilter, -1)
            }
        }
        refreshDoctorList()
    }

    /**
     * Shows the tapped specialty as a blue chip in the header, switches the specialty filter to it
     * and reloads. A null specialty is ignored.
     */
    override fun onSpecialtyClick(specialtyNew: ModelSpecialityNew?, position: Int) {
        if (specialtyNew != null) {
            binding.selectedSpecialtyLayout.nameText.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.white
                )
            )
            binding.selectedSpecialtyLayout.container.setBackgroundResource(R.drawable.bg_solid_blue_r16)
            binding.selectedSpecialtyLayout.nameText.text = specialtyNew.name
            showSpecialtyHeader()
            showSpecialtyHeader()
            // A specialty with a null id throws here, after the header has already been updated.
            specialtyIdFilter = specialtyNew.id!!
            doctorAdapter?.submitData(lifecycle, PagingData.empty())
            viewModel.flagCallToUpdateMeta = 1
            doctors!!.clear()
            refreshDoctorList()
        }
    }

    /**
     * Shows the selected-specialty chip with its icon, and hides the horizontal list until a new
     * choice is made.
     */
    fun showSpecialtyHeader() {
        binding.selectedSpecialtyLayout.container.visibility = View.VISIBLE
        binding.selectedSpecialtyLayout.icon.visibility = View.VISIBLE
        binding.specialtiesView.visibility = View.VISIBLE
        binding.specialtiesRecyclerView.visibility = View.GONE
    }

    /**
     * Only the stored value is cleared. The next reload after returning uses the default order.
     */
    override fun onStop() {
        super.onStop()
        selectedSortValue = ""
    }

    /**
     * Removes the scroll listener before the view is destroyed.
     */
    override fun onDestroyView() {
        binding.recyclerView.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * Stores the online option from the filter sheet. The query uses it on the next reload.
     */
    override fun isOnlineOptionChecked(status: Int) {
        onlineOption = status
    }

    /**
     * Any non-empty value later adds the matching fixed method key in refreshDoctorList.
     */
    override fun onInstantVirtualSelected(modelSelectedVirtualMethod: String) {
        instantVirtualMethod = modelSelectedVirtualMethod
    }

    override fun onScheduledVirtualSelected(modelSelectedVirtualMethod: String) {
        scheduledVirtualMethod = modelSelectedVirtualMethod
    }

    /**
     * These title callbacks only store the flag text. refreshDoctorList checks whether it is
     * non-empty and sends a fixed title in its place.
     */
    override fun onTitleDocSelected(selectedTitle: String) {
        doctorTitleFilter = selectedTitle
    }

    override fun onTitleProfDocSelected(selectedTitle: String) {
        professorTitleFilter = selectedTitle
    }

    override fun onTitleAssocProfDocSelected(selectedTitle: String) {
        assocProfTitleFilter = selectedTitle
    }

    override fun onTitleAsstProfDocSelected(selectedTitle: String) {
        asstProfTitleFilter = selectedTitle
    }

    /**
     * Reads the launch arguments and sends a "doctor_list" analytics event before super.onCreate.
     * It then creates the adapter and the ViewModel and registers the two observers with this
     * fragment as their lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            tapSource = requireArguments().getString("sc", "")
            // getInt without a default gives 0 when "id" is missing.
            specialtyIdFromArgs = requireArguments().getInt("id")
            specialtyIdFilter = specialtyIdFromArgs
            symptomIdFromArgs = requireArguments().getInt("symp", -1)
            symptomIdFilter = symptomIdFromArgs
            symptomName = requireArguments().getString("symp_name", "")
            onlineOption = if (requireArguments().getBoolean("od")) 1 else 0

            val userId = AppPreferences.getUser(mContext!!).userId
            // The specialty and symptom entries are added only when their ids are positive. The
            // user id and tap source are always included.
            val bundle = Bundle().apply {
                putString("userid", "$userId")
                putString("tap_source", tapSource)
                if (specialtyIdFilter > 0) putString(
                    "specialty_id",
                    "$specialtyIdFilter"
                )
                if (symptomIdFromArgs > 0) {
                    putString("symptom_id", "$symptomIdFromArgs")
                    putString("symptom_name", "$symptomName")
                }
            }
            AnalyticsUtil.setCustomEvent(mContext!!, "doctor_list", bundle)
        }
        doctorAdapter = DoctorListPagingAdapter(this)
        viewModel = ViewModelProvider(this)[ViewModelDoctorSearch::class.java]
        // The filter options fill the consultation centre and specialty lists (the list itself is
        // emptied by each reload); headerFound makes the first scroll afterwards recompute the
        // summary header.
        viewModel.observeAdditionalFilter().observe(this) {
            DoctorSearchDataObserver(this).invoke(it)
            doctors!!.clear()
            headerFound = true
        }
        // The centre-details result only hides the progress bar here.
        viewModel.observeGetConsultationCenterDetails().observe(this) {
            showLoading(false)
        }
        super.onCreate(savedInstanceState)
    }
}
