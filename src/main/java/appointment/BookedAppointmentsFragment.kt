/*
 * Lists the doctor's booked appointments in a RecyclerView, either today's only or grouped under
 * date headers, and opens attachments, chat or the last prescription when an item is tapped.
 * onCreate creates the view model and both observers; init reads the mode flag, wires the adapter
 * and its click callback, then calls getVisits, so onCreate must already have run. The
 * appointments observer filters or sorts the result and hands createListForPresentation a list
 * that becomes tagged rows for the adapter. dateHeaders is filled by sortAppointmentByDate and
 * read by createListForPresentation, and lastVisitId is written by the prescription observer and
 * read when the image slider opens.
 */
package appointment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ParcelableItem
import app.appointment.summary.AppointmentSummary
import app.appointment3.BookedAppointmentsAdapter
import app.appointment3.BookedAppointmentsAdapter.AdapterClickType as AdapterCallback
import app.cart.listener.ToastHelper
import app.chat.ChatFragment
import app.databinding.FragmentBookedAppointmentsBinding
import app.network2.AppPreferences
import app.patient.dashboard.SimpleHomeFragment
import app.network.Resource.Status
import app.ui.base.BaseBindingFragment2
import com.alsatix.doctime.R
import com.alsatix.doctime.models.appointment.ModelBookedAppointment
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DialogHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import app.dialogs.AttachmentDialog
import app.dialogs.ImageSliderDialog
import app.model.TaggedValue
import android.util.Log

class BookedAppointmentsFragment : BaseBindingFragment2<FragmentBookedAppointmentsBinding>() {

    // <editor-fold defaultstate="collapsed" desc="Variables declaration">
    private lateinit var viewModel: AppointmentViewModel
    lateinit var bookedAppointmentAdapter: BookedAppointmentsAdapter
    /**
     * Set from the "iota" argument in init; true shows a flat list of today's appointments, false
     * shows every appointment under date headers.
     */
    private var todayOnly: Boolean = false
    /**
     * Stays 0 until a last-prescription load succeeds, then holds that prescription's visit id for
     * the image slider dialog.
     */
    private var lastVisitId = 0
    @JvmField val logTag = "Q#_BAF"
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Utility methods">
    private val dateHeaders = ArrayList<String>()

    /**
     * Builds adapter rows tagged 1 for an appointment and 0 for a date header with its count; for
     * example, two appointments on date A and one on date B give header(A,2), A1, A2, header(B,1),
     * B1.
     */
    private fun createListForPresentation(list: List<ModelBookedAppointment>) {
        val dataSet = ArrayList<TaggedValue>()

        if (todayOnly)
            list.forEach { app ->
                dataSet.add(TaggedValue(1, app))
            }
        else
            dateHeaders.sortedWith(DateStringComparator()).forEach { date ->
                val appointments = ArrayList<TaggedValue>()
                list.forEach {
                    // The timestamp starts with its date part, so a containment test places each
                    // appointment under its own date header.
                    if (it.appointment!!.from_datetime!!.contains(date))
                        appointments.add(TaggedValue(1, it))
                }
                // In grouped mode the headers come from the same list, so each header has a count
                // of at least 1.
                dataSet.add(TaggedValue(0, AppointmentSummary(date, appointments.size)))
                dataSet.addAll(appointments)
            }

        bookedAppointmentAdapter.addDataSet(dataSet)
    }

