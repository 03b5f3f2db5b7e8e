/*
 * Shows a paged list of one user's ongoing medications under a toolbar with a back button.
 * onCreate reads the user id from the arguments that newInstance stores, init collects paged data
 * from the view model for that id into the adapter, and a load-state listener is attached to the
 * adapter. Cached localized text for the header is kept in labelText for setLocaleToUI to apply.
 */
package app.ehr.ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OngoingMedicationsBinding
import app.ehr.PagedOngoingDrugsAdapter
import app.resources2.StringResourceIds
import com.alsatix.doctime.ehr.ui.ongoing.OngoingMedicationsViewModel
import com.alsatix.doctime.utilities.TextViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

class OngoingMedicationsFragment : HiltBaseFragment<OngoingMedicationsBinding>() {


    private val viewModel: OngoingMedicationsViewModel by viewModels()

    /**
     * Stays null when the fragment has no arguments, and is then passed to getMedications as null.
     */
    var userId: String? = null

    var adapter: PagedOngoingDrugsAdapter? = null

    var labelText: String? = null

    override suspend fun getLocaleTextFromCache() {
        labelText = getSingleLocale("label_ongoing_medications")

    }

    override fun init() {

        binding.toolbar.apply {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        adapter = PagedOngoingDrugsAdapter()
        binding.rvMedication.layoutManager = LinearLayoutManager(mContext!!)
        binding.rvMedication.adapter = adapter
        adapter?.addLoadStateListener(LoadStateVisibilityObserver(this))
        // setLocaleToUI hands this same header and resource id to TextViewUtils together with the
        // cached labelText.
        binding.toolbar.tvHeaderTitle.text = getString(StringResourceIds.label_ongoing_medications)


        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // collectLatest cancels work on an older PagingData when a newer one arrives, so only
            // the latest is submitted.
            viewModel.getMedications(userId).collectLatest {
                adapter?.submitData(it)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { userId = it.getString(ARG_USER_ID) }
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.toolbar.tvHeaderTitle, labelText, StringResourceIds.label_ongoing_medications)
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OngoingMedicationsBinding {
        return OngoingMedicationsBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val ARG_USER_ID = "user_id"

        /**
         * Stores userId under ARG_USER_ID, which onCreate reads back.
         */
        fun newInstance(userId: String) = OngoingMedicationsFragment().apply {
            arguments = Bundle().apply { putString(ARG_USER_ID, userId) }
        }
    }
}
