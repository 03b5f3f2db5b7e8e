/*
 * Shows medical specialties in a four-column grid and opens a doctor search for the one the user
 * taps. newInstance stores two flags in the fragment arguments. onCreate reads them back and
 * builds the adapter, which init then attaches to the RecyclerView, so onCreate has to run before
 * init. The view model's specialty stream is observed for the lifetime of the view. Taps are
 * logged to analytics and, only inside PatientActivity, push a DoctorSearchFragment. onResume
 * shows the bottom navigation bar when the second flag is set.
 */
package app.specialty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SpecialtyAdapter
import app.databinding.SpecialityBinding
import app.listeners2.ItemClickListener
import app.patient.ui.DoctorSearchFragment
import analytics.AnalyticsTracker
import com.alsatix.doctime.models.ModelSpecialty
import com.alsatix.doctime.patienthome.ui.video_consultation.specialty.SpecialtyViewModel
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.ViewUtils

class SpecialtyFragment : BaseSpecialtyFragment<SpecialityBinding>(), ItemClickListener {
    companion object {
        /**
         * The argument keys written here must match the ones onCreate reads. For example,
         * newInstance(true, false) stores show_all=true and should_show_bottom_nav=false.
         */
        fun newInstance(showallspecilities: Boolean, shouldShowBottomNav: Boolean): SpecialtyFragment {
            val fragment = SpecialtyFragment()
            val args = Bundle()
            args.putBoolean("show_all", showallspecilities)
            args.putBoolean("should_show_bottom_nav", shouldShowBottomNav)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to false and is overwritten from the arguments in onCreate.
     */
    @JvmField var showAll : Boolean = false
    private var shouldShowBottomNav: Boolean = false
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SpecialtyAdapter
    private val viewModel: SpecialtyViewModel by viewModels()

    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "page_view_department")
        // The column count of 4 must stay equal to the span count given to the spacing decoration
        // below.
        binding.rvSpeciality.layoutManager = GridLayoutManager(mContext!!, 4)
        binding.rvSpeciality.addItemDecoration(
            GridSpacingItemDecorationChecked(
                4,
                ViewUtils.dpToPx(14),
                false
            )
        )
        // Relies on onCreate having already built the adapter.
        binding.rvSpeciality.adapter = adapter

        // Binding to viewLifecycleOwner removes the observer when the view is destroyed and
        // registers a fresh one each time init runs on a new view.
        viewModel.observeSpecialties().observe(
            viewLifecycleOwner,
            SpecialtyResultObserver(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is created without newInstance, arguments is null and both flags stay
        // false.
        arguments?.let {
            showAll = it.getBoolean("show_all", false)
            shouldShowBottomNav = it.getBoolean("should_show_bottom_nav", false)
        }
        // Built once with the current showAll, so changing showAll afterwards does not reach this
        // adapter.
        adapter = SpecialtyAdapter(this, showAll)
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SpecialityBinding {
        return SpecialityBinding.inflate(inflater, container, false)
    }


    override fun onItemClicked(obj: Any?) {
        // Callers must pass a ModelSpecialty; any other object, or null, makes this cast throw.
        val specialty = obj as ModelSpecialty
        val activity = requireActivity()
        AnalyticsTracker.trackAction(
            mContext,
            "action_department",
            "Click_Department",
            specialty.value.toString(),
            specialty.name
        )
        // Outside PatientActivity a tap is only logged and nothing opens.
        if (activity is PatientActivity) {
            addScreen(
                DoctorSearchFragment.newInstance(specialty.value, false, "speciality", -1, ""),
                "S"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()

        val activity = requireActivity()
        // This only ever shows the bar; nothing here hides it when the flag is false.
        if (activity is PatientActivity && shouldShowBottomNav) {
            activity.showBottomNavBar()
        }
    }

    /**
     * Both locale hooks are empty, so this screen sets no locale-specific text of its own.
     */
    override fun setLocaleToUI() {
    }
    override suspend fun getLocaleTextFromCache() {
    }
}
