/*
 * Shows booked appointments in a RecyclerView, grouped under date headers, where each TaggedValue
 * with code 0 carries a date summary and each with code 1 carries one appointment. addDataSet
 * fills both the visible list and a master copy, and filterList rebuilds the visible list from
 * that master copy by patient name, recounting each header's appointments. setMContext must be
 * given a non-null context before any appointment row is created, because onCreateViewHolder
 * dereferences it with !!. Each bind hands the current callback to the holder, and row holders
 * forward image and PDF taps from their nested attachment adapters through it.
 */
package app.appointment3

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapters.DocumentAttachmentAdapter
import app.adapters.PdfListAdapter2
import app.databinding.BookedAppointmentDateBinding
import app.databinding.BookedAppointmentRowBinding
import app.model.ParcelableItem
import app.model.TaggedValue
import app.constants.UserRole
import app.resources2.ColorRes
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.appointment.summary.AppointmentSummary as ModelAppointmentDate
import com.alsatix.doctime.models.appointment.ModelBookedAppointment
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.placeholderText
import java.util.Locale

class BookedAppointmentsAdapter : RecyclerView.Adapter<BookedAppointmentsAdapter.AppointmentViewHolder>() {
    /**
     * Only read when creating appointment row holders; a null value there throws a
     * NullPointerException.
     */
    private var context: Context? = null
    private val logTag: String = "Q#_ABA"

    /**
     * Visible list; its indexes are the adapter positions used by onBindViewHolder and
     * getItemViewType.
     */
    private val items = ArrayList<TaggedValue>()
    /**
     * Arguments are the click type, the position reported by the nested attachment adapter, and
     * its payload (the image list or the single PDF item).
     */
    private var adapterCallBack: ((AdapterClickType?, Int, Any?) -> Unit)? = null
    /**
     * Unfiltered master copy that filterList reads from; it is replaced only by addDataSet.
     */
    private val allItems = ArrayList<TaggedValue>()

    /**
     * Copies the elements into both internal lists, so later structural changes to the caller's
     * list do not affect the adapter, though the TaggedValue objects themselves are shared.
     */
    fun addDataSet(dataSet: ArrayList<TaggedValue>) {
        items.clear()
        items.addAll(dataSet)
        notifyDataSetChanged()

        allItems.clear()
        allItems.addAll(dataSet)
    }

    fun setMContext(context: Context?) {
        this.context = context
    }

    fun setAdapterBookedAppointmentsCallBack(adapterCallBack: ((AdapterClickType?, Int, Any?) -> Unit)?) {
        this.adapterCallBack = adapterCallBack
    }

    /**
     * Walks allItems in order and buffers the matching appointments of the current date group;
     * when the next header or the end is reached, the header and its matches are emitted only if
     * there is at least one match. Example: header A with "Rahim" and "Karim", then header B with
     * "Sara", filtered by "im", gives A with count 2, Rahim, Karim, and B is dropped. An empty
     * text matches every name, which restores the full list with full counts.
     */
    fun filterList(text: String) {
        Log.d(logTag, "filterList: char set=${text}")
        // Both sides are lowercased, so matching ignores case.
        val newCharSet = text.lowercase(Locale.getDefault())
        items.clear()

        var currentHeader: TaggedValue? = null
        val currentFilteredList: ArrayList<TaggedValue> = arrayListOf()

        for (taggedValue in allItems) {

            when (taggedValue.code) {
                // date header
                0 -> {
                    if (currentHeader != null) {
                        if (currentFilteredList.isNotEmpty()) {
                            (currentHeader.payload as ModelAppointmentDate).apply {
                                // Mutates the shared header payload in place, so the same object
                                // in allItems also carries the filtered count until the next
                                // filter run.
                                totalAppointmentCount = currentFilteredList.size
                            }
                            items.add(currentHeader)
                            items.addAll(currentFilteredList)
                        }
                        // The buffer is reset at every header, even when nothing was emitted, so
                        // matches never leak into the next date group.
                        currentFilteredList.clear()
                    }
                    currentHeader = taggedValue
                }

                // booked appointment
                1 -> {
                    (taggedValue.payload as ModelBookedAppointment).apply {
                        // Every appointment's name must be non-null; a null name throws here.
                        name!!.lowercase().apply {
                            if (contains(newCharSet)) {
                                currentFilteredList.add(taggedValue)
                            }
                        }
                    }
                }
            }
        }

        // Flushes the last group, because no following header triggers it.
        if (currentFilteredList.isNotEmpty() && currentHeader != null) {
            (currentHeader.payload as ModelAppointmentDate).apply {
                totalAppointmentCount = currentFilteredList.size
            }
            items.add(currentHeader)
            items.addAll(currentFilteredList)
            currentFilteredList.clear()
        }

        this.notifyDataSetChanged()
    }


