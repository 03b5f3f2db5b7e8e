/*
 * Shows the details of one past diagnostic order: test reports, payment information, the lab and
 * its partner, and options to rebook the tests or download an invoice. init reads the order
 * reference from the arguments and asks the view model for the order details. Each order-details
 * emission is handed to DiagnosticDetailObserver, and setData fills the views from a
 * ModelDiagnosticDetail and keeps it for later. Tapping the invoice checks storage permissions
 * through Dexter and then calls downloadProcess, which saves the invoice PDF with PRDownloader.
 * Tapping rebook requests location permissions, and a grant sends the tests' refs to the view
 * model's cart.
 */
package diagnostic.history

import analytics.AnalyticsTracker
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.FileListAdapter
import app.ui.base.BaseViewBindingFragment
import com.bumptech.glide.Glide
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.history_details.ModelDiagnosticDetail
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations
import com.alsatix.doctime.diagnostic.model.prescription.Prescription
import com.alsatix.doctime.utilities.FormatUtils as CurrencyFormatter
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.CommonUtil as NotificationHelper
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.underline
import app.databinding.DiagnosticHistoryDetailsBinding
import app.datetime.DateFormatUtil
import diagnostic.ReportClickListener
import app.dialogs.AttachmentDialog
import app.dialogs.LoadingDialog
import app.model.ParcelableItem
import report.ModelReport
import app.cart.listener.ToastHelper
import diagnostic.history2.DiagnosticHistoryDetailsViewModel
import java.io.File
import java.util.Calendar

