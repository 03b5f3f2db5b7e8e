/*
 * Collects visit details for a patient: a reason picked from a spinner, age and weight fields, and
 * photo and PDF attachments, all shown with localized labels. Arguments from newInstance are read
 * in onCreate, which also sets up the network helpers and their observers when the arguments carry
 * a positive "ppid". init then builds the adapters and recycler views, and setLocaleToUI fills the
 * labels and patient data. Files chosen in the picker arrive in onActivityResult. Each one is
 * added both to an adapter and to the matching list from AttachmentHolder.getInstance(), and
 * onResume rebuilds the adapters from those lists. The adapter and the holder list must keep the
 * same order, because removal by position acts on both.
 */
package app.patient.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsatix.doctime.R
import app.adapters.AttachmentAdapter
import app.adapters.PdfListAdapter2
import app.cart.listener.ItemClickListener
import app.cart.listener.ToastHelper
import app.constants.UserRole
import app.network2.CallState as AttachmentHolder
import app.databinding.FragmentPatientInfoBinding
import app.model.ParcelableItem
import app.ui.base.BaseViewBindingFragment
import com.blankj.utilcode.util.UriUtils
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.PatientInfoApi
import com.alsatix.doctime.subscription.models.ModelSubscriptionResponse
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.MaxValueInputFilter
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import io.ListenerDispatcher
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import subplan.ModelSubscription

