/*
 * Displays one prescription full screen, as a PDF or an image depending on whether its name
 * contains ".pdf", and lets the user return it to the caller or save it. newInstance packs the
 * prescription, position and button flag into arguments, which onCreate unpacks. init then picks
 * the visible controls, loads the file and wires each button to a ButtonClickListener with its
 * action code. PDFs are downloaded with PRDownloader into shared storage, and images are fetched
 * as a bitmap and stored by PrescriptionBitmapTarget. Translated messages are kept in fields, and
 * each use falls back to a string resource when its field is empty.
 */
package app.dialog.listeners

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.cart.listener.ToastHelper
import app.databinding.DialogFullScreenPrescriptionBinding
import app.resources2.StringResourceIds
import app.ui.base.BaseDialogFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.PdfLoader
import com.alsatix.doctime.utilities.PermissionRequester
import java.io.File

class PrescriptionDialog : BaseDialogFragment<DialogFullScreenPrescriptionBinding>(), MultiplePermissionsListener {
    /**
     * Set from the "prescription" argument in onCreate and read by ButtonClickListener and
     * PrescriptionBitmapTarget.
     */
    var prescription: EcommercePrescription? = null
    var position: Int = 0
    /**
     * When true, the add and select-more group is shown and the download button is hidden; when
     * false, the reverse.
     */
    private var showButtons: Boolean = true
    override fun getViewBinding() = DialogFullScreenPrescriptionBinding.inflate(layoutInflater)

    var localeTexts = HashMap<String, String>()
    /**
     * These four message fields start empty and are filled from the locale cache. Each place that
     * uses one falls back to a string resource while its value is null or empty.
     */
    private var permissionMessage: String? = ""
    private var successMessage: String? = ""
    private var failureMessage: String? = ""
    private var savedOnFormat: String? = ""

    override suspend fun getLocaleTextFromCache() {
        localeTexts["label_please_wait"] = getSingleLocale("label_please_wait")
        localeTexts["btn_download"] = getSingleLocale("btn_download")
        permissionMessage =
            getSingleLocale("message_storage_permission_for_prescription")
        successMessage =
            getSingleLocale("message_success_attachment_saved_on_gallery")
        savedOnFormat =
            getSingleLocale("fmt_successfully_saved_on")
        failureMessage =
            getSingleLocale("message_download_failed_try_again_later")
    }