    /**
     * Must run before createListForPresentation in grouped mode, since it fills dateHeaders as a
     * side effect; returns a new sorted list and leaves the input unchanged.
     */
    private fun sortAppointmentByDate(list: List<ModelBookedAppointment>): List<ModelBookedAppointment> {
        // Collect the distinct dates for the group headers, then sort appointments by time
        dateHeaders.clear()
        list.forEach { appointment ->
            val dateHeader = appointment.appointment?.from_datetime!!.split(" ")[0]
            if (!dateHeaders.contains(dateHeader))
                dateHeaders.add(dateHeader)
        }

        // Ascending by full timestamp, so appointments stay in time order inside each date group.
        return list.sortedWith(AppointmentTimeComparator())
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle events">
    override fun getViewBinding(): FragmentBookedAppointmentsBinding {
        return FragmentBookedAppointmentsBinding.inflate(layoutInflater)
    }

    override fun init() {

        // Written by newInstance; requireArguments throws if the fragment was created without
        // arguments.
        todayOnly = requireArguments().getBoolean("iota")

        binding.imgBackButton.setOnClickListener { onBackPressed() }

        bookedAppointmentAdapter = BookedAppointmentsAdapter()
        bookedAppointmentAdapter.setMContext(mContext!!)

        val layoutManager = LinearLayoutManager(mContext!!)
        binding.rvAppointments.layoutManager = layoutManager
        binding.rvAppointments.adapter = bookedAppointmentAdapter

        // The type of data depends on what: an image URL list, a ParcelableItem, an appointment
        // model or an Int id; sentFrom is used as the start position for the slider.
        bookedAppointmentAdapter.setAdapterBookedAppointmentsCallBack { what, sentFrom, data ->
            when(what) {
                AdapterCallback.CLICK_IMAGE -> {
                    // Convert the image URLs to a ParcelableItem list
                    data as ArrayList<Any>
                    // Each URL string becomes a ParcelableItem whose tag holds the URL and whose
                    // url holds the attachment label text.
                    if (data[0] is String) {
                        val list = ArrayList<ParcelableItem>()
                        data.forEach {
                            val item = ParcelableItem().apply {
                                url = mContext!!.resources.getString(R.string.label_an_attachment_from_patient)
                                tag = it as String
                                checked = false
                            }
                            list.add(item)
                        }
                        // Downloading in the slider is offered only when the stored user's role is
                        // exactly "patient".
                        DialogHelper.openDialogFragment(
                            requireActivity(),
                            ImageSliderDialog.newInstanceWithList(
                                downloadDialog = AppPreferences.getUser(mContext).userRole == "patient",
                                modelAttachment = list,
                                position = sentFrom,
                                visitId = lastVisitId
                            ),
                            "ATTACHMENT"
                        )
                    }
                }

                AdapterCallback.CLICK_PDF -> {
                    // The adapter sends a single ParcelableItem for PDFs; checked = true is the
                    // same flag the prescription path sets for a pdf attachment.
                    val item = data as ParcelableItem

                    item.url = mContext!!.resources.getString(R.string.label_an_attachment_from_patient)
                    item.checked = true
                    item.count = item.count

                    DialogHelper.openDialogFragment(
                        requireActivity(),
                        AttachmentDialog.newInstance(
                            item,
                            false
                        ),
                        "ATTACHMENT"
                    )
                }

                AdapterCallback.CLICK_CHAT -> {
                    data as ModelBookedAppointment

                    // Opens chat in doctor mode, passing the appointment id and patient id as
                    // strings.
                    addScreen(
                        ChatFragment.newInstance(
                            data.id.toString(),
                            data.patientId.toString(),
                            data.name,
                            userPhoto = data.patient?.photo,
                            isDoctorMode = true,
                            isEPrescription = false,
                            hideBottomNav = false
                        ),
                        "AH"
                    )
                }

                AdapterCallback.CLICK_RX -> {
                    data?.let {
                        // The result comes back through observeLastPrescription, not here; a null
                        // id sends no request.
                        viewModel.getLastPrescription(data as Int)
                    }
                }
                else -> {}
            }
        }

        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))

        // Runs before getVisits so the LOADING status has a dialog to show.
        initLoadingDialog()

