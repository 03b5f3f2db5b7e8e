/*
 * Shows prescriptions in a RecyclerView as one flat list in which month-year header rows precede
 * the prescriptions they group. setDataList rebuilds that list, addPrescription inserts one entry
 * under the current month, and setPrescriptionMap toggles selection flags; each then redraws the
 * whole list. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the two row
 * kinds, so the type a position reports decides which holder binds it and which cast succeeds.
 */
package app.ecommerce.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.PrescriptionClickListener
import app.data.local.LocalDataRepository
import app.databinding.ItemPrescriptionManagementBinding
import app.databinding.ItemPrescriptionMonthYearBinding
import app.network2.AppPreferences
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription
import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.getCurrentTimeInUTC
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.show
import com.alsatix.doctime.utilities.toFormattedDateTime
import com.alsatix.doctime.utilities.toMonthYearFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupedPrescriptionAdapter(
    private val locale: String,
    @JvmField val listener: PrescriptionClickListener,
    @JvmField val selectable: Boolean,
    private val repository:LocalDataRepository?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts prescriptions only, while getItemCount also counts header rows, so the two differ by
     * the number of headers.
     */
    val prescriptionSize get()= prescriptionCount
    private var prescriptionCount=0

    /**
     * onCreateViewHolder treats any type other than this one as a header.
     */
    private val VIEW_TYPE_ITEM = 1
    val VIEW_TYPE_HEADER = 0

    sealed class ListItem {
        data class HeaderItem(val title: String) : ListItem()
        data class PrescriptionItem(val prescription: EcommercePrescription) : ListItem()
    }

    /**
     * Display order: each HeaderItem is followed by the PrescriptionItems of its group until the
     * next HeaderItem.
     */
    private val items = ArrayList<ListItem>()

    fun addPrescription(prescription: EcommercePrescription) {
        prescriptionCount++
        val header = getCurrentTimeInUTC().toMonthYearFormat()
        val headerIndex = items.indexOfFirst { it is ListItem.HeaderItem && it.title == header }

        // Without a matching header, the header goes to index 0 and the prescription to 1, at the
        // very top. Otherwise the prescription becomes the first row after its header; for
        // example, a header at index 4 puts the new row at 5.
        if (headerIndex == -1) {
            // Add header and prescription
            items.add(0, ListItem.HeaderItem(header))
            items.add(1, ListItem.PrescriptionItem(prescription))
        } else {
            // Append prescription under existing header
            items.add(headerIndex + 1, ListItem.PrescriptionItem(prescription))
        }

        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.HeaderItem -> VIEW_TYPE_HEADER
            is ListItem.PrescriptionItem -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType and onCreateViewHolder pair header positions
        // with HeaderViewHolder and prescription positions with ItemViewHolder.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as ListItem.HeaderItem)
            is ItemViewHolder -> holder.bind(items[position] as ListItem.PrescriptionItem)
        }
    }

    inner class HeaderViewHolder(private val binding: ItemPrescriptionMonthYearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(header: ListItem.HeaderItem) {
            binding.tvSectionsHeader.text = header.title
            TextViewUtils.changeLocale(binding.tvSectionsHeader, locale)
        }

    }

    inner class ItemViewHolder(private val binding: ItemPrescriptionManagementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ListItem.PrescriptionItem
        ) {

            item.apply {
                // Both branches set both views, because a recycled holder may still show the
                // previous row's selection.
                if (prescription.isSelected) {
                    binding.imOverlay.visibility = View.VISIBLE
                    binding.imSelected.visibility = View.VISIBLE
                } else {
                    binding.imOverlay.visibility = View.INVISIBLE
                    binding.imSelected.visibility = View.GONE
                }


                with(binding){
                    pvPrescription.visibility = View.GONE
                    imPrescription.visibility = View.VISIBLE

                    // The settings read runs on the IO dispatcher, and the image load then resumes
                    // on the main thread. The hard-coded default is used when there are no
                    // settings or no thumbnail value.
                    val scope= CoroutineScope(Dispatchers.Main)

                    // Load the thumbnail from app settings, falling back to the default one
                    scope.launch {
                        var appSettings:AppSettings?=null
                        withContext(Dispatchers.IO){
                            appSettings=repository?.getAppSettings()
                        }
                        ImageLoader.loadImage(
                            root.context,
                            imPrescription,
                            appSettings?.prescriptionThumbnail?:"https://public-assets.example/app/prescription_thumb.jpeg"
                        )

                    }
                }

                //Set doctor name or ref
                val isDoctorReferenceShown = if ((prescription.doctorName.isNullOrEmpty()))
                    true
                else
                    false

                // Either the doctor name or the reference is shown, never both, and a null or
                // empty name counts as missing.
                if (isDoctorReferenceShown) {
                    binding.tvName.gone()
                    binding.tvRefNo.show()
                    binding.tvRefNo.text = prescription.prescriptionRef.toString()

                } else {
                    binding.tvName.show()
                    binding.tvRefNo.gone()
                    binding.tvName.text = prescription.doctorName
                }

                //Set patient name
                val user = AppPreferences.getUser(binding.root.context)

                // The own-patient label wins over the stored patient name. When neither applies,
                // the patient line is hidden.
                if (user != null && user.patientPersonId == prescription.personRef){
                    //Self Patient
                    binding.tvPatient.show()
                    binding.tvPatient.text = "For: Myself"
                }
                else {
                    if (!prescription.patientName.isNullOrEmpty()) {

                        binding.tvPatient.show()
                        binding.tvPatient.text = "For: ${prescription.patientName}"
                    } else {
                        binding.tvPatient.gone()
                    }
                }


                // Set date
                binding.tvDateTime.text = prescription.updatedAt?.toFormattedDateTime()
                TextViewUtils.changeLocale(binding.tvDateTime, locale)

                // The root and preview listeners differ only in their last argument, 0 or 1, while
                // the expand button uses another argument order.
                binding.clRoot.setOnClickListener(DrugClickListener(this@GroupedPrescriptionAdapter, this, this@ItemViewHolder, 0))
                binding.pvPrescription.setOnClickListener(DrugClickListener(this@GroupedPrescriptionAdapter, this, this@ItemViewHolder, 1))
                binding.btnExpand.setOnClickListener(DrugClickListener(this@GroupedPrescriptionAdapter, this@ItemViewHolder, this))


            }

        }


    }

    /**
     * Marks as selected every shown prescription that is in [selected], and clears the rest.
     */
    fun setPrescriptionMap(selected: List<EcommercePrescription>) {
        // Membership is checked with contains, that is equals, and the flag is written into the
        // prescription object itself.
        items.forEach { if (it is ListItem.PrescriptionItem) it.prescription.isSelected = selected.contains(it.prescription) }
        notifyDataSetChanged()
    }

    fun setDataList(data: List<EcommercePrescription>){

        prescriptionCount = data.size
        items.clear()
        // Each prescription needs a non-null updatedAt, or the !! throws. Groups appear in the
        // order their month first occurs in data, each sorted newest first. For example, updates
        // in months A, B, A give header A, its two rows newest first, then header B and its row:
        // five items and a count of three.
        val grouped = data.groupBy { it.updatedAt!!.toMonthYearFormat() }.mapValues {
            it.value.sortedByDescending { p -> p.updatedAt }
        }

        grouped.forEach { (header, prescriptionList) ->
            items.add(ListItem.HeaderItem(header))
            prescriptionList.forEach { prescription ->
                items.add(ListItem.PrescriptionItem(prescription))
            }
        }

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM ) {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding =
                ItemPrescriptionManagementBinding.inflate(inflater, parent, false)
            ItemViewHolder(itemBinding)

        } else {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding =
                ItemPrescriptionMonthYearBinding.inflate(inflater, parent, false)
            HeaderViewHolder(itemBinding)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
