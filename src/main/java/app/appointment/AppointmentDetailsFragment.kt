/*
 * Shows the full details of one consultation visit: doctor, patient, schedule, reason, problems,
 * attachments, fee, invoice availability and status. A visit passed through the factory is read
 * back in onCreate, and onViewCreated renders it through setupVisitDetails once the binding
 * exists. A fragment result under "requestKey" can later supply a new visit, which is rendered
 * again and replaces the stored one. init wires the two attachment lists, whose adapters
 * setupVisitDetails fills and which call back onClickImage and onClickPdf. Label text loads from
 * the locale cache into fields that setLocaleToUI then applies to the title views.
 */
package app.appointment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DocumentAttachmentAdapter
import app.adapters.PdfListAdapter2
import app.constants.ConsultStatus
import app.constants.UserRole
import app.constants.SupportContactType
import app.databinding.AppointmentDetailsBinding
import app.dialogs.AttachmentDialog
import app.dialogs.ImageSliderDialog
import app.navigation.FragmentNavigationKt.navigateUp
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import app.model.ParcelableItem
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.FormatUtils as CurrencyFormatter
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.setBoldColoredText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AppointmentDetailsFragment : BaseViewBindingFragment<AppointmentDetailsBinding>(),
    DocumentAttachmentAdapter.DocumentClickListener, PdfListAdapter2.PdfListener {
    /**
     * Stores the visit under the "vis" key, the same key onCreate reads back with getSerializable.
     */
    companion object Factory {
        fun newInstance(visit: ModelVisit): AppointmentDetailsFragment {
            val bundle = Bundle()
            val fragment = AppointmentDetailsFragment()
            bundle.putSerializable("vis", visit)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The visit currently shown; null when no argument was given, and replaced whenever a fragment
     * result arrives.
     */
    @JvmField var visit: ModelVisit? = null

    /**
     * The photo and PDF adapters stay null unless init found a visit, so every later use goes
     * through a safe call.
     */
    private var photoAdapter: DocumentAttachmentAdapter? = null
    private var pdfAdapter: PdfListAdapter2? = null
    /**
     * Reassigned in init, so it ends up holding the vertical manager; each RecyclerView keeps its
     * own reference.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Each label field is filled by getLocaleTextFromCache and read by setLocaleToUI; until then
     * it holds null.
     */
    private var consultationDetailsLabel: String? = null
    private var appointmentScheduleLabel: String? = null
    private var patientLabel: String? = null
    private var reasonLabel: String? = null
    private var problemsLabel: String? = null
    private var attachmentsLabel: String? = null
    private var photosLabel: String? = null
    private var documentsLabel: String? = null
    private var consultationInfoLabel: String? = null
    private var noAttachmentLabel: String? = null
    private var appointmentIdLabel: String? = null
    private var invoiceLabel: String? = null
    private var tapHereToGetInvoiceLabel: String? = null
    private var placedOnLabel: String? = null
    private var consultationTypeLabel: String? = null
    private var amountLabel: String? = null
    private var consultationOnLabel: String? = null
    private var onlineAppointmentLabel: String? = null
    private var statusLabel: String? = null
    private var contactUsLabel: String? = null
    private val tag = AppointmentDetailsFragment::class.java.simpleName
    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * Can run more than once, from onViewCreated and from the fragment result listener, so every
     * section sets both its visible and hidden states instead of relying on layout defaults.
     */
    @SuppressLint("SetTextI18n")
    fun setupVisitDetails(caller: String, visit: ModelVisit) {
        Timber.d("setupVisitDetails: called by $caller and data => ${visit.objectToString()}")
        visit.doctor?.let { doctor ->
            // Show or hide doctor type based on profession or consultAs
            val type = doctor.consultAs?.ifEmpty { doctor.profession ?: "" } ?: ""
            binding.reasonGroup.visibility = if (type in listOf("physician", "Doctor")) View.VISIBLE else View.GONE
            ImageLoader.loadImage(
                mContext!!,
                binding.doctorImage,
                doctor.photo,
            )
            binding.doctorNameText.text = doctor.name
            binding.degreeText
                .apply {
                    visibility =
                        if (!doctor.degreeNames.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                .text = doctor.degreeNames?.joinToString(", ")
            doctor.specialties?.let {
                binding.specialtyText.text =
                    it.joinToString(", ") { item -> item.name.orEmpty() }
            }

            binding.onlineImage.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext!!,
                    if (doctor.isOnline == 1) DrawableIds.ic_online_border_white else DrawableIds.ic_offline,
                ),
            )
        }

        visit.patient?.let { patient ->
            ImageLoader.loadImageWithErrorPlaceHolder(
                requireContext(),
                binding.patientImage,
                patient.photo,
                AvatarGenerator.generateAvatar(
                    mContext!!,
                    patient.name.placeholderText(UserRole.PATIENT),
                ),
            )
            // Builds a line such as "Name (Male, <age text>)" from the visit's own fields rather
            // than the patient object; only the name part is then drawn bold in black.
            val text =
                visit.name + " (" + visit.gender + ", " + TextDisplayUtils.getPatientAgeForDisplay(context,
                    visit.age,
                    visit.ageMonth,
                    false) + ")"
            binding.patientInformationText.setBoldColoredText(text,
                visit.name,
                ContextCompat.getColor(mContext!!, ColorRes.black))
        }

        visit.appointment?.let { appointment ->
            appointment.fromDatetime?.let { dateTime ->
                val time = dateTime.split(" ")[1].substring(0, 5)
                binding.appointmentTimeText.text = DateTimeUtils.convertTimeInAmPm(time,
                    AppPreferences.getLocale(context) == "bn")
                // The Bengali flag is passed to the AM/PM formatter when the stored locale is
                // "bn".
                binding.appointmentDateText.text = DateTimeUtils.getDateInDisplayFormat(dateTime,
                    1,
                    mContext)
            }
        }
        // Runs after the doctor block, so with a non-empty reason and a doctor present, the
        // visibility chosen from the doctor type is kept; a null or empty reason always hides the
        // group.
        visit.reason.let { reason ->
            if (reason.isNullOrEmpty()) binding.reasonGroup.visibility = View.GONE
            else if (visit.doctor == null) binding.reasonGroup.visibility = View.VISIBLE
            binding.reasonText
                .apply {
                    // A null reason shows the fallback text, and a null or empty reason is drawn
                    // in the alert colour.
                    text = reason ?: mContext?.getString(StringResourceIds.label_no_reason_given)
                    setTextColor(ContextCompat.getColor(mContext!!,
                        if (reason.isNullOrEmpty()) ColorRes.colorFC5D5D else ColorRes.black))
                }
        }

        visit.symptoms.let {
            // The problems group hides whenever symptoms are null or empty, so the fallback text
            // below only matters for what the view holds while hidden.
            binding.problemGroup.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.problemValueText
                .apply {
                    text = it ?: mContext?.getString(StringResourceIds.label_no_problem_described)
                    setTextColor(ContextCompat.getColor(mContext!!,
                        if (it.isNullOrEmpty()) ColorRes.colorFC5D5D else ColorRes.black))
                }
        }

        visit.attachments.let {
            if (it.isNullOrEmpty()) {
                binding.noAttachmentText.visibility = View.VISIBLE
                binding.attachmentsLayout.visibility = View.GONE
            } else {
                binding.noAttachmentText.visibility = View.GONE
                binding.attachmentsLayout.visibility = View.VISIBLE
                // Clearing both adapters first keeps a second render from appending the same
                // attachments again.
                photoAdapter?.clear(false)
                pdfAdapter?.clear(false)
                it.forEach { attachment ->
                    ParcelableItem().apply {
                        tag = attachment.source
                        count = attachment.attachmentId
                    }.let { item ->
                        if (attachment.attachmentType == "pdf") {
                            // An attachment with id 7 is titled "DT_Attachment_7.pdf".
                            item.title = "DT_Attachment_" + attachment.attachmentId + ".pdf"
                            pdfAdapter?.add(true, item)
                        } else {
                            photoAdapter?.add(true, item)
                        }
                    }
                }
                // Each sub-section shows only if at least one item was added to its adapter in the
                // loop above.
                binding.photosLayout.visibility =
                    if ((photoAdapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
                binding.pdfsLayout.visibility =
                    if ((pdfAdapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
            }
        }

        binding.appIdValueText.text = visit.appointment?.appointmentId.toString()
        binding.dateValueText.text =
            DateTimeUtils.getDateInDisplayFormat(visit.createdAt,
                1,
                mContext)
        binding.amountValueText
            .apply {
                // Exactly 0.0f shows the "free" label; any other fee is formatted as currency and
                // then localised.
                text = if (visit.fee == 0.0f) mContext!!.getString(StringResourceIds.label_free) else {
                    CurrencyFormatter.makeCurrency(visit.fee, true)
                }
                TextViewUtils.changeLocale(
                    this,
                    getLocale(),
                )
            }

        binding.getInvoiceHintText
            .apply {
                // Invoices are offered only for a paid visit whose status is not cancelled;
                // otherwise the hint is disabled, so its click listener is not called.
                if (visit.fee == 0.0f || visit.status == ConsultStatus.TYPE_CANCELLED.value) {
                    text = mContext!!.getString(StringResourceIds.label_not_available)
                    // Clearing the underline bit drops the underline added in the enabled branch.
                    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    isEnabled = false
                } else {
                    text = mContext!!.getString(StringResourceIds.label_tap_here_to_get_invoice)
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    isEnabled = true
                }
            }
        binding.statusValueText.text = visit.status
        binding.consultationTypeValueText.text = visit.type
        // The support number is underlined so it reads as tappable, matching the listener set in
        // init.
        binding.phoneNumberText.paintFlags = binding.phoneNumberText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Fills the label fields used by setLocaleToUI, so that method shows real text only after this
     * one has run.
     */
    override suspend fun getLocaleTextFromCache() {
        consultationDetailsLabel = getSingleLocale("label_consultation_details")
        appointmentScheduleLabel = getSingleLocale("label_appointment_schedule")
        patientLabel = getSingleLocale("label_patient")
        reasonLabel = getSingleLocale("label_reason_of_this_visit")
        problemsLabel = getSingleLocale("label_problems")
        attachmentsLabel = getSingleLocale("label_attachments")
        photosLabel = getSingleLocale("label_photos")
        documentsLabel = getSingleLocale("label_documents")
        consultationInfoLabel = getSingleLocale("label_consultation_info")
        getSingleLocale("label_no_reason_given")
        getSingleLocale("label_no_problem_described")
        noAttachmentLabel = getSingleLocale("label_no_attachment")
        appointmentIdLabel = getSingleLocale("label_appointment_id")
        invoiceLabel = getSingleLocale("label_invoice")
        tapHereToGetInvoiceLabel = getSingleLocale("label_tap_here_to_get_invoice")
        placedOnLabel = getSingleLocale("label_placed_on")
        consultationTypeLabel = getSingleLocale("label_consultation_type")
        amountLabel = getSingleLocale("label_amount")
        consultationOnLabel = getSingleLocale("label_consultation_on")
        onlineAppointmentLabel = getSingleLocale("label_online_appointment")
        statusLabel = getSingleLocale("label_status")
        contactUsLabel = getSingleLocale("label_if_you_have_any_questions_contact_with_us")
    }

    /**
     * Copies each item into a new one that keeps count and tag but has a blank url and checked
     * cleared. The first flag is true when the signed-in user's role is "patient", and the visit
     * id falls back to 0 when there is no visit.
     */
    override fun onClickImage(getPosition: Int, images: List<ParcelableItem>?) {
        DialogHelper.openDialogFragment(
            requireActivity(),
            ImageSliderDialog.newInstanceWithList(
                AppPreferences.getUser(mContext).userRole == "patient",
                ArrayList(images?.map {
                    ParcelableItem().apply {
                        count = it.count
                        url = ""
                        checked = false
                        tag = it.tag
                    }
                } ?: emptyList()
                ),
                getPosition,
                visit?.id ?: 0,
                false,
            ),
            "ATTACHMENT",
        )
    }

    override fun onClickClose(getPosition: Int) {
        // Unused
    }

    /**
     * Changes the tapped item itself, marking it checked and setting its url field to the
     * attachment label text, before passing it to the dialog.
     */
    override fun onClickPdf(getPosition: Int, doc: ParcelableItem?) {
        doc?.apply {
            checked = true
            url = mContext!!.resources.getString(StringResourceIds.label_an_attachment_from_patient)
            DialogHelper.openDialogFragment(
                requireActivity(),
                AttachmentDialog.newInstance(doc, false),
                "ATTACHMENT",
            )
        }
    }

    override fun onClickPdfClose(getPosition: Int) {
        // Unused
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AppointmentDetailsBinding = AppointmentDetailsBinding.inflate(inflater, container, false)

    /**
     * The adapters are created only when a visit exists; the photo list scrolls horizontally and
     * the PDF list vertically.
     */
    override fun init() {
        visit?.let {
            photoAdapter = DocumentAttachmentAdapter(
                mContext,
                LayoutIds.row_attachment_photo,
                this,
            )
            layoutManager = LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL,
                false)
            binding.attachmentsList.layoutManager = layoutManager
            binding.attachmentsList.adapter = photoAdapter

            pdfAdapter = PdfListAdapter2(
                mContext,
                LayoutIds.row_attachment_pdf,
                this,
                false,
            )
            layoutManager = LinearLayoutManager(mContext,
                RecyclerView.VERTICAL,
                false)
            binding.pdfAttachmentsList.layoutManager = layoutManager
            binding.pdfAttachmentsList.adapter = pdfAdapter
        }

        // Each clickable view gets a listener built with this fragment and its own integer: 0 for
        // the invoice hint, 1 for the phone number, 2 for edit and 3 for back.
        binding.getInvoiceHintText.setOnClickListener(AppointmentActionClickListener(this, 0))

        binding.phoneNumberText.setOnClickListener(AppointmentActionClickListener(this, 1))

        binding.editAppointmentImage.setOnClickListener(AppointmentActionClickListener(this, 2))
        binding.backButton.setOnClickListener(AppointmentActionClickListener(this, 3))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or a value of another type leaves visit null, and onViewCreated then
            // skips rendering.
            visit = it.getSerializable("vis") as? ModelVisit?
        }
        // A visit returned under "bundleKey" is rendered at once, and then the stored visit is
        // replaced with the result.
        setFragmentResultListener("requestKey") { _, bundle ->
            Log.d(tag, "onCreate: result caught")
            val result = bundle.getSerializable("bundleKey") as? ModelVisit?
            result?.let {
                setupVisitDetails("setFragmentResultListener", it)
            }
            visit = result
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering on every resume keeps this fragment's back handler current while it is in
        // front.
        handleBackPress()
    }

    fun handleBackPress() {
        if (!isAdded) return
        // The previous callback is removed before a new one is added, so repeated resumes never
        // stack handlers.
        backPressCallback?.remove()
        // Registered with the fragment as lifecycle owner, the callback acts only while the
        // fragment is at least started and is dropped when the fragment is destroyed.
        backPressCallback =
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateUp(this@AppointmentDetailsFragment)
                }
            }.also { activity?.onBackPressedDispatcher?.addCallback(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering waits until here because setupVisitDetails writes to the binding, which exists
        // only after the view is created.
        visit?.let {
            setupVisitDetails("init", it)
        }
    }

    override fun setLocaleToUI() {
        // The support number comes from CommonUtil on the main thread; when it returns null, the
        // bundled support number string is used.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.phoneNumberText.text = CommonUtil.getSupportNumber(mContext, SupportContactType.PATIENT_SUPPORT_PHONE) ?: mContext?.getString(StringResourceIds.label_support_number)
        }
        TextViewUtils
            .run {
                setLocaleText(binding.titleText, consultationDetailsLabel)
                setLocaleText(binding.appointmentScheduleText, appointmentScheduleLabel)
                setLocaleText(binding.patientText, patientLabel)
                setLocaleText(binding.mainReasonsText, reasonLabel)
                setLocaleText(binding.problemsText, problemsLabel)
                setLocaleText(binding.attachmentsText, attachmentsLabel)
                setLocaleText(binding.photosText, photosLabel)
                setLocaleText(binding.documentsText, documentsLabel)
                setLocaleText(binding.consultationInfoText, consultationInfoLabel)
                setLocaleText(binding.noAttachmentText, noAttachmentLabel)
                setLocaleText(binding.appIdText, appointmentIdLabel)
                setLocaleText(binding.invoiceText, invoiceLabel)
                setLocaleText(binding.getInvoiceHintText, tapHereToGetInvoiceLabel)
                setLocaleText(binding.dateText, placedOnLabel)
                setLocaleText(binding.consultationTypeText, consultationTypeLabel)
                setLocaleText(binding.amountText, amountLabel)
                setLocaleText(binding.consultationOnText, consultationOnLabel)
                // The value view for "consultation on" gets the online-appointment label, not a
                // value from the visit.
                setLocaleText(binding.consultationOnValueText, onlineAppointmentLabel)
                setLocaleText(binding.statusText, statusLabel)
                setLocaleText(binding.questionsText, contactUsLabel)
            }
    }
}
