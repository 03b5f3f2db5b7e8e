/*
 * Shows a paged list of one user's consultations and opens a consultation's attachment in a dialog
 * when its row is tapped. The user id arrives through the fragment arguments set by newInstance
 * and is read in onCreate. Later, init uses that id to collect paging data from
 * EHRConsultationsViewModel into PagedConsultationAdapter. The header label is cached by
 * getLocaleTextFromCache and applied by setLocaleToUI.
 */
package app.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EhrConsultationBinding
import app.dialogs.AttachmentDialog
import app.ehr.PagedConsultationAdapter
import app.model.ParcelableItem
import app.resources2.StringResourceIds
import com.alsatix.doctime.ehr.ui.consultation.EHRConsultationsViewModel
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.toFormattedDateTime
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

class EHRConsultationFragment :
    HiltInjectedFragment<EhrConsultationBinding>() {

    companion object {
        /**
         * This is the only shown way to store ARG_USER_ID. A fragment built without it leaves
         * userId null, and the userId!! in init then throws.
         */
        fun newInstance(userId: String): EHRConsultationFragment {
            val args = Bundle().apply {
                putString(ARG_USER_ID, userId)
            }
            return EHRConsultationFragment().apply {
                arguments = args
            }
        }

        private const val ARG_USER_ID = "user_id"
    }

    private val viewModel by viewModels<EHRConsultationsViewModel>()

    private var userId: String? = null
    private var adapter: PagedConsultationAdapter? = null
    private var headerLabel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null, userId stays null.
        arguments?.let {
            userId = it.getString(ARG_USER_ID)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EhrConsultationBinding = EhrConsultationBinding.inflate(inflater, container, false)

    override suspend fun getLocaleTextFromCache() {
        // The cached text stays in headerLabel until setLocaleToUI passes it on with the
        // resource-id fallback.
        headerLabel = getSingleLocale("label_consultation_history")

    }

    override fun init() {

        binding.viewToolbar.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // A new adapter is built on every init call, so the list is bound to the current view. Its
        // lambda sends each row click to consultationPdfClickListener.
        adapter = null
        adapter = PagedConsultationAdapter(
        ) {
            consultationPdfClickListener(it)
        }

        binding.medicationList.layoutManager =
            LinearLayoutManager(mContext!!)
        binding.medicationList.adapter = adapter
        adapter?.addLoadStateListener(LoadStateProgressObserver(this))

        binding.toolbar.tvHeaderTitle.text =
            mContext?.getString(StringResourceIds.label_consultation_history)


        // Collection runs in the view lifecycle scope. collectLatest cancels the pending
        // submitData for an older PagingData once a newer one is emitted.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getConsultations(userId = userId!!).collectLatest { pd ->
                adapter?.submitData(pd)
            }
        }


    }

    /**
     * A null consultation does nothing. Otherwise the item's title and url are both
     * "Prescription_" plus createdAt, its tag is src and its description is the formatted
     * createdAt.
     */
    fun consultationPdfClickListener(consultation: ModelEHRConsultation?) {

        consultation?.let {
            val parcel = ParcelableItem().apply {
                checked = true
                title = "Prescription_${consultation?.createdAt}"
                tag = consultation?.src
                description = consultation?.createdAt?.toFormattedDateTime()
                url = "Prescription_${consultation?.createdAt}"
            }

            DialogHelper.openDialogFragment(
                requireActivity(),
                AttachmentDialog.newInstance(parcel),
                "ATTACHMENT"
            )

        }


    }

    /**
     * headerLabel is null until getLocaleTextFromCache has run, so the resource id is passed
     * alongside it.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(
            binding.viewToolbar.headerTitle,
            headerLabel,
            StringResourceIds.label_consultation_history
        )
    }


}
