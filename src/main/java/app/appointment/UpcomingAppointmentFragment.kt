/*
 * Shows upcoming visits in a vertical list and opens a details screen when one is tapped. Visits
 * can arrive two ways: as a serialized list in the "app" argument, which onCreate reads back and
 * init preloads, or from the view model's observable list. Labels fetched in
 * getLocaleTextFromCache are bundled into texts and passed to the adapter. Back presses, and the
 * view model's Singleton action, both navigate up.
 */
package app.appointment

import app.appointment.ViewModelHolder as UpcomingAppointmentUiAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.appointment3.UpcomingAppointmentAdapter
import app.databinding.UpcomingAppointmentBinding
import app.navigation.FragmentNavigationKt.navigateUp
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.fragments.patient.online_appointment.UpComingAppointmentViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.Serializable

class UpcomingAppointmentFragment : HiltUpcomingAppointmentBaseFragment<UpcomingAppointmentBinding>(),
    UpcomingAppointmentAdapter.OnAppointmentClickListener {
    /**
     * Passing null stores a null argument, so onCreate leaves appointments null and init skips the
     * preload.
     */
    companion object Factory {
		fun newInstance(list: List<ModelVisit>? = null): UpcomingAppointmentFragment {
			val bundle = Bundle()
			val frag = UpcomingAppointmentFragment()
			bundle.putSerializable("app", list as Serializable?)
			frag.arguments = bundle
			return frag
		}
	}

    /**
     * Set only from arguments in onCreate; null means nothing is preloaded into the adapter.
     */
    private var appointments: List<ModelVisit>? = null
    /**
     * Kept so that handleBackPress registers at most one callback, even though onResume calls it
     * on every resume.
     */
    private var backPressCallback: OnBackPressedCallback? = null
    @JvmField var adapter: UpcomingAppointmentAdapter? = null
    private val viewModel: UpComingAppointmentViewModel by viewModels()

    private var onlineAppointmentLabel = ""
    private var readyButtonLabel = ""
	var texts: Map<String, String> = HashMap()
		private set

    /**
     * The first lookup's result is discarded; only the two stored labels reach the adapter through
     * texts.
     */
    override suspend fun getLocaleTextFromCache() {
        getSingleLocale("label_upcoming_appointments")
        onlineAppointmentLabel = getSingleLocale("label_online_appointment")
        readyButtonLabel = getSingleLocale("btn_i_am_ready")
    }

    fun handleBackPress() {
		if (!isAdded) return
		if (backPressCallback != null) return
		backPressCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				navigateUp(this@UpcomingAppointmentFragment)
			}
		}
		// Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
		// once the fragment is destroyed.
		activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback!!)
	}

    override fun init() {
		initLoadingDialog()
        adapter = UpcomingAppointmentAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

		// Uses the labels read in getLocaleTextFromCache; if that has not run yet, both entries
		// are still empty strings.
		texts = mapOf(
			"label_online_appointment" to onlineAppointmentLabel,
			"btn_i_am_ready" to readyButtonLabel
		)

		// Argument visits are shown at once, before the observer below delivers the view model's
		// list.
		appointments?.let { adapter!!.setData(it, texts as MutableMap<String, String>, locale) }

        viewModel.observeUpcomingAppointments().observe(
            viewLifecycleOwner,
            Observer(UpcomingIncompleteVisitsObserver(this))
        )
        binding.viewModel = viewModel
        // Collection starts each time the view reaches STARTED and is cancelled when it drops
        // below. collectLatest abandons handling of an action once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiAction.collectLatest { action ->
						when (action) {
							is UpcomingAppointmentUiAction.Singleton -> {
								navigateUp(this@UpcomingAppointmentFragment)
							}
						}
                    }
                }
            }
        }
        AnalyticsTracker.trackPageView(mContext, "UpComingAppointment")
    }

    override fun onClickAppointment(appointment: ModelVisit) {
        // Pushes a details screen for the tapped visit, tagged "V".
        addScreen(AppointmentDetailsFragment.newInstance(appointment), "V")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
			// The safe cast gives null when the argument is missing or not a List; element types
			// are not checked.
			appointments = arguments?.getSerializable("app") as? List<ModelVisit>
        }
    }

    override fun onResume() {
        super.onResume()
        handleBackPress()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UpcomingAppointmentBinding.inflate(inflater, container, false)
}
