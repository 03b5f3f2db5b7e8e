/*
 * Shows symptoms in a four-column grid and opens a doctor search for the tapped one. onCreate
 * reads the arguments written by newInstance and builds the adapter, so the coroutine that init
 * starts later finds an adapter to attach. That coroutine loads symptoms from the view model and
 * keeps only those with visibility 1. The fragment is also the adapter's click listener, and
 * onResume shows the bottom bar only inside a PatientActivity when the argument asked for it.
 */
package symptoms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsTracker
import app.adapter.SymptomAdapter
import app.databinding.SymptomsBinding
import app.listeners2.ItemClickListener
import app.patient.ui.DoctorSearchFragment
import com.alsatix.doctime.models.ModelSymptom
import com.alsatix.doctime.patienthome.ui.video_consultation.symptoms.SymptomsViewModel
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SymptomsFragment : BaseHiltFragment<SymptomsBinding>(), ItemClickListener {

    private val viewModel: SymptomsViewModel by viewModels()
    private var adapter: SymptomAdapter? = null
    private var showAll = false
    private var showBottomNav = false

    companion object {
        /**
         * Stores both flags under the keys that onCreate reads back; a fragment created without
         * this method keeps both flags false.
         */
        fun newInstance(showAll: Boolean, showBottomNav: Boolean): SymptomsFragment {
            val args = Bundle()
            args.putBoolean("show_all", showAll)
            args.putBoolean("should_show_bottom_nav", showBottomNav)
            val fragment = SymptomsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SymptomsBinding {
        return SymptomsBinding.inflate(inflater, container, false)
    }

    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "page_view_symptoms")
        lifecycleScope.launch(Dispatchers.Main) {
            initAdapter()
        }
    }

    override fun setLocaleToUI() {

    }

    override suspend fun getLocaleTextFromCache() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showAll = it.getBoolean("show_all", false)
            showBottomNav = it.getBoolean("should_show_bottom_nav", false)
        }
        // showAll is fixed into the adapter here, so the same value also governs the view model
        // query in initAdapter.
        adapter = SymptomAdapter(this, showAll)
    }

    private suspend fun initAdapter() {
        // mContext!! throws if no context is set when the coroutine runs.
        binding.rvSymptoms.layoutManager = GridLayoutManager(mContext!!, 4)
        val pixelOffset = ViewUtils.dpToPx(14)
        // The decoration's column count of 4 matches the layout manager's span, and 14 dp is
        // converted to pixels first.
        binding.rvSymptoms.addItemDecoration(GridSpacingItemDecorationChecked(4, pixelOffset, false))
        binding.rvSymptoms.adapter = adapter
        // getSymptoms suspends, which is why initAdapter runs inside the launched coroutine on the
        // main dispatcher.
        adapter?.setValue(viewModel.getSymptoms(showAll).filter { it.visibility == 1 })
    }

    override fun onItemClicked(o: Any?) {
        // This cast throws if the adapter passes anything other than a ModelSymptom.
        val symptoms = o as ModelSymptom
        val activity = requireActivity()
        if (activity is PatientActivity) {
            val fa = activity
            fa.logAnalyticsEvent(symptoms.name)
        }
        AnalyticsTracker.trackAction(mContext, "action_symptoms", "Click_Symptom", symptoms.value, symptoms.name)
        // The symptom's value goes to the search converted with toInt, alongside the name, while
        // -1, false and "symptoms" are passed as fixed literals.
        addScreen(
            DoctorSearchFragment.newInstance(-1, false, "symptoms", symptoms.value.toInt(), symptoms.name),
            "S"
        )
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        val activity = requireActivity()
        if (activity is PatientActivity) {
            if (showBottomNav) activity.showBottomNavBar()
        }
    }

}
