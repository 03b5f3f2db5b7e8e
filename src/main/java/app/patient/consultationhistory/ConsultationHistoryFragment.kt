/*
 * Shows one consultation in full, next to a paged list of related consultations that can be tapped
 * to switch the detail view. onCreate reads the arguments, builds the attachment adapters,
 * observes the view model's prescription and cart data, and reloads the visit when a result
 * reports removed attachments. setLocaleToUI either renders a passed visit and requests the list,
 * or fetches the visit by visitId. showVisitInfo fills every section and calls bindVisitDetails
 * for the role-specific header, while the scroll listener, loadVisits and ConsultationListCallback
 * page the list through currentPage and totalPages. The loading dialog closes once both dataLoaded
 * and loadingPending are true.
 */
package app.patient.consultationhistory

import app.adapters.DocumentAttachmentAdapter
import app.adapters.PdfListAdapter2
import app.adapters.VisitAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.DoctorService
import api.PatientService
import app.model.ParcelableItem
import app.ui.base.ApiClient
import app.ui.base.BaseViewBindingFragment
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.prescription.Prescription
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.models.errors.ModelCartErrors
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextUtils2
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.placeholderText
import app.constants.ConsultStatus
import app.constants.UserRole
import app.databinding.ConsultationHistoryBinding
import app.dialogs.AttachmentDialog
import app.dialogs.ImageSliderDialog
import app.cart.listener.ToastHelper
import app.patient.dashboard.SimpleHomeFragment
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.network2.AppPreferences
import com.alsatix.doctime.R
import app.ecommerce.routing.EcommerceRoute
import diagnostic.history2.DiagnosticAddToCartViewModel
import app.data.local.LocalDataRepository

/**
 * Registers itself as the Dexter multi-permission listener for saving the prescription and as the
 * click listener of the photo, PDF and visit adapters, so their callbacks land in the overrides
 * below.
 */
