/*
 * Runs the chat screen for one visit between the signed-in user and one other user. onCreate reads
 * the newInstance arguments. init then wires the buttons, builds the RecyclerView over the shared
 * messages list, fetches history and watches attachment removal. Tapping an attachment either
 * opens a slider dialog (images) or fills the viewDownload preview panel, which sets pdfUrl,
 * prescriptionId, isPdfAttachment and selectedMessage. After storage permission is granted, those
 * fields decide between a PRDownloader PDF download and a Glide bitmap save. Uploads put multipart
 * parts into finalFile at uploadIndex and post them together with pendingMessageText.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.MediaPickerHelper
import com.alsatix.doctime.utilities.PdfLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.toIntOrZero
import app.adapters.ChatAdapter
import api.CallService
import app.cart.listener.ToastHelper
import app.databinding.ChatBinding
import app.dialogs.ImageSliderDialog
import app.model.ModelMessage
import app.model.ParcelableItem
import app.network.Resource.Status as Status2
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import network.api2.ApiCallHelper
import network.api2.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * Acts as the ChatAdapter listener for attachment taps and as Dexter's multi-permission listener,
 * so permission results come back to onPermissionsChecked.
 */
class ChatFragment : BaseInjectableFragment<ChatBinding>(), ChatAdapter.ChatListener,
    MultiplePermissionsListener {

    /**
     * Built in onCreate with the fragment itself as the second argument, before super.onCreate
     * runs.
     */
    lateinit var permissionHelper: MediaPickerHelper

    /**
     * Holds 12 part slots that init allocates; generateMessage fills the slot at uploadIndex, and
     * sendMessage posts the whole array, including empty slots.
     */
    lateinit var finalFile: Array<MultipartBody.Part?>

    /**
     * Sent with every message fetch and upload; the image slider gets it through toIntOrZero, and
     * saveImageToGallery parses it with toInt.
     */
    @JvmField var visitId: String? = null
    private var userId: String? = null
    private var userName: String? = null
    @JvmField var userPhoto: String? = null
    /**
     * From the "mode" argument; in doctor mode the input row is hidden and attachment taps open
     * content only when the stored role is also doctor.
     */
    private var isDoctorMode = false
    private var isEPrescription = false
    /**
     * Set by showPdfPreview from the attachment type; onPermissionsChecked and openFilePicker use
     * it to choose between the PDF download and saving an image.
     */
    private var isPdfAttachment = false

    private var layoutManager: LinearLayoutManager? = null
    @JvmField var messageAdapter: ChatAdapter? = null
    /**
     * This same list instance is handed to ChatAdapter, so showMessage can append to it and then
     * notify the adapter by position.
     */
    @JvmField var messages: ArrayList<ModelMessage>? = null

    /**
     * Next free index in finalFile; it goes up by one after each part is stored.
     */
    @JvmField var uploadIndex = 0
    /**
     * Attachment id of the previewed item; it names the download file, so id 42 gives
     * "Prescription_42.pdf".
     */
    @JvmField var prescriptionId = 0
    /**
     * Set only by showPdfPreview; saveImageToGallery dereferences it with !!, so a preview must be
     * opened first.
     */
    private var selectedMessage: ModelMessage? = null
    /**
     * Text part for sendMessage, which dereferences it with !!; generateMessage sets it to empty
     * so attachment-only posts go out with no text.
     */
    @JvmField var pendingMessageText: String? = null
    /**
     * Source URL of the previewed attachment; onClickClose resets it to empty, and a null value
     * sends saveImageToGallery to the no-prescription toast.
     */
    @JvmField var pdfUrl: String? = ""
    lateinit var filePart: RequestBody

    /**
     * Its attachmentRemoveResponse flow is collected in init to react to attachment deletion.
     */
    val attachmentImageSliderViewModel: AttachmentImageSliderViewModel by viewModels()

    /**
     * Localized labels start empty and are filled by getLocaleTextFromCache; init copies the
     * delivered/sent labels and the permission message at that moment, so they must be loaded
     * before init runs.
     */
    private var chatTitleText = ""
    private var lastPrescriptionLabel = ""
    private var naLabel = ""
    private var downloadLabel = ""
    private var orderMedicineLabel = ""
    private var pleaseWaitLabel = ""
    private var storagePermissionMessage = ""
    @JvmField var somethingWentWrongMessage = ""
    private var pdfNameLabel = ""
    private var sentOnLabel = ""
    private var savedInGalleryMessage = ""
    private var noPrescriptionMessage = ""
    private var messageHint = ""
    private var deliveredAtLabel = ""
    private var sentAtLabel = ""


    companion object {
        /**
         * Stores each value under a short key that onCreate reads back, so the keys in both places
         * must match.
         */
        fun newInstance(
            visitId: String?,
            userId: String?,
            userName: String?,
            userPhoto: String?,
            isDoctorMode: Boolean,
            isEPrescription: Boolean,
            hideBottomNav: Boolean
        ): ChatFragment {

            val args = Bundle()
            args.putString("vid", visitId)
            args.putString("uid", userId)
            args.putString("un", userName)
            args.putString("up", userPhoto)
            args.putBoolean("mode", isDoctorMode)
            args.putBoolean("e_pres", isEPrescription)
            args.putBoolean("hide_bottom_nav", hideBottomNav)

            val fragment = ChatFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Looks up each key in turn from the locale cache and stores the result in the matching label
     * field.
     */
    override suspend fun getLocaleTextFromCache() {
        chatTitleText = getSingleLocale("chat_history_with")
        lastPrescriptionLabel = getSingleLocale("label_last_prescription")
        naLabel = getSingleLocale("label_n_a")
        downloadLabel = getSingleLocale("btn_download")
        orderMedicineLabel = getSingleLocale("btn_order_medicine")
        pleaseWaitLabel = getSingleLocale("label_please_wait")
        storagePermissionMessage = getSingleLocale("message_storage_permission_for_prescription")
        somethingWentWrongMessage = getSingleLocale("message_something_went_wrong_please_try_again_later")
        getSingleLocale("label_attachment_file_size_cannot_be_more_than_input_megabytes")
        pdfNameLabel = getSingleLocale("message_pdf_name")
        sentOnLabel = getSingleLocale("label_sent_on")
        savedInGalleryMessage = getSingleLocale("label_your_image_is_saved_in_the_gallery")
        noPrescriptionMessage = getSingleLocale("message_no_prescription_available")
        messageHint = getSingleLocale("hint_type_message")
        deliveredAtLabel = getSingleLocale("label_delivered_at")
        sentAtLabel = getSingleLocale("label_sent_at")
    }

    /**
     * Returns true only when the preview panel was open and this call closed it, so a caller can
     * tell whether anything changed.
     */
    fun hideChatImageLayout(): Boolean {
        if (binding.viewDownload.downloadContainer.visibility == View.VISIBLE) {
            binding.viewDownload.downloadContainer.visibility = View.GONE
            return true
        }
        return false
    }

    override fun init() {

        // In e-prescription mode the top chat bar is hidden.
        if (isEPrescription) {
            binding.chatTopLayout.visibility = View.GONE
        }

        initLoadingDialog()

        // Every control gets the same listener type with a different second argument, 0 through 6.
        binding.imgSend.setOnClickListener(AttachmentClickListener(this, 0))
        binding.imgCamera.setOnClickListener(AttachmentClickListener(this, 1))
        binding.imgVideo.setOnClickListener(AttachmentClickListener(this, 2))
        binding.imgBack.setOnClickListener(AttachmentClickListener(this, 3))
        binding.viewDownload.btnDownload.setOnClickListener(AttachmentClickListener(this, 4))
        binding.viewDownload.btnClose.setOnClickListener(AttachmentClickListener(this, 5))
        binding.viewDownload.btnDelete.setOnClickListener(AttachmentClickListener(this, 6))

        // Doctor mode hides the message input, shows the back button and keeps the video button's
        // space while making it invisible.
        if (isDoctorMode) {
            binding.messageInputLayout.visibility = View.GONE
            binding.imgBack.visibility = View.VISIBLE
            binding.imgVideo.visibility = View.INVISIBLE
        }

        // Allocated again on each init, which drops any parts from an earlier view.
        finalFile = arrayOfNulls(12)

        FormatUtils.setDrawableColorFilter(mContext, binding.imgVideo.background, ColorRes.color_green)
        FormatUtils.setDrawableColorFilter(mContext, binding.imgCamera.background, ColorRes.color_white_cream)

        userName?.let { userName ->
            if (userName.isNotEmpty()) binding.txtName.text = userName
        }

        // stackFromEnd anchors the list at the bottom, so the newest messages are visible when
        // history loads.
        binding.chatRecyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(mContext)
        layoutManager!!.stackFromEnd = true
        binding.chatRecyclerView.layoutManager = layoutManager

        messages = ArrayList()
        val localeMap = mapOf(
            "label_delivered_at" to deliveredAtLabel,
            "label_sent_at" to sentAtLabel
        )
        messageAdapter = ChatAdapter(mContext, messages, this, localeMap, locale)
        initPermissionListener(binding.rootLayout, this, storagePermissionMessage)

        // First history load; the same request is repeated by getPreviousMessages.
        CallService.getInstance(mContext).getMessages(visitId, userId, AttachmentListCallback(this))

        // "ATTACHMENT" is the request key used when onImageClick opens ImageSliderDialog; a
        // non-empty removed-items array from that dialog triggers a reload of the history.
        setFragmentResultListener("ATTACHMENT") { _, bundle ->

            bundle.getStringArray("key_removed_attachement_items")?.let { items ->
                Timber.d("Fragment Result Listener we got --------> ${items.size}")

                if (items.isNotEmpty()) {
                    getPreviousMessages()
                }
            }
        }

        // repeatOnLifecycle(STARTED) on the view lifecycle stops collecting when the view drops
        // below STARTED and restarts it on return, so UI updates never hit a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {

                    attachmentImageSliderViewModel.attachmentRemoveResponse.collect { state ->
                        when (state?.status) {

                            Status2.LOADING -> showLoadingDialog()

                            // On successful removal the preview panel is closed and the history is
                            // fetched again, so the deleted attachment disappears.
                            Status2.SUCCESS -> {
                                dismissDialog()

                                state.data?.message?.let { message ->
                                    ToastHelper.success(requireContext(), message)
                                }

                                onClickClose()
                                getPreviousMessages()
                            }

                            Status2.ERROR -> {
                                dismissDialog()

                                state.message?.let { message ->
                                    ToastHelper.error(requireContext(), message)
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }


    /**
     * Arguments are read before super.onCreate so the fields are set before the base class runs;
     * requireArguments throws if the fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        visitId = requireArguments().getString("vid")
        userId = requireArguments().getString("uid")
        userName = requireArguments().getString("un")
        userPhoto = requireArguments().getString("up")
        isDoctorMode = requireArguments().getBoolean("mode")
        isEPrescription = requireArguments().getBoolean("e_pres")
        requireArguments().getBoolean("hide_bottom_nav")
        permissionHelper = MediaPickerHelper(requireContext(), this)
        super.onCreate(savedInstanceState)
    }

    /**
     * A doctor account opens the slider only in doctor mode, while any other role always does;
     * because of that branch, the patient flag passed from the doctor path is always false.
     */
    override fun onImageClick(attachments: List<ModelMessage.Attachment>, modelMessage: ModelMessage, index: Int) {
        DateTimeUtils.getMessageDeliveryTime(modelMessage.sentAt)

        if (AppPreferences.getUser(mContext).userRole == "doctor") {
            if (isDoctorMode) {
                // DOCTOR can click the image to open the ImageSlider screen
                DialogHelper.openDialogFragment(
                    requireActivity(), ImageSliderDialog.newInstanceWithList(
                        AppPreferences.getUser(mContext).userRole == "patient",
                        toDocumentList(attachments), index, visitId.toIntOrZero()
                    ), "ATTACHMENT"
                )
            }
        } else {
            // PATIENT can click the image to open the ImageSlider screen
            DialogHelper.openDialogFragment(
                requireActivity(), ImageSliderDialog.newInstanceWithList(
                    AppPreferences.getUser(mContext).userRole == "patient",
                    toDocumentList(attachments), index, visitId.toIntOrZero()
                ), "ATTACHMENT"
            )
        }
    }

    /**
     * Uses the same role gating as onImageClick; the delivery time is worked out first and handed
     * to the preview for its date line.
     */
    override fun onPdfClick(modelSrc: ModelMessage.Attachment, modelMessage: ModelMessage) {
        val time = DateTimeUtils.getMessageDeliveryTime(modelMessage.sentAt)

        if (AppPreferences.getUser(mContext).userRole == "doctor") { // DOCTOR can click the PDF
            if (isDoctorMode) // DOCTOR can download the PDF
                showPdfPreview(modelSrc, modelMessage, time)
        } else  // PATIENT can click the PDF
            showPdfPreview(modelSrc, modelMessage, time)
    }

    /**
     * Acts only when every requested permission is granted; a partial or full denial leaves the
     * screen unchanged.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            if (isPdfAttachment) downloadPrescriptionPdf() else saveImageToGallery()
        }
    }

    /**
     * Loads pdfUrl as a bitmap through Glide and stores it under "Prescription_" plus the selected
     * message id, keyed by sender and visit, then closes the panel.
     */
    private fun saveImageToGallery() {
        if (pdfUrl != null) {
            ImageLoader.loadImageAsBitmapWithCustomTarget(mContext!!, pdfUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ImageUtils.storeImage(
                            mContext, resource, selectedMessage!!.fromUserId,
                            visitId!!.toInt(), "Prescription_" + selectedMessage!!.messageId
                        )
                        ToastHelper.success(mContext, savedInGalleryMessage)
                        binding.viewDownload.downloadContainer.visibility = View.GONE
                    }

                    // No reference to the bitmap is kept, so there is nothing to release when the
                    // load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })



        } else ToastHelper.success(mContext, noPrescriptionMessage)
    }

    /**
     * Shows the loading dialog and starts an asynchronous PRDownloader job; the dialog is
     * dismissed on completion, on error, or if setting up the request throws.
     */
    private fun downloadPrescriptionPdf() {

        showLoadingDialog()

        try {

            val fileName = "Prescription_$prescriptionId.pdf"

            // The folder depends on the SDK level. On R and later, the parent of the Download
            // subfolder is Download itself, and a folder name is appended. On Q, the parent of
            // "<root>/Download/" is the storage root, so the path matches the pre-Q branch.
            val fileDir: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                File(Environment.getExternalStorageDirectory().toString() + "/Download/doctime/").parent + "/doctime"
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                File(Environment.getExternalStorageDirectory().toString() + "/Download/").parent + "/DocTime/Prescriptions/"
            else Environment.getExternalStorageDirectory().toString() + "/DocTime/Prescriptions/"

            PRDownloader.download(pdfUrl, fileDir, fileName).build()
                .start(object : OnDownloadListener {
                    // The notification needs requireActivity, which throws once the fragment is
                    // detached, so it is guarded by isAdded; the toast and dialog dismissal run
                    // either way.
                    override fun onDownloadComplete() {

                        if (isAdded) CommonUtil.showDownloadNotification(
                            requireActivity(), File(fileDir, fileName),
                            "pdf", "Prescription"
                        )

                        ToastHelper.success(
                            mContext,
                            mContext?.getString(StringResourceIds.fmt_successfully_saved_on, fileName, fileDir)
                        )

                        dismissDialog()
                    }

                    override fun onError(error: Error) {
                        Log.e("Q#_PRES", "Pres download error: $error")

                        ToastHelper.error(
                            mContext,
                            mContext?.getString(StringResourceIds.message_download_failed_try_again_later)
                        )

                        dismissDialog()
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
            dismissDialog()
        }
    }

    /**
     * Keeps list order so the tapped index still points at the same item; the attachment id goes
     * into count and the source URL into tag, with url left empty.
     */
    private fun toDocumentList(list: List<ModelMessage.Attachment>): List<ParcelableItem> {
        val documents: MutableList<ParcelableItem> = ArrayList()
        for (attachment: ModelMessage.Attachment in list) {
            val item = ParcelableItem()
            item.count = attachment.attachmentId
            item.url = ""
            item.checked = false
            item.tag = attachment.src
            documents.add(item)
        }

        return documents
    }

    /**
     * Opens the in-page preview panel for one attachment and records which message, URL, id and
     * type later actions should use.
     */
    private fun showPdfPreview(modelSrc: ModelMessage.Attachment, msg: ModelMessage, deliveryTime: String) {
        selectedMessage = msg
        binding.viewDownload.downloadContainer.visibility = View.VISIBLE
        binding.viewDownload.txtTitleLastPrescription.visibility = View.GONE
        binding.viewDownload.pdfView.visibility = View.VISIBLE
        binding.viewDownload.loadingIndicator.visibility = View.GONE

        // The delete button appears only when the message's sender id equals the stored user's id.
        val isMessageTypeSender: Boolean = msg.fromUserId == AppPreferences.getUser(requireContext()).userId

        binding.viewDownload.btnDelete.visibility = if(isMessageTypeSender) View.VISIBLE else View.GONE
        Timber.d("isMessageTypeSender ----------------> ${isMessageTypeSender} message id ${msg.fromUserId} , my user id ${AppPreferences.getUser(requireContext()).userId}" )

        pdfUrl = modelSrc.src
        prescriptionId = modelSrc.attachmentId
        // Any type other than "pdf" is later handled by saveImageToGallery instead of the PDF
        // download.
        isPdfAttachment = modelSrc.type == "pdf"

        if (binding.viewDownload.pdfView.visibility == View.GONE) binding.viewDownload.pdfView.visibility =
            View.VISIBLE
        if (binding.viewDownload.loadingIndicator.visibility == View.VISIBLE) binding.viewDownload.loadingIndicator.visibility =
            View.GONE

        // Only the last five characters of deliveryTime are converted to local AM/PM time; this
        // replaces the N/A text set in setLocaleToUI.
        binding.viewDownload.txtDate.text = "$sentOnLabel" + DateTimeUtils.convertTimeInAmPm(
            DateTimeUtils.convertToLocalTime(deliveryTime.substring(deliveryTime.length - 5)), false
        )
        // Releases the previously shown document before loading the new URL.
        binding.viewDownload.pdfView.recycle()

        PdfLoader.loadPdfFromUrl(pdfUrl, binding.viewDownload.pdfView, binding.viewDownload.txtLoading)
    }

    /**
     * Pushes the cached labels into the views; txtDate starts as the N/A label until a preview
     * sets a real date.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtChatTitle, chatTitleText)
        TextViewUtils.setLocaleHint(binding.etMessage, messageHint)
        TextViewUtils.setLocaleText(binding.viewDownload.txtTitleLastPrescription, lastPrescriptionLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtDate, naLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtDownload, downloadLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtOrderMedicine, orderMedicineLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtLoading, pleaseWaitLabel)
    }

    /**
     * Parses a pushed JSON message and appends it only when it comes from someone else. Text
     * messages are added unless the text equals "Prescription", and text-less ones only when they
     * carry attachments. Parse failures are logged and swallowed.
     */
    fun showMessage(json: String) {
        try {
            var msg: ModelMessage?
            val count = messages!!.size
            msg = AppPreferences.gson().fromJson(json, ModelMessage::class.java)
            // Every incoming message gets the other party's photo so the adapter can show it.
            msg.oppositeAttendee = userPhoto

            if (msg.fromUserId != AppPreferences.getUser(mContext).userId) {
                if (msg.message == null) {
                    // Inserting at the old size is an append, which matches
                    // notifyItemInserted(count) below.
                    if (msg.attachments != null && msg.attachments!!.size > 0) messages!!
                        .add(count, msg)
                } else if (msg.message != "Prescription") messages!!.add(count, msg)

                // Only announce an item that was actually added
                if (messages!!.size > count) {
                    messageAdapter!!.notifyItemInserted(count)
                    binding.chatRecyclerView.smoothScrollToPosition(count)
                }
            }
        } catch (e: Exception) {
            Log.e("Q#_", "Failed to showMessage")
            e.printStackTrace()
        }
    }

    /**
     * Turns a picked Uri into a multipart part typed by the content resolver. The file name is
     * URL-encoded, so "my scan.pdf" becomes "my+scan.pdf". It is sent right away with empty text.
     */
    fun generateMessage(uri: Uri?) {
        val originalFile = UriUtils.uri2File(uri)
        filePart = originalFile.asRequestBody(
            mContext?.contentResolver?.getType(uri!!)?.toMediaTypeOrNull()
        )
        try {
            val fileName = URLEncoder.encode(originalFile.name, "utf-8")
            finalFile[uploadIndex] = MultipartBody.Part.createFormData("attachments[]", fileName, filePart)
            uploadIndex++
            pendingMessageText = ""
            sendMessage()
        } catch (e: UnsupportedEncodingException) {
            ToastHelper.error(mContext, pdfNameLabel, false)
            e.printStackTrace()
        }
    }

    /**
     * Posts the text and all finalFile parts for this visit and user through the multipart client;
     * the same callback type is passed in both callback positions.
     */
    fun sendMessage() {
        val message = pendingMessageText!!.toRequestBody(MultipartBody.FORM)
        val call = ApiCallHelper.getClientMultipart(mContext).create(ApiService::class.java)
            .sendMessage(visitId, userId, message, finalFile)
        ApiCallHelper.call(call, AttachmentUploadCallback(this), AttachmentUploadCallback(this))
    }

    /**
     * Repeats the history request made in init.
     */
    private fun getPreviousMessages() {
        CallService.getInstance(mContext).getMessages(visitId, userId, AttachmentListCallback(this))
    }

    /**
     * Clearing pdfUrl ensures a later save finds no stale URL from a closed preview.
     */
    private fun onClickClose() {
        pdfUrl = ""
        binding.viewDownload.downloadContainer.visibility = View.GONE
    }

    /**
     * Leaves the permission token untouched.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>, token: PermissionToken
    ) {
    }

    /**
     * Inflates with attachToParent false, since the fragment system adds the returned view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ChatBinding {
        return ChatBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Checks READ_MEDIA_IMAGES only; this permission name exists from API 33.
     */
    val hasMediaPermission: Boolean
        get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED

    /**
     * Runs the same branch as onPermissionsChecked without checking any permission first.
     */
    fun openFilePicker() {
        if (isPdfAttachment) downloadPrescriptionPdf() else saveImageToGallery()
    }

    /**
     * Asks Dexter for READ_MEDIA_IMAGES; the outcome arrives in onPermissionsChecked with this
     * fragment as listener.
     */
    fun requestMediaPermission() {
        Dexter.withActivity(requireActivity())
            .withPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            .withListener(this).check()
    }

    /**
     * parentFragmentManager throws when the fragment is not attached, so the pop is guarded by
     * isAdded.
     */
    fun onBackClick() {
        if(isAdded) parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
