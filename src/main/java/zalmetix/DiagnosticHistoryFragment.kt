/*
 * Shows a user's diagnostic history as a paged list and opens a tapped entry's report in an
 * attachment viewer dialog. The user id is put into the arguments bundle by newInstance and read
 * back in onCreate. init then passes it to the view model, whose paging flow feeds the adapter.
 * Each row tap goes to diagnosticPdfClickListener, which builds a remote Attachment. setLocaleToUI
 * hands two label texts to the adapter, and does nothing until init has created it.
 */
package zalmetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DiagnosticHistoryBinding
import app.ehr.PagedDiagnosticHistoryAdapter
import app.resources2.StringResourceIds
import app.attachment.model.Attachment
import app.attachment.AttachmentPreviewDialog as AttachmentViewerDialog
import com.alsatix.doctime.ehr.ui.diagnostic.ZalmeTixViewModel
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory
import com.alsatix.doctime.utilities.DialogHelper as DialogUtils
import com.alsatix.doctime.utilities.toFormattedDateTime
import kotlinx.coroutines.flow.collectLatest

class DiagnosticHistoryFragment : BaseInjectedFragment<DiagnosticHistoryBinding>() {

    companion object {
        const val ARG_USER_ID = "user_id"

        /**
         * Callers should use this rather than the constructor, because the system restores the
         * arguments bundle when it recreates the fragment.
         */
        fun newInstance(userId: String): DiagnosticHistoryFragment {
            val fragment = DiagnosticHistoryFragment()
            val args = Bundle().apply {
                putString(ARG_USER_ID, userId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the paging flow and the locale lookups share one instance.
     */
    private val viewModel: ZalmeTixViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DiagnosticHistoryBinding = DiagnosticHistoryBinding.inflate(inflater, container, false)

    var localisationAdapter: PagedDiagnosticHistoryAdapter? = null

    /**
     * Null if the fragment was created without the argument, and that null is then passed on to
     * getDiagnosticLists.
     */
    var userId: String? = null

    override fun init() {
        binding.toolbarBinding.buttonBack.setOnClickListener {
            onBackPressed()
        }

        localisationAdapter = null

        localisationAdapter = PagedDiagnosticHistoryAdapter { diagnosticPdfClickListener(it) }

        // Throws if mContext is null at this point.
        binding.diagnosticList.layoutManager = LinearLayoutManager(mContext!!)
        binding.diagnosticList.adapter = localisationAdapter

        localisationAdapter?.addLoadStateListener { }

        binding.toolbarBinding.textTitle.text = mContext?.getString(StringResourceIds.label_diagnostic_history)

        // collectLatest cancels a pending submitData when newer PagingData arrives, so only the
        // latest generation drives the list.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getDiagnosticLists(userId)
                .collectLatest { pagingData ->
                    localisationAdapter?.submitData(pagingData)
                }
        }

    }

    // Opens the first report of the history entry that has a URL in the attachment viewer
    private fun diagnosticPdfClickListener(history: ModelZalmeTixHistory?) {
        if (history != null) {
            val attachment = Attachment()
            attachment.isRemote = true
            // With a null createdAt the template yields Report_null, and fileName below gets the
            // same text.
            attachment.title = "Report_${history.createdAt}"
            // The tap is ignored when items exist but none has a non-empty report URL; the url
            // stays null only for a null items list.
            attachment.url = history.items
                ?.let { items -> items.firstOrNull { !it.report?.url.isNullOrEmpty() } ?: return }
                ?.report?.url
            attachment.date = history.createdAt?.toFormattedDateTime()
            attachment.fileName = "Report_${history.createdAt}"
            DialogUtils.openDialogFragment(
                requireActivity(),
                AttachmentViewerDialog.newInstance(attachment),
                "ATTACHMENT"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // userId has to be set here before init reads it; if there is no bundle, it stays null.
        arguments?.let {
            userId = it.getString(ARG_USER_ID)
        }
    }

    override fun setLocaleToUI() {
        super.setLocaleToUI()

        // Each label is looked up by key in the view model together with the bundled resource
        // string, and the adapter receives the keys label_tests and label_report.
        localisationAdapter?.let { adapter ->
            val localisationMap = mapOf(
                "label_tests" to viewModel.getLocale("label_tests", mContext!!.getString(
                    StringResourceIds.label_tests)),
                "label_report" to viewModel.getLocale("label_report", mContext!!.getString(
                    StringResourceIds.label_report)),
            )

            adapter.setLocalisationTexts(localisationMap)
        }
    }
}