class PatientInfoFragment : BaseViewBindingFragment<FragmentPatientInfoBinding>(),
    AttachmentAdapter.AttachmentClickListener,
    PdfListAdapter2.PdfListener {

    /**
     * These texts and the label fields below start as null or "" and stay that way until
     * getLocaleTextFromCache assigns them; code that reads them checks isNullOrEmpty and falls
     * back to a string resource.
     */
    var reasonForVisitText: String? = null
    var briefDescribeText: String? = null
    var attachPhotosText: String? = null
    var uploadDocumentsText: String? = null
    @JvmField var attachmentsText: String? = null

    var doctor: ModelDoctor? = null
    @JvmField var patient: ModelPatient? = null
    var schedule: ModelSchedule? = null
    /**
     * Multipart parts built by addAttachment, all under the form field "attachments[]". The list
     * is created in init and cleared in onResume, so it must not be read before init has run.
     */
    var attachmentList: ArrayList<MultipartBody.Part>? = null
    var photoAdapter: AttachmentAdapter? = null
    var pdfAdapter: PdfListAdapter2? = null
    var photoLayoutManager: LinearLayoutManager? = null
    var pdfLayoutManager: LinearLayoutManager? = null
    @JvmField var subscription: ModelSubscription? = null

    var isIfu = false
    var spinnerAdapter: ArrayAdapter<String>? = null
    var patientResponseHelper: NetworkRequestHelper<ModelPatientResponse>? = null
    var subscriptionResponseHelper: NetworkRequestHelper<ModelSubscriptionResponse>? = null

    var patientInfoApi: PatientInfoApi? = null


    /**
     * Stays -1 only when the fragment has no arguments. With arguments, onCreate overwrites it
     * with getInt("ppid"), which is 0 when the key is absent. Network work happens only when the
     * value is above 0.
     */
    var patientPid = -1
    @JvmField var count = 1
    var patientId2: Int = 0
    var reason_for_visit: String? = null
    var described_brief: String? = null
    var weight_str: String? = null
    var textSymptoms: String? = null
    var parentId: Int = 0
    var reasonId: String? = null


    var reasonForVisitLabel: String = ""
    var patientNameLabel: String = ""
    var proceedNextLabel: String = ""
    var briefDescribeHint: String = ""
    var attachPhotosLabel: String = ""
    var uploadDocumentsLabel: String = ""
    var maxAttachmentsLabel: String = ""
    var photosLabel: String = ""
    var documentsLabel: String = ""
    var lastPrescriptionLabel: String = ""
    var notAvailableLabel: String = ""
    var downloadLabel: String = ""
    var orderMedicineLabel: String = ""
    var pleaseWaitLabel: String = ""
    @JvmField var maximumAttachmentMessage: String = ""
    @JvmField var permissionDeniedMessage: String = ""
    var enterAgeLabel: String = ""
    var monthsLimitLabel: String = ""
    var enterWeightLabel: String = ""
    var validWeightLabel: String = ""
    var attachmentsSizeMessage: String = ""
    var bitmapNullMessage: String = ""
    var pdfNameMessage: String = ""
    var ageZeroMessage: String = ""
    var fileSizeFormat: String = ""
    var ageFormat: String = ""
    var monthsFormat: String = ""
    var addOrChangeInfoMessage: String = ""

    companion object {
        /**
         * Builds the fragment with its arguments. The keys written here must match the ones
         * onCreate reads. "pid" and "ppid" are not written, so a fragment made only through this
         * method reads both as 0 and makes no network calls.
         */
        fun newInstance(
            doctor: ModelDoctor?,
            patient: ModelPatient?,
            schedule: ModelSchedule?,
            subscription: ModelSubscription?,
            isIfu: Boolean
        ): PatientInfoFragment {
            val args = Bundle()
            val fragment = PatientInfoFragment()
            args.putSerializable("doc", doctor)
            args.putSerializable("pat", patient)
            args.putSerializable("sch", schedule)
            args.putSerializable("subscription", subscription)
            args.putBoolean("ifu", isIfu)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Counts the shown photos plus the shown PDFs. Both adapters are created in init, so calling
     * this earlier throws on the !! checks.
     */
    fun getTotalAttachments(): Int {
        return photoAdapter!!.itemCount + pdfAdapter!!.itemCount
    }

    // Opens the picker; the chosen file comes back in onActivityResult with request code 100
    fun launchPhotoIntent(isImage: Boolean, isGallery: Boolean) {
        // Does nothing while the fragment is detached. The extras are set only for image picking;
        // for anything else only "a" = 2 is passed.
        if (activity != null) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            if (isImage) {
                if (isGallery) {
                    intent.putExtra("a", 1)
                    intent.putExtra("j", true)
                } else {
                    intent.putExtra("a", 0)
                }
                intent.putExtra("d", false)
                intent.putExtra("b", 1)
                intent.putExtra("c", 1)
                intent.putExtra("i", true)
            } else {
                intent.putExtra("a", 2)
            }
            // Request code 100 is the only code that onActivityResult handles.
            startActivityForResult(intent, 100)
        }
    }

    fun showImagePickerOptions() {
        // The picker options need the host activity, so the call is skipped while detached. The
        // choice is passed on to ImagePickerCallback, which is built with this fragment.
        if (activity != null) {
            ImagePickerActivity.showImagePickerOptions(activity, true, ImagePickerCallback(this))
        }
    }

    /**
     * The reason names are read on Dispatchers.IO. The adapter and spinner are then set up on the
     * calling dispatcher, which is Main when launched from setLocaleToUI. mContext must be
     * non-null for the whole call.
     */
    private suspend fun spinnerSetup() {
        var reasonList: List<String>? = null
        withContext(Dispatchers.IO) {
            reasonList = app.data.local.LocalDataRepository(mContext!!).fetchAllVisitReasonName()
        }

        spinnerAdapter = ArrayAdapter(
            mContext!!,
            R.layout.view_spinner_list_item,
            reasonList
        )
        // The localized label is used as the spinner hint when it is loaded; otherwise the bundled
        // hint_main_reason_for_visit resource is used.
        binding.attachmentsLayout.spinnerMainReason.setAdapter(
            spinnerAdapter,
            if (reasonForVisitLabel.isNullOrEmpty()) mContext!!.getString(R.string.hint_main_reason_for_visit) else reasonForVisitLabel,
            false
        )

        binding.attachmentsLayout.spinnerMainReason.setClickListener(ItemClickListener(this, 6))
        binding.attachmentsLayout.spinnerMainReason.setSpinnerTypeface(mContext, R.font.century_gothic)
    }

    fun addAttachment(position: Int, source: Any?) {
        val file: File
        val requestFile: RequestBody

        if (source is Bitmap) {
            val uri = ImageUtils.saveImage(mContext, source, position)
            file = FileUtils.getFile(mContext, Uri.fromFile(File(uri)))

            requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        } else {
            val uri = source as Uri
            file = UriUtils.uri2File(uri)
            requestFile = file.asRequestBody(
                mContext?.contentResolver?.getType(uri)?.toMediaTypeOrNull()
            )
        }

        try {
            // The file name is URL-encoded before use as the part's file name, so "my scan.pdf" is
            // sent as "my+scan.pdf". If encoding fails, the part is not added and an error toast
            // shows pdfNameMessage.
            val fileNameEncoded2 = URLEncoder.encode(file.name, "utf-8")
            val body = MultipartBody.Part.createFormData("attachments[]", fileNameEncoded2, requestFile)
            attachmentList!!.add(body)
        } catch (e: UnsupportedEncodingException) {
            ToastHelper.error(mContext, pdfNameMessage, false)
            e.printStackTrace()
        }
    }

    /**
     * Each stored result is later used by setLocaleToUI, the spinner hint, or the error toasts and
     * format strings in onActivityResult. Keys whose results are not assigned are still looked up.
     */
    public override suspend fun getLocaleTextFromCache() {
        reasonForVisitLabel = getSingleLocale("label_reason_of_this_visit")
        patientNameLabel = getSingleLocale("label_patient_name")
        proceedNextLabel = getSingleLocale("btn_proceed_next")
        getSingleLocale("label_consultation_fee")
        getSingleLocale("label_discount")
        getSingleLocale("hint_age_years")
        getSingleLocale("hint_age_months")
        getSingleLocale("hint_weight")
        briefDescribeHint = getSingleLocale("hint_briefly_describe_problem")
        attachPhotosLabel = getSingleLocale("label_attach_photos_and_documents")
        uploadDocumentsLabel = getSingleLocale("label_upload_your_documents")
        maxAttachmentsLabel = getSingleLocale("label_jpg_png_pdf_max_no_of_attachments")
        photosLabel = getSingleLocale("label_photos")
        documentsLabel = getSingleLocale("label_documents")
        lastPrescriptionLabel = getSingleLocale("label_last_prescription")
        notAvailableLabel = getSingleLocale("label_n_a")
        downloadLabel = getSingleLocale("btn_download")
        orderMedicineLabel = getSingleLocale("btn_order_medicine_online")
        pleaseWaitLabel = getSingleLocale("label_please_wait")
        getSingleLocale("btn_see_doctor_now")
        ageZeroMessage = getSingleLocale("label_age_years_and_month_can_not_be_zero")
        maximumAttachmentMessage = getSingleLocale("message_maximum_attachment")
        permissionDeniedMessage = getSingleLocale("message_permission_permanently_denied")
        getSingleLocale("message_something_went_wrong_please_try_again_later")
        getSingleLocale("btn_join_doctor_queue")
        getSingleLocale("label_enter_your_first_name")
        getSingleLocale("label_enter_your_last_name")
        getSingleLocale("label_select_a_gender")
        getSingleLocale("label_select_relationship")
        enterAgeLabel = getSingleLocale("label_enter_an_age")
        monthsLimitLabel = getSingleLocale("label_months_can_not_be_more_than_11")
        getSingleLocale("label_age_years_and_month_can_not_be_zero")
        enterWeightLabel = getSingleLocale("label_enter_your_weight")
        validWeightLabel = getSingleLocale("label_enter_valid_weight")
        attachmentsSizeMessage = getSingleLocale("message_max_attachments_size_exceed")
        getSingleLocale("label_payment_method_is_not_selected")
        getSingleLocale("label_attention")
        getSingleLocale("label_transaction_id_null_please_try_again")
        getSingleLocale("label_oops")
        getSingleLocale("label_error")
        getSingleLocale("label_critical_error")
        getSingleLocale("label_unable_to_create_a_visit_for_you")
        getSingleLocale("label_free")
        bitmapNullMessage = getSingleLocale("message_bitmap_is_null")
        pdfNameMessage = getSingleLocale("message_pdf_name")
        getSingleLocale("label_covered_by_your_subscription_plan")
        getSingleLocale("hint_main_reason_for_visit")
        fileSizeFormat =
            getSingleLocale("fmt_attachment_file_size_can_not_be_more_than")
        ageFormat =
            getSingleLocale("fmt_age_cannot_be_more_than_years")
        monthsFormat =
            getSingleLocale("fmt_months_cannot_be_more_than")
        addOrChangeInfoMessage =
            getSingleLocale("message_if_you_wish_you_can_add_or_change_info_attachments_reports")
    }

    /**
     * Must run after onCreate. The two network calls rely on the helpers and API that onCreate
     * creates only when patientPid > 0, and the same condition guards them here.
     */
    override fun init() {
        // This is the only place txtIfYouWish is hidden. updateAttachmentVisibility only ever
        // shows it, and only when a schedule is present.
        if (schedule == null) {
            binding.attachmentsLayout.txtIfYouWish.visibility = View.GONE
        }
        initLoadingDialog()
        if (patientPid > 0) {
            subscriptionResponseHelper!!.networkCall(patientInfoApi!!.getSubscriptions())
            patientResponseHelper!!.networkCall(patientInfoApi!!.getPatientData(patientPid))
        }
        // A new empty list is created on each init, so parts from an earlier view are dropped.
        attachmentList = ArrayList<MultipartBody.Part>()
        photoLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        pdfLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        photoAdapter = AttachmentAdapter(
            mContext,
            R.layout.row_attachment_photo,
            this,
            false
        )
        pdfAdapter = PdfListAdapter2(
            mContext,
            R.layout.row_attachment_pdf,
            this,
            false
        )
        binding.attachmentsLayout.photoRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        binding.attachmentsLayout.photoRecycler.isNestedScrollingEnabled = false
        binding.attachmentsLayout.photoRecycler.setHasFixedSize(true)
        binding.attachmentsLayout.photoRecycler.layoutManager = photoLayoutManager
        binding.attachmentsLayout.photoRecycler.adapter = photoAdapter
        binding.attachmentsLayout.pdfRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        binding.attachmentsLayout.pdfRecycler.isNestedScrollingEnabled = false
        binding.attachmentsLayout.pdfRecycler.setHasFixedSize(true)
        binding.attachmentsLayout.pdfRecycler.layoutManager = pdfLayoutManager
        binding.attachmentsLayout.pdfRecycler.adapter = pdfAdapter
        // Both adapters start empty here, so both attachment sections begin hidden until onResume
        // or onActivityResult adds items.
        updateAttachmentVisibility()
        // All four buttons use VisitClickListener, each with its own integer.
        binding.btnProceedNext.setOnClickListener(VisitClickListener(this, 0))
        binding.backButton.setOnClickListener(VisitClickListener(this, 1))
        binding.attachmentsLayout.attachPhotoButton.setOnClickListener(VisitClickListener(this, 2))
        binding.viewDownload.downloadButton.setOnClickListener(VisitClickListener(this, 3))

        //Adding Filters...
        binding.patientDataLayout.ageYearsInput.setFilters(arrayOf<InputFilter>(MaxValueInputFilter(3, 0, 150.0)))
        binding.patientDataLayout.ageMonthsInput.setFilters(arrayOf<InputFilter>(MaxValueInputFilter(2, 0, 11.0)))
        binding.patientDataLayout.weightInput.setFilters(arrayOf<InputFilter>(MaxValueInputFilter(3, 0, 200.0)))
    }

    /**
     * Each section is shown only while its adapter has at least one item. Every add or remove path
     * calls this afterwards so the containers match the adapters.
     */
    fun updateAttachmentVisibility() {
        if (schedule != null) {
            binding.attachmentsLayout.txtIfYouWish.visibility = View.VISIBLE
        }
        if (photoAdapter!!.itemCount > 0) {
            binding.attachmentsLayout.photosContainer.visibility = View.VISIBLE
            binding.attachmentsLayout.photoRecycler.visibility = View.VISIBLE
        } else {
            binding.attachmentsLayout.photosContainer.visibility = View.GONE
            binding.attachmentsLayout.photoRecycler.visibility = View.GONE
        }
        if (pdfAdapter!!.itemCount > 0) {
            binding.attachmentsLayout.pdfContainer.visibility = View.VISIBLE
            binding.attachmentsLayout.pdfRecycler.visibility = View.VISIBLE
        } else {
            binding.attachmentsLayout.pdfContainer.visibility = View.GONE
            binding.attachmentsLayout.pdfRecycler.visibility = View.GONE
        }
    }

    /**
     * Only request code 100 with RESULT_OK and non-null data is handled. A "type" extra of "image"
     * means photos; any other value, including a missing one, is treated as a document.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("type") == "image") {
                    try {
                        // When several images come back in clipData, each is decoded,
                        // rotation-corrected from its own uri, then scaled with 1000 x 1000. Only
                        // the single-image branch below skips the rotation step.
                        if (data.clipData != null) {
                            for (i in 0..<data.clipData!!.itemCount) {
                                var b = ImageUtils.decodeBitmap(
                                    mContext,
                                    data.clipData!!.getItemAt(i).uri
                                )
                                // One bitmap that fails to decode ends the whole method at once.
                                // Images before it in the loop stay added, and
                                // updateAttachmentVisibility at the end is not reached.
                                if (b == null) {
                                    ToastHelper.error(mContext, bitmapNullMessage)
                                    return
                                }
                                b = ImageUtils.scaleBitmap(
                                    ImageUtils.rotateImageIfRequired(
                                        mContext!!.contentResolver,
                                        b,
                                        data.clipData!!.getItemAt(i).uri
                                    ),
                                    1000,
                                    1000
                                )
                                // The bitmap goes into the adapter and the holder list in the same
                                // order. onClickClose depends on this because it removes both by
                                // the same position.
                                photoAdapter!!.add(true, b)
                                AttachmentHolder.getInstance().bitmaps.add(b)
                            }
                        } else {
                            // With a single image, the uri comes from the "path" extra, not from
                            // clipData or data.data.
                            var b = ImageUtils.getBitmap(
                                mContext!!.contentResolver,
                                data.getParcelableExtra<Uri>("path")
                            )
                            if (b == null) {
                                ToastHelper.error(mContext, bitmapNullMessage)
                            } else {
                                b = ImageUtils.scaleBitmap(b, 1000, 1000)
                                photoAdapter!!.add(true, b)
                                AttachmentHolder.getInstance().bitmaps.add(b)
                            }
                        }
                    } catch (e: IOException) {
                        ToastHelper.error(mContext, bitmapNullMessage)
                        e.printStackTrace()
                    }
                } else {
                    // Documents are described by a ParcelableItem. Its title and size text come
                    // from FileUtils, and its uri is the intent's data.
                    val modelAttachment = ParcelableItem()
                    modelAttachment.title = FileUtils.getFileName(
                        mContext,
                        data
                    )
                    modelAttachment.size = FileUtils.getFileSize(
                        mContext,
                        data
                    )
                    modelAttachment.imageUri = data.data
                    Log.e(
                        "Q#_PDF",
                        "Name: " + modelAttachment.title + " Size: " + modelAttachment.size + " Uri: " + modelAttachment.imageUri
                    )
                    // The size text must contain a space, because the number is taken from
                    // everything before the first space; with no space, indexOf returns -1 and
                    // substring throws. For example, "12.5 MB" gives 12.5.
                    val size = modelAttachment.size.substring(
                        0,
                        modelAttachment.size.indexOf(" ")
                    ).toFloat()
                    // Sizes in MB are checked against a 10 MB limit. "12.5 MB" is over it and
                    // shows the file-size toast formatted with 10, while "9.8 MB" is added. Sizes
                    // in kB are always added. Text with neither unit is dropped without any
                    // message.
                    if (modelAttachment.size.contains("MB")) {
                        if (size > 10) {
                            ToastHelper.error(
                                mContext,
                                if (fileSizeFormat.isNullOrEmpty()) mContext!!.getString(
                                    R.string.fmt_attachment_file_size_can_not_be_more_than,
                                    10
                                ) else LocaleTextUtils.getFormattedString(
                                    fileSizeFormat,
                                    10
                                ),
                                false
                            )
                        } else {
                            pdfAdapter!!.add(true, modelAttachment)
                            AttachmentHolder.getInstance().pdfs.add(modelAttachment)
                        }
                    } else if (modelAttachment.size.contains("kB")) {
                        pdfAdapter!!.add(true, modelAttachment)
                        AttachmentHolder.getInstance().pdfs.add(modelAttachment)
                    }
                }
                updateAttachmentVisibility()
            }
        }
    }

    /**
     * Removes the photo at the same index from the holder list and from the adapter. This is
     * correct only while the two lists stay in step.
     */
    override fun onClickClose(position: Int) {
        AttachmentHolder.getInstance().bitmaps.removeAt(position)
        photoAdapter!!.remove(position, true)
        updateAttachmentVisibility()
    }

    override fun onClickImage(position: Int, imageSource: Any) {
        showPreview(true, false, imageSource)
    }

    override fun onClickPdf(position: Int, attachmentPdf: ParcelableItem) {
        // The uri is read from the adapter item at position rather than from the attachmentPdf
        // argument.
        showPreview(true, true, (pdfAdapter!!.get(position) as ParcelableItem).imageUri)
    }

    /**
     * Same paired removal as onClickClose, applied to the PDF list.
     */
    override fun onClickPdfClose(position: Int) {
        AttachmentHolder.getInstance().pdfs.removeAt(position)
        pdfAdapter!!.remove(position, true)
        updateAttachmentVisibility()
    }

    /**
     * The listener for "observePatient" results and the LiveData observers are registered before
     * super.onCreate. They are tied to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //fragments observer for patient
        childFragmentManager.setFragmentResultListener(
            "observePatient",
            this,
            ListenerDispatcher(this, 4)
        )
        // All argument reads inside this block are skipped when arguments is null, but the "ifu"
        // read below uses requireArguments. That call throws IllegalStateException when no
        // arguments were set, so the fragment must be created with arguments, for example through
        // newInstance.
        if (arguments != null) {
            doctor = requireArguments().getSerializable("doc") as ModelDoctor?
            patient = requireArguments().getSerializable("pat") as ModelPatient?
            schedule = requireArguments().getSerializable("sch") as ModelSchedule?
            patientId2 = requireArguments().getInt("pid")
            patientPid = requireArguments().getInt("ppid")
            subscription = requireArguments()
                .getSerializable("subscription") as ModelSubscription?
        }
        isIfu = requireArguments().getBoolean("ifu")
        // The helpers and API are created only for a positive pid. Any code that uses them with !!
        // must keep to the same condition, as init does.
        if (patientPid > 0) {
            patientResponseHelper = NetworkRequestHelper(requireActivity().application)
            subscriptionResponseHelper = NetworkRequestHelper(
                requireActivity().application
            )
            patientInfoApi = RetroFitInstance.instance(requireActivity().application).create(
                PatientInfoApi::class.java
            )
            subscriptionResponseHelper!!.response.observe(
                this,
                Observer(SubscriptionResultHandler(this))
            )
            patientResponseHelper!!.response.observe(
                this,
                Observer(PatientInfoObserver(this))
            )
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * attachmentList is emptied on every resume, so parts must be built again through
     * addAttachment after that. The attachmentList and adapter !! checks assume init has already
     * run.
     */
    override fun onResume() {
        super.onResume()
        attachmentList!!.clear()
        // Each adapter is rebuilt from its holder list only when that list has items. If a holder
        // list is empty, the adapter is left as it is.
        if (AttachmentHolder.getInstance().bitmaps.size > 0) {
            photoAdapter!!.clear(true)
            for (i in 0..<AttachmentHolder.getInstance().bitmaps.size) {
                photoAdapter!!.add(true, AttachmentHolder.getInstance().bitmaps[i])
            }
        }
        if (AttachmentHolder.getInstance().pdfs.size > 0) {
            pdfAdapter!!.clear(true)
            for (i in 0..<AttachmentHolder.getInstance().pdfs.size) {
                val attachmentPdf = AttachmentHolder.getInstance().pdfs[i]
                pdfAdapter!!.add(true, attachmentPdf)
            }
        }
        updateAttachmentVisibility()
    }


    /**
     * patient must be non-null; setLocaleToUI checks this before calling.
     */
    fun bindPatientInfo() {
        binding.patientNameText.text = patient!!.name
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!, binding.imgPatient,
            patient?.photo, AvatarGenerator.generateAvatar(
                mContext!!,
                placeholderText(patient?.name, UserRole.PATIENT)
            )
        )
        // Only the part before the first "." is shown, so a weight of "72.5" appears as "72".
        if (patient?.weight != null && patient?.weight?.isNotEmpty() == true) {
            binding.patientDataLayout.weightInput.setText(
                patient!!.weight!!.substringBefore(".")
            )
        }
        // If either age part is above 0, both fields are filled and locked. For example, age 0 and
        // ageMonth 6 shows "0" and "6", and neither field can be edited. If both are 0, the fields
        // stay empty and editable.
        if (patient!!.age > 0 || patient!!.ageMonth > 0) {
            binding.patientDataLayout.ageYearsInput.setText(patient!!.age.toString())
            binding.patientDataLayout.ageMonthsInput.setText(patient!!.ageMonth.toString())
            binding.patientDataLayout.ageYearsInput.isEnabled = false
            binding.patientDataLayout.ageMonthsInput.isEnabled = false
        }
    }

    /**
     * Passing show = false only hides the container; the pdf and image views keep what they last
     * showed. The prescription title and date are made INVISIBLE, so they keep their layout space,
     * while the image container and loading text are removed with GONE.
     */
    fun showPreview(show: Boolean, showPdf: Boolean, source: Any?) {
        if (show) {
            binding.viewDownload.previewContainer.visibility = View.VISIBLE
            binding.viewDownload.txtTitleLastPrescription.visibility = View.INVISIBLE
            binding.viewDownload.txtDate.visibility = View.INVISIBLE
            binding.viewDownload.imageContainer.visibility = View.GONE
            binding.viewDownload.txtLoading.visibility = View.GONE
            if (showPdf) {
                binding.viewDownload.pdfView.visibility = View.VISIBLE
                binding.viewDownload.imageView.visibility = View.GONE
                // The PDF loads only when the source is a Uri, and an image is set only when the
                // source is a Bitmap. Any other source shows an empty view.
                if (source is Uri) {
                    binding.viewDownload.pdfView.fromUri(source).load()
                }
            } else {
                binding.viewDownload.pdfView.visibility = View.GONE
                binding.viewDownload.imageView.visibility = View.VISIBLE
                if (source is Bitmap) {
                    binding.viewDownload.imageView.setImageBitmap(source)
                }
            }
        } else {
            binding.viewDownload.previewContainer.visibility = View.GONE
        }
    }

    /**
     * Relies on getLocaleTextFromCache having filled the label fields. Labels that are still empty
     * are passed on as they are, except where a default resource string is given.
     */
    public override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtTitle, reasonForVisitLabel)
        TextViewUtils.setLocaleText(binding.txtPatientNameLabel, patientNameLabel)
        TextViewUtils.setLocaleHint(binding.attachmentsLayout.tilBrieflyDescribe, briefDescribeHint)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtMaxNoOfPhotos, maxAttachmentsLabel)
        TextViewUtils.changeLocale(binding.attachmentsLayout.txtMaxNoOfPhotos, getLocale())
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtPhotos, photosLabel)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtDocuments, documentsLabel)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtIfYouWish, addOrChangeInfoMessage)
        TextViewUtils.setLocaleText(binding.viewDownload.txtTitleLastPrescription, lastPrescriptionLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtDate, notAvailableLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtDownload, downloadLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtOrderMedicine, orderMedicineLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtLoading, pleaseWaitLabel)
        TextViewUtils.setLocaleText(binding.btnProceedNext, proceedNextLabel)
        if (patient != null) {
            bindPatientInfo()
        }
        if (doctor?.profession != null) {
            // Only a profession exactly equal to "Doctor" shows the reason spinner and the photos
            // label. A null profession skips both branches, so the spinner visibility and the
            // attach label are left unchanged.
            if (doctor?.profession == "Doctor") {
                binding.attachmentsLayout.spinnerMainReason.visibility = View.VISIBLE
                TextViewUtils.setLocaleTextWithDefaultValue(
                    binding.attachmentsLayout.txtAttachPhoto,
                    attachPhotosLabel, mContext!!
                        .resources.getString(R.string.label_attach_photos_and_documents)
                )
                // spinnerSetup suspends for its database read, so it runs in a coroutine tied to
                // the fragment's lifecycleScope. That coroutine is cancelled when the fragment is
                // destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    spinnerSetup()
                }
            } else {
                binding.attachmentsLayout.spinnerMainReason.visibility = View.GONE
                TextViewUtils.setLocaleTextWithDefaultValue(
                    binding.attachmentsLayout.txtAttachPhoto,
                    uploadDocumentsLabel, mContext!!.resources.getString(R.string.label_upload_your_documents)
                )
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPatientInfoBinding {
        // attachToParent is false, so the fragment machinery adds the root view itself.
        return FragmentPatientInfoBinding.inflate(inflater, container, false)
    }
}
