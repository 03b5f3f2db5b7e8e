/*
 * Shows a paged list of ongoing medications, one row per prescribing consultation. Each row holds
 * a nested vertical list of drugs, plus the doctor's photo, name, specialties and the consultation
 * date. Items come from the paged data and are bound only when non-null. There is no click
 * callback, so rows are display only.
 */
package app.ehr

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMedicationBinding
import app.network2.AppPreferences
import com.alsatix.doctime.models.ehr.ModelOngoingDrugs
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.toFormattedDate
import androidx.paging.PagingDataAdapter

/**
 * Takes no constructor arguments and has no listener.
 */
class PagedOngoingDrugsAdapter() : PagingDataAdapter<ModelOngoingDrugs, PagedOngoingDrugsAdapter.OngoingDrugsViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: OngoingDrugsViewHolder, position: Int) {
        val value: ModelOngoingDrugs? = getItem(position)
        if (value != null) {
            holder.bind(value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngoingDrugsViewHolder {
        val binding = ItemMedicationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return OngoingDrugsViewHolder(binding)
    }

    /**
     * Each position gets its own view type, so a holder is recycled only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class OngoingDrugsViewHolder(
        private val binding: ItemMedicationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(drugs: ModelOngoingDrugs) {
            val context = itemView.context
            // A new DrugAdapter and layout manager are created on every bind, so the nested list
            // is rebuilt each time the row is bound.
            val drugAdapter = DrugAdapter()
            binding.medicineList.layoutManager = LinearLayoutManager(context)
            binding.medicineList.adapter = drugAdapter
            // A missing drug list is treated as empty; the list is copied into an ArrayList before
            // it is handed over.
            drugAdapter.setValue(ArrayList(drugs.drugs.orEmpty()))
            // The photo is loaded with the row's context.
            ImageLoader.loadImage(context, binding.doctorImage, drugs.profilePhoto)
            binding.doctorNameText.text = drugs.doctorName
            // Specialties are hidden when null or empty. Otherwise they are comma-joined, so
            // ["Cardiology", "Medicine"] becomes "Cardiology, Medicine".
            if (drugs.specialityNames.isNullOrEmpty()) {
                binding.specialtyText.visibility = View.GONE
            }else{
                binding.specialtyText.visibility = View.VISIBLE
                binding.specialtyText.text = TextUtils.join(", ", drugs.specialityNames!!)
            }
            // A null createdAt leaves the date blank. The locale falls back to "en" when none is
            // stored.
            binding.consultationDateText.text = drugs.createdAt?.toFormattedDate()
            TextViewUtils.changeLocale(binding.consultationDateText, AppPreferences.getLocale(itemView.context) ?: "en")
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ModelOngoingDrugs> =
            object : DiffUtil.ItemCallback<ModelOngoingDrugs>() {
                // Items are matched by equals, and contents by their toString output.
                override fun areItemsTheSame(oldItem: ModelOngoingDrugs, newItem: ModelOngoingDrugs): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: ModelOngoingDrugs, newItem: ModelOngoingDrugs): Boolean {
                    return oldItem.toString() == newItem.toString()
                }
            }
    }
}
