/*
 * Shows one payment receipt and lets the user download its PDF. Arguments give a payment id, which
 * loads the details, and a visit id, which names and fetches the PDF. getLocaleTextFromCache fills
 * the label fields, and any label left empty falls back to a string resource. The download runs
 * getPdf, then a storage-permission check on releases below API 33 only, then downloadReceipt,
 * which saves the file and shows a snackbar. The loading dialog is created in init and stays up
 * across that chain until a success, error or denial dismisses it.
 */
package app.receiptdetails

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapter.GenericClickListener
import api.PatientService
import app.cart.listener.ToastHelper
import app.databinding.ReceiptDetailsBinding
import app.dialogs.LoadingDialog
import app.model.PaymentTransaction
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import app.ui.base.ApiClient
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.models.ModelSpecialty
import com.alsatix.doctime.ui.fragments.more.receipt_details.presentations.ReceiptDetailsViewModel
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.text.DecimalFormat

class ReceiptDetailsFragment : BaseInjectableFragment<ReceiptDetailsBinding>(),
    MultiplePermissionsListener {

    /**
     * Created in init and dereferenced with !! everywhere, so getPdf and the download callbacks
     * must not run before init.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Read from the "pid" argument in init and sent to getReceiptDetails.
     */
    private var paymentId = 0
    var specialties: ArrayList<ModelSpecialty>? = null
    var specialtyIndex = 0
    private var visitId = 0
    /**
     * Public and never assigned here, so settingPaymentDetailsWidget depends on outside code
     * setting it first.
     */
    var payment: PaymentTransaction? = null
    /**
     * Set from the "src" field of the PDF response in getPdf and read by downloadReceipt as the
     * download source.
     */
    var pdfUrl: String? = null
    /**
     * Kept in a field so the back button can dismiss the indefinite download snackbar before
     * leaving.
     */
    private var snackbar: Snackbar? = null

    private val viewModel: ReceiptDetailsViewModel by viewModels()

    /**
     * Each label starts empty, and an empty value is the signal for the user-facing code to use
     * the bundled string resource instead.
     */
    private var dateAndTimeLabel: String = ""
    private var receiptNoLabel: String = ""
    private var typeLabel: String = ""
    private var consultationFeeLabel: String = ""
    private var serviceFeeLabel: String = ""
    private var vatLabel: String = ""
    private var discountLabel: String = ""
    private var totalLabel: String = ""
    private var paymentMethodLabel: String = ""
    private var downloadReceiptLabel: String = ""
    private var amountLabel: String = ""
    private var loadingMessage: String = ""
    private var storagePermissionMessage: String = ""
    private var downloadFailedMessage: String = ""
    private var savedOnFormat: String = ""
    private var viewButtonLabel: String = ""

    companion object {
        /**
         * Stores param1 under "pid" as the payment id and param2 under "vid" as the visit id, the
         * keys init reads back.
         */
        fun newInstance(param1: Int, param2: Int) =
            ReceiptDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt("pid", param1)
                    putInt("vid", param2)
                }
            }
    }

    /**
     * Suspends while each key is read from the locale cache, and setLocaleToUI then pushes these
     * values into the views.
     */
    override suspend fun getLocaleTextFromCache() {
        dateAndTimeLabel = getSingleLocale("date_and_time")
        receiptNoLabel = getSingleLocale("receipt_no")
        typeLabel = getSingleLocale("type")
        consultationFeeLabel = getSingleLocale("label_consultation_fee")
        serviceFeeLabel = getSingleLocale("service_fee")
        vatLabel = getSingleLocale("label_vat")
        discountLabel = getSingleLocale("label_discount")
        totalLabel = getSingleLocale("total")
        paymentMethodLabel = getSingleLocale("payment_method")
        downloadReceiptLabel = getSingleLocale("download_receipt")
        amountLabel = getSingleLocale("label_amount")
        loadingMessage = getSingleLocale("label_loading")
        storagePermissionMessage =
            getSingleLocale("message_storage_permission_for_pdf")
        downloadFailedMessage =
            getSingleLocale("message_download_failed_try_again_later")
        savedOnFormat = getSingleLocale("fmt_successfully_saved_on")
        viewButtonLabel = getSingleLocale("btn_view")
    }

    /**
     * Requests the receipt PDF for visitId, parses the URL, then downloads directly or asks for
     * storage permission first.
     */
    fun getPdf() {
        if (!progressDialog!!.isShowing) progressDialog!!.show()

        PatientService.getInstance(mContext).getReceiptPDF(visitId,
            object : ApiClient.ResultCallback {
                override fun onError(message: String, error: String) {
                    ToastHelper.error(mContext, message)
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                }

                override fun onSuccess(message: String, data: String) {
                    try {
                        val jsonObject = JSONObject(data)
                        Log.d("TAG", "onSuccess: PDF = $jsonObject")
                        pdfUrl = jsonObject.getString("src")
                        // An empty src ends the flow with only the dialog dismissed, so nothing is
                        // downloaded.
                        if (pdfUrl != "") {
                            // From API 33 (TIRAMISU) no write-storage permission is requested, so
                            // the download starts at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                downloadReceipt()
                            } else {
                                // Below API 33 the dialog stays visible, and onPermissionsChecked
                                // later either downloads or dismisses it.
                                Dexter.withActivity(requireActivity())
                                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .withListener(permissionsListener)
                                    .check()
                            }
                        } else {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                        }
                    } catch (e: JSONException) {
                        // A missing "src" key or malformed JSON lands here and only closes the
                        // dialog, with no message to the user.
                        e.printStackTrace()
                        if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                    }
                }
            })
    }

    override fun init() {

        // Gives the layout the view model for data binding before any other view setup.
        binding.viewModel = viewModel

        arguments?.let {
            paymentId = it.getInt("pid")
            visitId = it.getInt("vid")
        }


        binding.layoutReceiptDetails.visibility = View.VISIBLE
        binding.toolbar.menu.clear()

        // Uses the cached loading text, or the resource string when the cache returned nothing.
        progressDialog = LoadingDialog(
            mContext, false,
            loadingMessage.ifEmpty { mContext!!.getString(StringResourceIds.label_loading) }
        )


        // Hands the layout, this fragment as listener and the permission message to
        // initPermissionListener.
        initPermissionListener(
            binding.layoutReceiptDetails,
            this,
            storagePermissionMessage.ifEmpty { mContext?.getString(StringResourceIds.message_storage_permission_for_pdf) }
        )


        // Both listeners get this fragment plus a distinct code, 0 for the download text and 1 for
        // toolbar navigation, so one listener class can tell the two sources apart.
        binding.txtDownloadReceipt.setOnClickListener(ReceiptDetailsClickListener(this,0))
        binding.toolbar.setNavigationOnClickListener(ReceiptDetailsClickListener(this,1))

        // Starts loading the payment by paymentId, and VisitDetailsCallback receives the result
        // with a reference to this fragment.
        PatientService.getInstance(mContext).getReceiptDetails(
            paymentId,
            VisitDetailsCallback(this)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so no UI action is handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels handling of an older action when a newer one arrives,
                    // and only Default is acted on, as a back press.
                    viewModel.uiAction.collectLatest { uiAction ->
                        when (uiAction) {
                            is ReceiptDetailsBindings.Default -> {
                                onClickBackButton()
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReceiptDetailsBinding = ReceiptDetailsBinding.inflate(inflater, container, false)


    /**
     * Back works in two steps: a visible footer is hidden first and the details layout shown
     * again, and only a second press leaves the screen.
     */
    fun onClickBackButton() {

        if (binding.layoutFooter.visibility == View.VISIBLE) {
            binding.layoutFooter.visibility = View.GONE
            binding.layoutReceiptDetails.visibility = View.VISIBLE
        } else {
            if (snackbar != null && snackbar!!.isShown) {
                snackbar!!.dismiss()
            }
            // parentFragmentManager throws when the fragment is not attached, so the pop is
            // skipped in that state.
            if(isAdded)
                parentFragmentManager.popBackStack()
        }
    }

    /**
     * Only a full grant of the requested permissions starts the download, and any denial just
     * closes the loading dialog.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            downloadReceipt()
        } else {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }

    /**
     * Enabled from creation, so the system back press always goes through onClickBackButton while
     * registered.
     */
    private val backCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            onClickBackButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps repeated resumes from stacking duplicate registrations, and
        // tying it to viewLifecycleOwner unregisters it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backCallback)
    }

    /**
     * Picks a target folder by API level and downloads pdfUrl into it as Receipt_<visitId>.pdf,
     * for example Receipt_42.pdf.
     */
    fun downloadReceipt() {
        try {
            val fileName = "Receipt" + "_" + visitId + ".pdf"

            var downloadPath = "/Download/"
            val downloadLocation: String
            val sdkVer = Build.VERSION.SDK_INT

            // On API 29 the parent of "<root>/Download/" is the storage root, so with root
            // /storage/emulated/0 the folder is /storage/emulated/0/ClinicHub/Receipts/ while
            // downloadPath stays "/Download/".
            if (sdkVer == Build.VERSION_CODES.Q) {
                downloadLocation = File(
                    Environment.getExternalStorageDirectory().toString() +
                            downloadPath
                ).parent + "/ClinicHub/Receipts/"
            } else if (sdkVer >= Build.VERSION_CODES.R) {
                // On API 30 and above the parent of "<root>/Download/clinichub/" is
                // "<root>/Download", so the folder becomes "<root>/Download/clinichub".
                downloadPath = "/Download/clinichub/"
                downloadLocation = File(
                    Environment.getExternalStorageDirectory().toString() + downloadPath
                ).parent + "/clinichub"
            } else {
                // Below API 29 the folder is built directly under the storage root, and
                // downloadPath matches that relative part.
                downloadPath = "/ClinicHub/Receipts/"
                downloadLocation = Environment.getExternalStorageDirectory()
                    .toString() + "/ClinicHub/Receipts/"
            }

            PRDownloader.download(
                pdfUrl,
                downloadLocation, fileName
            )
                .build()
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        try {
                            // Wrapped in its own try so a failure in recycling or in the snackbar
                            // still reaches the dialog dismissal below.
                            binding.pdfView.recycle()
                            showDownloadSnackbar(downloadLocation, fileName, downloadPath)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        if (progressDialog!!.isShowing) progressDialog!!.dismiss()

                    }

                    override fun onError(error: Error) {
                        // Falls back to the resource message when the cached failure text is
                        // empty.
                        ToastHelper.error(mContext, downloadFailedMessage.ifEmpty { mContext!!.getString(StringResourceIds.message_download_failed_try_again_later) })
                        if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }

    /**
     * Despite the names, downloadPath receives the absolute folder and fileUrl the relative path,
     * which is shown to the user in the message.
     */
    fun showDownloadSnackbar(
        downloadPath: String,
        fileName: String, fileUrl: String
    ) {

        // Posts a system download notification for the saved file only while the fragment is
        // attached, since requireActivity would otherwise throw.
        if(isAdded)
            CommonUtil.showDownloadNotification(
                requireActivity(),
                File(downloadPath, fileName),
                "pdf",
                "Invoice"
            )

        // Indefinite, so it stays until dismissed, for example by onClickBackButton. The message
        // uses the cached format when present, else the resource format, with the file name and
        // relative path as arguments.
        snackbar = Snackbar.make(
            binding.layoutReceiptDetails,
            if (savedOnFormat.isEmpty()) mContext!!.getString(StringResourceIds.fmt_successfully_saved_on, fileName, fileUrl)
            else LocaleTextUtils.getFormattedString(savedOnFormat, fileName, fileUrl)!!,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(
            viewButtonLabel.ifEmpty { mContext!!.getString(StringResourceIds.btn_view) },
            GenericClickListener(
                this,
                downloadPath,
                2,
                fileName
            )
        )

        snackbar!!.view.setBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                ColorRes.color_blue
            )
        )

        snackbar!!.setActionTextColor(ContextCompat.getColor(mContext!!, ColorRes.color_white))
        snackbar!!.show()
    }

    /**
     * Left empty, so no rationale is shown and the pending request is neither continued nor
     * cancelled here.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
    }

    /**
     * Must run after getLocaleTextFromCache so these fields hold the cached labels rather than
     * empty strings.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtDateAndTime, dateAndTimeLabel)
        TextViewUtils.setLocaleText(binding.txtReceiptNo, receiptNoLabel)
        TextViewUtils.setLocaleText(binding.txtType, typeLabel)
        TextViewUtils.setLocaleText(binding.txtConsultationFee, consultationFeeLabel)
        TextViewUtils.setLocaleText(binding.txtServiceFee, serviceFeeLabel)
        TextViewUtils.setLocaleText(binding.tvVat, vatLabel)
        TextViewUtils.setLocaleText(binding.txtDiscount, discountLabel)
        TextViewUtils.setLocaleText(binding.txtTotal, totalLabel)
        TextViewUtils.setLocaleText(binding.txtAmount, amountLabel)
        TextViewUtils.setLocaleText(binding.txtPaymentMethod, paymentMethodLabel)
        TextViewUtils.setLocaleText(binding.txtDownloadReceipt, downloadReceiptLabel)
    }

    /**
     * Fills the receipt rows from payment and expects it, and payment.visit, to be non-null.
     */
    fun settingPaymentDetailsWidget() {

        // Uses the part of transDate before its first space as the date, and falls back to the
        // prescription upload date only when transDate is null or empty.
        if (payment!!.transDate != null && payment!!.transDate.isNotEmpty()) {
            binding.tvRow3.text = DateTimeUtils.getDateInDisplayFormat(
                payment!!.transDate.substring(0, payment!!.transDate.indexOf(" ")),
                1, mContext
            )
        } else if (payment!!.visit.prescriptionUploadedDate != null) {
            if (payment!!.visit.prescriptionUploadedDate.isNotEmpty()) {
                binding.tvRow3.text = DateTimeUtils.getDateInDisplayFormat(
                    payment!!.visit.prescriptionUploadedDate.substring(
                        0,
                        payment!!.visit.prescriptionUploadedDate.indexOf(" ")
                    ),
                    1, mContext
                )
            }
        }

        // tvRow14 shows the second element of the array returned for transDate.
        val str = DateTimeUtils.getDateAndTimeSeparatedInArray(payment!!.transDate, locale)
        binding.tvRow14.text = str[1]
        binding.tvRow11.text = payment!!.id.toString()
        // Null amounts count as 0.0, so a missing discount or charge still displays as 0.
        val paidFee = payment!!.amount?.toDouble() ?: 0.0
        val discountAmount = payment!!.discount?.toDouble() ?: 0.0
        val dtFee = payment!!.doctimeServiceCharge?.toDouble() ?: 0.0
        val vatFee = payment!!.vatAmount?.toDouble() ?: 0.0
        val consultationFee = payment!!.visit.fee
        // The total adds only the paid amount and the service charge, for example 500 + 20 = 520,
        // while discount and VAT are displayed but not added in.
        val totalPaidFee = paidFee + dtFee

        // DecimalFormat() uses the default locale's pattern, so 1500.0 shows as "1,500" in an
        // English locale before changeLocale adjusts the text.
        binding.txtConsultationFeeValue.text = DecimalFormat().format(consultationFee)
        TextViewUtils.changeLocale(binding.txtConsultationFeeValue, locale)

        binding.txtServiceFeeValue.text = DecimalFormat().format(dtFee)
        TextViewUtils.changeLocale(binding.txtServiceFeeValue, locale)

        binding.tvVatValue.text = DecimalFormat().format(vatFee)
        TextViewUtils.changeLocale(binding.tvVatValue, locale)

        binding.txtDiscountValue.text = DecimalFormat().format(discountAmount)
        TextViewUtils.changeLocale(binding.txtDiscountValue, locale)

        binding.txtTotalValue.text = DecimalFormat().format(totalPaidFee)
        TextViewUtils.changeLocale(binding.txtTotalValue, locale)

        binding.tvRow9.text = payment!!.bankName

        // A null platform charge leaves the group's visibility unchanged, a positive one shows it
        // formatted, and zero or a negative value hides it.
        if (payment?.platformCharge != null) {
            if (payment!!.platformCharge!! > 0) {
                binding.tvPlatformChargeValue.text = DecimalFormat().format(payment?.platformCharge ?: 0.0)
                TextViewUtils.changeLocale(binding.tvPlatformChargeValue, locale)
                binding.grpPlatformCharge.visibility = View.VISIBLE
            } else
                binding.grpPlatformCharge.gone()
        }
    }
}
