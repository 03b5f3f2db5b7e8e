/*
 * Lets a user edit an appointment's patient details and attachments, then collects the changes for
 * an update request. The visit arrives serialized in the arguments under "vis" and is read in
 * onCreate. init fills the photo and document lists from its attachments and records their server
 * ids, so that removing one adds its id to deletedAttachmentIds. Newly picked images and documents
 * come back through onActivityResult with request code 100, and createAttachmentPart turns a
 * Bitmap or Uri into a multipart part in formDataParts. When the observed update succeeds, the
 * pending parts and ids are cleared, a fragment result is set and the back stack is popped.
 */
package app.appointment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsatix.doctime.R
import app.adapters.AttachmentBindingAdapter
import app.adapters.ImageClickListener
import app.adapters.PdfClickListener
import app.adapters.PdfListAdapter
import app.cart.listener.ToastHelper
import app.constants.UserRole
import app.network.Resource
import app.databinding.EditAppointmentDetailsBinding
import app.model.ParcelableItem
import app.navigation.FragmentNavigationKt.navigateUp
import com.blankj.utilcode.util.UriUtils
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.fragments.patient.online_appointment.EditAppointmentViewModel
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.MediaPickerHelper
import com.alsatix.doctime.utilities.PdfLoader
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditAppointmentDetailsFragment: HiltEditAppointmentDetailsBaseFragment<EditAppointmentDetailsBinding>() {
    /**
     * Created in onCreate from requireContext(), so it is null until onCreate runs.
     */
    @JvmField var attachmentHelper: MediaPickerHelper? = null
    /**
     * Filled from the arguments in onCreate. init force-unwraps its age and ageMonth, so both must
     * be non-null by then.
     */
    @JvmField var visit: ModelVisit? = null
    /**
     * Holds existing images as source URL strings and newly picked images as Bitmaps. The close
     * and preview handlers branch on that type.
     */
    @JvmField var photoAdapter: AttachmentBindingAdapter? = null
    /**
     * Holds ParcelableItems: existing documents carry the URL in tag and the server id in count,
     * while picked ones carry only imageUri, title and subtitle.
     */
    @JvmField var pdfAdapter: PdfListAdapter? = null
    /**
     * Reassigned for each recycler in init, so afterwards it refers to the vertical manager of the
     * documents list.
     */
    private var layoutManager: LinearLayoutManager? = null
    private val imageAttachmentPaths = ArrayList<String>()
    /**
     * Maps an existing image's source URL to its attachment id as a string. It lets
     * onImageCloseClick tell a server image from a newly picked Bitmap.
     */
    private var imageKeyToIdMap = HashMap<String, String>()
    /**
     * Rebuilt from the visit in init and then handed to pdfAdapter in one batch.
     */
    private val pdfAttachments = ArrayList<ParcelableItem>()
    private var spinnerAdapter: ArrayAdapter<String>? = null
    private var titleLabel: String? = null
    private val reasonText: String = ""
    /**
     * Multipart parts appended by createAttachmentPart. It is created in init and emptied after a
     * successful update.
     */
    @JvmField var formDataParts: ArrayList<MultipartBody.Part>? = null
    /**
     * Ids of server attachments the user removed, stored as strings. It is emptied after a
     * successful update.
     */
    @JvmField var deletedAttachmentIds: ArrayList<String>? = null
    private var pdfNameLabel: String = ""
    /**
     * Localized format for the size error. When it is empty, the string resource with the same
     * meaning is used instead.
     */
    private var fileSizeErrorFormat: String = ""
    private var bitmapNullMessage: String = ""
    @JvmField var reasonId: String? = null
    private var photosLabel: String? = null
    private var documentsLabel: String = ""
    private var ageHint = ""
    private var weightHint = ""
    private var attachPhotosLabel: String? = ""
    private var reasonHint: String? = ""
    /**
     * Kept so handleBackPress can unregister the previous callback before adding a new one.
     */
    private var backCallback: OnBackPressedCallback? = null

    val viewModel by viewModels<EditAppointmentViewModel>()
    @JvmField val logTag: String = EditAppointmentDetailsFragment::class.java.simpleName
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and outlives this
         * fragment. Any pick or removal sets it to true, and this class only ever sets it to true.
         */
        @JvmField var attachmentsChanged = false
        /**
         * Serializes the visit under "vis", the same key onCreate reads it back from.
         */
        fun newInstance(appointment: ModelVisit): EditAppointmentDetailsFragment {
            val args = Bundle()
            val fragment = EditAppointmentDetailsFragment()
            args.putSerializable("vis", appointment)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Loads localized labels in sequence. Each label used later falls back to a string resource,
     * or keeps its default, when the lookup yields an empty string.
     */
    override suspend fun getLocaleTextFromCache() {
        titleLabel = getSingleLocale("label_consultation_details")
        pdfNameLabel = getSingleLocale("message_pdf_name")
        fileSizeErrorFormat = getSingleLocale("fmt_attachment_file_size_can_not_be_more_than")
        getSingleLocale("message_maximum_attachment")
        bitmapNullMessage = getSingleLocale("message_bitmap_is_null")
        getSingleLocale("message_permission_permanently_denied")
        photosLabel = getSingleLocale("label_photos")
        documentsLabel = getSingleLocale("label_documents")
        ageHint = getSingleLocale("hint_age_years")
        weightHint = getSingleLocale("hint_weight")
        attachPhotosLabel = getSingleLocale("label_attach_photos_and_documents")
        // This writes to the binding, so it must run after the view has been inflated, on the main thread.
        withContext(Dispatchers.Main) { TextViewUtils.setLocaleText(binding.attachmentsLayout.txtAttachPhoto, attachPhotosLabel) }
        reasonHint = getSingleLocale("hint_briefly_describe_problem")
    }

    /**
     * Runs from every onResume. Removing the old callback first keeps repeated resumes from
     * stacking several back handlers.
     */
    private fun handleBackPress() {
        // When the fragment is not added, activity can be null and the callback would have no
        // dispatcher to join.
        if (!isAdded) return

        backCallback?.remove()
        backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp(this@EditAppointmentDetailsFragment)
            }
        }
        // Passing this fragment as owner ties the callback to its lifecycle: the dispatcher only
        // calls it while started and drops it on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback!!)
    }

    private fun initListener() {
        binding.backIcon.setOnClickListener{ navigateUp(this@EditAppointmentDetailsFragment) }
        binding.viewDownload.closeButton.setOnClickListener {
            binding.viewDownload.containerLayout.visibility = View.GONE
        }

        // The add and save clicks both go through EditAppointmentClickListener, told apart by the
        // integer passed with this fragment.
        binding.attachmentsLayout.btnAddAttachment.setOnClickListener(EditAppointmentClickListener(this, 2))

        binding.saveButton.setOnClickListener(EditAppointmentClickListener(this, 3))

        // Any click refreshes reasonId from the visit's stored reason through
        // getReasonIdFromVisits.
        binding.attachmentsLayout.spinnerMainReason.setClickListener { _, _, _, _ ->
            lifecycleScope.launch {
                reasonId = getReasonIdFromVisits()
            }
        }
    }

    /**
     * The lists and maps are reset first, so a repeated init starts from empty state. Adapters are
     * built only when visit is set. showHideAttachmentSection runs after that and needs both
     * adapters to exist.
     */
    override fun init() {
        initLoadingDialog()
        formDataParts = ArrayList()
        deletedAttachmentIds = ArrayList()
        imageKeyToIdMap = HashMap()

        initListener()

        // Clears any adapters from an earlier init before they are replaced below.
        photoAdapter?.clear(false)
        pdfAdapter?.clear(false)

        visit?.let {
            photoAdapter = AttachmentBindingAdapter(AttachmentImageListener(), true)
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.attachmentsLayout.photosRecycler.layoutManager = layoutManager
            binding.attachmentsLayout.photosRecycler.adapter = photoAdapter

            pdfAdapter = PdfListAdapter(AttachmentPdfListener(), true)
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            binding.attachmentsLayout.documentsRecycler.layoutManager = layoutManager
            binding.attachmentsLayout.documentsRecycler.adapter = pdfAdapter
            imageAttachmentPaths.clear()
            pdfAttachments.clear()
            for (model in it.attachments) {
              // The type match ignores case, so "Image" or "IMAGE" both go to the photo list.
              // Every other type is treated as a document.
              if ("image".equals(model.attachmentType, ignoreCase = true)) {
                imageAttachmentPaths.add(model.source)
                imageKeyToIdMap[model.source] = model.attachmentId.toString()
              } else {
                val item = ParcelableItem()
                // An attachment with id 42, for example, is listed as "DT_Attachment_42.pdf", with
                // its URL in tag and 42 in count.
                item.title = "DT_Attachment_${model.attachmentId}.pdf"
                item.tag = model.source
                item.count = model.attachmentId
                // The date shown for a document is the visit's creation date, not a per-file date.
                item.description = DateTimeUtils.getDateInDisplayFormat(it.createdAt, 1, mContext)
                pdfAttachments.add(item)
              }
            }
            // toList hands the adapter a copy, so later clears of imageAttachmentPaths do not
            // touch the adapter's data.
            photoAdapter!!.addAll(imageAttachmentPaths.toList(), true)
            pdfAdapter!!.addAll(pdfAttachments, true)
        }

        showHideAttachmentSection()

        // consultAs takes priority, and profession is used only when consultAs is null or empty.
        var profession:String? = visit?.doctor?.consultAs
        if (profession == null || profession.isEmpty()) {
            profession = visit?.doctor?.profession
        }
        // The comparison is exact and case-sensitive: only "physician" or "Doctor" shows the
        // reason spinner.
        if (profession == "physician" || profession == "Doctor") {
            binding.attachmentsLayout.spinnerMainReason.visibility = View.VISIBLE
        } else {
            binding.attachmentsLayout.spinnerMainReason.visibility = View.GONE
        }

        ImageLoader.loadImageWithErrorPlaceHolder(
          requireContext(), binding.imgPatient, visit?.patient?.photo,
          AvatarGenerator.generateAvatar(
            requireContext(),
            placeholderText(visit?.name, UserRole.PATIENT)
          )
        )

        binding.patientNameText.text = visit?.name
        // Builds the summary line from whichever parts are present. For example, gender, 30 years
        // and weight "70" give "<gender> | <age text> | 70<kg label>". An empty gender makes the
        // text start with " | ".
        val sb = StringBuilder()

        visit?.gender?.let {
            if (it.isNotEmpty()) {
                sb.append(LocaleTextUtils.convertGenderToBengali(it, locale))
            }
        }

        // The age part is added when either the years or the months value is positive, so 0 years
        // and 5 months still shows an age.
        if (visit?.age!! > 0 || visit?.ageMonth!! > 0) {
            sb.append(" | ")
            sb.append(
              TextDisplayUtils.getPatientAgeForDisplay(context, visit?.age!!, visit?.ageMonth!!, false))
        }

        visit?.weight?.let {
            if (it.isNotEmpty()) {
                sb.append(" | ")
                sb.append(it)
                sb.append(mContext!!.getString(R.string.label_kg))
            }
        }

        val otherInfo = sb.toString()
        // For the "bn" locale, the digits in the whole summary are converted after it is built.
        binding.patientDetailsText.text = if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(otherInfo) else otherInfo
        binding.patientAgeInput.setText(visit?.age.toString() + "")
        binding.patientWeightInput.setText(visit?.weight ?: "")

        // A saved reason is shown in the spinner field, and reasonId is filled from it
        // asynchronously.
        if (!visit?.reason.isNullOrEmpty()) {
            binding.attachmentsLayout.spinnerMainReason.setText(visit?.reason)
            lifecycleScope.launch(Dispatchers.Main) {
                reasonId = getReasonIdFromVisits()
            }
        }

        binding.attachmentsLayout.txtSymptoms.text = visit?.symptoms
    }

    /**
     * repeatOnLifecycle cancels the collection when the view stops and restarts it on the next
     * start, so each emission received while started rebuilds the spinner adapter. Null emissions
     * are skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reasonsForVisit.collect { reasons ->
                  if (reasons != null) {
                    spinnerAdapter = ArrayAdapter(requireContext(), R.layout.view_spinner_list_item, reasons)
                    binding.attachmentsLayout.spinnerMainReason.setAdapter(spinnerAdapter, reasonText.ifEmpty { mContext!!.getString(R.string.hint_main_reason_for_visit) }, false)
                  }
                }
            }
        }
    }

    private fun initObserver() {
        // Registered in onCreate with the fragment itself as owner, not the view lifecycle, so
        // there is one observer per fragment instance.
        viewModel.observeUpdateAppointmentDetails().observe(this@EditAppointmentDetailsFragment) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showLoadingDialog()
                    Log.v("", "")
                }
                Resource.Status.SUCCESS -> {
                    dismissDialog()
                    // A SUCCESS without data dismisses the dialog but keeps the pending parts and
                    // ids and stays on screen.
                    it.data?.let {
                        deletedAttachmentIds?.clear()
                        formDataParts?.clear()
                        ToastHelper.success(mContext, "Information updated successfully")
                        // Inside this let, it is the response payload, so the value sent under
                        // "bundleKey" is that payload's own data field.
                        setFragmentResult("requestKey", bundleOf(Pair("bundleKey", it.data)))
                        parentFragmentManager.popBackStack()
                    }
                }
                // Errors and forced logout show the message. An expired session only closes the
                // dialog.
                Resource.Status.ERROR, Resource.Status.SESSION_LOG_OUT -> {
                    ToastHelper.error(mContext, it.message)
                    dismissDialog()
                }
                Resource.Status.SESSION_EXPIRED -> {
                    dismissDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * The visit is read before initObserver and the helper are set up. requireContext() is usable
     * here because onCreate runs after attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            visit = it.getSerializable("vis") as ModelVisit?
        }
        initObserver()
        attachmentHelper = MediaPickerHelper(requireContext(), this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than request 100 with RESULT_OK goes straight to super. Every
        // successful pick sets attachmentsChanged, even if nothing is added in the end.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            attachmentsChanged = true
            if (data != null) {
                when(data.getStringExtra("type")) {
                    "image" -> {
                        try {
                            // Multi-select results arrive in clipData. Each item is decoded,
                            // rotated to match its orientation and scaled with 1000 by 1000 as the
                            // bounds.
                            if (data.clipData != null) {
                                val clipData = data.clipData!!
                                var limitReached = false
                                for (i in 0 until clipData.itemCount) {
                                    val bitmap = ImageUtils.decodeBitmap(mContext, clipData.getItemAt(i).uri)
                                    if (bitmap == null) {
                                        ToastHelper.error(mContext, bitmapNullMessage.ifEmpty { mContext!!.getString(R.string.message_bitmap_null) })
                                        // This return leaves onActivityResult entirely, so the
                                        // remaining items, showHideAttachmentSection and the super
                                        // call are skipped.
                                        return
                                    }

                                    val bitmap1 = ImageUtils.rotateImageIfRequired(mContext?.contentResolver, bitmap, clipData.getItemAt(i).uri)
                                    val bitmap2 = ImageUtils.scaleBitmap(bitmap1, 1000, 1000)

                                    Log.d("AddPatientFragment", "onActivityResult: ${photoAdapter!!.itemCount}")
                                    // The limit is checked after decoding and before adding. With
                                    // 8 photos present and 5 picked, 2 are added, the third sees
                                    // itemCount 10, and the loop stops with a toast.
                                    if (photoAdapter!!.itemCount >= 10) {
                                        limitReached = true
                                        break
                                    }

                                    addNewlyPickedAttachmentToRv(bitmap2, "image")
                                }
                                if (limitReached) {
                                    ToastHelper.error(mContext!!,"You cannot select more than 10 items.", false)
                                }
                            } else {
                                // A single pick reads its Uri from the "path" extra and is scaled
                                // but not rotated.
                                val bitmap = ImageUtils.getBitmap(mContext!!.contentResolver, data.getParcelableExtra<Uri>("path"))
                                if (bitmap == null) {
                                    ToastHelper.error(mContext, bitmapNullMessage.ifEmpty { mContext!!.getString(R.string.message_bitmap_null) })
                                } else {
                                    val bitmap1 = ImageUtils.scaleBitmap(bitmap, 1000, 1000)
                                    addNewlyPickedAttachmentToRv(bitmap1, "image")
                                }
                            }
                        } catch (e: IOException) {
                            ToastHelper.error(mContext, bitmapNullMessage.ifEmpty { mContext!!.getString(R.string.message_bitmap_null) })
                            e.printStackTrace()
                        }
                    }
                    else -> {
                        val parcelableItem= ParcelableItem().apply {
                            title = FileUtils.getFileName(mContext, data)
                            subtitle = FileUtils.getFileSize(mContext, data)
                            imageUri = data.data
                        }
                        Log.e("Q#_PDF", "Name: ${parcelableItem.title} Size: ${parcelableItem.subtitle} Uri: ${parcelableItem.imageUri}")
                        val sizeStr = parcelableItem.subtitle
                        // The subtitle must hold a number followed by a space. For "2.5 MB", the
                        // text before the first space gives 2.5f.
                        val size: Float = sizeStr.substring(0, sizeStr.indexOf(" ")).toFloat()
                        // "12.3 MB" is rejected with the size toast, "9.8 MB" is added, and any
                        // "kB" size is added. A size in any other unit is neither added nor
                        // reported.
                        if (sizeStr.contains("MB")) {
                            // Documents above 10 MB are rejected
                            if (size > 10f) {
                                ToastHelper.error(mContext, if (fileSizeErrorFormat.isEmpty()) {
                                    mContext?.getString(R.string.fmt_attachment_file_size_can_not_be_more_than, 10)
                                } else {
                                    LocaleTextUtils.getFormattedString(fileSizeErrorFormat, 10)
                                }, false)
                            } else {
                                addNewlyPickedAttachmentToRv(parcelableItem, "pdf")
                            }
                        } else if (sizeStr.contains("kB")) {
                            addNewlyPickedAttachmentToRv(parcelableItem, "pdf")
                        }
                    }
                }
                // Runs after every branch that does not return early, so the section titles follow
                // the new counts.
                showHideAttachmentSection()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

  // Resolves the reason id for the visit off the main thread
  private suspend fun getReasonIdFromVisits(): String {
    // Returns the visit's stored reason text, or an empty string when the visit or reason is null.
    // The read runs on the IO dispatcher and the caller resumes on its own dispatcher.
    var reason = ""
    withContext(Dispatchers.IO) {
      reason = visit?.reason ?: ""
    }
    return reason
  }

  override fun onResume() {
    super.onResume()
    // Registering on every resume keeps the back handler in place after the fragment returns to
    // the foreground.
    handleBackPress()
  }

  /**
   * Objects are matched by type: "image" in any case accepts only a Bitmap, and any other type
   * accepts only a ParcelableItem. A mismatched object is silently dropped, though the visibility
   * refresh still runs.
   */
  fun addNewlyPickedAttachmentToRv(`object`: Any, type: String) {
        when {
            "image".equals(type, ignoreCase = true) -> {
                if (`object` is Bitmap) {
                    photoAdapter?.add(true, `object`)
                }
            }
            else -> {
                if (`object` is ParcelableItem) {
                    pdfAdapter?.add(true, *arrayOf(`object`))
                }
            }
        }
        showHideAttachmentSection()
    }

    fun createAttachmentPart(i: Int, any: Any?) {
        Log.d(logTag, "createAttachmentFile: called")
        val file: File
        val requestBody: RequestBody
        when {
            any is Bitmap -> {
                file = FileUtils.getFile(mContext, Uri.fromFile(File(ImageUtils.saveImage(mContext, any, i))))
                requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            }
            else -> {
                val uri = any as Uri
                file = UriUtils.uri2File(uri)
                val mime = mContext?.contentResolver?.getType(uri)
                requestBody = file.asRequestBody(mime?.toMediaTypeOrNull())
            }
        }

        try {
            // The file name is URL-encoded, so "my scan.pdf" is sent as "my+scan.pdf". UTF-8 is a
            // charset every Java platform must support, so the catch is not expected to run.
            val fileName: String = URLEncoder.encode(file.name, "utf-8")
            formDataParts!!.add(MultipartBody.Part.createFormData("attachments[]", fileName, requestBody))
        } catch (e: UnsupportedEncodingException) {
            ToastHelper.error(mContext, pdfNameLabel.ifEmpty { mContext!!.getString(R.string.message_pdf_name) }, false)
            e.printStackTrace()
        }
    }

    /**
     * The outer section is always visible. Each title and list pair is shown only while its
     * adapter has items.
     */
    private fun showHideAttachmentSection() {
        binding.attachmentsLayout.attachmentsSection.visibility = View.VISIBLE

        if (photoAdapter!!.itemCount > 0) {
            binding.attachmentsLayout.photosTitle.visibility = View.VISIBLE
            binding.attachmentsLayout.photosRecycler.visibility = View.VISIBLE
        } else {
            binding.attachmentsLayout.photosTitle.visibility = View.GONE
            binding.attachmentsLayout.photosRecycler.visibility = View.GONE
        }

        if (pdfAdapter!!.itemCount > 0) {
            binding.attachmentsLayout.documentsTitle.visibility = View.VISIBLE
            binding.attachmentsLayout.documentsRecycler.visibility = View.VISIBLE
        } else {
            binding.attachmentsLayout.documentsTitle.visibility = View.GONE
            binding.attachmentsLayout.documentsRecycler.visibility = View.GONE
        }
    }


    private inner class AttachmentPdfListener : PdfClickListener {
        override fun onPdfClick(i: Int, item: ParcelableItem?) {
            // Existing documents preview from their URL in tag. Picked ones have no tag and fall
            // back to their local imageUri.
            showPreview(true, true, item?.tag ?: item?.imageUri)
        }

        override fun onPdfCloseClick(item: ParcelableItem?) {
            item?.let {
                pdfAdapter?.remove(it, true)
                // Only items carrying a positive server id are reported for deletion. Newly picked
                // documents are just removed from the list.
                if (item.count > 0) {
                    deletedAttachmentIds?.add(item.count.toString())
                }
            }

            attachmentsChanged = true
            showHideAttachmentSection()
        }
    }

    private inner class AttachmentImageListener : ImageClickListener {
        /**
         * String items are existing image URLs and are reported for deletion only if the id map
         * knows them. Bitmaps are just removed.
         */
        override fun onImageCloseClick(any: Any?) {
            if (any != null) {
                photoAdapter?.remove(any, true)
                if (any is String) {
                    if (imageKeyToIdMap.containsKey(any)) {
                        Log.d(logTag, "onImageCloseClick: deleting od image")
                        deletedAttachmentIds?.add(imageKeyToIdMap[any]!!)
                    }
                }
            }
            attachmentsChanged = true
            showHideAttachmentSection()
        }

        override fun onImageClick(i: Int, any: Any?) {
            showPreview(true, false, any)
        }
    }

    /**
     * Opens the overlay with the download controls hidden. A Uri PDF loads from the device, while
     * a String PDF or image loads from its URL. Any other object type leaves the visible view
     * unchanged. show set to false only hides the overlay.
     */
    fun showPreview(show: Boolean, isPdf: Boolean, `object`: Any?) {
        if (show) {
            binding.viewDownload.containerLayout.visibility = View.VISIBLE
            binding.viewDownload.loadingIndicator.visibility = View.INVISIBLE
            binding.viewDownload.downloadIcon.visibility = View.INVISIBLE
            binding.viewDownload.downloadButton.visibility = View.GONE
            binding.viewDownload.downloadLabel.visibility = View.GONE
            if (isPdf) {
                binding.viewDownload.pdfView.visibility = View.VISIBLE
                binding.viewDownload.prescriptionImage.visibility = View.GONE

                if (`object` is Uri) {
                    binding.viewDownload.pdfView.fromUri(`object`).load()
                }

                if (`object` is String) {
                    PdfLoader.loadPdfFromUrl(`object`, binding.viewDownload.pdfView, null)
                }
            } else {
                binding.viewDownload.pdfView.visibility = View.GONE
                binding.viewDownload.prescriptionImage.visibility = View.VISIBLE

                if (`object` is Bitmap) {
                    binding.viewDownload.prescriptionImage.setImageBitmap(`object`)
                }

                if (`object` is String) {
                    ImageLoader.loadImage(requireContext(), binding.viewDownload.prescriptionImage, `object`)
                }
            }
        } else {
            binding.viewDownload.containerLayout.visibility = View.GONE
        }
    }

  /**
   * Applies the labels loaded in getLocaleTextFromCache, so it must run after they are fetched.
   */
  override fun setLocaleToUI() {
    TextViewUtils.setLocaleText(binding.tvTitle, titleLabel)
    TextViewUtils.setLocaleText(binding.attachmentsLayout.txtPhotos, photosLabel)
    TextViewUtils.setLocaleText(binding.attachmentsLayout.txtDocuments, documentsLabel)
    binding.patientAgeLayout.hint = ageHint
    binding.patientWeightLayout.hint = weightHint
    binding.attachmentsLayout.reasonInput.hint = reasonHint
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): EditAppointmentDetailsBinding {
    // attachToParent is false because the fragment framework adds the returned root view to the
    // container itself.
    return EditAppointmentDetailsBinding.inflate(inflater, container, false)
  }
}