    override fun init() {
        if (!showButtons) {
            binding.btnDownload.visibility = View.VISIBLE
            binding.grpSelection.visibility = View.GONE
        } else {
            binding.btnDownload.visibility = View.GONE
            binding.grpSelection.visibility = View.VISIBLE
        }

        // The name is force-unwrapped, so init needs a prescription that has a name. A name such
        // as "scan.pdf" goes to the PDF view and hides the image view; any other name uses the
        // image view.
        if (prescription?.prescriptionName!!.contains(".pdf")) {
            binding.imPrescription.visibility = View.GONE
            PdfLoader.loadPdfFromUrl(
                prescription?.fileUrl,
                binding.pvPrescription,
                binding.layoutPrescriptionLoading.root
            )
        } else {
            binding.pvPrescription.visibility = View.GONE
            ImageLoader.loadImage(requireContext(), binding.imPrescription, prescription?.fileUrl)
        }

        // These codes match ButtonClickListener: 0 is add, 1 is more, 2 is close, and 3 falls into
        // its download branch.
        binding.btnDownload.setOnClickListener(ButtonClickListener(this, 3))
        binding.btnAdd.setOnClickListener(ButtonClickListener(this, 0))
        binding.btnSelectMore.setOnClickListener(ButtonClickListener(this, 1))
        binding.imBack.setOnClickListener(ButtonClickListener(this, 2))
        // The storage rationale uses the cached message, or the string resource when the cached
        // message is null or empty.
        initPermissionListener(
            binding.container,
            this,
            if (permissionMessage.isNullOrEmpty()) requireContext().getString(StringResourceIds.message_storage_permission_for_prescription) else permissionMessage ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance, including the "shouldSHowButtons"
        // spelling. With no arguments, the defaults stay: a null prescription, position 0 and
        // buttons shown.
        arguments?.let {
            prescription = it.getParcelable("prescription")
            position = it.getInt("pos")
            showButtons = it.getBoolean("shouldSHowButtons")
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        PermissionRequester(this)
    }

    override fun setLocaleToUI() {
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continuing the request lets the system prompt appear rather than stopping at the
        // rationale step.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // Saving starts only when every requested permission was granted, so any denial leaves the
        // tap with no effect. The ".pdf" test picks the branch in the same way as
        // ButtonClickListener.
        if (report!!.areAllPermissionsGranted()) {
            if (prescription?.prescriptionName?.contains(".pdf") == true) {
                downloadAttachment()
            } else {
                saveImageToGallery()
            }
        }
    }

    fun saveImageToGallery() {
        val activity = requireActivity()
        // The file URL is loaded as a bitmap into PrescriptionBitmapTarget, which stores it and
        // shows the toast once the bitmap is ready.
        ImageLoader.loadImageAsBitmapWithCustomTarget(
            activity,
            prescription?.fileUrl,
            PrescriptionBitmapTarget(
                activity,
                this
            )
        )
    }

    fun downloadAttachment() {
        try {
            val path: String
            // Every saved name is the prescription name with a "DT_Attachment_" prefix, for
            // example "DT_Attachment_scan.pdf".
            val fileName = "DT_Attachment_${prescription!!.prescriptionName}"

            // Suppose external storage is at /storage/emulated/0. API 29 gives
            // "/storage/emulated/0/MedApp/Prescriptions/", because the parent of .../Download is
            // the root. API 30 and later give "/storage/emulated/0/Download/medapp", because the
            // parent of .../Download/medapp is .../Download. Older levels build the same folder as
            // API 29 directly.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                //Q
                path =
                    File("${Environment.getExternalStorageDirectory()}" + "/Download/").parent + "/MedApp/Prescriptions/"
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //R
                path =
                    File("${Environment.getExternalStorageDirectory()}" + "/Download/medapp/").parent + "/medapp"
            } else {
                //Everything else
                path = Environment.getExternalStorageDirectory().toString() + "/MedApp/Prescriptions/"
            }

            // This is a shorter folder name for the toast. Splitting
            // "/storage/emulated/0/Download/medapp" on the root prefix gives "Download/medapp". If
            // the prefix is absent, splt has one element, splt[1] throws, the catch ignores it and
            // the full path stays.
            var partialFilePa = path
            try {
                val splt = path.split("/storage/emulated/0/")
                partialFilePa = splt[1]
            } catch (e: Exception) {
            }

            PRDownloader.download(
                prescription!!.fileUrl,
                path,
                fileName
            )
                .build().start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // Download callbacks can arrive after the dialog is detached, when
                        // requireActivity would throw. For that reason, each UI step checks
                        // isAdded first.
                        if (isAdded) {
                            CommonUtil.showDownloadNotification(
                                requireActivity(),
                                File(path, fileName),
                                "pdf",
                                "Prescription"
                            )
                        }
                        if (isAdded) {
                            // The text is the cached format filled with the file name and short
                            // folder. When that cache is empty, the resource format with the same
                            // two values is used instead.
                            ToastHelper.success(
                                requireActivity(),
                                if (savedOnFormat.isNullOrEmpty()) requireActivity().getString(
                                    StringResourceIds.fmt_successfully_saved_on,
                                    fileName,
                                    partialFilePa
                                ) else LocaleTextUtils.getFormattedString(
                                    savedOnFormat,
                                    fileName,
                                    partialFilePa
                                ) ?: "",
                                1
                            )
                        }
                    }

                    override fun onError(error: Error) {
                        Log.e("Q#_", "attachment download error: " + error.serverErrorMessage)
                        if (isAdded)
                            ToastHelper.error(
                                requireActivity(),
                                if (failureMessage.isNullOrEmpty()) requireActivity().getString(
                                    StringResourceIds.message_download_failed_try_again_later
                                ) else failureMessage ?: ""
                            )
                    }
                })
        } catch (e: Exception) {
            // Errors raised before the download starts, such as a null prescription reaching !!,
            // are caught here and only printed.
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Receives the bitmap requested by saveImageToGallery and uses the activity it was given for
     * storing and for the toast. Being nested, it can read the dialog's private successMessage.
     */
    class PrescriptionBitmapTarget internal constructor(
        private val activity: FragmentActivity,
        private val prescriptionDialog: PrescriptionDialog
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The bitmap is stored with the "DT_Attachment_" prefix and the prescription
            // reference, which may be null. The success toast follows without an isAdded check.
            ImageUtils.storeImage(
                activity, resource,
                prescriptionDialog.prescription?.prescriptionRef, "DT_Attachment_"
            )
            ToastHelper.success(
                activity,
                if (prescriptionDialog.successMessage.isNullOrEmpty()) activity.getString(
                    StringResourceIds.message_success_attachment_saved_on_gallery
                ) else prescriptionDialog.successMessage ?: ""
            )
        }

        /**
         * The target keeps no reference to the bitmap, so clearing has nothing to release.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    companion object {
        /**
         * The keys written here are the ones onCreate reads back.
         */
        fun newInstance(
            prescription: EcommercePrescription,
            position: Int,
            shouldShowButtons: Boolean
        ): PrescriptionDialog {
            val args = Bundle()
            args.putParcelable("prescription", prescription)
            args.putInt("pos", position)
            args.putBoolean("shouldSHowButtons", shouldShowButtons)
            val fragment = PrescriptionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
