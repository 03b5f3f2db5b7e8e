/*
 * Shows recently viewed doctors in a paged list with a load-state footer. After onCreate builds
 * the adapter, init wires it into the RecyclerView, subscribes to the view model's doctor stream
 * through DoctorDataConsumer and collects view-model UI actions while the view is started.
 * getLocaleTextFromCache loads localized labels into fields, and setLocaleToUI hands them to the
 * adapter as a key map. Back presses and a Providers.Default action both navigate up.
 */
package app.recentlyviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecentlyViewedDoctorsBinding
import app.doctor.profile.DoctorProfileFragment
import app.navigation.FragmentNavigationKt.navigateUp
import app.ui.loadstate.DoctorListAdapter
import app.ui.loadstate.LoadStateFooterAdapter
import com.alsatix.doctime.ui.fragments.patient.recently_viewed.RecentlyViewedViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecentlyViewedDoctorsFragment : HiltBaseFragment<RecentlyViewedDoctorsBinding>(),
  DoctorListAdapter.OnDoctorClickListener {

  /**
   * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: DoctorListAdapter
  private val viewModel: RecentlyViewedViewModel by viewModels()
  private var currentPage = 1
  /**
   * Holds the doctor subscription made in init so onDestroyView can dispose it; it is replaced on
   * each new view.
   */
  private var doctorsDisposable: Disposable? = null
  /**
   * These label fields stay empty strings until getLocaleTextFromCache fills them, so calling
   * setLocaleToUI earlier passes empty texts to the adapter.
   */
  private var labelWorkingIn = ""
  private var labelLastWorkedIn = ""
  private var labelFree = ""
  private var labelInclVatPerConsultation = ""
  private var fmtTotalRating = ""
  private var labelRating = ""
  private var labelTotalExperience = ""
  private var labelConsultation = ""
  private var fmtTrainingCourses = ""
  private var labelNotAvailable = ""

  companion object {

    fun newInstance() = RecentlyViewedDoctorsFragment().apply {
      // The arguments are an empty Bundle, so the fragment takes no parameters.
      arguments = Bundle()
    }
  }

  override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
    RecentlyViewedDoctorsBinding.inflate(inflater, container, false)

  override suspend fun getLocaleTextFromCache() {
    labelConsultation = getSingleLocale("label_consultation_fee")
    getSingleLocale("label_stars")
    labelWorkingIn = getSingleLocale("label_working_in")
    labelLastWorkedIn = getSingleLocale("label_last_worked_in")
    labelFree = getSingleLocale("label_free")
    labelInclVatPerConsultation = getSingleLocale("label_incl_vat_per_consultation")
    fmtTotalRating = getSingleLocale("fmt_total_rating")
    labelRating = getSingleLocale("label_rating")
    labelTotalExperience = getSingleLocale("label_total_experience")
    fmtTrainingCourses = getSingleLocale("fmt_training_courses")
    getSingleLocale("heading_recently_viewed")
    labelNotAvailable = getSingleLocale("label_n_a")
  }

  /**
   * Enabled from creation; while registered, it turns the system back press into navigateUp.
   */
  private val backCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      navigateUp(this@RecentlyViewedDoctorsFragment)
    }
  }

  fun handleBackPress() {
    if (isAdded) {
      // Removing first keeps the callback registered only once, even though onResume runs this on
      // every resume. Passing this fragment as owner ties the callback to the fragment's
      // lifecycle.
      backCallback.remove()
      activity?.onBackPressedDispatcher
        ?.addCallback(this, backCallback)
    }
  }

  override fun init() {
    binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    // withLoadStateFooter wraps the adapter so the footer shows the adapter's append load state
    // below the list.
    binding.recyclerView.adapter =
      adapter.withLoadStateFooter(LoadStateFooterAdapter(adapter))
    adapter.addLoadStateListener { loadState -> manageErrors(loadState) }
    doctorsDisposable = viewModel.getRecentlyViewedDoctors().subscribe(DoctorDataConsumer<Any>(this))
    initLoadingDialog()
    binding.viewModel = viewModel
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED and restarts after each stop.
      // collectLatest drops the handling of an action once a newer one arrives.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.uiAction.collectLatest {
            when (it) {
              is Providers.Default -> {
                navigateUp(this@RecentlyViewedDoctorsFragment)
              }

              else -> Unit
            }
          }
        }
      }
    }
  }

  // Looks up the first error among the source and combined load states; it is not acted on.
  private fun manageErrors(loadState: CombinedLoadStates) {
    val errorState = loadState.source.append as? LoadState.Error
      ?: loadState.source.prepend as? LoadState.Error
      ?: loadState.append as? LoadState.Error
      ?: loadState.prepend as? LoadState.Error
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    adapter = DoctorListAdapter(this)
    // The adapter is built before super.onCreate so it is already set when the base onCreate runs.
    super.onCreate(savedInstanceState)
  }

  override fun onDoctorClick(doctorId: String) {
    addScreen(DoctorProfileFragment.newInstance(doctorId, false), "T", -1)
  }

  override fun onResume() {
    super.onResume()
    handleBackPress()
  }

  // init subscribes again when the view is created anew.
  override fun onDestroyView() {
    doctorsDisposable?.dispose()
    super.onDestroyView()
  }

  override fun setLocaleToUI() {
    // The keys mirror the locale keys read above, except the consultation fee text, which is
    // fetched as label_consultation_fee but passed as label_consultation.
    adapter.setTexts(
      hashMapOf(
        "label_working_in" to labelWorkingIn,
        "label_last_worked_in" to labelLastWorkedIn,
        "label_free" to labelFree,
        "label_incl_vat_per_consultation" to labelInclVatPerConsultation,
        "fmt_total_rating" to fmtTotalRating,
        "label_rating" to labelRating,
        "label_total_experience" to labelTotalExperience,
        "label_consultation" to labelConsultation,
        "fmt_training_courses" to fmtTrainingCourses,
        "label_n_a" to labelNotAvailable
      ),
      locale
    )
  }
}
