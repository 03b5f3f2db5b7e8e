/*
 * Runs a search screen that lets the user find a doctor. onCreate reads the requested tab from the
 * arguments and starts an empty suggestion list. init sends the search field's text changes to the
 * view model, and its keyword results reach KeywordSearchObserver; setSuggestions then rebuilds
 * the dropdown from the current query and list. getLocaleTextFromCache loads cached labels that
 * setLocaleToUI later applies before it attaches the pager and tabs at the requested tab.
 */
package app.finddoctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.adapter.ConsultationPagerAdapter
import app.adapters.SuggestionArrayAdapter
import app.databinding.FindDoctorBinding
import com.jakewharton.rxbinding4.widget.textChanges
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.ui.callbacks.ClickHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.alsatix.doctime.models.ModelSuggestion
import com.alsatix.doctime.patienthome.ui.find_doctor.FindDoctorViewModel
import com.alsatix.doctime.utilities.TextViewUtils

class DoctorSearchFragment : HiltFindDoctorFragment<FindDoctorBinding>() {

    companion object {
        /**
         * Stores the tab index under "SELECTED_TAB", the same key onCreate reads, so both sides
         * must keep that key in step.
         */
        fun newInstance(selectedTab: Int): DoctorSearchFragment {
            return DoctorSearchFragment().apply {
                arguments = Bundle().apply { putInt("SELECTED_TAB", selectedTab) }
            }
        }
    }

    /**
     * Index of the pager page shown first; it stays 0 when the fragment has no arguments.
     */
    private var selectedTab: Int = 0
    /**
     * Exposed as a public field; onCreate resets it to an empty list and setSuggestions passes it
     * to the adapter as it stands.
     */
    @JvmField var suggestions: ArrayList<ModelSuggestion>? = null
    private var suggestionAdapter: SuggestionArrayAdapter? = null
    /**
     * English defaults that setLocaleToUI replaces with the localized titles.
     */
    @JvmField var tabTitles = arrayOf("Departments", "Symptoms")
    private var searchHint: String? = null
    private var departmentsLabel: String? = null
    private var symptomsLabel: String? = null
    private var findDoctorLabel: String? = null
    private val viewModel: FindDoctorViewModel by viewModels()
    /**
     * Makes sure the back callback is added only once per instance, since onResume can run many
     * times.
     */
    private var backCallbackAdded = false

    override suspend fun getLocaleTextFromCache() {
        departmentsLabel = getSingleLocale("label_departments")
        symptomsLabel = getSingleLocale("label_symptoms")
        searchHint = getSingleLocale("hint_search_doctor_by_name_or_specialty")
        findDoctorLabel = getSingleLocale("label_find_doctor")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FindDoctorBinding.inflate(inflater, container, false)

    override fun init() {
        viewModel.searchDepartment(binding.etSearch.textChanges())
        viewModel.observeKeywords().observe(this, KeywordSearchObserver(this))
        binding.btnBack.setOnClickListener(ClickHandler(this, 24));

    }

    // Rebuilds the dropdown adapter from the current query and suggestion list.
    fun setSuggestions() {
        suggestionAdapter = SuggestionArrayAdapter(
            mContext,
            binding.etSearch.text.toString(),
            LayoutIds.row_keyword,
            suggestions,
            SuggestionClickHandler(this)
        )
        binding.etSearch.threshold = 0
        // The dropdown opens only when the adapter has rows, so an empty suggestion list leaves it
        // closed.
        if (suggestionAdapter!!.count > 0) {
            binding.etSearch.showDropDown()
        }
        binding.etSearch.setAdapter(suggestionAdapter)
        suggestionAdapter!!.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        suggestions = ArrayList<ModelSuggestion>()
        // Bundle.getInt returns 0 for a missing key, so a bundle without the tab also gives page
        // 0.
        arguments?.let { selectedTab = it.getInt("SELECTED_TAB") }
    }

    override fun onResume() {
        super.onResume()
        if (backCallbackAdded) return
        backCallbackAdded = true
        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback( this,object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleHint(binding.etSearch, searchHint)
        TextViewUtils.setLocaleText(binding.tvFindDoctor, findDoctorLabel)

        // A cached locale label wins, and the bundled string resource is used when the cache gave
        // null or empty.
        val departmentsStr = departmentsLabel?.ifEmpty { null } ?: mContext!!.getString(StringResourceIds.label_departments)
        // For example, a cached label of "" becomes null, and the tab then uses the bundled
        // resource string.
        val symptomsStr = symptomsLabel?.ifEmpty { null } ?: mContext!!.getString(StringResourceIds.label_symptoms)
        tabTitles = arrayOf(departmentsStr, symptomsStr)

        // childFragmentManager and the binding need an attached fragment, so when detached the
        // pager and tabs are left unset.
        if (isAdded) {
            val searchFilterPagerAdapter = ConsultationPagerAdapter(childFragmentManager, lifecycle, true, false)
            binding.viewPagerFindDoctor.adapter = searchFilterPagerAdapter
            // Set after the adapter is assigned, so the index refers to that adapter's pages.
            binding.viewPagerFindDoctor.currentItem = selectedTab

            TabLayoutMediator(binding.tabLayoutFindDoctor, binding.viewPagerFindDoctor, SuggestionClickHandler(this)).attach()
        }
    }

}