    /**
     * viewType is the item's code from getItemViewType: 0 builds a date header, 1 an appointment
     * row, and any other code throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        return when (viewType) {
            0 -> {
                val viewBinding = BookedAppointmentDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AppointmentViewHolder.DateHeaderViewHolder(viewBinding)
            }

            1 -> {
                val viewBinding = BookedAppointmentRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AppointmentViewHolder.BookedAppointmentViewHolder(context!!, viewBinding)
            }

            else -> throw IllegalArgumentException("Invalid view type provided.")
        }
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        // Set on every bind, so a recycled holder always uses the callback currently registered on
        // the adapter.
        holder.adapterBookedAppointmentsCallBack = adapterCallBack
        val item = items[position]
        when (holder) {
            is AppointmentViewHolder.DateHeaderViewHolder -> {
                holder.bind(item.payload as ModelAppointmentDate)
            }

            is AppointmentViewHolder.BookedAppointmentViewHolder -> {
                holder.bind(item.payload as ModelBookedAppointment)
            }
        }
    }

    /**
     * The TaggedValue code doubles as the view type, so codes must stay 0 or 1.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].code
    }

    override fun getItemCount(): Int {
        return items.size
    }

    enum class AdapterClickType {
        CLICK_IMAGE, CLICK_PDF, CLICK_CHAT, CLICK_RX
    }

    /**
     * The sealed base lets onBindViewHolder dispatch with an exhaustive when and gives both holder
     * kinds the callback field.
     */
    sealed class AppointmentViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var adapterBookedAppointmentsCallBack: ((AdapterClickType?, Int, Any?) -> Unit)? = null

        class DateHeaderViewHolder(val binding: BookedAppointmentDateBinding) :
            AppointmentViewHolder(binding) {
            /**
             * Renders the date followed by the group size in parentheses, for example "date (3)";
             * after filtering, the size is the number of matches.
             */
            fun bind(appointmentDate: ModelAppointmentDate) {
                binding.dateText.text =
                    "${appointmentDate.date} (${appointmentDate.totalAppointmentCount})"
            }
        }