class ConsultationHistoryFragment : BaseViewBindingFragment<ConsultationHistoryBinding>(),
    MultiplePermissionsListener, DocumentAttachmentAdapter.DocumentClickListener, PdfListAdapter2.PdfListener, VisitAdapter.VisitListener {
    /**
     * Fragment-scoped view model: onCreate and showVisitInfo request the prescription from it,
     * onPrescriptionAction(2) adds tests to its cart, and onCreate observes both results.
     */
    val viewModel: DiagnosticAddToCartViewModel by viewModels()
    /**
     * Starts from the "vid" argument and is replaced by the tapped visit's id in
     * onClickConsultation; setLocaleToUI fetches by it only when no visit object was passed.
     */
    @JvmField var visitId: Int = 0
    /**
     * 1-based page of the consultation list. The scroll listener raises it, onResume and
     * permission result 1001 set it back to 1, and reloadConsultations requests whatever page it
     * holds.
     */
    @JvmField var currentPage: Int = 1
    /**
     * Stays 0 until a response sets it; loadVisits takes it from meta.last_page. Before that, a
     * scroll to the end raises currentPage to 2, which fails currentPage <= totalPages, so no
     * request is sent.
     */
    @JvmField var totalPages: Int = 0
    /**
     * Copied from the prescription attachment's source in showVisitInfo, or set to "" when there
     * is none; the download, the image load, buildPostPrescription and showMedicineOrderOption all
     * read it.
     */
    @JvmField var prescriptionUrl: String? = ""
    /**
     * Only the value true lets showMedicineOrderOption go on to check the prescription; null and
     * false both hide the medicine order row.
     */
    @JvmField var medicineOrderAllowed: Boolean? = null
    /**
     * Overwritten by buildPostPrescription each time it runs; the same reference goes into the
     * PostPrescription it returns.
     */
    var prescriptionRef: String? = null
    /**
     * From the "route" argument; Bundle.getString with a default gives "none" when the key is
     * missing or holds null, which is how newInstance stores a null route. It is written into the
     * Crashlytics keys in showVisitInfo.
     */
    var route: String? = null
    @JvmField var visit: ModelVisit? = null
    /**
     * From the "pc" argument. While it is true, the patient branch of bindVisitDetails opens the
     * prescription dialog on every render; onClickConsultation clears it so that picking another
     * visit does not.
     */
    @JvmField var showPrescription: Boolean = false
    /**
     * Chooses between downloading a PDF and loading an image in onPermissionsChecked;
     * showVisitInfo sets it when the attachment type is exactly "pdf".
     */
    var prescriptionIsPdf: Boolean = false
    /**
     * Together with loadingPending this gates the loading dialog: a list response sets dataLoaded,
     * setLocaleToUI sets loadingPending after starting the list request, and the dialog is
     * dismissed and both flags reset only when both are true.
     */
    @JvmField var dataLoaded: Boolean = false
    @JvmField var loadingPending: Boolean = false

    /**
     * Created in onCreate and filled by showVisitInfo with the non-PDF attachments; init binds it
     * to rvPhotos with a horizontal manager.
     */
    var photoAdapter: DocumentAttachmentAdapter? = null
    /**
     * Created in onCreate and again in init, so the instance bound to rvPdf is the one from init;
     * showVisitInfo fills it with the PDF attachments.
     */
    var pdfAdapter: PdfListAdapter2? = null
    /**
     * Recreated by loadConsultations on every list response instead of being updated in place.
     */
    var consultationAdapter: VisitAdapter? = null
    /**
     * Shared by three lists: init leaves it pointing at the PDF list's manager, and
     * loadConsultations and isLastVisible point it back at the consultations list's manager.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Accumulates visits across pages; a page-1 response in loadVisits clears it first, and init
     * replaces it with a new empty list.
     */
    @JvmField var visits: ArrayList<ModelVisit>? = null

    /**
     * Kept so onStop can dismiss a snackbar that is still on screen.
     */
    var settingsSnackbar: Snackbar? = null
    /**
     * Both start at 0 and are filled by getAppSettingsData from the stored app settings.
     */
    var discountPercent: Int = 0
    var testDiscountPercent: Int = 0

    /**
     * Read by onPrescriptionAction(2) for the tests' client references; no method in this class
     * assigns it.
     */
    @JvmField var prescription: Prescription? = null
    /**
     * True unless onCreate finds a stored user whose role is "doctor". When it is false, no label
     * is cached or applied, so the labels keep their defaults and most uses fall back to the
     * bundled string resources.
     */
    var isPatientUser = true

    /**
     * Caches the labels for the patient view; for any other role it does nothing.
     */
    override suspend fun getLocaleTextFromCache() {
        if (isPatientUser) {
            consultationHistoryLabel = getSingleLocale("label_consultation_history")
            getSingleLocale("label_reschedule")
            getSingleLocale("label_appointment_schedule")
            mainReasonsLabel = getSingleLocale("label_main_reasons")
            problemsLabel = getSingleLocale("label_problems")
            attachmentsLabel = getSingleLocale("label_attachments")
            photosLabel = getSingleLocale("label_photos")
            documentsLabel = getSingleLocale("label_documents")
            rateDoctorLabel = getSingleLocale("label_rate_your_doctor_and_help_others")
            shareExperienceLabel = getSingleLocale("label_share_your_experiences")
            prescriptionComingLabel = getSingleLocale("label_prescription_is_coming")
            sorryTakingLongerLabel = getSingleLocale("label_sorry_its_taking_little_bit_longer")
            sorryConsultantLabel = getSingleLocale("label_sorry_its_taking_little_bit_longer_until_consultant")
            prescriptionLabel = getSingleLocale("label_prescription")
            viewPrescriptionLabel = getSingleLocale("btn_view_prescription")
            tapToViewPrescriptionLabel = getSingleLocale("label_tap_here_to_view_and_download_prescription")
            getSingleLocale("label_upto")
            getSingleLocale("label_upto_40")
            getSingleLocale("label_discount")
            consultationInfoLabel = getSingleLocale("label_consultation_info")
            consultationIdLabel = getSingleLocale("label_consultation_id")
            invoiceLabel = getSingleLocale("label_invoice")
            tapToGetInvoiceLabel = getSingleLocale("label_tap_here_to_get_invoice")
            dateLabel = getSingleLocale("label_date")
            statusLabel = getSingleLocale("label_status")
            amountLabel = getSingleLocale("label_amount")
            consultationTypeLabel = getSingleLocale("label_consultation_type")
            ratedDoctorFmtLabel = getSingleLocale("fmt_label_rated_your_doctor")
            alreadyRatedLabel = getSingleLocale("label_you_have_already")
            reShareRatingLabel = getSingleLocale("label_re_share_your_rating")
            tapToEditRatingLabel = getSingleLocale("label_tap_here_to_edit_rating")
            consultationsListFmt = getSingleLocale("fmt_list_of_all_consultations")
            doneLabel = getSingleLocale("btn_done")
            hintWriteHere = getSingleLocale("hint_write_here")
            describeExperienceLabel = getSingleLocale("label_describe_your_experience")
            popupRateDoctorLabel = getSingleLocale("label_rate_your_doctor_and_help_others")
            followUpLabel = getSingleLocale("label_follow_up")
            noPrescriptionMessage = getSingleLocale("message_no_prescription_available")
            savedOnFmt = getSingleLocale("fmt_successfully_saved_on")
            downloadFailedMessage = getSingleLocale("message_download_failed_try_again_later")
            savedInGalleryMessage = getSingleLocale("message_your_prescription_is_saved_in_the_gallery")
            ratingRequiredMessage = getSingleLocale("label_rating_is_required")
            mapRequestErrorMessage = getSingleLocale("message_you_can_not_make_map_request")
            locationPermissionMessage = getSingleLocale("message_we_require_location_permission")
            storagePermissionMessage = getSingleLocale("message_storage_permission_for_prescription")
            andYouLabel = getSingleLocale("label_and_you")
            getSingleLocale("btn_view_prescription")
            notAvailableLabel = getSingleLocale("label_not_available")
            freeLabel = getSingleLocale("label_free")
            consultationLabel = getSingleLocale("label_consultation")
            attachmentFromPatientLabel = getSingleLocale("label_an_attachment_from_patient")
            kgLabel = getSingleLocale("label_kg")
            prescribeMedicineFmt = getSingleLocale("fmt_doctor_prescribe_medicine")
            prescribeTestsFmt = getSingleLocale("fmt_doctor_prescribe_tests")
            freeDeliveryLabel = getSingleLocale("label_order_have_free_delivery")
            homeSampleLabel = getSingleLocale("label_home_sample_collection")
            expertLabel = getSingleLocale("label_expert")
            doctorLabel = getSingleLocale("label_doctor")
        }
    }

    /**
     * Sets up the fixed parts of the screen: shows the loading dialog, wires the lists and the
     * paging scroll listener, requests the discount settings, and attaches one
     * ConsultationActionListener to each clickable view.
     */
    override fun init() {

        binding.btnDone.setBackgroundResource(R.drawable.ripple_solid_blue_r50)
        // Sets a default rating
        binding.popupRatingBar.rating = 5.0f

        // In this class the dialog shown here is closed by the dataLoaded/loadingPending pair, by
        // the catch in onPermissionsChecked under the same condition, or by onDestroy.
        initLoadingDialog()
        showLoadingDialog()
        // Replaces the list made in onCreate and drops anything added to it in between.
        visits = ArrayList()

        // Shows 0% until the coroutine in getAppSettingsData writes the stored values.
        binding.tvOmDiscount.text =
            discountPercent.toString() + "%"
        TextViewUtils.changeLocale(binding.tvOmDiscount, getLocale())
        binding.tvTbDiscount.text =
            testDiscountPercent.toString() + "%"
        TextViewUtils.changeLocale(binding.tvTbDiscount, getLocale())
        getAppSettingsData()

        // Photos scroll horizontally; the field is assigned this manager and then reassigned
        // below.
        layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvPhotos.layoutManager = layoutManager
        binding.rvPhotos.adapter = photoAdapter

        // A second PdfListAdapter2 with the same arguments as the one from onCreate; this is the
        // instance bound to rvPdf.
        pdfAdapter = PdfListAdapter2(
            mContext,
            R.layout.row_attachment_pdf,
            this,
            false)
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvPdf.layoutManager = layoutManager
        binding.rvPdf.adapter = pdfAdapter

        // Loads the next page of consultations once the list is scrolled to its end
        binding.rvConsultations.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs once the list comes to rest with the end visible, so currentPage
                // rises once per gesture at the bottom. A request goes out only while it
                // stays at or below totalPages, and onResume puts it back to 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastVisible()) {
                    currentPage++
                    Log.e("Q#_cp", "rvConsultations.addOnScrollListener(new RecyclerView.OnScrollListener() -> current page: $currentPage")
                    // Example with totalPages 3: the first two scrolls to the end request pages 2
                    // and 3; the third raises currentPage to 4 and sends nothing, and later ones
                    // keep raising it without sending requests.
                    if (currentPage <= totalPages) {
                        // Only the role "patient" pages through loadVisits; every other role value
                        // goes to the doctor consultation request.
                        if (AppPreferences.getUser(mContext).userRole == "patient") {
                            loadVisits(currentPage)
                        } else {
                            getRecentVisitsForDoctor(currentPage)
                        }
                    }
                }
            }
        })

        // All clickable views share ConsultationActionListener and differ only in the code passed:
        // 1 to 10 here, 0 on the settings snackbar, and 11 on an editable rating in showVisitInfo.
        binding.clBookTest.setOnClickListener(ConsultationActionListener(this, 1))

        // Passes this fragment as the permission listener. The storage message falls back to the
        // bundled string when the cached label is null or empty, as it is for non-patient users.
        initPermissionListener(
            binding.clRoot, this,
            if (storagePermissionMessage.isNullOrEmpty()) mContext!!.getString(
                R.string.message_storage_permission_for_prescription
            ) else storagePermissionMessage
        )

        binding.txtViewPrescription.setOnClickListener(
            ConsultationActionListener(
                this,
                2
            )
        )

        binding.btnComplete.setOnClickListener(
            ConsultationActionListener (
                this,
                3
            )
        )

        binding.viewDoctorProfile.btnJoinCons.setOnClickListener(
            ConsultationActionListener (
                this,
                4
            )
        )

        binding.viewDoctorProfile.ivEdit.setOnClickListener(
            ConsultationActionListener (
                this,
                5
            )
        )
        binding.clOrderMedicine.setOnClickListener(
            ConsultationActionListener (
                this,
                6
            )
        )
        binding.clRateDoctor.setOnClickListener(
            ConsultationActionListener (
                this,
                7
            )
        )

        binding.clRatingPopup.setOnClickListener(
            ConsultationActionListener (
                this,
                8
            )
        )
        binding.btnDone.setOnClickListener(
            ConsultationActionListener (
                this,
                9
            )
        )
        binding.txtTapHereToGetInvoice.setOnClickListener(
            ConsultationActionListener (
                this,
                10
            )
        )
    }

    /**
     * Reports whether the last consultation row is fully on screen.
     * findLastCompletelyVisibleItemPosition gives -1 when no row is fully visible. Example: with
     * 10 rows and row 9 fully shown, 9 >= 9 is true; an empty list gives -1 >= -1 (or 0 >= -1 with
     * no manager), which is also true.
     */
    fun isLastVisible(): Boolean {
        // Reloads the field from rvConsultations, because init left it on the PDF list's manager.
        layoutManager = binding.rvConsultations.layoutManager as LinearLayoutManager?
        val lastVisiblePosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
        val numItems = binding.rvConsultations.adapter?.itemCount ?: 0
        return lastVisiblePosition >= numItems - 1
    }

    /**
     * Only an explicit true from AppConfig hides the medicine order row; false or null shows it.
     */
    fun updateOrderMedicineVisibility() {
        if (AppConfig.isMedicineServiceUnAvailable() == true) {
            binding.clOrderMedicine.visibility = View.GONE
        } else {
            binding.clOrderMedicine.visibility = View.VISIBLE
        }
    }

    /**
     * Always reports the back press as handled. While the fragment is added, an empty back stack
     * leads to the home screen (tag "N") and otherwise the top entry is popped; when it is not
     * added, the call goes to the base class but this method still returns true.
     */
    override fun onBackPressed(): Boolean {
        if (isAdded) {
            if (parentFragmentManager.backStackEntryCount < 1) {
                replaceScreen(SimpleHomeFragment.newInstance(), "N")
            } else {
                parentFragmentManager.popBackStack()
            }
        } else {
            super.onBackPressed()
        }

        return true
    }

    /**
     * Switches the detail view to the tapped visit without reloading the list. Indexing visits by
     * position relies on loadConsultations adding the rows in the same order as visits.
     */
    override fun onClickConsultation(position: Int) {
        visit = visits!![position]
        visitId = visit!!.id
        ViewUtils.scrollToTop(binding.layoutContainer)
        showPrescription = false
        showVisitInfo()
    }

    /**
     * Opens the image slider on copies of the tapped list, so the adapter's own items stay
     * unchanged. In each copy, url carries the caption label rather than a link, tag keeps the
     * image source and count the attachment id; the role flag and visitId also go to the dialog.
     */
    override fun onClickImage(
        position: Int,
        imageSource: List<ParcelableItem>
    ) {
        val source: MutableList<ParcelableItem> = ArrayList()
        var item: ParcelableItem

        for (image in imageSource) {
            item = ParcelableItem()
            item.count = image.count
            item.url = if (attachmentFromPatientLabel.isNullOrEmpty()) mContext!!.getString(
                R.string.label_an_attachment_from_patient
            ) else attachmentFromPatientLabel
            item.checked = false
            item.tag = image.tag
            source.add(item)
        }

        DialogHelper.openDialogFragment(requireActivity(), ImageSliderDialog.newInstanceWithList(
            AppPreferences.getUser(mContext).userRole == "patient",
            source,
            position,
            visitId
        ), "ATTACHMENT")
    }

    /**
     * Unlike onClickImage, this changes the tapped item itself: checked is set to true, the same
     * flag displayPrescription uses to mark a PDF, and url is overwritten with the caption label.
     */
    override fun onClickPdf(position: Int, attachment: ParcelableItem) {
        attachment.checked = true
        attachment.url = if (attachmentFromPatientLabel.isNullOrEmpty()) mContext!!.getString(
            R.string.label_an_attachment_from_patient
        ) else attachmentFromPatientLabel
        DialogHelper.openDialogFragment(requireActivity(), AttachmentDialog.newInstance(
            attachment, false, visitId,
            true
        ), "ATTACHMENT")
    }

    override fun onClickClose(position: Int) {

    }

    override fun onClickPdfClose(position: Int) {

    }

    /**
     * Reads the arguments and sets up what does not need the view: the visit list, the adapters,
     * the user role, the view model observers and the attachment result listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visits = ArrayList()

        // Runs StoreServiceCheckLambda on the IO dispatcher without waiting for it;
        // showMedicineOrderOption runs it again and waits before reading medicineOrderAllowed.
        lifecycleScope.launch(Dispatchers.IO) { StoreServiceCheckLambda(this@ConsultationHistoryFragment, null).invokeSuspend(Unit) }

        arguments?.let {
            // A serialized visit under "vis" is optional; newInstance never puts one, so fragments
            // built there start with visit null.
            visit = it.getSerializable("vis") as ModelVisit?
            visitId = it.getInt("vid", 0)
            it.getInt("pid", 0)
            showPrescription = it.getBoolean("pc", false)
            route = it.getString("route", "none")
            // When the passed visit already names a prescription reference, the prescription is
            // requested here, before any view exists; PrescriptionObserver receives the result.
            if (visit?.prescription?.reference != null) {
                viewModel.getPrescription("json", "2021-06-12", visit!!.prescription.reference)
            }

        }
        // Only a stored user with role "doctor" turns patient mode off; with no stored user, or
        // any other role, it stays on.
        if (AppPreferences.getUser(mContext) != null) {
            if (AppPreferences.getUser(mContext).userRole == "doctor") {
                isPatientUser = false
            }
        }

        // Created before the view exists so showVisitInfo can fill them; init later replaces
        // pdfAdapter with a new instance.
        photoAdapter = DocumentAttachmentAdapter(mContext, R.layout.row_attachment_photo, this)
        pdfAdapter = PdfListAdapter2(mContext, R.layout.row_attachment_pdf, this, false)

        // Both observers are tied to the fragment's own lifecycle, not the view's, so they stay
        // registered while the view is recreated.
        viewModel.observePrescription().observe(this, Observer(PrescriptionObserver(this)))

        viewModel.observeCartItems().observe(this, Observer(DiagnosticCartObserver(this)))

        // Listens for results under the request key "ATTACHMENT". A non-empty array of removed
        // attachment ids triggers a fresh visit detail request, by visitId when it is positive and
        // otherwise by the current visit's id; a missing or empty array changes nothing.
        setFragmentResultListener(
            "ATTACHMENT"
        ) { _, bundle ->
            val deletedAttachmentIds = bundle.getStringArray("key_removed_attachement_items")

            if (deletedAttachmentIds != null) {
                Timber.d("Fragment Result Listener we got --------> ${deletedAttachmentIds.size}")
                if (deletedAttachmentIds.isNotEmpty()) {
                    getVisitDetail(if (visitId > 0) visitId else visit!!.id)
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConsultationHistoryBinding {
        return ConsultationHistoryBinding.inflate(inflater, container, false)
    }

    /**
     * Closes a loading dialog that is still showing when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
    }

    /**
     * Acts only when every requested permission is granted; otherwise nothing happens. A PDF
     * prescription is downloaded to shared storage, and any other non-empty URL is loaded as an
     * image.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            if (prescriptionIsPdf) {
                showLoadingDialog()
                try {
                    // The name is built from the attachment id, e.g. id 42 gives
                    // Prescription_42.pdf; a missing visit, prescription or attachment throws here
                    // and ends in the catch below.
                    val prescriptionName =
                        "Prescription_" + visit!!.prescription.attachment.attachmentId + ".pdf"
                    // With external storage at /storage/emulated/0: on Android 11 and later, the
                    // parent of .../Download/doctime is .../Download, giving
                    // /storage/emulated/0/Download/doctime. On Android 10, the parent of
                    // .../Download is the storage root, giving
                    // /storage/emulated/0/DocTime/Prescriptions/, the same path as on older
                    // versions.
                    val directoryPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/Download/doctime/"
                        ).parent + "/doctime"
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/Download/"
                        ).parent + "/DocTime/Prescriptions/"
                    } else {
                        Environment.getExternalStorageDirectory()
                            .toString() + "/DocTime/Prescriptions/"
                    }

                    // The download runs in the background; PrescriptionDownloadListener is given
                    // the folder and the file name.
                    PRDownloader.download(
                        prescriptionUrl,
                        directoryPath,
                        prescriptionName
                    ).build()
                        .start(
                            PrescriptionDownloadListener(this,
                                directoryPath,
                                prescriptionName
                            )
                        )

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Same rule as dismissLoadingDialog: the dialog shown above is closed here
                    // only if both flags are already set.
                    if (dataLoaded && loadingPending) {
                        dismissDialog()
                        loadingPending = false
                        dataLoaded = false
                    }
                }
            } else {
                // A null or empty URL reaches the error toast. Any other value goes to the
                // image loader.
                if (!prescriptionUrl.isNullOrEmpty()) {
                    // PrescriptionImageTarget receives the loaded bitmap.
                    ImageLoader.loadImageAsBitmapWithCustomTarget(
                        mContext!!, prescriptionUrl,
                        PrescriptionImageTarget(this)
                    )
                } else {
                    ToastHelper.error(mContext, if (noPrescriptionMessage.isNullOrEmpty()) mContext!!.getString(
                        R.string.message_no_prescription_available) else noPrescriptionMessage
                    )
                }
            }
        }
    }

    /**
     * Handles the platform permission result for codes 1001 and 1002, which lead to
     * onPrescriptionAction(1) and onPrescriptionAction(2). Only the first grant result is checked.
     * An empty result array, as when the request is interrupted, does nothing, and a denial shows
     * the settings snackbar.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1001 -> {
                Log.d(TAG, "Called")
                if (grantResults.isNotEmpty()) {
                    if ((grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        // With currentPage at 1, the next onResume sees no extra pages and skips
                        // reloading the list.
                        currentPage = 1
                        onPrescriptionAction(1)
                    } else {
                        showLocationPermissionSnackbar()
                    }
                }
            }
            1002 -> {
                if (grantResults.isNotEmpty()) {
                    if ((grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        onPrescriptionAction(2)
                    } else {
                        showLocationPermissionSnackbar()
                    }
                }
            }
        }
    }

    /**
     * Reloads from page 1 only if more than one page had been fetched. Example: after scrolling to
     * page 3, pagesLoaded is true and page 1 is requested again, and in the patient path a page-1
     * response clears visits first. At page 1 nothing is requested.
     */
    override fun onResume() {
        super.onResume()
        val pagesLoaded = currentPage > 1
        currentPage = 1
        if (pagesLoaded)
            reloadConsultations()
        Log.e("Q#_cp", "current page: $currentPage")
    }

    override fun onStop() {
        // Dismissed before super.onStop so no snackbar stays up once the screen stops.
        settingsSnackbar?.dismiss()
        super.onStop()
    }

    /**
     * Packs the current visit into the PostPrescription used by the medicine order flow; visit,
     * its prescription and its doctor must be non-null.
     */
    fun buildPostPrescription(): PostPrescription {
        val visit = this.visit!!

        val args = Bundle()
        // The reference is chosen in this order: the prescription's reference if non-null, even
        // when empty; otherwise the attachment id when positive, e.g. 42 gives "42"; otherwise
        // "P_" plus the prescription id, e.g. 7 gives "P_7".
        prescriptionRef = if (visit.prescription.reference != null) {
            visit.prescription.reference
        } else if (visit.prescription.attachment != null && visit.prescription.attachment.attachmentId > 0) {
            "" + visit.prescription.attachment.attachmentId
        } else {
            "P_" + visit.prescription.prescriptionId
        }

        // hasDrugs and hasInvestigations map 1 to 1 and any other value to 2; the doctor's
        // profession defaults to "doctor" when null.
        val pp = PostPrescription(
            visit.doctor.id,
            visit.id,
            visit.personId,
            visit.doctor.name,
            visit.doctor.photo,
            prescriptionUrl,
            prescriptionRef,
            false,
            false,
            false,
            if (visit.prescription.hasDrugs == 1) 1 else 2,
            if (visit.prescription.hasInvestigations == 1) 1 else 2,
            visit.name,
            visit.gender,
            "" + visit.age,
            "" + visit.ageMonth,
            visit.doctor.profession ?: "doctor"
        )

        args.putSerializable("pp", pp)
        args.putSerializable("cf", "V")

        Log.d(TAG, "loadScreen: ${pp.prescriptionRef}")
        return pp
    }

    /**
     * Opens the prescription attachment dialog, or shows the no-prescription toast when the visit
     * has no prescription, no attachment or an empty source.
     */
    fun displayPrescription() {
        val visit = this.visit!!
        if (visit.prescription == null || visit.prescription.attachment == null || TextUtils2.isNullOrEmpty(visit.prescription.attachment.source)) {
            ToastHelper.error(mContext, if (noPrescriptionMessage.isNullOrEmpty()) mContext!!.getString(
                R.string.message_no_prescription_available
            ) else noPrescriptionMessage)
            return
        }

        val json = visit.doctor?.let { objectToString(it) }

        Log.d(TAG, "displayPrescription: $json")

        // Follows the same item layout as the attachment lists: count and title carry the
        // attachment id, checked marks a PDF, tag holds the source and url the caption label.
        val attachmentItem = ParcelableItem()
        attachmentItem.count = visit.prescription.attachment.attachmentId
        attachmentItem.title = "" + visit.prescription.attachment.attachmentId
        attachmentItem.checked = visit.prescription.attachment.attachmentType == "pdf"
        attachmentItem.tag = visit.prescription.attachment.source
        attachmentItem.url = if (prescriptionLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_prescription) else prescriptionLabel

        // requireActivity throws when the fragment is not attached, so the dialog is opened only
        // while isAdded is true.
        if (isAdded) {
            DialogHelper.openDialogFragment(requireActivity(), AttachmentDialog.newInstance(
                attachmentItem, true
            ), "ATTACHMENT")
        } else {
            ToastHelper.error(mContext, mContext?.getString(R.string.something_wrong))
        }
    }

    /**
     * Patient path of the list: requests the given page of visits for the current visit's person
     * and doctor, so visit must be non-null.
     */
    fun loadVisits(page: Int) {
        val patientService = PatientService.getInstance(mContext)
        patientService.getVisits(
            visit!!.personId.toString() + "",
            visit!!.doctorId.toString() + "",
            page,
            object : ApiClient.ResultCallback {
                override fun onError(message: String, error: String) {
                    // Marks the data as loaded first; the dialog closes here only if setLocaleToUI
                    // has already set loadingPending.
                    dataLoaded = true
                    if (dataLoaded && loadingPending) {
                        dismissDialog()
                        loadingPending = false
                        dataLoaded = false
                    }
                    // A blank message or the literal text "null" is not shown.
                    if (message.isNotEmpty() && message != "null")
                        ToastHelper.error(mContext, message)
                }

                override fun onSuccess(message: String, data: String) {
                    // This runs before parsing, so a malformed body still lets the dialog close.
                    dataLoaded = true
                    if (dataLoaded && loadingPending) {
                        dismissDialog()
                        loadingPending = false
                        dataLoaded = false
                    }
                    try {
                        val jsonObject = JSONObject(data)
                        // The "data" value is read as text and then parsed, so it must be a JSON
                        // array or a string holding one.
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            visits!!.clear()
                        }

                        for (i in 0 until jsonArray.length()) {
                            visits!!.add(
                                AppPreferences.gson().fromJson(
                                    jsonArray.getJSONObject(i).toString(),
                                    ModelVisit::class.java
                                )
                            )
                        }
                        // totalPages keeps its old value when meta or last_page is missing.
                        jsonObject.optJSONObject("meta")?.let { totalPages = it.optInt("last_page", totalPages) }
                        // Rebuilds the list view from all of visits, not only the new page.
                        loadConsultations()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Shows the consultation list only when there are at least two visits and a current visit; one
     * visit or none hides the filter row. Each call builds a fresh adapter from all of visits.
     */
    fun loadConsultations() {
        if (visits != null && visits!!.size > 1) {
            if (visit != null) {

                val map = mapOf("label_follow_up" to followUpLabel)

                // The adapter gets the follow-up label under the key "label_follow_up", plus the
                // current locale.
                consultationAdapter = VisitAdapter(
                    mContext,
                    R.layout.row_consultation_date,
                    map,
                    this,
                    getLocale()
                )
                // Marks the first visit whose id matches the current visit as selected; with no
                // match, nothing is selected.
                for (i in 0 until visits!!.size) {
                    if (visits!![i].id == visit!!.id) {
                        consultationAdapter!!.setSelectedPosition(i)
                        break
                    }
                }

                // Saves the scroll position before the manager is replaced and restores it after
                // the rows are added, so appending a page does not jump the list back to the top.
                val listState = binding.rvConsultations.layoutManager?.onSaveInstanceState()
                layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                binding.rvConsultations.layoutManager = layoutManager
                binding.rvConsultations.adapter = consultationAdapter

                binding.llConsultationFilter.visibility = View.VISIBLE

                val len = visits!!.size
                // Rows are added in the order of visits, so adapter positions equal indices in
                // visits, as onClickConsultation requires.
                for (i in 0 until len) {
                    consultationAdapter!!.add(visits!![i], true)
                }
                layoutManager?.onRestoreInstanceState(listState)

            } else {
                binding.llConsultationFilter.visibility = View.GONE
            }
        } else {
            binding.llConsultationFilter.visibility = View.GONE
        }
    }

    /**
     * Non-patient path of the list: requests one page of the doctor's consultations for the
     * current visit's person; ConsultationListCallback receives the page number along with the
     * response.
     */
    internal fun getRecentVisitsForDoctor(page: Int) {
        val doctorService = DoctorService.getInstance(mContext)
        doctorService.getDoctorConsultations(
            page,
            visit!!.personId.toString(),
            ConsultationListCallback(this, page)
        )
    }

    /**
     * Requests one visit's details by id; VisitDetailCallback handles the response.
     */
    fun getVisitDetail(id: Int) {
        PatientService.getInstance(mContext).getVisitDetails(id, VisitDetailCallback(this))
    }

    /**
     * Same rule as the inline checks in loadVisits: closes the dialog and resets both flags only
     * once data has arrived and the load has been marked as pending.
     */
    fun dismissLoadingDialog() {
        if (dataLoaded && loadingPending) {
            dismissDialog()
            loadingPending = false
            dataLoaded = false
        }
    }

    /**
     * Writes the prescribed medicine and test counts into the order and booking rows. A cached
     * format is filled with the count through LocaleTextUtils; otherwise the bundled format gets
     * the count as text. The locale falls back to "en" when none is stored.
     */
    fun setMedicineAndTestsInfo() {
        binding.tvOmMedicineCount.text = if (prescribeMedicineFmt.isNullOrEmpty()) {
            mContext!!.getString(R.string.fmt_doctor_prescribe_medicine, medicineCount.toString())
        } else {
            LocaleTextUtils.getFormattedString(prescribeMedicineFmt, medicineCount)
        }
        binding.tvTbCount.text = if (prescribeTestsFmt.isNullOrEmpty()) {
            mContext!!.getString(R.string.fmt_doctor_prescribe_tests, testCount.toString())
        } else {
            LocaleTextUtils.getFormattedString(prescribeTestsFmt, testCount)
        }
        TextViewUtils.changeLocale(binding.tvOmMedicineCount, AppPreferences.getLocale(mContext) ?: "en")
        TextViewUtils.changeLocale(binding.tvTbCount, AppPreferences.getLocale(mContext) ?: "en")
    }

    /**
     * Shows only the cart error's investigation references, one per line, e.g. ["A", "B"] shows A
     * and B on two lines; other error content, and any exception while reading it, are ignored.
     */
    fun showErrorMessage(model: BaseModel?) {
        val errors = model?.errors
        if (!errors.isNullOrEmpty()) {
            try {
                val investigationRefs = model!!.getErrors(ModelCartErrors::class.java)?.investigationRefs
                if (!investigationRefs.isNullOrEmpty()) {
                    ToastHelper.error(mContext, TextUtils.join("\n", investigationRefs))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requests page currentPage of the list by role, as the scroll listener does; the non-patient
     * branch makes the same request as getRecentVisitsForDoctor.
     */
    fun reloadConsultations() {
        if (AppPreferences.getUser(mContext).userRole == "patient") {
            loadVisits(currentPage)
        } else {
            val doctorService = DoctorService.getInstance(mContext)
            doctorService.getDoctorConsultations(
                currentPage,
                visit!!.personId.toString() + "",
                ConsultationListCallback(this@ConsultationHistoryFragment, currentPage)
            )
        }
    }

    /**
     * Starts the data load. With a visit object, it renders the visit at once, requests the list
     * and marks the load as pending. With only a positive visitId, it fetches the visit and does
     * not set loadingPending. With neither, nothing is requested. Patient users then get their
     * cached labels applied.
     */
    override fun setLocaleToUI() {
        if (visit != null) {
            showVisitInfo()
            reloadConsultations()
            loadingPending = true
        } else if (visitId > 0) {
            val patientService = PatientService.getInstance(mContext)
            patientService.getVisitDetails(visitId, VisitDetailCallback(this))
        }

        if (isPatientUser) {
            TextViewUtils.setLocaleText(binding.tvTbHomeSample, homeSampleLabel)
            TextViewUtils.setLocaleText(binding.tvOmDelivery, freeDeliveryLabel)
            TextViewUtils.setLocaleText(binding.txtTitle, consultationHistoryLabel)
            TextViewUtils.setLocaleText(binding.txtMainReasons, mainReasonsLabel)
            TextViewUtils.setLocaleText(binding.txtProblems, problemsLabel)
            TextViewUtils.setLocaleText(binding.txtAttachments, attachmentsLabel)
            TextViewUtils.setLocaleText(binding.txtPhotos, photosLabel)
            TextViewUtils.setLocaleText(binding.txtDocuments, documentsLabel)
            TextViewUtils.setLocaleText(binding.txtRateYourDoctor, rateDoctorLabel)
            TextViewUtils.setLocaleText(binding.txtShareYourExperiences, shareExperienceLabel)
            TextViewUtils.setLocaleText(binding.txtPrescriptionIsComing, prescriptionComingLabel)
            TextViewUtils.setLocaleText(binding.txtPrescription, prescriptionLabel)
            TextViewUtils.setLocaleText(binding.txtDownloadPrescription, viewPrescriptionLabel)
            TextViewUtils.setLocaleText(binding.txtTapHereToDownload, tapToViewPrescriptionLabel)
            TextViewUtils.setLocaleText(binding.txtConsultationInfo, consultationInfoLabel)
            TextViewUtils.setLocaleText(binding.txtConsultationId, consultationIdLabel)
            TextViewUtils.setLocaleText(binding.txtInvoice, invoiceLabel)
            TextViewUtils.setLocaleText(binding.txtTapHereToGetInvoice, tapToGetInvoiceLabel)
            TextViewUtils.setLocaleText(binding.txtDate, dateLabel)
            TextViewUtils.setLocaleText(binding.txtStatus, statusLabel)
            TextViewUtils.setLocaleText(binding.txtAmount, amountLabel)
            TextViewUtils.setLocaleText(binding.txtConsultationType, consultationTypeLabel)
            TextViewUtils.setLocaleText(binding.btnDone, doneLabel)
            TextViewUtils.setLocaleHint(binding.etWriteHere, hintWriteHere)
            TextViewUtils.setLocaleText(binding.txtDescribeExperience, describeExperienceLabel)
            TextViewUtils.setLocaleText(binding.txtPopupRateYourDoctor, popupRateDoctorLabel, R.string.label_rate_your_doctor_and_help_others)
        }
    }

    /**
     * Builds the PostPrescription for every action, so visit must be non-null even for action 2.
     * Action 1 opens the medicine order flow with the visit id; action 2 adds the prescription's
     * tests to the cart by client reference when there are any; other values do nothing further.
     */
    fun onPrescriptionAction(action: Int) {
        val args = Bundle()
        val pp: PostPrescription = buildPostPrescription()
        args.putSerializable("pp", pp)
        args.putSerializable("cf", "V")
        if (action == 1) {
            EcommerceActivity.newInstance(
                mContext!!,
                pp,
                visitId.toString(),
                EcommerceRoute.ROUTE_TO_MEDICINE_FROM_PRESCRIPTION_FRAGMENT
            )
        } else if (action == 2) {
            Log.d(TAG, "initObservers: " + AppPreferences.gson().toJson(prescription))
            if (!prescription?.investigations.isNullOrEmpty()) {
                // Each investigation and its clientRef must be non-null here, or the !! throws.
                val clientRefs = prescription?.investigations?.map { it!!.clientRef!! }
                viewModel.addItemToCart(clientRefs!!.toTypedArray())
            }
        }

    }

    /**
     * With loadInitial, the popup starts from the visit's saved rating; otherwise it keeps its
     * current value, 5 after init. The popup is shown either way.
     */
    fun updateRating(loadInitial: Boolean) {
        if (loadInitial)
            binding.popupRatingBar.rating = visit!!.review.rating.toFloat()

        binding.clRatingPopup.visibility = View.VISIBLE
    }

    /**
     * Shows the settings snackbar unless the rationale should be shown for both location
     * permissions. Example: fine true and coarse false shows it, while both true does not. The
     * action passes code 0 to ConsultationActionListener.
     */
    fun showLocationPermissionSnackbar() {
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || !shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            settingsSnackbar = Snackbar.make(
                binding.clRoot,
                if (locationPermissionMessage.isNullOrEmpty()) mContext!!.getString(R.string.message_we_require_location_permission) else locationPermissionMessage ?: "",
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.WHITE)
                .setAction("SETTINGS",
                    ConsultationActionListener(
                        this,
                        0
                    )
                )
            val view: View? = settingsSnackbar!!.view
            // The message text is made white and allowed up to three lines.
            val textView = view!!.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(Color.WHITE)
            textView.maxLines = 3
            settingsSnackbar!!.show()
        }
    }

    /**
     * Fills the header for the current visit, split by role. Patients see the visit's person with
     * the doctor's card, rating and photos; other roles see the patient on the profile card with
     * the rating parts hidden. Returns at once when visit is null.
     */
    fun bindVisitDetails() {
        val visit = this.visit ?: return
        if (AppPreferences.getUser(mContext).userRole == "patient") {
            // Builds "name (details)" from the localised gender, the age text and the weight.
            // Example: name N, age text T, weight "60" and kgLabel "kg" give "N (gender, T,
            // 60kg)"; with no details, only the name is shown.
            val nameText = StringBuilder()
            nameText.append(visit.name)
            val details = ArrayList<CharSequence?>()
            if (visit.gender != null && visit.gender!!.isNotEmpty()) {
                details.add(
                    LocaleTextUtils.convertGenderToBengali(
                        visit.gender,
                        getLocale()
                    )
                )
            }
            if (visit.age > 0 || visit.ageMonth > 0) {
                details.add(
                    TextDisplayUtils.getPatientAgeForDisplay(
                        mContext,
                        visit.age,
                        visit.ageMonth,
                        false
                    )
                )
            }

            if (!visit.weight.isNullOrEmpty()) {
                val weight =
                    "" + visit.weight + (if (kgLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_kg) else kgLabel)
                details.add(weight)
            }
            if (details.isNotEmpty()) {
                nameText.append(" (").append(TextUtils.join(", ", details)).append(")")
            }
            binding.tvUserName.text = nameText.toString()
            binding.viewDoctorProfile.tvDoctorName.text = visit.doctor.name
            binding.tvVisitDoctorName.text = visit.doctor.name

            // online status
            val visitingMethod = visit.doctor?.visitingMethods
            // The online marker is hidden only when "scheduled-virtual" is the only visiting
            // method; with another method as well, or with no list, it is shown.
            if (visitingMethod != null) {
                binding.viewDoctorProfile.ivOnline.visibility =
                    if (visitingMethod.contains("scheduled-virtual") && visit.doctor.visitingMethods.size == 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            } else {
                binding.viewDoctorProfile.ivOnline.visibility = View.VISIBLE
            }

            // rating
            binding.viewDoctorProfile.ratingBar.visibility = View.VISIBLE

            // image
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!, binding.viewDoctorProfile.imgDoctor,
                visit.doctor?.photo,
                AvatarGenerator.generateAvatar(
                    mContext!!, visit.doctor?.name
                        .placeholderText(
                            UserRole.DOCTOR
                        )
                )
            )
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!, binding.imgDoctor1, visit.doctor?.photo,
                AvatarGenerator.generateAvatar(
                    mContext!!,
                    visit.doctor?.name.placeholderText(UserRole.DOCTOR)
                )
            )
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!, binding.imgPatient, visit.patient?.photo,
                AvatarGenerator.generateAvatar(
                    mContext!!,
                    visit.name.placeholderText(UserRole.PATIENT)
                )
            )
            // isOnline 1 picks the online icon; any other value picks the offline one.
            if (visit.doctor.isOnline == 1) {
                binding.viewDoctorProfile.ivOnline.setImageDrawable(
                    ContextCompat.getDrawable(mContext!!,
                        R.drawable.ic_online_border_white
                    )
                )
            } else {
                binding.viewDoctorProfile.ivOnline.setImageDrawable(
                    ContextCompat.getDrawable(mContext!!,
                        R.drawable.ic_offline
                    )
                )
            }

            // avgRating is text: it is parsed to a float for the bar and shown with the review
            // count, e.g. "4.5" and 12 give "4.5 (12)".
            if (visit.doctor.modelReview != null) {
                binding.viewDoctorProfile.ratingBar.rating =
                    visit.doctor.modelReview.avgRating.toFloat()
                binding.viewDoctorProfile.txtRatingPoint.text =
                    visit.doctor.modelReview.avgRating + " (" + visit.doctor.modelReview.totalReviews + ")"
                binding.viewDoctorProfile.txtRatingPoint.visibility = View.VISIBLE
            } else {
                binding.viewDoctorProfile.ratingBar.rating = 0f
                binding.viewDoctorProfile.txtRatingPoint.visibility = View.GONE
            }
            TextViewUtils.changeLocale(binding.viewDoctorProfile.txtRatingPoint, getLocale())
            TextViewUtils.changeLocale(binding.txtRating, getLocale())
            //get specialty in this place
            val specialties = visit.doctor.specialties
            // Each specialty shows its profession name when isSpecialist is 1 and its name
            // otherwise, joined with ", "; a null or empty list leaves the previous text.
            if (specialties != null && specialties.isNotEmpty()) {
                val specialtyName: MutableList<String?> = ArrayList()
                for (specialty in specialties) {
                    specialtyName.add(
                        if (specialty.isSpecialist != null && specialty.isSpecialist!!
                                .toInt() == 1
                        ) specialty.professionName else specialty.name
                    )
                }
                binding.viewDoctorProfile.tvDoctorSpecialty.text =
                    TextUtils.join(", ", specialtyName).toString()
            }
            //consultation title operate
            val main = "\"${visit.doctor.name}\""
            // The second party is "you" when the visit's person is the signed-in patient, and the
            // visit's name otherwise; the caption then reads the quoted doctor name, "and", then
            // that party, with the quoted name coloured blue.
            val other =
                if (visit.personId == AppPreferences.getUser(mContext).patientPersonId) "you" else visit.name
            val msg = "$main and $other"

            binding.tvSelectedConsultationCaption.text =
                FormatUtils.makeColoredText(
                    mContext,
                    if (consultationsListFmt.isNullOrEmpty()) mContext!!.getString(
                        R.string.fmt_list_of_all_consultations,
                        msg
                    ) else LocaleTextUtils.getFormattedString(consultationsListFmt, msg),
                    main,
                    R.color.color_blue
                )

            // In the patient branch, the prescription dialog opens on each render while
            // showPrescription is true.
            if (showPrescription) {
                displayPrescription()
            }
        } else {
            // For non-patient users the profile card shows the patient: the visit's photo, or an
            // avatar generated from the visit's name.
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!, binding.viewDoctorProfile.imgDoctor,
                visit.photo,
                AvatarGenerator.generateAvatar(
                    mContext!!,
                    visit.name.placeholderText(UserRole.DOCTOR)
                )
            )
            //get gender in this place
            var specialties = ""
            // Joins gender, age text and weight with " | ". Example: "male", age text T and weight
            // "70" give "male | T | 70 kg"; without a gender the text starts with " | ".
            if (visit.gender != null && visit.gender!!.isNotEmpty()) {
                specialties = visit.gender.toString()
            }

            if (visit.age > 0 || visit.ageMonth > 0) {
                specialties += " | " + TextDisplayUtils.getPatientAgeForDisplay(
                    mContext,
                    visit.age,
                    visit.ageMonth,
                    false
                )
            }
            if (visit.weight != null && visit.weight!!.isNotEmpty()) {
                specialties += " | " + visit.weight + " kg"
            }

            binding.viewDoctorProfile.tvDoctorSpecialty.text =
                specialties
            //consultation title operate
            val main = "\"${visit.name}\""
            // The caption is coloured and the "and you" label is appended with the colour kept.
            var msg = if (consultationsListFmt.isNullOrEmpty()) mContext!!.getString(
                R.string.fmt_list_of_all_consultations,
                main
            ) else LocaleTextUtils.getFormattedString(consultationsListFmt, main)

            // Only the quoted patient name is coloured; the and-you label is appended after a
            // space.
            val coloredText = FormatUtils.makeColoredText(mContext, msg, main, R.color.color_blue)
            binding.tvSelectedConsultationCaption.text = TextUtils.concat(coloredText, " ", if (andYouLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_and_you) else andYouLabel)

            // The online marker, the rating and the rate-doctor prompt are all hidden for
            // non-patient users.
            binding.viewDoctorProfile.tvDoctorName.text = visit.name
            binding.viewDoctorProfile.ivOnline.visibility = View.GONE
            binding.viewDoctorProfile.ratingBar.visibility = View.GONE
            binding.viewDoctorProfile.txtRatingPoint.visibility = View.GONE

            binding.clRateDoctor.visibility = View.GONE
        }
    }

    /**
     * Renders every section of the current visit and returns at once when visit is null. It is
     * called from setLocaleToUI and onClickConsultation, and it requests the prescription again on
     * each call.
     */
    fun showVisitInfo() {
        val visit = this.visit ?: return

        try {
            // A profession of exactly "Doctor" gets the cached doctor text; any other value gets
            // the consultant text. A failure here, such as a missing doctor, is ignored and leaves
            // the text unchanged.
            if (visit.doctor.profession == "Doctor") {
                TextViewUtils.setLocaleText(binding.txtSorryItsTaking, sorryTakingLongerLabel)
            } else {
                binding.txtSorryItsTaking.text =
                    if (sorryConsultantLabel.isNullOrEmpty()) mContext?.getString(R.string.label_sorry_its_taking_little_bit_longer_until_consultant) else sorryConsultantLabel
            }
        } catch (ex: Exception) {

        }

        if (visit.prescription != null) {
            // Uses the reference when it is non-empty, and the prescription id as text otherwise.
            val prescriptionReference = if (visit.prescription?.reference.isNullOrEmpty()) {
                visit.prescription.prescriptionId.toString()
            } else {
                visit.prescription.reference
            }

            viewModel.getPrescription("json", "2021-06-12", prescriptionReference)
        }

        Log.d("MyVisit", "showVisitInfo: " + AppPreferences.gson().toJson(this.visit))

        // prescriptionUrl and prescriptionIsPdf drive onPermissionsChecked and
        // showMedicineOrderOption. A missing source resets the URL to an empty string and clears
        // prescriptionIsPdf.
        if (visit.prescription != null && visit.prescription.attachment != null && visit.prescription.attachment.source != null && visit.prescription.attachment.source.length > 0) {
            prescriptionUrl = visit.prescription.attachment.source
            prescriptionIsPdf = visit.prescription.attachment.attachmentType == "pdf"
        } else {
            prescriptionUrl = ""
            prescriptionIsPdf = false
        }

        // With a review, patients see the rating row unless the visit is cancelled, and other
        // roles do not; an editable review then shows the row for any role and wires code 11.
        if (visit.review != null) {
            if (AppPreferences.getUser(mContext).userRole == "patient") {
                binding.llRatingContainer.visibility =
                    if (visit.status == "cancelled") View.GONE else View.VISIBLE
            } else {
                binding.llRatingContainer.visibility = View.GONE
            }
            if (visit.review.isEditable == true) {
                binding.llRatingContainer.visibility = View.VISIBLE
                // A null or empty cached label falls back to the bundled string.
                binding.txtRatingTitle.text = if (reShareRatingLabel.isNullOrEmpty()) resources.getString(R.string.label_re_share_your_rating) else reShareRatingLabel
                binding.txtRatedYourDoctor.text = if (tapToEditRatingLabel.isNullOrEmpty()) resources.getString(R.string.label_tap_here_to_edit_rating) else tapToEditRatingLabel
                binding.llRatingContainer.setOnClickListener(
                    ConsultationActionListener(
                        this,
                        11
                    )
                )
            } else {
                // The rated-your-doctor text names a doctor when the profession is exactly
                // "Doctor" and an expert otherwise. These two labels fall back through ?: only
                // when null, so an empty cached label is shown as it is.
                binding.txtRatingTitle.text = if (alreadyRatedLabel.isNullOrEmpty()) resources.getString(R.string.label_you_have_already) else alreadyRatedLabel
                val profession = visit.doctor?.profession
                if (profession == "Doctor") {
                    TextViewUtils.setFmtText(binding.txtRatedYourDoctor, ratedDoctorFmtLabel, R.string.fmt_label_rated_your_doctor,
                        doctorLabel ?: getString(R.string.label_doctor)
                    )
                } else {
                    TextViewUtils.setFmtText(binding.txtRatedYourDoctor, ratedDoctorFmtLabel, R.string.fmt_label_rated_your_doctor,
                        expertLabel ?: getString(R.string.label_expert)
                    )
                }
                // A non-editable review removes any code-11 listener left from a visit shown
                // earlier.
                binding.llRatingContainer.setOnClickListener(null)
            }
            // The rate prompt is hidden whenever a review exists, and the review's rating and
            // comment fill the rating fields.
            binding.clRateDoctor.visibility = View.GONE
            binding.ratingBar.rating = visit.review.rating.toFloat()
            binding.txtRating.text = visit.review.rating.toString()
            binding.etWriteHere.setText(visit.review.comment)

            TextViewUtils.changeLocale(binding.txtRating, getLocale())
        } else {
            // Without a review, patients get the rate prompt unless the status is "cancelled" or
            // "scheduled", so "completed" shows it; other roles do not get it here.
            binding.llRatingContainer.visibility = View.GONE
            if (AppPreferences.getUser(mContext).userRole == "patient") {
                binding.clRateDoctor.visibility =
                    if (visit.status == "cancelled" || visit.status == "scheduled") View.GONE else View.VISIBLE
            } else {
                binding.clRateDoctor.visibility = View.GONE
            }
        }
        // A pending prescription hides the prescription rows and shows rescheduling; any other
        // status shows the prescription rows and lets AppConfig decide on the medicine row.
        if (visit.status == "prescription_pending") {
            binding.llBtnReschedule.visibility = View.VISIBLE
            binding.clRateDoctor.visibility = View.GONE
            binding.txtPrescription.visibility = View.GONE
            binding.clOrderMedicine.visibility = View.GONE
            binding.txtViewPrescription.visibility = View.GONE
        } else {
            binding.llBtnReschedule.visibility = View.GONE
            binding.txtPrescription.visibility = View.VISIBLE
            updateOrderMedicineVisibility()
            binding.txtViewPrescription.visibility = View.VISIBLE
        }

        // The book-test row shows only for patients whose prescription has hasInvestigations 1. If
        // this block throws, for example on a missing prescription, the row keeps its previous
        // visibility and user, route and error details are set as Crashlytics custom keys.
        var hasInvestigations: Boolean
        try {
            Log.d(
                "Q#_inv",
                "showVisitInfo: " + visit.prescription.hasInvestigations
            )
            hasInvestigations = visit.prescription.hasInvestigations == 1
            if (AppPreferences.getUser(mContext!!).userRole == "patient") {
                binding.clBookTest.visibility =
                    if (hasInvestigations) View.VISIBLE else View.GONE
            } else {
                binding.clBookTest.visibility = View.GONE
            }
        } catch (ex: Exception) {

            val user = AppPreferences.getUser(mContext!!)
            val value =
                CustomKeysAndValues.Builder().putString("email", user.email)
                    .putString("phone", user.phone)
                    .putString(
                        "patientPersonId",
                        "" + user.patientPersonId
                    )
                    .putString("userId", "" + user.userId)
                    .putString("reason", "" + ex.localizedMessage)
                    .putString("route", route!!)
                    .build()
            FirebaseCrashlytics.getInstance().setCustomKeys(
                value
            )
        }

        bindVisitDetails()

        // createdAt must contain a space: the part before the first space is the date passed on
        // for display, and without a space indexOf gives -1 and substring throws.
        binding.tvConsultationIdValue.text = "" + visit.id
        val createDate = visit.createdAt
        val date = createDate.substring(0, createDate.indexOf(" "))
        binding.tvDateValue.text =
            DateTimeUtils.getDateInDisplayFormat(
                date,
                1,
                mContext
            )
        val status = visit.status
        // Capitalises only the first letter, e.g. "prescription_pending" becomes
        // "Prescription_pending"; status must be non-empty.
        binding.tvStatusValue.text = status.substring(0, 1).uppercase() + status.substring(1)

        // The invoice row is shown to patients only.
        if (AppPreferences.getUser(mContext).userRole == "patient") {
            binding.txtInvoice.visibility = View.VISIBLE
            binding.txtTapHereToGetInvoice.visibility = View.VISIBLE
        } else {
            binding.txtInvoice.visibility = View.GONE
            binding.txtTapHereToGetInvoice.visibility = View.GONE
        }
        // A fee of 0 shows the free label and disables the invoice link with all paint flags
        // cleared. A cancelled paid visit shows the not-available text in the same way. Otherwise
        // the link is underlined and enabled.
        if (visit.fee == 0.0f) {
            binding.tvAmountValue.text =
                if (freeLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_free) else freeLabel
            TextViewUtils.changeLocale(binding.tvAmountValue, getLocale())
            binding.txtTapHereToGetInvoice.text = if (notAvailableLabel.isNullOrEmpty()) {
                mContext!!.getString(R.string.label_not_available)
            } else notAvailableLabel
            binding.txtTapHereToGetInvoice.paintFlags = 0
            binding.txtTapHereToGetInvoice.isEnabled = false
        } else {
            binding.tvAmountValue.text = FormatUtils.makeCurrency(visit.fee, true)
            if (visit.status == ConsultStatus.TYPE_CANCELLED.value) {
                binding.txtTapHereToGetInvoice.text = if (notAvailableLabel.isNullOrEmpty()) {
                    mContext!!.getString(R.string.label_not_available)
                } else notAvailableLabel
                binding.txtTapHereToGetInvoice.paintFlags = 0
                binding.txtTapHereToGetInvoice.isEnabled = false
            } else {
                binding.txtTapHereToGetInvoice.text =
                    if (tapToGetInvoiceLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_tap_here_to_get_invoice) else tapToGetInvoiceLabel
                binding.txtTapHereToGetInvoice.paintFlags =
                    binding.txtTapHereToGetInvoice.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.txtTapHereToGetInvoice.isEnabled = true
            }
        }
        // Follow-up visits read "follow-up label, consultation label" with no bundled fallback for
        // either label; other types are capitalised, e.g. "regular" gives "Regular" followed by
        // the consultation label.
        if (visit.type == ConsultStatus.TYPE_FOLLOWUP.value) {
            binding.tvConsultationTypeValue.text =
                followUpLabel + " " + consultationLabel
        } else {
            binding.tvConsultationTypeValue.text =
                visit.type.substring(0, 1)
                    .uppercase(Locale.getDefault()) + visit.type.substring(1) + " " + (if (consultationLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_consultation) else consultationLabel
                )
        }
        // Dispatchers.Main posts this block instead of running it inline. So the visibility checks
        // below still see clOrderMedicine as the status branch above left it, and they are
        // repeated here once showMedicineOrderOption has set it.
        lifecycleScope.launch(Dispatchers.Main) {
            showMedicineOrderOption()
            if (binding.txtViewPrescription.visibility == View.GONE && binding.clOrderMedicine.visibility == View.GONE) {
                binding.txtPrescription.visibility = View.GONE
            }
            binding.clFromPrescription.visibility =
                if (binding.clOrderMedicine.visibility == View.VISIBLE || binding.clBookTest.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
        // The view-prescription link follows whether an attachment source exists, even an empty
        // one, and overrides the status branch above: a prescription_pending visit with a source
        // shows the link again.
        if (visit.prescription != null && visit.prescription.attachment != null && visit.prescription.attachment.source != null) {
            binding.txtViewPrescription.visibility = View.VISIBLE
        } else {
            binding.txtViewPrescription.visibility = View.GONE
        }

        if (binding.txtViewPrescription.visibility == View.GONE && binding.clOrderMedicine.visibility == View.GONE) {
            binding.txtPrescription.visibility = View.GONE
        }

        // hasInvestigations is reused here to mean that either order row is visible, and the
        // from-prescription section follows it.
        hasInvestigations =
            binding.clOrderMedicine.visibility == View.VISIBLE || binding.clBookTest.visibility == View.VISIBLE
        binding.clFromPrescription.visibility = if (hasInvestigations) View.VISIBLE else View.GONE

        try {
            // Shows the date and time parts of createdAt joined by a space; only a
            // NullPointerException is caught, which leaves the old text in place.
            val dT =
                DateTimeUtils.getDateAndTimeSeparatedInArray(visit.createdAt, getLocale())
            binding.tvTimeValue.text =
                dT[0] + " " + DateTimeUtils.getDateAndTimeSeparatedInArray(
                    visit.createdAt,
                    getLocale()
                )[1]
        } catch (ex: NullPointerException) {
        }

        // The reasons and problems sections are shown only when their text is non-empty.
        if (visit.reason != null && visit.reason!!.length > 0) {
            binding.layoutMainReasons.visibility = View.VISIBLE
            binding.tvMainReasonValue.text = visit.reason
        } else {
            binding.layoutMainReasons.visibility = View.GONE
        }

        if (visit.symptoms != null && visit.symptoms!!.length > 0) {
            binding.layoutProblems.visibility = View.VISIBLE
            binding.tvProblemsValue.text = visit.symptoms
        } else {
            binding.layoutProblems.visibility = View.GONE
        }
        // The adapters are cleared first so re-rendering does not duplicate rows. Attachments of
        // type "pdf" go to the document list with a title such as "DT_Attachment_15.pdf" for id
        // 15; every other type goes to the photo list with an empty title. With no attachments,
        // the adapters keep their old rows but the section is hidden.
        if (visit.attachments != null && visit.attachments!!.isNotEmpty()) {
            binding.layoutAttachments.visibility = View.VISIBLE
            photoAdapter!!.clear(true)
            pdfAdapter!!.clear(true)
            for (attachment in visit.attachments!!) {
                val item = ParcelableItem()
                item.tag = attachment.source
                item.count = attachment.attachmentId
                if (attachment.attachmentType == "pdf") {
                    item.title = "DT_Attachment_" + attachment.attachmentId + ".pdf"
                    pdfAdapter!!.add(true, item)
                } else {
                    item.title = ""
                    photoAdapter!!.add(true, item)
                }
            }
            if (photoAdapter!!.itemCount > 0) {
                binding.layoutPhotos.visibility = View.VISIBLE
            } else {
                binding.layoutPhotos.visibility = View.GONE
            }
            if (pdfAdapter!!.itemCount > 0) {
                binding.layoutDocuments.visibility = View.VISIBLE
            } else {
                binding.layoutDocuments.visibility = View.GONE
            }
        } else {
            binding.layoutAttachments.visibility = View.GONE
        }
        // The consultation info card is hidden when the reasons, problems and attachments sections
        // are all hidden.
        if (binding.layoutMainReasons.visibility == View.GONE
            && binding.layoutProblems.visibility == View.GONE
            && binding.layoutAttachments.visibility == View.GONE
        ) {
            binding.llConsultationInfo.visibility = View.GONE
        } else {
            binding.llConsultationInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Decides the medicine order row after the store check. Non-patients never see it; for
     * patients it needs medicineOrderAllowed true, a non-empty prescriptionUrl and hasDrugs 1, and
     * then AppConfig decides. Example: allowed true, URL set and hasDrugs 0 hide it.
     */
    private suspend fun showMedicineOrderOption() {
        if (AppPreferences.getUser(mContext).userRole != "patient") {
            binding.clOrderMedicine.visibility = View.GONE
            return
        }
        // Suspends until StoreServiceCheckLambda finishes on the IO dispatcher, so
        // medicineOrderAllowed is read after that run.
        withContext(Dispatchers.IO) { StoreServiceCheckLambda(this@ConsultationHistoryFragment, null).invokeSuspend(Unit) }
        if (medicineOrderAllowed == true) {
            if (!prescriptionUrl.isNullOrEmpty()) {
                if (visit!!.prescription.hasDrugs == 1) {
                    updateOrderMedicineVisibility()
                } else {
                    binding.clOrderMedicine.visibility = View.GONE
                }
            } else {
                binding.clOrderMedicine.visibility = View.GONE
            }
        } else {
            binding.clOrderMedicine.visibility = View.GONE
        }
    }

    /**
     * newInstance stores "vid", "did", "pid", "pc" and "route" but no "vis", so a fragment built
     * here starts with visit null, and setLocaleToUI fetches the visit by visitId when that id is
     * positive.
     */
    companion object {
        /**
         * Simple class name, used as the log tag.
         */
        @JvmField
        val TAG: String = ConsultationHistoryFragment::class.java.simpleName

        fun newInstance(
            visitId: Int,
            doctorId: Int,
            personId: Int,
            prescriptionCall: Boolean,
            route: String?
        ): ConsultationHistoryFragment {
            val args = Bundle()
            val fragment = ConsultationHistoryFragment()
            args.putInt("vid", visitId)
            args.putInt("did", doctorId)
            args.putInt("pid", personId)
            args.putBoolean("pc", prescriptionCall)
            args.putString("route", route)
            fragment.arguments = args
            return fragment

        }
    }

    /**
     * Cached label texts; each starts as "", and getLocaleTextFromCache fills them for patient
     * users.
     */
    var consultationHistoryLabel: String? = ""
    var mainReasonsLabel: String? = ""
    var problemsLabel: String? = ""
    var attachmentsLabel: String? = ""
    var photosLabel: String? = ""
    var documentsLabel: String? = ""
    var rateDoctorLabel: String? = ""
    var shareExperienceLabel: String? = ""
    var prescriptionComingLabel: String? = ""
    var sorryTakingLongerLabel: String? = ""
    var sorryConsultantLabel: String? = ""
    var prescriptionLabel: String? = ""
    var viewPrescriptionLabel: String? = ""
    var tapToViewPrescriptionLabel: String? = ""
    var consultationInfoLabel: String? = ""
    var consultationIdLabel: String? = ""
    var invoiceLabel: String? = ""
    var tapToGetInvoiceLabel: String? = ""
    var dateLabel: String? = ""
    var statusLabel: String? = ""
    var amountLabel: String? = ""
    var consultationTypeLabel: String? = ""
    var ratedDoctorFmtLabel: String? = ""
    var alreadyRatedLabel: String? = ""
    var reShareRatingLabel: String? = ""
    var tapToEditRatingLabel: String? = ""
    var consultationsListFmt: String? = ""
    var doneLabel: String? = ""
    var hintWriteHere: String? = ""
    var describeExperienceLabel: String? = ""
    var popupRateDoctorLabel: String? = ""
    var followUpLabel: String? = ""
    @JvmField var noPrescriptionMessage: String? = ""
    @JvmField var savedOnFmt: String? = ""
    @JvmField var downloadFailedMessage: String? = ""
    @JvmField var savedInGalleryMessage: String? = ""
    @JvmField var ratingRequiredMessage: String? = ""
    @JvmField var mapRequestErrorMessage: String? = ""
    var locationPermissionMessage: String? = ""
    var storagePermissionMessage: String? = ""
    var andYouLabel: String? = ""
    var notAvailableLabel: String? = ""
    var freeLabel: String? = ""
    var consultationLabel: String? = ""
    var attachmentFromPatientLabel: String? = ""
    var kgLabel: String? = ""
    var prescribeMedicineFmt: String? = ""
    var prescribeTestsFmt: String? = ""
    var freeDeliveryLabel: String? = ""
    var homeSampleLabel: String? = ""
    /**
     * These two start as null rather than "", so the ?: fallbacks in showVisitInfo pick the
     * bundled string until a label is cached.
     */
    var expertLabel: String? = null
    var doctorLabel: String? = null
    /**
     * No method in this class assigns these; setMedicineAndTestsInfo reads them.
     */
    var medicineCount: Int? = null
    var testCount: Int? = null

    // Reads the maximum pharmacy and diagnostic discounts from the stored app settings
    private fun getAppSettingsData() {
        // lifecycleScope runs this on the main thread, so the bindings can be written once the
        // settings have loaded.
        lifecycleScope.launch {
            val settings = LocalDataRepository(mContext!!).getAppSettings()
            // Each value goes through toString and toIntOrNull: 15 gives 15%, while a missing
            // setting, or text that is not a whole number, gives 0%.
            discountPercent = settings?.onlinePharmacyMaxDiscount.toString().toIntOrNull() ?: 0
            testDiscountPercent = settings?.diagnosticMaxDiscount.toString().toIntOrNull() ?: 0
            binding.tvOmDiscount.text = discountPercent.toString() + "%"
            TextViewUtils.changeLocale(binding.tvOmDiscount, getLocale())
            binding.tvTbDiscount.text = testDiscountPercent.toString() + "%"
            TextViewUtils.changeLocale(binding.tvTbDiscount, getLocale())
        }
    }
}
