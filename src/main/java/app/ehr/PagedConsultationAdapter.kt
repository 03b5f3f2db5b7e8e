/*
 * Shows a paged list of consultation records, one inflated row per item. onCreateViewHolder
 * inflates a row binding. onBindViewHolder takes the item at that position from the paged data and
 * hands non-null items to the holder's bind. bind fills in the doctor, degrees, specialties and
 * date, shows a PDF preview when there is a source URL, and sends taps on the row or the preview
 * to the listener passed to the constructor. DIFF_CALLBACK tells the paging adapter which rows
 * changed when new data arrives.
 */
package app.ehr

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConsultationHistoryItemBinding
import app.network2.AppPreferences
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation
import com.alsatix.doctime.utilities.PdfLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.show
import com.alsatix.doctime.utilities.toFormattedDate
import androidx.paging.PagingDataAdapter

class PagedConsultationAdapter(
    @JvmField val listener: (ModelEHRConsultation) -> Unit
) : PagingDataAdapter<ModelEHRConsultation, PagedConsultationAdapter.ConsultationViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ConsultationViewHolder, position: Int) {
        // getItem can return null for a position whose data has not loaded. Such rows skip bind,
        // so a recycled holder keeps whatever it showed before.
        val value: ModelEHRConsultation? = getItem(position)
        if (value != null) {
            holder.bind(value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultationViewHolder {
        val binding = ConsultationHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return ConsultationViewHolder(binding)
    }

    /**
     * Each position gets its own view type. Holders are pooled by type, so a holder is reused only
     * for the same position, and onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class ConsultationViewHolder(
        private val binding: ConsultationHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(consultation: ModelEHRConsultation) {

            // Only the first row hides its divider. For example, row 0 has no divider and row 1
            // shows one.
            if (position == 0) {
                binding.viewDivider.visibility = View.GONE
            } else {
                binding.viewDivider.visibility = View.VISIBLE
            }
            binding.tvDoctorName.text = consultation.doctorName

            // A null or empty source hides the attachment view, so no PDF load is attempted.
            if (consultation.src.isNullOrEmpty()) {
                binding.pvAttachment.gone()
            } else {
                PdfLoader.loadPdfFromUrl(consultation.src, binding.pvAttachment, "....")
                binding.pvAttachment.show()
            }


            // Because of the empty check, the `!!` below never sees null. Names are joined with a
            // comma and a space, so ["MBBS", "FCPS"] becomes "MBBS, FCPS".
            if (consultation.degreeNames.isNullOrEmpty()) {
                binding.tvDoctorDegree.visibility = View.GONE
            } else {
                binding.tvDoctorDegree.visibility = View.VISIBLE
                binding.tvDoctorDegree.text = TextUtils.join(", ", consultation.degreeNames!!)
            }
            if (consultation.specialityNames.isNullOrEmpty()) {
                binding.tvSpecialtyName.visibility = View.GONE
            } else {
                binding.tvSpecialtyName.visibility = View.VISIBLE
                binding.tvSpecialtyName.text = TextUtils.join(", ", consultation.specialityNames!!)
            }

            // A null createdAt sets the date text to null, which leaves the view blank.
            binding.tvDate.text = consultation.createdAt?.toFormattedDate()
            // Uses "en" when no locale is stored in preferences.
            TextViewUtils.changeLocale(binding.tvDate, AppPreferences.getLocale(itemView.context) ?: "en")

            // The card and the attachment both pass the same bound consultation to the listener.
            binding.cvPrescription.setOnClickListener {
                listener.invoke(consultation)
            }
            binding.pvAttachment.setOnClickListener {
                listener.invoke(consultation)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ModelEHRConsultation> =
            object : DiffUtil.ItemCallback<ModelEHRConsultation>() {
                // Items are matched by equals. Contents are compared by their toString output, so
                // two items with the same string count as unchanged.
                override fun areItemsTheSame(oldItem: ModelEHRConsultation, newItem: ModelEHRConsultation): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: ModelEHRConsultation, newItem: ModelEHRConsultation): Boolean {
                    return oldItem.toString() == newItem.toString()
                }
            }
    }

}