        viewModel.getVisits()
    }

    /**
     * Always reports the press as handled; with an empty back stack it replaces this screen with
     * the home screen instead of leaving an empty container.
     */
    override fun onBackPressed(): Boolean {
        if (isAdded)
            if (parentFragmentManager.backStackEntryCount < 1) {
                replaceScreen(
                    SimpleHomeFragment.newInstance(),
                    "N"
                )
            } else {
                parentFragmentManager.popBackStack()
            }
        else
            super.onBackPressed()

        return true
    }

    companion object {
        fun newInstance(todayOnly: Boolean) =
            BookedAppointmentsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("iota", todayOnly)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model survives configuration changes for this
        // fragment instance.
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        initObservers()
    }

    private fun initObservers() {
        // Bound to the fragment lifecycle rather than the view lifecycle, and registered once in
        // onCreate.
        viewModel.observeAppointments().observe(this, { resourceState ->
            when (resourceState.status) {
                Status.SUCCESS -> {
                    resourceState.data?.let { data ->
                        if (data.appointment!!.isNotEmpty()) {
                            if (todayOnly) {
                                // Filter data and display
                                val today = DateTimeUtils.getCurrentDate()
                                val listTodayBooking = ArrayList<ModelBookedAppointment>()
                                data.appointment!!.forEach {
                                    // The date part is compared as a string with getCurrentDate,
                                    // so it matches only when both use the same format.
                                    if (it.appointment!!.from_datetime!!.split(" ")[0] == today)
                                        listTodayBooking.add(it)
                                }
                                createListForPresentation(listTodayBooking)
                            } else {
                                createListForPresentation(sortAppointmentByDate(data.appointment!!))
                            }
                        }
                    }

                    // Runs for every SUCCESS, including a null payload, so the dialog never stays
                    // open after a response.
                    dismissDialog()
                }
                Status.ERROR -> {
                    dismissDialog()
                    Log.d(logTag, "initObservers: error: " + resourceState.message)
                }
                Status.LOADING -> {
                    showLoadingDialog()
                    Log.d(logTag, "initObservers: loading: " + resourceState.message)
                }
                Status.NETWORK -> {
                    dismissDialog()
                    Log.d(logTag, "initObservers: network error:: " + resourceState.message)
                }
                Status.EXCEPTION_AUTH -> {
                    dismissDialog()
                }
                else -> {}
            }
        })

        // Answers the CLICK_RX request; a successful result opens the prescription's attachment
        // directly.
        viewModel.observeLastPrescription().observe(this, { resourceState ->
            when (resourceState.status) {
                Status.SUCCESS -> {
                    // Open the last prescription as an attachment
                    dismissDialog()
                    val data = resourceState.data

                    // A response with no prescription shows an error toast and opens nothing.
                    if (data!!.prescription == null) {
                        ToastHelper.error(
                            mContext!!,
                            mContext!!.resources.getString(R.string.message_no_prescription_available)
                        )
                    } else {
                        // opening the attachment dialog
                        val selected = data.prescription
                        // Saved so a later image slider opened from the list carries this visit
                        // id.
                        lastVisitId = selected?.visit?.id ?: 0
                        val item = ParcelableItem().apply {
                            // The attachment id goes into count and also, as text, into title.
                            count = selected!!.visit!!.prescription.attachment.attachmentId
                            // checked marks a PDF attachment; any other type leaves it false.
                            checked = selected.visit!!.prescription.attachment.attachmentType == "pdf"
                            url =
                                mContext!!.getString(R.string.consultation_history_last_prescription)
                            code = ""
                            title = selected.visit!!.prescription.attachment.attachmentId.toString()
                            tag = selected.visit!!.prescription.attachment.source
                        }

                        DialogHelper.openDialogFragment(
                            requireActivity(),
                            AttachmentDialog.newInstance(
                                item,
                                false
                            ),
                            "ATTACHMENT"
                        )
                    }
                }
                Status.ERROR -> {
                    dismissDialog()
                    Log.d(logTag, "initObservers: error: " + resourceState.message)
                }
                Status.LOADING -> {
                    showLoadingDialog()
                    Log.d(logTag, "initObservers: loading: " + resourceState.message)
                }
                Status.NETWORK -> {
                    dismissDialog()
                    Log.d(logTag, "initObservers: network error:: " + resourceState.message)
                }
                Status.EXCEPTION_AUTH -> {
                    dismissDialog()
                }
                else -> {}
            }
        })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Utility classes">
    private inner class DateStringComparator : Comparator<String?> {
        override fun compare(a: String?, b: String?): Int {
            // Parses the "yyyy-MM-dd" header strings, so headers are ordered by calendar date
            // rather than by text.
            val aa = a?.toDate()
            val bb = b?.toDate()
            return when {
                aa!! > bb -> 1
                aa < bb -> -1
                else -> 0
            }
        }
    }

    private inner class AppointmentTimeComparator : Comparator<ModelBookedAppointment?> {
        override fun compare(a: ModelBookedAppointment?, b: ModelBookedAppointment?): Int {
            // Compares full timestamps, so "... 09:00:00" sorts before "... 14:30:00" on the same
            // day.
            val aa = "${a?.appointment!!.from_datetime}".toDateTime()
            val bb = "${b?.appointment!!.from_datetime}".toDateTime()
            return when {
                aa > bb -> 1
                aa < bb -> -1
                else -> 0
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Inline methods">
    fun String.toDate(): Date {
        // A new formatter is built on each call; parse throws ParseException when the text does
        // not match the pattern.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return df.parse(this)!!
    }

    fun String.toDateTime(): Date {
        // Needs the full "yyyy-MM-dd HH:mm:ss" form; a date-only string fails to parse.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return df.parse(this)!!
    }
    // </editor-fold>
}
