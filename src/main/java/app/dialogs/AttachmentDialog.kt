/*
 * Shows one attachment full-screen, as a PDF or an image, and lets the user share, download, save
 * to the gallery or delete it. newInstance packs the attachment and flags into arguments, and init
 * unpacks them and wires every view and listener. Init also starts collecting the view model's
 * removal responses while the view is STARTED. Download, gallery save and delete each start on a
 * click, and download or gallery save also runs again once the storage permission callback reports
 * all permissions granted. The record's checked flag picks the PDF or image path for rendering,
 * downloading and saving alike.
 */
package app.dialogs

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cart.listener.ToastHelper
import app.databinding.AttachmentDialogBinding
import app.model.ParcelableItem
import app.network.Resource.Status
import app.resources2.StringResourceIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.PdfLoader
import com.alsatix.doctime.utilities.TextViewUtils
import java.io.File
import kotlinx.coroutines.launch

class AttachmentDialog : AttachmentDialogHiltBase<AttachmentDialogBinding>(),
    MultiplePermissionsListener {

    /**
     * Non-null only after init reads the "item" argument; the click handlers and callbacks below
     * dereference it with !!, so they depend on init having run first.
     */
    var attachment: ParcelableItem? = null
    private var isPrescription = false
    private var visitId = 0
    private var haveDeleteOption = false
    /**
     * Default relative save path used for downloads below Android R; init replaces it with the
     * attachment's note when that is non-null.
     */
    private var storageDir = "/DocTime/Prescriptions/"
    /**
     * Scoped to this fragment through viewModels(), so the removed-id list it holds lasts only as
     * long as this dialog instance.
     */
    private val attachmentViewModel: AttachmentImageSliderViewModel by viewModels()

    companion object {
        // Bundle keys written here must match the ones init reads; an omitted flag falls back to
        // the defaults shown (false, 0, false).
        fun newInstance(
            modelAttachment: ParcelableItem,
            isPrescription: Boolean = false,
            visitId: Int = 0,
            haveDeleteOption: Boolean = false
        ): AttachmentDialog {
            val args = Bundle().apply {
                putParcelable("item", modelAttachment)
                putSerializable("is_prescription", isPrescription)
                putSerializable("visit_id", visitId)
                putBoolean("have_delete_option", haveDeleteOption)
            }
            return AttachmentDialog().apply {
                arguments = args
            }
        }
    }

    /**
     * Localized strings start empty and are filled by getLocaleTextFromCache; each place that uses
     * one falls back to a string resource when the cached value is null or empty.
     */
    private var loadingLabel: String? = ""
    private var downloadLabel: String? = ""

    private var storagePermissionMessage: String? = ""
    private var savedMessage: String? = ""
    private var savedOnFormat: String? = ""
    private var downloadFailedMessage: String? = ""

    /**
     * Pulls each label from the locale cache by key; setLocaleToUI applies only the two view
     * labels, while the messages are read later when toasts are built.
     */
    override suspend fun getLocaleTextFromCache() {
        loadingLabel = getSingleLocale("label_please_wait")
        downloadLabel = getSingleLocale("btn_download")

        storagePermissionMessage = getSingleLocale("message_storage_permission_for_prescription")
        savedMessage = getSingleLocale("message_success_attachment_saved_on_gallery")
        savedOnFormat = getSingleLocale("fmt_successfully_saved_on")
        downloadFailedMessage = getSingleLocale("message_download_failed_try_again_later")
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.loadingText, loadingLabel)
        TextViewUtils.setLocaleText(binding.downloadText, downloadLabel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before super.onCreate, because the dialog is built with the
        // current style; this gives a translucent, title-less window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        super.onCreate(savedInstanceState)
    }

    override fun init() {

        // Android 13 (TIRAMISU) and above use the typed getParcelable overload, and older versions
        // use the untyped one.
        attachment =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "item",
                ParcelableItem::class.java
            )
            else arguments?.getParcelable("item")
        isPrescription = arguments?.getBoolean("is_prescription", false)!!
        haveDeleteOption = arguments?.getBoolean("have_delete_option", false) ?: false
        visitId = arguments?.getInt("visit_id") ?: 0

        // Every view setup step and listener sits inside this block, so a null attachment leaves
        // the dialog with no handlers at all.
        attachment?.let {

            // Returning true for every key consumes all key events on the dialog; only BACK also
            // dismisses it.
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                }
                true
            }
            if (!isPrescription)
                binding.shareIcon.visibility = GONE

            it.note?.let { note ->
                storageDir = note
            }

            binding.btnDelete.visibility = if (haveDeleteOption) VISIBLE else GONE

            // Gives the view model the visit id and the attachment's count, which attachmentRemove
            // uses later when the delete button is pressed.
            attachmentViewModel.setAttachmentPayload(visitId, attachment?.count)


            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so removal responses are handled only while visible.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        attachmentViewModel.attachmentRemoveResponse.collect { response ->
                            when (response?.status) {
                                // On success the id is added before sendRemovedAttachments runs,
                                // so the list is non-empty and a fragment result is always posted
                                // before dismissing.
                                Status.SUCCESS -> {
                                    dismissDialog()
                                    response?.data?.message?.let {
                                        ToastHelper.success(requireContext(), it)
                                    }
                                    attachmentViewModel.removedAttachmentIds.add(this@AttachmentDialog.attachment?.count?.toString())
                                    sendRemovedAttachments()
                                }

                                Status.ERROR -> {
                                    dismissDialog()
                                    response?.message?.let {
                                        ToastHelper.error(requireContext(), it)
                                    }
                                }

                                Status.LOADING -> {
                                    showLoadingDialog()
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }

            Log.d("AttachmentDialog", "init: $storageDir")
            binding.loadingText.visibility = VISIBLE
            binding.title.text = it.url
            it.code?.let { description ->
                binding.subtitle.text = description
            }
            // A checked attachment is treated as a PDF: a local imageUri is rendered directly,
            // otherwise the PDF is loaded from the tag and PdfLoader receives the loading text
            // view.
            if (it.checked) {
                binding.attachmentIcon.visibility = GONE
                binding.attachmentPdf.recycle()
                if (it.imageUri == null) PdfLoader.loadPdfFromUrl(
                    it.tag,
                    binding.attachmentPdf,
                    binding.loadingText
                )
                else {
                    binding.attachmentPdf.fromUri(it.imageUri)
                    binding.loadingText.visibility = GONE
                }

            } else {

                binding.attachmentPdf.visibility = GONE

                // Images load from the thumbnail when present, else from the tag; the PDF view is
                // hidden so only the image view shows.
                requireActivity().let { activity ->
                    ImageLoader.loadImageWithListener(
                        activity,
                        binding.attachmentIcon,
                        it.thumbnail ?: it.tag,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.loadingText.visibility = GONE
                                // Closes the dialog 100 ms after a failed load, but only if the
                                // activity is not finishing and the fragment is still added, since
                                // dismissing a detached fragment fails.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (!activity.isFinishing && isAdded) dismiss()
                                }, 100)

                                // Returning false in both callbacks lets Glide go on to update the
                                // target as it normally would.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.loadingText.visibility = GONE
                                return false
                            }

                        })

                }
            }

            // Sharing runs in a coroutine on the fragment's lifecycle scope; sharePdf itself does
            // not suspend and starts an asynchronous download.
            binding.shareIcon.setOnClickListener { lifecycleScope.launch { sharePdf() } }

            // Chooses the same branch as onPermissionsChecked: checked attachments download as
            // PDF, others are saved to the gallery as a bitmap.
            binding.downloadLayout.setOnClickListener {
                if (attachment?.checked == true) {

                    downloadPdf()
                } else {
                    saveImageToGallery()
                }
            }

            binding.btnDelete.setOnClickListener {
                attachmentViewModel.attachmentRemove()
            }

            binding.closeIcon.setOnClickListener { dismiss() }

            // Passes the container, this dialog as the Dexter listener, and the cached permission
            // message, or the string resource when the cache is empty.
            initPermissionListener(
                binding.container,
                this@AttachmentDialog,
                if (storagePermissionMessage.isNullOrEmpty()) requireActivity().getString(StringResourceIds.message_storage_permission_for_prescription)
                else storagePermissionMessage ?: ""
            )
        }
    }

    override fun getViewBinding(): AttachmentDialogBinding =
        AttachmentDialogBinding.inflate(layoutInflater)


    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; MATCH_PARENT both ways makes
        // the dialog fill the screen.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    /**
     * With no removed ids it only dismisses; otherwise the ids go to the "ATTACHMENT" result key
     * as a string array, which a listener on the parent fragment manager can read.
     */
    fun sendRemovedAttachments() {
        if (attachmentViewModel.removedAttachmentIds.isEmpty()) {
            dismiss()
            return
        }
        val args = bundleOf(
            "key_removed_attachement_items" to attachmentViewModel.removedAttachmentIds.toTypedArray()
        )
        setFragmentResult("ATTACHMENT", args)
        dismiss()
    }

    fun downloadPdf() {
        try {
            val fileName = "DT_Attachment_${attachment!!.title}.pdf"
            var storeDir: String? = ""
            // The target folder depends on the Android version. On Q the parent of the Download
            // folder is the storage root, so the path becomes root + storageDir, e.g.
            // "/storage/emulated/0/DocTime/Prescriptions/". On R and above it is
            // "/storage/emulated/0/Download/doctime". Below Q it is root + storageDir directly.
            storeDir =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    val dexterDir =
                        File(Environment.getExternalStorageDirectory().toString() + "/Download/").parent

                    dexterDir + storageDir

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val dexterDir =
                        File(Environment.getExternalStorageDirectory().toString() + "/Download/doctime/").parent
                    "$dexterDir/doctime"
                } else {
                    Environment.getExternalStorageDirectory()
                        .toString() + storageDir
                }

            var formattedDir: String? = storeDir
            try {
                // Strips the primary storage prefix for display, e.g.
                // "/storage/emulated/0/Download/doctime" becomes "Download/doctime". A path
                // without that prefix splits into one element, so get(1) throws.
                formattedDir = storeDir?.split("/storage/emulated/0/")?.get(1)
            } catch (e: Exception) {
                // keep the full path when it is not below the primary storage root
            }

            val storeDirectory = storeDir
            val dest = fileName

            PRDownloader.download(
                attachment!!.tag,
                storeDirectory,
                dest
            ).build().start(object : OnDownloadListener {
                // The listener can fire after the dialog is gone; the isAdded checks keep
                // requireActivity and getString from throwing on a detached fragment.
                override fun onDownloadComplete() {

                    if (isAdded) {

                        CommonUtil.showDownloadNotification(
                            requireActivity(),
                            File(storeDirectory, dest),
                            "pdf",
                            getString(StringResourceIds.label_prescription)
                        )
                    }
                    if (isAdded) {
                        // The toast shows the file name and the shortened folder, e.g.
                        // "DT_Attachment_X.pdf" and "Download/doctime", either through the cached
                        // format or through the resource format.
                        ToastHelper.success(
                            requireActivity(),
                            if (savedOnFormat.isNullOrEmpty()) requireActivity().getString(
                                StringResourceIds.fmt_successfully_saved_on,
                                dest,
                                formattedDir
                            ) else LocaleTextUtils.getFormattedString(savedOnFormat, dest, formattedDir) ?: "",
                            Toast.LENGTH_LONG
                        )
                    }
                }

                // Failures are logged and shown as a toast when still added; the file is not
                // retried.
                override fun onError(error: com.downloader.Error) {
                    Log.e("Q#_", "attachment download error: $error")
                    if (isAdded)
                        ToastHelper.error(
                            requireActivity(),
                            if (downloadFailedMessage.isNullOrEmpty()) requireActivity().getString(StringResourceIds.message_download_failed_try_again_later)
                            else downloadFailedMessage ?: "")
                }

            }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sharePdf() {
        try {
            // The file name is built from the attachment's count, so sharing the same attachment
            // again writes to the same name in the same folder.
            val fileName = "Prescription_" + attachment?.count + ".pdf"
            val filePath = File(requireContext().getExternalFilesDir("/"), "")
            val dir: String = filePath.parent
            Log.d("PrescriptionFragment", "downloadPdfAttachment: $dir")
            // Completion is handed to PdfDownloadCallback along with this dialog, the folder and
            // the file name, so that handler knows where the PDF was written.
            PRDownloader.download(
                attachment?.tag,
                dir, fileName
            ).build()
                .start(PdfDownloadCallback(this, dir, fileName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens a chooser to share the given PDF file through the app's FileProvider.
    internal fun sharePrescription(file: File) {
        // The file goes out as a content URI from the "<package>.provider" FileProvider authority,
        // which must be declared for this package, or getUriForFile throws.
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                requireActivity(),
                requireContext().packageName + ".provider",
                file
            )
        )
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.type = "application/pdf"
        // NEW_TASK is set on the inner send intent; the chooser itself is started from this
        // fragment.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val chooser = Intent.createChooser(intent, "Share File")
        // Every app that can handle the chooser intent is granted read and write URI permission on
        // the file before the chooser opens.
        val resolveInfoList = requireActivity().packageManager.queryIntentActivities(
            chooser,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resolveInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireActivity().grantUriPermission(
                packageName,
                Uri.fromFile(file),
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        startActivity(chooser)
    }


    /**
     * Loads the full bitmap, from the thumbnail when present or else the tag, and stores it with
     * the attachment's count and the "DT_Attachment_" prefix. The success toast follows right
     * after ImageUtils.storeImage returns.
     */
    fun saveImageToGallery() {
        requireActivity().let { fragmentActivity ->
            ImageLoader.loadImageAsBitmapWithCustomTarget(
                fragmentActivity,
                attachment!!.thumbnail ?: attachment!!.tag, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ImageUtils.storeImage(
                            fragmentActivity, resource, attachment!!.count,
                            0, "DT_Attachment_"
                        )
                        ToastHelper.success(
                            fragmentActivity,
                            if (savedMessage.isNullOrEmpty()) fragmentActivity.getString(StringResourceIds.message_success_attachment_saved_on_gallery)
                            else savedMessage ?: "")
                    }

                    // Nothing to release here, since the bitmap is only used inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
            )
        }
    }

    /**
     * Runs the same download or save branch as the download button, but only when every requested
     * permission was granted; a partial grant does nothing.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            if (attachment!!.checked) {
                downloadPdf()
            } else {
                saveImageToGallery()
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        requests: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continues the request straight away, with no rationale UI of its own.
        token?.continuePermissionRequest()
    }
}