class DiagnosticHistoryFragment : BaseViewBindingFragment<DiagnosticHistoryDetailsBinding>(),
    ReportClickListener, MultiplePermissionsListener {

    /**
     * Scoped to this fragment by viewModels(), so the order, prescription and cart observers
     * registered in onCreate all share one instance.
     */
    val viewModel: DiagnosticHistoryDetailsViewModel by viewModels()

    private lateinit var reportAdapter: FileListAdapter

    /**
     * Created in init and dismissed by hideLoadingDialog; the safe call there does nothing while
     * it is still null.
     */
    @JvmField var loadingDialog3: LoadingDialog? = null

    /**
     * Filled only by setData and read when the location permission result arrives, so setData must
     * run before a rebook grant is handled or the lateinit access throws.
     */
    lateinit var investigations: ArrayList<ModelInvestigations>

    /**
     * Kept by setData so that downloadProcess can later build the file name from the transaction
     * id and download from the invoice URL.
     */
    private var diagnosticDetail: ModelDiagnosticDetail? = null

    /**
     * Held in a field so that onStop can dismiss the settings prompt when the fragment stops.
     */
    private var settingsSnackbar: Snackbar? = null
    private var prescription: Prescription? = null

    private val tag = DiagnosticHistoryFragment::class.java.name

    /**
     * Label texts start empty and are filled from the locale cache; setData falls back to string
     * resources when bookTestsAgainLabel, testNamesLabel or serviceProvidedByLabel is empty.
     */
    private var historyTitle = ""
    private var downloadReportsTitle = ""
    private var paymentInfoTitle = ""
    private var paymentIdLabel = ""
    private var dateLabel = ""
    private var amountLabel = ""
    private var invoiceLabel = ""
    private var tapToGetInvoiceLabel = ""
    private var timeLabel = ""
    private var paymentStatusLabel = ""
    private var shareExperiencesLabel = ""
    private var rateDiagnosticLabel = ""
    private var contactQuestionsLabel = ""
    private var loadingText = ""
    private var reportLabel = ""
    private var serviceProvidedByLabel = ""
    private var bookTestsAgainLabel = ""
    private var testNamesLabel = ""
    /**
     * Order reference read from the "ref" argument in init and passed to getOrderDetails.
     */
    private var referenceId = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DiagnosticHistoryDetailsBinding {
        return DiagnosticHistoryDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * Loads each label from the cached locale texts by its key. setLocaleToUI shows some of these
     * labels, and setData, init and onReportClick use others.
     */
    override suspend fun getLocaleTextFromCache() {
        this.apply {
            historyTitle = getSingleLocale("label_diagnostic_history")
            downloadReportsTitle = getSingleLocale("label_download_your_reports")
            paymentInfoTitle = getSingleLocale("label_payment_information")
            paymentIdLabel = getSingleLocale("label_payment_id")
            dateLabel = getSingleLocale("label_date")
            amountLabel = getSingleLocale("label_amount")
            invoiceLabel = getSingleLocale("label_invoice")
            tapToGetInvoiceLabel = getSingleLocale("label_tap_here_to_get_invoice")
            timeLabel = getSingleLocale("label_time")
            paymentStatusLabel = getSingleLocale("label_payment_status")
            shareExperiencesLabel = getSingleLocale("label_share_your_experiences")
            rateDiagnosticLabel = getSingleLocale("label_rate_your_diagnostic")
            contactQuestionsLabel = getSingleLocale("label_if_you_have_any_questions_contact_with_us")
            loadingText = getSingleLocale("label_loading")
            reportLabel = getSingleLocale("label_report")
            getSingleLocale("message_download_failed_try_again_later")
            serviceProvidedByLabel = getSingleLocale("label_service_provided_by")
            bookTestsAgainLabel = getSingleLocale("label_book_these_tests_again")
            testNamesLabel = getSingleLocale("label_test_names")
        }
    }

    /**
     * Packs the tapped report into a ParcelableItem and opens it in an AttachmentDialog tagged
     * "ATTACHMENT".
     */
    override fun onReportClick(report: ModelReport) {
        val item = ParcelableItem()
        item.count = 0
        // checked is true when the extension contains "pdf". The !! throws if the report has no
        // extension.
        item.checked = report.fileExtension!!.contains("pdf")
        item.tag = report.url
        item.note = "/DocTime/Reports/"
        // Keeps the text before the first ".pdf", so "blood_test.pdf" becomes "blood_test". A name
        // without ".pdf" is kept whole.
        item.title = report.fileName!!.split(".pdf")[0]
        item.url = reportLabel
        DialogHelper.openDialogFragment(requireActivity(), AttachmentDialog.newInstance(item), "ATTACHMENT")
    }

    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "DiagnosticHistory")
        // The "ref" argument must be present, or the !! throws.
        arguments?.let { bundle ->
            referenceId = bundle.getString("ref")!!
            bundle.getDouble("lat")
            bundle.getDouble("ln")
            bundle.getString("address")
        }
        initPermissionListener(binding.root, this, "")
        loadingDialog3 = LoadingDialog(mContext, false, loadingText)
        // Starts the order-details request whose result reaches the observer registered in
        // onCreate.
        viewModel.getOrderDetails(referenceId)
        reportAdapter = FileListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext!!)
        binding.recyclerView.adapter = reportAdapter
        // ORing in the flag adds the underline and keeps the paint flags already set.
        binding.contactPhone.paintFlags = binding.contactPhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onBackPressed(): Boolean {
        // Pops the back stack first, then returns whatever the base class reports.
        requireFragmentManager().popBackStack()
        return super.onBackPressed()

    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtRecent, historyTitle)
        TextViewUtils.setLocaleText(binding.downloadReportsHeader, downloadReportsTitle)
        TextViewUtils.setLocaleText(binding.paymentInfoTitle, paymentInfoTitle)
        TextViewUtils.setLocaleText(binding.paymentIdHeader, paymentIdLabel)
        TextViewUtils.setLocaleText(binding.dateHeader, dateLabel)
        TextViewUtils.setLocaleText(binding.amountHeader, amountLabel)
        TextViewUtils.setLocaleText(binding.invoiceHeader, invoiceLabel)
        TextViewUtils.setLocaleText(binding.invoiceClick, tapToGetInvoiceLabel)
        // Runs after the text is set so the underline applies to the localized invoice text.
        binding.invoiceClick.underline()
        TextViewUtils.setLocaleText(binding.timeHeader, timeLabel)
        TextViewUtils.setLocaleText(binding.paymentStatusHeader, paymentStatusLabel)
        TextViewUtils.setLocaleText(binding.diagnosticRatingTitle, shareExperiencesLabel)
        TextViewUtils.setLocaleText(binding.ratingSubtitle, rateDiagnosticLabel)
        TextViewUtils.setLocaleText(binding.ratingTitle, contactQuestionsLabel)
    }

    override fun hideLoadingDialog() {
        loadingDialog3?.dismiss()
    }


    /**
     * The detail must be non-null and its items list non-empty, because the first item supplies
     * the lab. Payment amount, status, each investigation and the lab's partner must also be
     * present, or one of the !! operators throws.
     */
    fun setData(detail: ModelDiagnosticDetail?) {
        diagnosticDetail = detail
        Log.d("SelectedDiagnostic", "setData: " + detail!!.patient.ageMonth)

        val reports = ArrayList<ModelReport>()
        // Collects only reports that exist and have a URL. Items without one are left out of the
        // list.
        for (item in detail.items) {
            if (item.report != null && item.report.url != null) {
                reports.add(item.report)
            }
        }
        // The header is hidden when no report qualifies. Nothing here makes it visible again.
        if (reports.isEmpty()) {
            binding.downloadReportsHeader.isVisible = false
        }
        reportAdapter.setValue(reports)

        val createdAt = detail.createdAt
        // The lab, logo and partner shown come from the first item only.
        val lab = detail.items[0].lab!!
        binding.date.text = DateFormatUtil.createFormattedDateTime(createdAt, locale == "bn")
        // The item count is formatted into the title as a string. For three items, "3" is passed
        // to either the resource or the cached label.
        val retestTitle = if (bookTestsAgainLabel.isNullOrEmpty()) {
            mContext!!.getString(R.string.label_book_these_tests_again, detail.items.size.toString())
        } else {
            LocaleTextUtils.getFormattedString(bookTestsAgainLabel, detail.items.size.toString())
        }
        binding.retestTitle.text = retestTitle
        // Joins the test names with a bare comma, for example "CBC,Lipid Profile".
        val retestItems = TextUtils.join(",", detail.items.map { it.investigation!!.name })
        val buildString = if (testNamesLabel.isNullOrEmpty()) {
            mContext!!.getString(R.string.label_test_names, retestItems)
        } else {
            LocaleTextUtils.getFormattedString(testNamesLabel, retestItems)
        }
        binding.retestItems.text = buildString
        binding.paymentDate.text = DateFormatUtil.createFormattedDate(createdAt)
        binding.paymentTime.text = DateFormatUtil.createFormattedTime(createdAt, locale == "bn")
        binding.paymentId.text = detail.payment.trxId
        binding.paymentAmount.text =
            CurrencyFormatter.makeCurrencyWithFloat(detail.payment.paidAmount!!, true, locale)
        // Underscores become spaces and only the first character is upper-cased, so
        // "payment_pending" shows as "Payment pending".
        binding.paymentStatus.text = detail.payment.status!!.replace("_", " ").capitalize()
        binding.diagnosticName.text = lab.name
        Glide.with(mContext!!)
            .load(lab.logo)
            .into(binding.diagnosticsLogo)
        val serviceBuildString = if (serviceProvidedByLabel.isNullOrEmpty()) {
            mContext!!.getString(R.string.label_service_provided_by, lab.partner!!.name)
        } else {
            LocaleTextUtils.getFormattedString(serviceProvidedByLabel, lab.partner!!.name)

        }
        binding.partnerTitle.text = serviceBuildString
        Glide.with(mContext!!)
            .load(lab.partner.logo)
            .into(binding.partnerImage)

        // A tap asks Dexter for both storage permissions, with this fragment as the listener. The
        // result reaches onPermissionsChecked, which starts downloadProcess.
        binding.invoiceClick.setOnClickListener {
            Dexter.withContext(requireContext())
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(this)
                .check()
        }
        // Rebuilt on every setData call, so it always matches the latest detail's items.
        investigations = ArrayList()
        detail.items.forEach {
            investigations.add(it.investigation!!)
        }
        binding.rebookTests.setOnClickListener {
            // The result comes back to onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSION_REQUEST_CODE
            )

        }
        binding.imgBackButton.setOnClickListener {
            requireFragmentManager().popBackStack()
        }
        binding.contactPhone.setOnClickListener {
            // ACTION_DIAL opens the dialer with the shown number filled in and does not place the
            // call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.contactPhone.text)))
        }

    }


    /**
     * An empty dateTime marks the first attempt. The retry passes a millisecond timestamp, which
     * is appended before ".pdf".
     */
    fun downloadProcess(dateTime: String = "") {
        // With trxId "TX1", the first try saves "DT_Attachment_TX1.pdf" and a retry saves a name
        // like "DT_Attachment_TX1" followed by the millis and ".pdf".
        val fileName = "DT_Attachment_" + diagnosticDetail!!.payment.trxId + dateTime + ".pdf"
        val externalStorageDirectory: String =
            Environment.getExternalStorageDirectory().toString()
        // Android 11 and later save under Download/doctime, older versions under DocTime/Receipts
        val path: String = when {
            // Taking parent of ".../Download/" gives back the storage root, so with a root of
            // /storage/emulated/0 the path is /storage/emulated/0/DocTime/Receipts/.
            Build.VERSION.SDK_INT == 29 -> {
                File(Environment.getExternalStorageDirectory().toString() + "/Download/").parent + "/DocTime/Receipts/"
            }
            // Here parent drops "doctime/" and the code adds "/doctime" again, giving
            // /storage/emulated/0/Download/doctime for that root.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                File(Environment.getExternalStorageDirectory().toString() + "/Download/doctime/").parent + "/doctime"
            }
            else -> {
                "$externalStorageDirectory/DocTime/Receipts/"
            }
        }
        var savedFilePath: String = path
        try {
            // Keeps the part after the root for the success message, for example
            // "Download/doctime". If the path lacks that prefix, index 1 does not exist, the
            // exception is logged, and the full path stays.
            savedFilePath = path.split("/storage/emulated/0/")[1]

        } catch (e: Exception) {
            Log.d(tag, "downloadPdfAttachment: " + e.message)

        }
        val downloadId = PRDownloader
            .download(diagnosticDetail!!.payment.invoiceUrl!!, path, fileName)
            .build()

        downloadId.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                // The download notification is only posted while the fragment is still attached,
                // because requireActivity would throw otherwise.
                if (isAdded) NotificationHelper.showDownloadNotification(
                    requireActivity(),
                    File(path, fileName),
                    "pdf",
                    "Prescription"
                )
                ToastHelper.success(
                    mContext!!, mContext!!.getString(
                        R.string.fmt_successfully_saved_on,
                        fileName,
                        savedFilePath
                    ) ?: ""
                )

            }

            override fun onError(error: Error) {
                val getTime = Calendar.getInstance().timeInMillis
                // The first failure starts one more download with the current milliseconds
                // appended to the name, so it writes to a different file. That retry is not
                // repeated.
                if (dateTime.isEmpty()) downloadProcess(getTime.toString())
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults, as on a cancelled request, is ignored.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {

            // Only the first result, fine location, decides whether the tests go to the cart.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Sends the ref of each investigation from the current detail as one array.
                viewModel.addItemToCart(investigations.map { it.ref }.toTypedArray())

            } else {
                // this is permanent denied
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || !shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    // The prompt's SETTINGS action opens this app's system settings page, where
                    // location can be allowed by hand.
                    settingsSnackbar = Snackbar.make(binding.root,
                        "We require a location permission. Please allow it in Settings.",
                        Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE)
                        .setAction("SETTINGS",
                            View.OnClickListener {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", requireContext().packageName, null)
                                    )
                                )
                            })
                    // The snackbar's own text view is changed so the message is white and can wrap
                    // to three lines.
                    val textView: TextView =
                        settingsSnackbar!!.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                    textView.setTextColor(Color.WHITE)
                    textView.maxLines = 3
                    settingsSnackbar!!.show()
                }
            }
        }
    }

    override fun onStop() {
        // Dismisses any pending settings prompt so it does not stay on screen after the fragment
        // stops.
        settingsSnackbar?.dismiss()
        super.onStop()
    }

    companion object {
        /**
         * Used both when requesting location in setData and when matching the result in
         * onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 1002

        /**
         * Packs the coordinates, address and reference into the arguments. init then reads "ref"
         * back under the same key.
         */
        fun newInstance(
            lat: Double,
            lng: Double,
            address: String?,
            reference: String
        ): DiagnosticHistoryFragment {
            val fragment = DiagnosticHistoryFragment()
            val args = Bundle()
            args.putDouble("lat", lat)
            args.putDouble("ln", lng)
            args.putString("address", address)
            args.putString("ref", reference)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // The report must be non-null. Only when every requested storage permission is granted
        // does the download start.
        if (report!!.areAllPermissionsGranted()) {
            Log.d("TAG", "downloadPdfAttachment: called")
            // Any exception thrown while setting up the download, such as a missing detail or
            // invoice URL, is printed here and does not crash the screen.
            try {

                downloadProcess()


            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastHelper.error(mContext, "Storage Permission Required")
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continues straight to the system request without showing a custom rationale.
        token?.continuePermissionRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initLoadingDialog()

        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance, not once per view.
        viewModel.observeOrderDetails().observe(this) { DiagnosticDetailObserver(this).invoke(it) }
        viewModel.observePrescription().observe(this) {
            // Safe calls leave prescription null when the response has no data.
            prescription = it.data?.prescription?.prescription
        }
        // Any cart update, success or not, closes the loading dialog.
        viewModel.observeCartItems().observe(this) {
            hideLoadingDialog()
        }
    }
}
