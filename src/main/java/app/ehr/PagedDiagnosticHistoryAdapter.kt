/*
 * Shows a paged list of diagnostic test history entries. It follows the same flow as the other
 * paged adapters here: create a row binding, fetch the item, and bind it only when it is non-null.
 * It also holds a map of localised labels, which bind reads by the keys label_tests and
 * label_report. setLocalisationTexts must run before rows bind, or those labels come out null.
 * Each row lists its investigations, shows a PDF preview from the first item with a report URL,
 * and sends card taps to the listener.
 */
package app.ehr

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDiagnosticReportBinding
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory
import com.alsatix.doctime.utilities.PdfLoader
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.show
import com.alsatix.doctime.utilities.toFormattedDate
import androidx.paging.PagingDataAdapter

class PagedDiagnosticHistoryAdapter(
    private val listener: (ModelZalmeTixHistory) -> Unit
) : PagingDataAdapter<ModelZalmeTixHistory, PagedDiagnosticHistoryAdapter.DiagnosticHistoryViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts empty, so every label lookup returns null until a map is supplied.
     */
    private var localeTexts: Map<String, String> = HashMap()

    /**
     * Only swaps the map. Rows already on screen keep their old labels until they are bound again.
     */
    fun setLocalisationTexts(localeTexts: Map<String, String>) {
        this.localeTexts = localeTexts
    }

    override fun onBindViewHolder(holder: DiagnosticHistoryViewHolder, position: Int) {
        val value: ModelZalmeTixHistory? = getItem(position)
        if (value != null) {
            holder.bind(value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiagnosticHistoryViewHolder {
        val binding = ItemDiagnosticReportBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return DiagnosticHistoryViewHolder(binding)
    }

    /**
     * Gives each position its own view type, so holders are reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ModelZalmeTixHistory> = object : DiffUtil.ItemCallback<ModelZalmeTixHistory>() {
            override fun areItemsTheSame(
                oldItem: ModelZalmeTixHistory,
                newItem: ModelZalmeTixHistory
            ): Boolean {
                // Same rule as the other adapters: identity by equals, contents by toString.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ModelZalmeTixHistory,
                newItem: ModelZalmeTixHistory
            ): Boolean {
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    inner class DiagnosticHistoryViewHolder(private val binding: ItemDiagnosticReportBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(diagnosticTest: ModelZalmeTixHistory) {
            // items must be non-null here, or the `!!` throws. Each investigation gets a "•"
            // prefix and the entries are joined with spaces, so ["CBC", "ESR"] becomes "•CBC
            // •ESR".
            binding.tvTestNames.text = TextUtils.join(" ", diagnosticTest.items!!.map { "•" + it.investigation })

            // The divider is hidden only on the first row.
            if (position == 0) {
                binding.viewDivider.gone()
            } else {
                binding.viewDivider.show()
            }

            // URL of the first item that has a non-empty report URL
            val pdfUrl = diagnosticTest.items
                ?.firstOrNull { it.report?.url?.isNotEmpty() == true }?.report?.url

            // Visibility is toggled on cvImage, which is also the view that takes the tap. The PDF
            // itself is drawn into pvAttachment.
            if (pdfUrl.isNullOrEmpty()) {
                binding.cvImage.gone()
            } else {
                PdfLoader.loadPdfFromUrl(pdfUrl, binding.pvAttachment, "....")
                binding.cvImage.show()
            }
            binding.tvDate.text = diagnosticTest.createdAt?.toFormattedDate()
            // A key that is missing from the map gives null, which leaves the label blank.
            binding.tvTestLabel.text = localeTexts["label_tests"]
            binding.tvType.text = localeTexts["label_report"]

            binding.cvImage.setOnClickListener {
                listener.invoke(diagnosticTest)
            }
        }
    }
}