        class BookedAppointmentViewHolder(
            val context: Context,
            val binding: BookedAppointmentRowBinding
        ) : AppointmentViewHolder(binding), DocumentAttachmentAdapter.DocumentClickListener,
            PdfListAdapter2.PdfListener {


            /**
             * Forwards the tapped position together with the whole image list, so the receiver can
             * open the gallery at that index.
             */
            override fun onClickImage(position: Int, list: List<ParcelableItem>) {
                adapterBookedAppointmentsCallBack?.invoke(AdapterClickType.CLICK_IMAGE, position, list)
            }

            /**
             * Close actions are not handled for booked appointments, so both close callbacks do
             * nothing.
             */
            override fun onClickClose(position: Int) {}

            override fun onClickPdf(position: Int, item: ParcelableItem?) {
                Log.d("Check", "onClickPdf: called")
                adapterBookedAppointmentsCallBack?.invoke(AdapterClickType.CLICK_PDF, position, item)
            }

            override fun onClickPdfClose(position: Int) {}

            /**
             * Rebinds the whole row: time, patient details, avatar, freshly created attachment
             * adapters, the expanded or collapsed state, and the click listeners.
             */
            fun bind(bookedAppointmentData: ModelBookedAppointment) {

                //show created time
                var isPqf = bookedAppointmentData.caller == "pqf"
                if (isPqf) {
                    binding.onlineAppointmentGroup.visibility = View.VISIBLE
                    binding.createdAtWithIconText.visibility = View.GONE
                    // from_datetime must be non-null and hold a space followed by a time with at
                    // least two colon-separated fields, or this throws. Example: the part after
                    // the space, "14:30:00", is reduced to "14:30" before AM/PM conversion.
                    val fromDatetime = bookedAppointmentData.appointment?.from_datetime!!
                    val timePart = fromDatetime.split(" ")[1]
                    val time = timePart.split(":")[0] + ":" + timePart.split(":")[1]
                    DateTimeUtils.convertTimeInAmPm(time, false)
                    val createdTime = DateTimeUtils.convertTimeInAmPm(time, false)
                    binding.createdAtText.apply {
                        text = createdTime
                        setTypeface(this.typeface, Typeface.NORMAL)
                        setTextColor(
                            ContextCompat.getColor(
                                this@BookedAppointmentViewHolder.context,
                                ColorRes.black
                            )
                        )
                    }
                } else {
                    binding.onlineAppointmentGroup.visibility = View.GONE
                    binding.createdAtWithIconText.visibility = View.VISIBLE
                    val fromDatetime = bookedAppointmentData.appointment?.from_datetime!!
                    val timePart = fromDatetime.split(" ")[1]
                    val time = timePart.split(":")[0] + ":" + timePart.split(":")[1]
                    val convertedTime = DateTimeUtils.convertTimeInAmPm(time, false)
                    val createdTime = convertedTime
                    binding.createdAtWithIconText.apply {
                        text = createdTime
                        setTypeface(this.typeface, Typeface.NORMAL)
                    }
                }

                binding.patientNameText.text = bookedAppointmentData.name

                // Joins gender, age and weight with " | ", so a row with all three reads gender |
                // age | weight followed by the kg label.
                val sb = StringBuilder()
                bookedAppointmentData.gender?.let {
                    if (it.isNotEmpty()) {
                        sb.append(LocaleTextUtils.convertGenderToBengali(it, "en"))
                    }
                }

                val age = bookedAppointmentData.age
                val ageMonth = bookedAppointmentData.ageMonth
                // Age is shown when either the years or the months are positive; a null part is
                // passed as 0, so 0 years and 5 months still shows.
                if ((age != null && age > 0) || (ageMonth != null && ageMonth > 0)) {
                    sb.append(" | ")
                    sb.append(
                        TextDisplayUtils.getPatientAgeForDisplay(
                            context,
                            age ?: 0,
                            ageMonth ?: 0,
                            false
                        )
                    )
                }


                val weight = bookedAppointmentData.weight
                // A weight of zero is treated like a missing weight and left out.
                if (weight != null) {
                    if (weight != 0) {
                        sb.append(" | ")
                        sb.append(weight).append(context.getString(StringResourceIds.label_kg))
                    }
                }
                binding.patientDetailsText.text = sb.toString()


                val patient = bookedAppointmentData.patient


                // Avatar built from the patient's name, used as the error placeholder when the
                // photo is missing or fails to load.
                val fallBackResource = AvatarGenerator.generateAvatar(
                    context,
                    placeholderText(bookedAppointmentData.name, UserRole.PATIENT)
                )

                ImageLoader.loadImageWithErrorPlaceHolder(
                    context,
                    binding.patientImage,
                    patient?.photo, fallBackResource
                )

                // Both attachment adapters get this holder as their listener, so their taps reach
                // the adapter callback through onClickImage and onClickPdf.
                val imagesAdapter = DocumentAttachmentAdapter(
                    context, LayoutIds.row_attachment_photo, this
                )
                val pdfAttachmentsAdapter = PdfListAdapter2(
                    context, LayoutIds.row_attachment_pdf, this, false
                )
                val imageLyManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.attachmentsList.layoutManager = imageLyManager
                binding.attachmentsList.adapter = imagesAdapter

                val pdfLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.pdfAttachmentsList.layoutManager = pdfLayoutManager
                binding.pdfAttachmentsList.adapter = pdfAttachmentsAdapter

                // attachments must be non-null. Each attachment becomes a ParcelableItem with its
                // source and id. Types equal to "image", ignoring case, go to the horizontal photo
                // list, and every other type goes to the PDF list with a file name built from the
                // id.
                for (attachment in bookedAppointmentData.attachments!!) {
                    ParcelableItem().apply {
                        tag = attachment.source
                        count = attachment.attachmentId
                        if (attachment.attachmentType.equals("image", true)) {
                            imagesAdapter.add(true, this)
                        } else {
                            title = "DT_Attachment_${attachment.attachmentId}.pdf"
                            description = ""
                            pdfAttachmentsAdapter.add(true, this)
                        }
                    }
                }
                // Must run after both adapters are filled, because it decides the files and photos
                // groups from their item counts.
                updateExpandedVisibility(
                    binding,
                    bookedAppointmentData,
                    imagesAdapter,
                    pdfAttachmentsAdapter
                )

                // The prescription area and the chat icon share one listener type, told apart by
                // the third argument: 0 here, 1 for the chat icon.
                binding.lastPrescriptionLayout.setOnClickListener(
                    BookedAppointmentActionListener(
                        this,
                        bookedAppointmentData,
                        0
                    )
                )

                // Receives the appointment, this holder and the filled adapters, which are the
                // same inputs updateExpandedVisibility needs.
                binding.topLayout.setOnClickListener(
                    BookedAppointmentExpandListener(
                        bookedAppointmentData,
                        this,
                        imagesAdapter,
                        pdfAttachmentsAdapter
                    )
                )

                binding.chatIcon.setOnClickListener(
                    BookedAppointmentActionListener(
                        this,
                        bookedAppointmentData,
                        1
                    )
                )
            }


            companion object {
                /**
                 * Kept in the companion so it needs no holder instance, only the binding, the data
                 * and the adapters. When expanded, it hides the expand icon, shows the separator
                 * and bottom layout, and shows the problem, files and photos groups only when
                 * symptoms are non-empty or the matching adapter has items. When collapsed, it
                 * hides every detail group and the separator and shows the expand icon.
                 */
                fun updateExpandedVisibility(
                    binding: BookedAppointmentRowBinding,
                    bookedAppointmentData: ModelBookedAppointment,
                    imagesAdapter: DocumentAttachmentAdapter,
                    pdfAttachmentsAdapter: PdfListAdapter2
                ) {
                    if (bookedAppointmentData.expanded) {
                        binding.expandIcon.setVisibility(View.GONE)

                        binding.separatorLine.setVisibility(View.VISIBLE)
                        if (bookedAppointmentData.symptoms.isNullOrEmpty()) {
                            binding.problemGroup.visibility = View.GONE
                        } else {

                            binding.problemGroup.visibility = View.VISIBLE
                            binding.problemText.text = bookedAppointmentData.symptoms
                        }

                        if (pdfAttachmentsAdapter.itemCount == 0) {
                            binding.filesGroup.visibility = View.GONE
                        } else {
                            binding.filesGroup.visibility = View.VISIBLE
                        }

                        if (imagesAdapter.itemCount == 0) {
                            binding.photosGroup.visibility = View.GONE
                        } else {
                            binding.photosGroup.visibility = View.VISIBLE
                        }

                        binding.bottomLayout.visibility = View.VISIBLE
                    } else {
                        binding.filesGroup.visibility = View.GONE
                        binding.photosGroup.visibility = View.GONE
                        binding.problemGroup.visibility = View.GONE
                        binding.bottomLayout.visibility = View.GONE
                        binding.expandIcon.setVisibility(View.VISIBLE)
                        binding.separatorLine.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
