/*
 * Collects a patient's visit details for a special-fee consultation. It shows the patient, age and
 * weight inputs, and photo and document attachments, and when given a list of specialities it
 * chooses or offers one based on the patient's age, gender and whether speciality 2 is online.
 * Arguments from newInstance are read in onCreate, which also starts loading visit reasons into
 * specialtyNames; setLocaleToUI then fills texts, builds the reason spinner and picks the
 * speciality path. Attachments come back from ImagePickerActivity through onActivityResult and are
 * kept in step across the two adapters, the CallState singleton lists and the multipart
 * attachments list. The CallState lists outlive the view, so onResume rebuilds the adapters from
 * them and the back paths clear them.
 */
package app.patient.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttachmentAdapter
import app.adapters.SpecialFeeExpertSelectionAdapter
import app.adapters.PdfListAdapter2
import app.cart.listener.ToastHelper
import app.constants.BooleanFlag
import app.constants.UserRole
import app.data.local.LocalDataRepository
import app.databinding.SpecialFeeConsultationBinding
import app.dialogs.DialogHelper
import app.dialogs.SpecialtyOfflineSheet
import app.listeners2.ItemClickListener
import app.model.ParcelableItem
import app.network2.CallState
import app.resources2.FontRes
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.blankj.utilcode.util.UriUtils
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.patienthome.ModelExpertSpecialFee
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.MaxValueInputFilter
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.placeholderText
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the attachment, PDF, expert selection and item click callbacks itself, so adapters
 * and dialogs call straight back into this fragment. It is also Parcelable: the companion CREATOR
 * rebuilds an instance through the parcel constructor, which restores strings and counters but no
 * views, adapters or argument models.
 */
class SpecialFeeConsultationFragment() : BaseViewBindingFragment<SpecialFeeConsultationBinding>(),
    AttachmentAdapter.AttachmentClickListener, PdfListAdapter2.PdfListener,
    SpecialFeeExpertSelectionAdapter.OnExpertSelectedListener, ItemClickListener, Parcelable {
    /**
     * Written first by writeToParcel and read first by the parcel constructor, so it must stay at
     * the head of both sequences.
     */
    private var TAG = "Q#_SpecialFeeConsultationFragment"

    /**
     * Multipart parts sent as "attachments[]". Images are inserted at index 0 and PDFs are
     * appended, so the list holds images newest first, followed by PDFs in the order picked. Both
     * close handlers compute their indices from this layout. The list is created in onCreate and
     * dereferenced with !! in createAttachmentFile.
     */
    private var attachments: java.util.ArrayList<MultipartBody.Part>? = null
    /**
     * Set from the "sf" argument, or later in setLocaleToUI or onSelected from an entry of
     * expertSpecialFee. Its specialityId decides whether the reason spinner is visible and which
     * visit reason is looked up.
     */
    @JvmField var specialFee: ModelSpecialFee? = null
    /**
     * Set from the "sfe" argument. setLocaleToUI may replace it with a copy narrowed to two
     * specialities before handing its list to the selection adapter. isPediatricsOffline
     * dereferences it and its list with !!.
     */
    @JvmField var expertSpecialFee: ModelExpertSpecialFee? = null
    /**
     * From the "pat" argument. Its age, ageMonth and gender choose the speciality path in
     * setLocaleToUI, which sets a null age to 0.
     */
    private var patient: ModelPatient? = null

    private lateinit var expertSelectionAdapter: SpecialFeeExpertSelectionAdapter
    private var photoAdapter: AttachmentAdapter? = null
    private var pdfAdapter: PdfListAdapter2? = null
    private var horizontalLayoutManager: LinearLayoutManager? = null
    private var verticalLayoutManager: LinearLayoutManager? = null
    private var specialtyAdapter: ArrayAdapter<String>? = null
    /**
     * Shown only when the patient is 13 or under and speciality 2 is offline. It is not cancelable
     * and reports back through SpecialFeeClickListener.
     */
    @JvmField var offlineExpertsDialog: SpecialtyOfflineSheet? = null
    /**
     * Never changed in this class. It and the four spareText fields only travel through the
     * parcel.
     */
    private var spareCount = 0

    /**
     * Running total of attached sizes. PDF sizes are added in megabytes parsed from the subtitle
     * ("800 kB" adds 0.8), and bitmaps are added by ImageUtils.getBitmapSize. removeAttachmentSize
     * subtracts the same amounts.
     */
    private var attachmentsSize = 0f
    /**
     * Both maps are built in setLocaleToUI from the loaded strings, keyed by the locale keys they
     * were read with. They are handed to SpecialtyOfflineSheet and to the selection adapter.
     */
    private var offlineTexts: Map<String, String?> = HashMap()
    private var offlineExpertTexts: Map<String, String?> = HashMap()

    /**
     * The same list instance backs specialtyAdapter, so filling it in setupReasonForVisit and
     * calling notifyDataSetChanged updates the spinner in place. If loading finishes before the
     * adapter exists, the adapter created later still wraps the filled list.
     */
    var specialtyNames: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Stays -1 unless the offline-pediatrics path finds speciality 1 in the narrowed list. The
     * value is passed to the selection adapter's setPosition.
     */
    private var defaultSpecialtyPosition = -1
    /**
     * Job of the reason load started in onCreate. setReasonForSelectedSpecialty joins it before
     * searching specialtyNames.
     */
    private var reasonJob: Job? = null

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one must change in the other at the same place, or every later value lands in the wrong
     * field. this() runs all property initializers first, so any field not read here keeps its
     * initial value.
     */
    constructor (parcel: Parcel) : this() {
        TAG = parcel.readString().toString()
        specialtyLabel = parcel.readString()
        patientNameLabel = parcel.readString()
        totalPayableLabel = parcel.readString()
        promoCodeQuestionLabel = parcel.readString()
        applyButtonText = parcel.readString()
        invalidPromoText = parcel.readString()
        removePromoText = parcel.readString()
        promoCodeHint = parcel.readString()
        consultationFeeLabel = parcel.readString()
        discountLabel = parcel.readString()
        ageYearsHint = parcel.readString()
        ageMonthsHint = parcel.readString()
        weightHint = parcel.readString()
        problemHint = parcel.readString()
        attachLabel = parcel.readString()
        maxAttachmentsLabel = parcel.readString()
        photosLabel = parcel.readString()
        documentsLabel = parcel.readString()
        paymentQuestionLabel = parcel.readString()
        paymentTermsButton = parcel.readString()
        bkashLabel = parcel.readString()
        otherPaymentLabel = parcel.readString()
        cashMobileLabel = parcel.readString()
        paymentTermsLink = parcel.readString()
        lastPrescriptionLabel = parcel.readString()
        notAvailableLabel = parcel.readString()
        downloadButtonText = parcel.readString()
        orderMedicineText = parcel.readString()
        pleaseWaitLabel = parcel.readString()
        promoNotApplicableText = parcel.readString()
        maxAttachmentMessage = parcel.readString()
        permissionDeniedMessage = parcel.readString()
        somethingWrongMessage = parcel.readString()
        firstNameError = parcel.readString()
        lastNameError = parcel.readString()
        genderError = parcel.readString()
        relationshipError = parcel.readString()
        ageError = parcel.readString()
        monthsError = parcel.readString()
        ageZeroError = parcel.readString()
        weightError = parcel.readString()
        invalidWeightError = parcel.readString()
        attachmentSizeError = parcel.readString()
        paymentMethodError = parcel.readString()
        attentionTitle = parcel.readString()
        transactionIdError = parcel.readString()
        oopsTitle = parcel.readString()
        errorTitle = parcel.readString()
        criticalErrorTitle = parcel.readString()
        visitCreateError = parcel.readString()
        promoAppliedText = parcel.readString()
        freeLabel = parcel.readString()
        bitmapNullMessage = parcel.readString()
        pdfNameMessage = parcel.readString()
        coveredBySubscriptionLabel = parcel.readString()
        reasonHint = parcel.readString()
        seeDoctorButton = parcel.readString()
        ageZeroMessage = parcel.readString()
        proceedButtonText = parcel.readString()
        attachmentsNoteText = parcel.readString()
        generalProblemsTitle = parcel.readString()
        childProblemsTitle = parcel.readString()
        femaleProblemsTitle = parcel.readString()
        offlineChildMessage = parcel.readString()
        concernPrompt = parcel.readString()
        connectExpertsText = parcel.readString()
        offlineFormatMessage = parcel.readString()
        offlineFormatMessageUpper = parcel.readString()
        backButtonText = parcel.readString()
        confirmButtonText = parcel.readString()
        offlineLabel = parcel.readString()
        spareText1 = parcel.readString()
        spareText2 = parcel.readString()
        spareText3 = parcel.readString()
        spareText4 = parcel.readString()
        visitReasonCode = parcel.readString()
        // The float and the four ints follow all the strings, matching the tail of writeToParcel.
        attachmentsSize = parcel.readFloat()
        spareCount = parcel.readInt()
        imageCount = parcel.readInt()
        pdfCount = parcel.readInt()
        defaultSpecialtyPosition = parcel.readInt()
    }

    // region localization values
    private var specialtyLabel: String? = ""
    private var patientNameLabel: String? = ""
    private var totalPayableLabel: String? = ""
    private var promoCodeQuestionLabel: String? = ""
    private var applyButtonText: String? = ""
    private var invalidPromoText: String? = ""
    private var removePromoText: String? = ""
    private var promoCodeHint: String? = ""
    private var consultationFeeLabel: String? = ""
    private var discountLabel: String? = ""
    private var ageYearsHint: String? = ""
    private var ageMonthsHint: String? = ""
    private var weightHint: String? = ""
    private var problemHint: String? = ""
    private var attachLabel: String? = ""
    private var maxAttachmentsLabel: String? = ""
    private var photosLabel: String? = ""
    private var documentsLabel: String? = ""
    private var paymentQuestionLabel: String? = ""
    private var paymentTermsButton: String? = ""
    private var bkashLabel: String? = ""
    private var otherPaymentLabel: String? = ""
    private var cashMobileLabel: String? = ""
    private var paymentTermsLink: String? = ""

    private var lastPrescriptionLabel: String? = ""
    private var notAvailableLabel: String? = ""
    private var downloadButtonText: String? = ""
    private var orderMedicineText: String? = ""
    private var pleaseWaitLabel: String? = ""

    private var promoNotApplicableText: String? = ""
    @JvmField var maxAttachmentMessage: String? = ""
    @JvmField var permissionDeniedMessage: String? = ""
    private var somethingWrongMessage: String? = ""
    private var attentionLabel: String? = ""
    private var visitInfoTitle: String? = ""

    private var firstNameError: String? = ""
    private var lastNameError: String? = ""
    private var genderError: String? = ""
    private var relationshipError: String? = ""
    private var ageError: String? = ""
    private var monthsError: String? = ""
    private var ageZeroError: String? = ""
    private var weightError: String? = ""
    private var invalidWeightError: String? = ""
    private var attachmentSizeError: String? = ""
    private var paymentMethodError: String? = ""
    private var attentionTitle: String? = ""
    private var transactionIdError: String? = ""
    private var oopsTitle: String? = ""
    private var errorTitle: String? = ""
    private var criticalErrorTitle: String? = ""
    private var visitCreateError: String? = ""
    private var promoAppliedText: String? = ""
    private var freeLabel: String? = ""
    private var bitmapNullMessage: String? = ""
    private var pdfNameMessage: String? = ""
    private var coveredBySubscriptionLabel: String? = ""
    private var reasonHint: String? = ""
    private var seeDoctorButton: String? = ""
    private var ageZeroMessage: String? = ""
    private var proceedButtonText: String? = ""
    private var attachmentsNoteText: String? = ""

    private var generalProblemsTitle: String? = null
    private var childProblemsTitle: String? = null
    private var femaleProblemsTitle: String? = null
    private var offlineChildMessage: String? = null
    private var concernPrompt: String? = null
    private var connectExpertsText: String? = null
    private var offlineFormatMessage: String? = null
    private var offlineFormatMessageUpper: String? = null
    private var backButtonText: String? = null
    private var confirmButtonText: String? = null
    private var offlineLabel: String? = null

    // endregion
    private var setupCount = 0

    private var spareText1: String? = null
    private var spareText2: String? = null
    private var spareText3: String? = null
    private var spareText4: String? = null
    /**
     * Both counts are incremented in createAttachmentFile and decremented by the close handlers.
     * imageCount is also passed to ImageUtils.saveImage when a bitmap is written, and both counts
     * are parceled.
     */
    @JvmField var imageCount = 0
    @JvmField var pdfCount = 0
    /**
     * Written from the IO coroutine in setReasonForSelectedSpecialty. It is therefore set some
     * time after a speciality is chosen, not at the moment of the call.
     */
    @JvmField var visitReasonCode: String? = null

    /**
     * Starts ImagePickerActivity with request code 100, which onActivityResult matches. Image
     * requests get extras by source: gallery sets "a" to 1 plus "j", and camera sets "a" to 0.
     * Both image sources also get the shared "d", "b", "c" and "i" extras. A file request sets
     * only "a" to 2 and ignores fromGallery. Nothing happens while the fragment has no activity.
     */
    fun launchPhotoIntent(isImage: Boolean, fromGallery: Boolean) {
        if (activity != null) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            if (isImage) {
                if (fromGallery) {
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
            startActivityForResult(intent, 100)
        }
    }

    // Loads the visit reasons shown in the reason spinner
    private suspend fun setupReasonForVisit() {
        val reasons = withContext(Dispatchers.IO) {
            // Only the read runs on the IO dispatcher. specialtyNames is filled on the caller's
            // thread and the spinner adapter is notified; setReasonForSelectedSpecialty waits for
            // this to finish.
            LocalDataRepository(mContext!!).fetchAllVisitReason()
        }
        // Clearing first means a second load replaces the names instead of appending duplicates.
        specialtyNames.clear()
        reasons.forEach { specialtyNames.add(it.name.toString()) }
        specialtyAdapter?.notifyDataSetChanged()
    }

    /**
     * Each of the three options maps to one launchPhotoIntent call: camera is (true, false),
     * gallery is (true, true) and file upload is (false, false).
     */
    fun showImagePickerOptions() {
        if (activity != null) {
            ImagePickerActivity.showImagePickerOptions(activity, true, object : ImagePickerActivity.ImagePickerOptionListener {
                override fun onTakeCameraSelected() {
                    launchPhotoIntent(true, false)
                }

                override fun onChooseGallerySelected() {
                    launchPhotoIntent(true, true)
                }

                override fun onUploadFileSelected() {
                    launchPhotoIntent(false, false)
                }
            })
        }
    }

    /**
     * Turns one picked attachment into a multipart part named "attachments[]" with a URL-encoded
     * file name. A Bitmap is written to a file first and inserted at the front. Anything else is
     * taken as a Uri, converted to a File and appended, with its type from the content resolver.
     * On UnsupportedEncodingException a toast shows pdfNameMessage and no part is added, but the
     * matching counter has already been incremented.
     */
    private fun createAttachmentFile(data: Parcelable?) {
        Log.d(TAG, "createAttachmentFile: called")
        if (data is Bitmap) {
            Log.d(TAG, "createAttachmentFile: adding image")
            // saveImage receives imageCount before the increment below, so each saved image is
            // given the count as it stood when the image arrived.
            val imageFile = FileUtils.getFile(mContext, Uri.fromFile(File(ImageUtils.saveImage(mContext, data, imageCount))))
            val requestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            // The ++imageCount inside this log call is the only increment of imageCount. Removing
            // or reordering this line changes the numbering passed to saveImage.
            Log.d(TAG, "createAttachmentFile: image size " + ++imageCount)
            try {
                val finalFile = MultipartBody.Part.createFormData("attachments[]", URLEncoder.encode(imageFile.name, "utf-8"), requestBody)
                // Index 0 keeps the newest image first. onClickClose reverses adapter positions to
                // match this order.
                attachments!!.add(0, finalFile)
                Log.d(TAG, "createAttachmentFile: finalFile size " + attachments?.size)
            } catch (e: UnsupportedEncodingException) {
                ToastHelper.error(mContext, pdfNameMessage, false)
                e.printStackTrace()
            }
        } else {
            Log.d(TAG, "createAttachmentFile: adding pdf")
            (data as Uri?).let {
                // UriUtils.uri2File resolves the Uri to a File, which asRequestBody then reads.
                val pdfFile = UriUtils.uri2File(it)
                // If the resolver returns no type, the MediaType is null, which okhttp's
                // asRequestBody accepts as its content type.
                val mimeType: MediaType? =
                    mContext?.contentResolver?.getType(it!!)?.toMediaTypeOrNull()
                val requestBody = pdfFile.asRequestBody(mimeType)
                pdfCount++
                try {
                    val encodedPath: String = URLEncoder.encode(pdfFile.name, "utf-8")
                    val finalFile = MultipartBody.Part.createFormData("attachments[]", encodedPath, requestBody)
                    // Appended after all images. onClickPdfClose derives the index of this part
                    // from the list sizes.
                    attachments!!.add(finalFile)
                    Log.d(TAG, "createAttachmentFile: finalFile size " + attachments?.size)
                } catch (e: UnsupportedEncodingException) {
                    ToastHelper.error(mContext, pdfNameMessage, false)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Subtracts what was added for a removed item. The subtitle must start with a number followed
     * by a space. For example, "2.4 MB" subtracts 2.4 and "600 kB" subtracts 0.6. Any other unit
     * subtracts nothing, which matches the onActivityResult branch that attaches such files
     * without adding their size.
     */
    private fun removeAttachmentSize(item: Any?) {
        if (item is Bitmap) {
            attachmentsSize -= ImageUtils.getBitmapSize(item)
            Log.e("Q#_IMAGE", "Total attachments size: $attachmentsSize")
        }
        if (item is ParcelableItem) {
            var size: String = item.subtitle.substring(0, item.subtitle.indexOf(" "))
            val i = size.toFloat()
            if (item.subtitle.contains("MB")) {
                attachmentsSize -= i
                Log.e("Q#_IMAGE", "Total attachments size: $attachmentsSize")
            } else if (item.subtitle.contains("kB")) {
                attachmentsSize -= i / 1000f
                Log.e("Q#_IMAGE", "Total attachments size: $attachmentsSize")
            }
        }
    }

    /**
     * Loads each text by locale key into its field; setLocaleToUI and the toasts read these
     * fields. Some keys fill two fields: btn_tap_here_payment_terms fills paymentTermsButton and
     * paymentTermsLink, label_attention fills attentionTitle and attentionLabel, and the age-zero
     * key fills ageZeroMessage and ageZeroError.
     */
    override suspend fun getLocaleTextFromCache() {
        totalPayableLabel = getSingleLocale("label_total_payable")
        promoCodeQuestionLabel = getSingleLocale("label_do_you_have_promo_code")
        applyButtonText = getSingleLocale("btn_apply")
        invalidPromoText = getSingleLocale("label_promo_code_is_not_valid")
        removePromoText = getSingleLocale("label_remove_promo")
        promoCodeHint = getSingleLocale("hint_enter_your_code")
        consultationFeeLabel = getSingleLocale("label_consultation_fee")
        discountLabel = getSingleLocale("label_discount")
        ageYearsHint = getSingleLocale("hint_age_years")
        ageMonthsHint = getSingleLocale("hint_age_months")
        weightHint = getSingleLocale("hint_weight")
        problemHint = getSingleLocale("hint_briefly_describe_problem")
        attachLabel = getSingleLocale("label_attach_photos_and_documents")
        maxAttachmentsLabel = getSingleLocale("label_jpg_png_pdf_max_no_of_attachments")
        photosLabel = getSingleLocale("label_photos")
        documentsLabel = getSingleLocale("label_documents")
        paymentQuestionLabel = getSingleLocale("label_how_would_you_like_to_pay")
        paymentTermsButton = getSingleLocale("btn_tap_here_payment_terms")
        bkashLabel = getSingleLocale("label_pay_with_bkash")
        otherPaymentLabel = getSingleLocale("label_other_payment_method")
        cashMobileLabel = getSingleLocale("label_cash_and_mobile_banking")
        paymentTermsLink = getSingleLocale("btn_tap_here_payment_terms")
        lastPrescriptionLabel = getSingleLocale("label_last_prescription")
        notAvailableLabel = getSingleLocale("label_n_a")
        downloadButtonText = getSingleLocale("btn_download")
        orderMedicineText = getSingleLocale("btn_order_medicine_online")
        pleaseWaitLabel = getSingleLocale("label_please_wait")
        seeDoctorButton = getSingleLocale("btn_see_doctor_now")
        ageZeroMessage = getSingleLocale("label_age_years_and_month_can_not_be_zero")
        promoNotApplicableText = getSingleLocale("label_promo_code_not_applicable")
        maxAttachmentMessage = getSingleLocale("message_maximum_attachment")
        permissionDeniedMessage = getSingleLocale("message_permission_permanently_denied")
        somethingWrongMessage = getSingleLocale("message_something_went_wrong_please_try_again_later")
        firstNameError = getSingleLocale("label_enter_your_first_name")
        lastNameError = getSingleLocale("label_enter_your_last_name")
        genderError = getSingleLocale("label_select_a_gender")
        relationshipError = getSingleLocale("label_select_relationship")
        ageError = getSingleLocale("label_enter_an_age")
        monthsError = getSingleLocale("label_months_can_not_be_more_than_11")
        ageZeroError = getSingleLocale("label_age_years_and_month_can_not_be_zero")
        weightError = getSingleLocale("label_enter_your_weight")
        invalidWeightError = getSingleLocale("label_enter_valid_weight")
        attachmentSizeError = getSingleLocale("message_max_attachments_size_exceed")
        paymentMethodError = getSingleLocale("label_payment_method_is_not_selected")
        attentionTitle = getSingleLocale("label_attention")
        transactionIdError = getSingleLocale("label_transaction_id_null_please_try_again")
        oopsTitle = getSingleLocale("label_oops")
        errorTitle = getSingleLocale("label_error")
        criticalErrorTitle = getSingleLocale("label_critical_error")
        visitCreateError = getSingleLocale("label_unable_to_create_a_visit_for_you")
        promoAppliedText = getSingleLocale("label_promo_code_applied")
        freeLabel = getSingleLocale("label_free")
        bitmapNullMessage = getSingleLocale("message_bitmap_is_null")
        pdfNameMessage = getSingleLocale("message_pdf_name")
        coveredBySubscriptionLabel = getSingleLocale("label_covered_by_your_subscription_plan")
        reasonHint = getSingleLocale("hint_main_reason_for_visit")
        specialtyLabel = getSingleLocale("label_specialty")
        proceedButtonText = getSingleLocale("btn_proceed_next")
        attachmentsNoteText = getSingleLocale("message_if_you_wish_you_can_add_or_change_info_attachments_reports")
        offlineFormatMessage = getSingleLocale("fmt_currently_all_experienced_doctors_are_offline")
        offlineFormatMessageUpper = getSingleLocale("FMT_CURRENTLY_ALL_EXPERIENCED_DOCTORS_ARE_OFFLINE")
        generalProblemsTitle = getSingleLocale("label_general_health_problems")
        childProblemsTitle = getSingleLocale("label_child_health_problems")
        femaleProblemsTitle = getSingleLocale("label_female_health_problems")
        backButtonText = getSingleLocale("btn_back")
        confirmButtonText = getSingleLocale("btn_confirm")
        offlineChildMessage = getSingleLocale("label_since_our_experienced_child_disease_doctors_are_currently_offline")
        concernPrompt = getSingleLocale("label_please_choose_a_concern_for_which_you_want_to_consult_a_doctor")
        connectExpertsText = getSingleLocale("label_we_ll_connect_you_with_one_of_our_most_experienced_panel_doctors")
        offlineLabel = getSingleLocale("label_offline")
        attentionLabel = getSingleLocale("label_attention")
        visitInfoTitle = getSingleLocale("label_visit_info")
    }

    /**
     * Builds both attachment adapters before updateAttachmentVisibility or the close handlers can
     * run, since both dereference the adapters with !!. Photos scroll horizontally and documents
     * vertically, with nested scrolling turned off for both lists.
     */
    override fun init() {
        binding.attachmentsLayout.txtIfYouWish.visibility = View.GONE
        horizontalLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        verticalLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        photoAdapter = AttachmentAdapter(mContext, LayoutIds.row_attachment_photo, this, false)
        pdfAdapter = PdfListAdapter2(mContext, LayoutIds.row_attachment_pdf, this, false)
        binding.attachmentsLayout.rvPhotos.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.attachmentsLayout.rvPhotos.isNestedScrollingEnabled = false
        binding.attachmentsLayout.rvPhotos.setHasFixedSize(true)
        binding.attachmentsLayout.rvPhotos.layoutManager = horizontalLayoutManager
        binding.attachmentsLayout.rvPhotos.adapter = photoAdapter
        binding.attachmentsLayout.rvDocuments.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.attachmentsLayout.rvDocuments.isNestedScrollingEnabled = false
        binding.attachmentsLayout.rvDocuments.setHasFixedSize(true)
        binding.attachmentsLayout.rvDocuments.layoutManager = verticalLayoutManager
        binding.attachmentsLayout.rvDocuments.adapter = pdfAdapter
        // Hides both sections at once, since neither adapter holds anything until a picker result
        // arrives or onResume replays CallState.
        updateAttachmentVisibility()
        binding.attachmentsLayout.btnAttachPhoto.setOnClickListener { showImagePickerOptions() }
        // Only validates. An empty age shows ageError; otherwise an empty weight shows
        // weightError. A filled form triggers nothing further in this handler.
        binding.btnJoinDoctorQueue.setOnClickListener {
            if (binding.patientDataLayout.ageYearsInput.text.isNullOrEmpty()) {
                ToastHelper.error(mContext, ageError, false)
            } else if (binding.patientDataLayout.weightInput.text.isNullOrEmpty()) {
                ToastHelper.error(mContext, weightError, false)
            }
        }
        binding.backButton.setOnClickListener { onClickBackButton() }
        // Acts as the close action for the attachment preview by hiding both preview views.
        binding.viewDownload.downloadButton.setOnClickListener {
            binding.viewDownload.uriPreview.visibility = View.GONE
            binding.viewDownload.bitmapPreview.visibility = View.GONE
        }

        // Each numeric input gets its own MaxValueInputFilter. Assigning the filters array
        // replaces any filters the input already had.
        val ageYearsFilter = MaxValueInputFilter(3, 0, 150.0)
        binding.patientDataLayout.ageYearsInput.filters = arrayOf<InputFilter>(ageYearsFilter)

        val ageMonthsFilter = MaxValueInputFilter(2, 0, 11.0)
        binding.patientDataLayout.ageMonthsInput.filters = arrayOf<InputFilter>(ageMonthsFilter)

        val weightFilter = MaxValueInputFilter(3, 0, 200.0)
        binding.patientDataLayout.weightInput.filters = arrayOf<InputFilter>(weightFilter)
    }

    /**
     * Scans the speciality list for id 2 and reports offline on the first such entry whose
     * is_online is 0. It returns false when there is no id-2 entry or when all id-2 entries are
     * online. Both expertSpecialFee and its list must be non-null.
     */
    private fun isPediatricsOffline(): Boolean {
        var isOffline = false
        for (speciality in expertSpecialFee!!.special!!) {
            if (speciality.specialityId == 2) {
                if (speciality.is_online == 0) {
                    Log.d(TAG, "isPediatricsOffline: ${speciality.is_online}")
                    isOffline = true
                    break
                }
            }
        }
        Log.d(TAG, "isPediatricsOffline: $isOffline")
        return isOffline
    }

    /**
     * Handles only request code 100 with RESULT_OK and non-null data. A "type" extra of "image"
     * adds bitmaps; any other value, including a missing one, is treated as a document. Each
     * accepted item goes to its adapter, then its CallState list, then through
     * createAttachmentFile to the multipart list, and attachmentsSize grows by its size.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            when (data.getStringExtra("type")) {
                "image" -> try {
                    // A multiple selection arrives as clipData. Each item is decoded, rotated
                    // according to its own Uri and scaled before it is added.
                    if (data.clipData != null) {
                        for (i in 0 until data.clipData!!.itemCount) {
                            val image: Bitmap? = ImageUtils.decodeBitmap(mContext, data.clipData!!.getItemAt(i).uri)
                            if (image == null) {
                                ToastHelper.error(mContext, bitmapNullMessage)
                                // One bitmap that fails to decode ends the loop. Images before it
                                // stay attached.
                                break
                            }

                            val orientedBitmap = ImageUtils.rotateImageIfRequired(mContext!!.contentResolver, image, data.clipData!!.getItemAt(i).uri)

                            // The scaled bitmap, not the decoded one, is what gets sized, stored
                            // in CallState and uploaded, so removeAttachmentSize later subtracts
                            // the same amount.
                            val scaledBitmap = ImageUtils.scaleBitmap(orientedBitmap, 1000, 1000)

                            photoAdapter!!.add(true, scaledBitmap)
                            attachmentsSize += ImageUtils.getBitmapSize(scaledBitmap)
                            CallState.getInstance().imageBitmaps.add(scaledBitmap)
                            Log.d(TAG, "Total attachments size: $attachmentsSize")
                            createAttachmentFile(scaledBitmap)
                        }
                    } else {
                        // A single image comes back as a "path" extra and, unlike the clipData
                        // path, is scaled without a rotation step.
                        val image = ImageUtils.getBitmap(mContext!!.contentResolver, data.getParcelableExtra("path"))
                        if (image == null) {
                            ToastHelper.error(mContext, bitmapNullMessage)
                        } else {
                            val scaledBitmap = ImageUtils.scaleBitmap(image, 1000, 1000)
                            photoAdapter!!.add(true, scaledBitmap)
                            attachmentsSize += ImageUtils.getBitmapSize(scaledBitmap)
                            CallState.getInstance().imageBitmaps.add(scaledBitmap)
                            Log.e("Q#_IMAGE", "Total attachments size: $attachmentsSize")
                            createAttachmentFile(scaledBitmap)
                        }
                    }
                } catch (ex: IOException) {
                    // An IOException stops the rest of the batch, and images added before it stay
                    // attached.
                    ex.printStackTrace()
                    ToastHelper.error(mContext, somethingWrongMessage, false)
                }
                else -> {
                    // Document branch: the name and size text come from FileUtils, and the unit in
                    // the size text decides whether the file is accepted.
                    val file: ParcelableItem = ParcelableItem()
                    file.title = FileUtils.getFileName(mContext, data)
                    file.subtitle = FileUtils.getFileSize(mContext, data)
                    file.imageUri = data.data
                    Log.e("Q#_PDF", "Name: ${file.title}" + " Size: ${file.subtitle}" + " Uri: ${file.imageUri}")
                    // Parsed like removeAttachmentSize: "3.5 MB" adds 3.5 and "800 kB" adds 0.8. A
                    // file over 10 MB or in GB is refused with a toast, and a smaller file is always
                    // accepted.
                    var fileLength = file.subtitle?.substring(0, file.subtitle!!.indexOf(" "))
                    val fileSize = fileLength!!.toFloat()
                    if (file.subtitle!!.contains("MB")) {
                        if (fileSize > 10f) {
                            ToastHelper.error(mContext, mContext?.getString(StringResourceIds.fmt_attachment_file_size_can_not_be_more_than, 10), false)
                        } else {
                            pdfAdapter!!.add(true, file)
                            attachmentsSize = attachmentsSize + fileSize

                            CallState.getInstance().pdfAttachments.add(file)
                            Log.e("Q#_IMAGE", "Total attachments size: $attachmentsSize")
                            createAttachmentFile(data.data)
                        }
                    } else if (file.subtitle!!.contains("kB")) {
                        pdfAdapter!!.add(true, file)
                        attachmentsSize = attachmentsSize + fileSize / 1000
                        CallState.getInstance().pdfAttachments.add(file)
                        Log.e("Q#_IMAGE", "Total attachments size: $attachmentsSize")
                        createAttachmentFile(data.data)
                    } else if (file.subtitle!!.contains("GB")) {
                        ToastHelper.error(mContext, mContext?.getString(StringResourceIds.fmt_attachment_file_size_can_not_be_more_than, 10), false)
                    } else {
                        // A subtitle in any other unit is attached without adding anything to
                        // attachmentsSize.
                        pdfAdapter!!.add(true, file)
                        CallState.getInstance().pdfAttachments.add(file)
                        createAttachmentFile(data.data)
                    }
                }
            }
            // Runs after either branch, so a section appears as soon as the first item of its kind
            // lands.
            updateAttachmentVisibility()
        }
    }

    /**
     * Clearing CallState matters because onResume replays those lists. If they were left filled,
     * the next visit to this screen would show the old attachments.
     */
    override fun onBackPressed(): Boolean {
        CallState.getInstance().imageBitmaps.clear()
        CallState.getInstance().pdfAttachments.clear()
        return super.onBackPressed()
    }

    /**
     * Clears the same lists as onBackPressed, then pops the back stack only while the fragment
     * still has a fragment manager.
     */
    fun onClickBackButton() {
        CallState.getInstance().imageBitmaps.clear()
        CallState.getInstance().pdfAttachments.clear()
        if (fragmentManager != null) {
            requireFragmentManager().popBackStack()
        }
    }


    /**
     * Removes one photo from all stores at the same position. The multipart index is computed
     * before photoAdapter.remove, while itemCount still includes the photo. With 3 photos,
     * position 0 maps to index 2 and position 2 maps to index 0, which undoes the front insertion
     * in createAttachmentFile. The size is read from the adapter item before that item is removed.
     */
    override fun onClickClose(position: Int) {
        // CallState.imageBitmaps is expected to share the adapter's order, which onResume keeps by
        // rebuilding the adapter from this list.
        if (CallState.getInstance().imageBitmaps != null && CallState.getInstance().imageBitmaps.isNotEmpty()) {
            CallState.getInstance().imageBitmaps.removeAt(position)
        }

        if (attachments != null && attachments!!.isNotEmpty()) {
            val imageListLength = photoAdapter!!.itemCount
            Log.d(TAG, "deleteImageFromFinal: imageListLength=$imageListLength  index=$position")
            attachments!!.removeAt(imageListLength - position - 1)
        }
        removeAttachmentSize(photoAdapter!![position])
        photoAdapter!!.remove(position, true)
        imageCount -= 1
        updateAttachmentVisibility()
    }

    /**
     * Shows the tapped bitmap in the bitmap preview view.
     */
    override fun onClickImage(position: Int, imageSource: Any) {
        showAttachmentPreview(true, false, imageSource)
    }

    /**
     * Previews the adapter item's imageUri in the Uri preview view.
     */
    override fun onClickPdf(position: Int, attachmentPdf: ParcelableItem) {
        showAttachmentPreview(true, true, (pdfAdapter!![position] as ParcelableItem).imageUri)
    }

    /**
     * PDF parts sit after all images in the multipart list, so the index is the total count minus
     * the PDF count plus the position, taken before pdfAdapter.remove. For example, with 2 images
     * and 3 PDFs, position 1 maps to 5 - 3 + 1 = 3.
     */
    override fun onClickPdfClose(position: Int) {
        if (attachments != null && attachments!!.isNotEmpty()) {
            val finalListLength = attachments!!.size
            val pdfListLength = pdfAdapter!!.itemCount
            Log.d(TAG, "deletePdfFormFinal: finalListLength=$finalListLength pdfListLength=$pdfListLength index=$position")
            attachments!!.removeAt(finalListLength - pdfListLength + position)
        }
        removeAttachmentSize(pdfAdapter!![position])
        pdfAdapter!!.remove(position, true)
        // CallState.pdfAttachments shares the adapter's order, because onResume rebuilds the
        // adapter from this list.
        if (CallState.getInstance().pdfAttachments != null && CallState.getInstance().pdfAttachments.isNotEmpty()) {
            CallState.getInstance().pdfAttachments.removeAt(position)
        }
        pdfCount -= 1
        updateAttachmentVisibility()
    }

    /**
     * Reads arguments before super.onCreate. Each newInstance sets only one of "sf" and "sfe", so
     * the other model stays null. attachments is created here, before any picker result can reach
     * createAttachmentFile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            specialFee = it.getSerializable("sf") as ModelSpecialFee?
            expertSpecialFee = it.getSerializable("sfe") as ModelExpertSpecialFee?
            patient = it.getSerializable("pat") as ModelPatient?
        }
        reasonJob = lifecycleScope.launch(Dispatchers.Main) {
            setupReasonForVisit()
        }
        attachments = ArrayList()
        super.onCreate(savedInstanceState)
    }

    /**
     * Only BooleanFlag.TRUE triggers anything, and only while attached: it calls
     * PatientActivity.invokeActivityAndFinish with fixed arguments. Other items are ignored.
     */
    override fun onItemClicked(item: Any) {
        when (item) {
            BooleanFlag.TRUE -> if (activity != null) {
                (activity as PatientActivity?)?.invokeActivityAndFinish(PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "N")
            }
        }
    }

    /**
     * Rebuilds each adapter from its CallState list, so attachments survive the view being
     * recreated. A list is replayed only when non-empty; an empty list leaves its adapter
     * unchanged.
     */
    override fun onResume() {
        super.onResume()
        if (CallState.getInstance().imageBitmaps.size > 0) {
            photoAdapter!!.clear(true)
            for (i in CallState.getInstance().imageBitmaps.indices) {
                photoAdapter!!.add(true, CallState.getInstance().imageBitmaps.get(i))
            }
        }
        if (CallState.getInstance().pdfAttachments.size > 0) {
            pdfAdapter!!.clear(true)
            for (i in CallState.getInstance().pdfAttachments.indices) {
                val item = CallState.getInstance().pdfAttachments.get(i)
                pdfAdapter!!.add(true, item)
            }
        }
        updateAttachmentVisibility()
    }

    /**
     * Standalone listener passed to SpecialtyOfflineSheet. It holds the fragment and checks that
     * its activity is a PatientActivity before making the same call as onItemClicked.
     */
    class SpecialFeeClickListener (private val fragment: SpecialFeeConsultationFragment) :
        ItemClickListener {
        override fun onItemClicked(item: Any) {
            when (item) {
                BooleanFlag.TRUE -> if (fragment.activity is PatientActivity) {
                    (fragment.activity as PatientActivity?)!!.invokeActivityAndFinish(PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "N")
                }
            }
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order the parcel constructor reads: all the strings, then attachmentsSize,
     * spareCount, imageCount, pdfCount and defaultSpecialtyPosition. attentionLabel and
     * visitInfoTitle are not written, so a rebuilt instance keeps their empty defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(TAG)
        parcel.writeString(specialtyLabel)
        parcel.writeString(patientNameLabel)
        parcel.writeString(totalPayableLabel)
        parcel.writeString(promoCodeQuestionLabel)
        parcel.writeString(applyButtonText)
        parcel.writeString(invalidPromoText)
        parcel.writeString(removePromoText)
        parcel.writeString(promoCodeHint)
        parcel.writeString(consultationFeeLabel)
        parcel.writeString(discountLabel)
        parcel.writeString(ageYearsHint)
        parcel.writeString(ageMonthsHint)
        parcel.writeString(weightHint)
        parcel.writeString(problemHint)
        parcel.writeString(attachLabel)
        parcel.writeString(maxAttachmentsLabel)
        parcel.writeString(photosLabel)
        parcel.writeString(documentsLabel)
        parcel.writeString(paymentQuestionLabel)
        parcel.writeString(paymentTermsButton)
        parcel.writeString(bkashLabel)
        parcel.writeString(otherPaymentLabel)
        parcel.writeString(cashMobileLabel)
        parcel.writeString(paymentTermsLink)
        parcel.writeString(lastPrescriptionLabel)
        parcel.writeString(notAvailableLabel)
        parcel.writeString(downloadButtonText)
        parcel.writeString(orderMedicineText)
        parcel.writeString(pleaseWaitLabel)
        parcel.writeString(promoNotApplicableText)
        parcel.writeString(maxAttachmentMessage)
        parcel.writeString(permissionDeniedMessage)
        parcel.writeString(somethingWrongMessage)
        parcel.writeString(firstNameError)
        parcel.writeString(lastNameError)
        parcel.writeString(genderError)
        parcel.writeString(relationshipError)
        parcel.writeString(ageError)
        parcel.writeString(monthsError)
        parcel.writeString(ageZeroError)
        parcel.writeString(weightError)
        parcel.writeString(invalidWeightError)
        parcel.writeString(attachmentSizeError)
        parcel.writeString(paymentMethodError)
        parcel.writeString(attentionTitle)
        parcel.writeString(transactionIdError)
        parcel.writeString(oopsTitle)
        parcel.writeString(errorTitle)
        parcel.writeString(criticalErrorTitle)
        parcel.writeString(visitCreateError)
        parcel.writeString(promoAppliedText)
        parcel.writeString(freeLabel)
        parcel.writeString(bitmapNullMessage)
        parcel.writeString(pdfNameMessage)
        parcel.writeString(coveredBySubscriptionLabel)
        parcel.writeString(reasonHint)
        parcel.writeString(seeDoctorButton)
        parcel.writeString(ageZeroMessage)
        parcel.writeString(proceedButtonText)
        parcel.writeString(attachmentsNoteText)
        parcel.writeString(generalProblemsTitle)
        parcel.writeString(childProblemsTitle)
        parcel.writeString(femaleProblemsTitle)
        parcel.writeString(offlineChildMessage)
        parcel.writeString(concernPrompt)
        parcel.writeString(connectExpertsText)
        parcel.writeString(offlineFormatMessage)
        parcel.writeString(offlineFormatMessageUpper)
        parcel.writeString(backButtonText)
        parcel.writeString(confirmButtonText)
        parcel.writeString(offlineLabel)
        parcel.writeString(spareText1)
        parcel.writeString(spareText2)
        parcel.writeString(spareText3)
        parcel.writeString(spareText4)
        parcel.writeString(visitReasonCode)
        parcel.writeFloat(attachmentsSize)
        parcel.writeInt(spareCount)
        parcel.writeInt(imageCount)
        parcel.writeInt(pdfCount)
        parcel.writeInt(defaultSpecialtyPosition)
    }

    /**
     * Callback from the selection adapter. Speciality 1 shows the reason spinner and any other
     * speciality hides it. Only id 2 uses the pediatrics search, so ids 1 and 3 both take the
     * other search.
     */
    override fun onSelected(position: Int, sp: ModelSpecialFee) {
        specialFee = sp
        if (specialFee!!.specialityId == 1) {
            if (binding.attachmentsLayout.spinnerMainReason.visibility == View.GONE) {
                binding.attachmentsLayout.spinnerMainReason.visibility = View.VISIBLE
            }
        } else {
            if (binding.attachmentsLayout.spinnerMainReason.visibility == View.VISIBLE) {
                binding.attachmentsLayout.spinnerMainReason.visibility = View.GONE
            }
        }
        val isPediatrics = specialFee!!.specialityId == 2
        setReasonForSelectedSpecialty(isPediatrics)
    }

    /**
     * Runs on IO and waits for the reason load. It then takes the first name containing either a
     * fixed Unicode substring or an English word ("Children" for pediatrics, "Gyne" otherwise) and
     * stores the value LocalDataRepository returns for that name. When no name matches, toString
     * turns the null into the text "null", and that text is what gets looked up.
     */
    private fun setReasonForSelectedSpecialty(isPediatrics: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Waits until setupReasonForVisit has filled specialtyNames.
            reasonJob?.join()
            val targetValueToSet = if (isPediatrics) {
                specialtyNames.firstOrNull {
                    it.contains("\u09b6\u09bf\u09b6\u09c1") || it.contains("Children")
                }
            } else {
                specialtyNames.firstOrNull {
                    it.contains("\u0997\u09be\u0987\u09a8\u09bf") || it.contains("Gyne")
                }
            }
            visitReasonCode = LocalDataRepository(mContext!!).getVisitReasonByName(targetValueToSet.toString()).value.toString()
        }
    }


    /**
     * Each kind's container and list are shown together when its adapter has items and hidden
     * together when it is empty. Both adapters must already exist, so init has to run first.
     */
    private fun updateAttachmentVisibility() {
        if (photoAdapter!!.itemCount > 0) {
            binding.attachmentsLayout.photosContainer.visibility = View.VISIBLE
            binding.attachmentsLayout.rvPhotos.visibility = View.VISIBLE
        } else {
            binding.attachmentsLayout.photosContainer.visibility = View.GONE
            binding.attachmentsLayout.rvPhotos.visibility = View.GONE
        }
        if (pdfAdapter!!.itemCount > 0) {
            binding.attachmentsLayout.documentsContainer.visibility = View.VISIBLE
            binding.attachmentsLayout.rvDocuments.visibility = View.VISIBLE
        } else {
            binding.attachmentsLayout.documentsContainer.visibility = View.GONE
            binding.attachmentsLayout.rvDocuments.visibility = View.GONE
        }
    }

    /**
     * Hides the prescription title, date, download icon and loading text so the shared view shows
     * only the attachment. uriPreview picks which of the two preview views is visible. If file is
     * not of the matching type, that view is shown without new content.
     */
    private fun showAttachmentPreview(show: Boolean, uriPreview: Boolean, file: Any?) {
        binding.viewDownload.txtTitleLastPrescription.visibility = View.INVISIBLE
        binding.viewDownload.txtDate.visibility = View.INVISIBLE
        binding.viewDownload.downloadIcon.visibility = View.GONE
        binding.viewDownload.txtLoading.visibility = View.GONE
        if (uriPreview) {
            binding.viewDownload.uriPreview.visibility = View.VISIBLE
            binding.viewDownload.bitmapPreview.visibility = View.GONE
            if (file is Uri) {
                binding.viewDownload.uriPreview.fromUri(file).load()
            }
        } else {
            binding.viewDownload.uriPreview.visibility = View.GONE
            binding.viewDownload.bitmapPreview.visibility = View.VISIBLE
            if (file is Bitmap) {
                binding.viewDownload.bitmapPreview.setImageBitmap(file)
            }
        }
    }


    /**
     * Pushes the loaded texts to their views, builds the offline maps and the reason spinner, then
     * chooses the speciality path. The maps must be built before the branches below, which hand
     * them to the sheet and the adapter. Patient details and the title are written only once,
     * guarded by setupCount.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtTitle, visitInfoTitle)
        TextViewUtils.setLocaleText(binding.txtPatientNameLabel, patientNameLabel)
        TextViewUtils.setLocaleText(binding.txtCoveredByEmployers, coveredBySubscriptionLabel)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtAttachPhoto, attachLabel)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtMaxNoOfPhotos, maxAttachmentsLabel)
        TextViewUtils.changeLocale(binding.attachmentsLayout.txtMaxNoOfPhotos, locale)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtPhotos, photosLabel)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtDocuments, documentsLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtTitleLastPrescription, lastPrescriptionLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtDate, notAvailableLabel)
        TextViewUtils.setLocaleText(binding.viewDownload.txtDownload, downloadButtonText)
        TextViewUtils.setLocaleText(binding.viewDownload.txtOrderMedicine, orderMedicineText)
        TextViewUtils.setLocaleText(binding.viewDownload.txtLoading, pleaseWaitLabel)
        TextViewUtils.setLocaleText(binding.btnJoinDoctorQueue, proceedButtonText)
        TextViewUtils.setLocaleText(binding.attachmentsLayout.txtIfYouWish, attachmentsNoteText)
        TextViewUtils.setLocaleText(binding.layoutExpertSelection.title, concernPrompt)
        TextViewUtils.setLocaleText(binding.layoutExpertSelection.subtitle, connectExpertsText)
        offlineTexts = mapOf("fmt_currently_all_experienced_doctors_are_offline" to offlineFormatMessage, "FMT_CURRENTLY_ALL_EXPERIENCED_DOCTORS_ARE_OFFLINE" to offlineFormatMessageUpper, "btn_back" to backButtonText, "btn_confirm" to confirmButtonText)
        offlineExpertTexts = mapOf("label_since_our_experienced_child_disease_doctors_are_currently_offline" to offlineChildMessage, "label_offline" to offlineLabel)

        specialtyAdapter = ArrayAdapter(mContext!!, LayoutIds.view_spinner_list_item, specialtyNames)
        binding.attachmentsLayout.spinnerMainReason.setAdapter(specialtyAdapter)
        // The second setAdapter call passes the hint: reasonHint when it has text, otherwise the
        // string resource hint_main_reason_for_visit.
        binding.attachmentsLayout.spinnerMainReason.setAdapter(specialtyAdapter, if (reasonHint.isNullOrEmpty()) mContext!!.getString(StringResourceIds.hint_main_reason_for_visit) else reasonHint, false)
        binding.attachmentsLayout.spinnerMainReason.setClickListener(android.widget.AdapterView.OnItemClickListener { _, _, _, _ -> })
        binding.attachmentsLayout.spinnerMainReason.setSpinnerTypeface(mContext, FontRes.century_gothic)


        // Without a speciality list, the selection block is hidden and specialFee from "sf" alone
        // drives the title.
        if (expertSpecialFee != null) {
            // A null age becomes 0, which the tests below treat as a child.
            if (patient?.age == null) patient?.age = 0
            // males older than 18 go straight to the general specialty
            if (patient?.gender!!.toLowerCase(Locale.ROOT) == "male" && patient?.age!! > 18) {
                // Example: a male aged 30 skips selection and gets the speciality 1 entry, or null
                // if the list has none.
                binding.layoutExpertSelection.root.visibility = View.GONE
                specialFee = expertSpecialFee!!.special!!.firstOrNull { it.specialityId == 1 }
            }

            // children go straight to pediatrics while it is online
            else if ((patient!!.age <= 13 || patient?.ageMonth!! < 11 && patient?.age!! < 1) && !isPediatricsOffline()) {
                // && binds before ||, so the test reads: age <= 13, or age below 1 with ageMonth
                // below 11. Example: a female aged 10 with speciality 2 online skips selection and
                // gets speciality 2 and the pediatrics reason.
                binding.layoutExpertSelection.root.visibility = View.GONE
                specialFee = expertSpecialFee!!.special!!.firstOrNull { it.specialityId == 2 }
                binding.attachmentsLayout.spinnerMainReason.visibility = View.GONE
                setReasonForSelectedSpecialty(true)
            }

            // everyone else chooses a concern
            else {
                // Reached by a female over 13, a male aged 14 to 18, any patient 13 or under while
                // speciality 2 is offline, or a patient of another gender over 13.
                binding.imgTitle.visibility = View.GONE
                binding.layoutExpertSelection.root.visibility = View.VISIBLE
                binding.layoutExpertSelection.rvExperts.layoutManager = LinearLayoutManager(mContext)
                binding.layoutExpertSelection.rvExperts.addItemDecoration(GridSpacingItemDecorationChecked(1, ViewUtils.dpToPx(8), false))
                expertSelectionAdapter = SpecialFeeExpertSelectionAdapter(this, mContext!!)
                binding.layoutExpertSelection.rvExperts.adapter = expertSelectionAdapter

                // children up to 13 while pediatrics is offline
                if (patient!!.age <= 13 && isPediatricsOffline()) {
                    // Ages up to 13 while speciality 2 is offline.
                    binding.attachmentsLayout.spinnerMainReason.visibility = View.GONE
                    setReasonForSelectedSpecialty(true)
                    // The firstOrNull with !! finds an entry here, because isPediatricsOffline has
                    // just matched an id-2 entry.
                    offlineExpertsDialog = SpecialtyOfflineSheet.newInstance(expertSpecialFee!!.special!!.firstOrNull { it.specialityId == 2 }!!.additionalTitle, SpecialFeeClickListener(this))
                    offlineExpertsDialog?.setTexts(offlineTexts as Map<String, String>)
                    offlineExpertsDialog!!.isCancelable = false
                    offlineExpertsDialog!!.show(parentFragmentManager, "FEOBS")

                    // filter keeps the original order, so defaultSpecialtyPosition becomes
                    // speciality 1's index in the filtered list: [1, 2] gives 0 and [2, 1] gives
                    // 1.
                    val modifiedSFL = expertSpecialFee!!.special!!.filter { it.specialityId == 2 || it.specialityId == 1 }
                    expertSpecialFee = ModelExpertSpecialFee(ArrayList(modifiedSFL))

                    for (i in expertSpecialFee!!.special!!.indices)
                        if (expertSpecialFee!!.special!![i].specialityId == 1)
                            defaultSpecialtyPosition = i
                }
                // females older than 13
                else if (patient!!.gender?.toLowerCase(Locale.ROOT) == "female" && patient!!.age > 13) {
                    val modifiedSFL = expertSpecialFee!!.special!!.filter { it.specialityId == 3 || it.specialityId == 1 }
                    expertSpecialFee = ModelExpertSpecialFee(ArrayList(modifiedSFL))
                }
                // males aged 14 to 18
                else if (patient!!.gender?.toLowerCase(Locale.ROOT) == "male") {
                    if (patient!!.age <= 18) {
                        if (patient!!.age > 13) {
                            val modifiedSFL = expertSpecialFee!!.special!!.filter { it.specialityId == 1 || it.specialityId == 2 }
                            expertSpecialFee = ModelExpertSpecialFee(ArrayList(modifiedSFL))
                        } else Log.d(TAG, "setUiForExperts: Not Found")

                    } else {
                        Log.d(TAG, "setUiForExperts: Not Found")

                    }
                } else {
                    Log.d(TAG, "setUiForExperts: Not Found")
                }
                // The adapter receives the texts, the titles by speciality id, the default
                // position (-1 unless set above) and finally the list, which may have been
                // narrowed.
                expertSelectionAdapter.setTexts(locale, offlineExpertTexts as Map<String, String>)
                Log.d(TAG, "getListOfConcerns: $generalProblemsTitle")
                expertSelectionAdapter.setTitles(mapOf(1 to generalProblemsTitle, 2 to childProblemsTitle, 3 to femaleProblemsTitle) as Map<Int, String>)
                expertSelectionAdapter.setPosition(defaultSpecialtyPosition)
                expertSelectionAdapter.setValue(expertSpecialFee!!.special!!)
            }
        } else {
            Log.d(TAG, "setUiForExperts: NULL")
            binding.layoutExpertSelection.root.visibility = View.GONE
        }

        // setupCount stays above 0 after the first pass, so later calls do not overwrite what the
        // user typed into the inputs.
        if (setupCount == 0) {
            if (patient != null) {
                binding.patientNameText.text = patient!!.name
                ImageLoader.loadImageWithErrorPlaceHolder(mContext!!, binding.imgPatient, patient?.photo, AvatarGenerator.generateAvatar(mContext!!, placeholderText(patient?.name, UserRole.PATIENT)))

                // A stored age of 0 years and 0 months leaves both age inputs empty and editable.
                // Any other age fills and locks them; for example, 2 years 3 months shows 2 and 3.
                if (patient!!.age > 0 || patient!!.ageMonth > 0) {
                    binding.patientDataLayout.ageYearsInput.setText("${patient!!.age}")
                    binding.patientDataLayout.ageMonthsInput.setText("${patient!!.ageMonth}")
                    binding.patientDataLayout.ageYearsInput.isEnabled = false
                    binding.patientDataLayout.ageMonthsInput.isEnabled = false
                }

                // Weight is filled in when known but stays editable.
                if (!patient?.weight.isNullOrEmpty()) {
                    binding.patientDataLayout.weightInput.setText(patient!!.weight)
                }

            }
            // In the adult-male and child paths, specialFee was just taken from the speciality
            // list, so the title follows that entry. A null or empty icon hides the image.
            specialFee?.let {
                Log.d("UiSetup", "uiSetup: ${it.title}")
                binding.txtTitle.text = it.title
                if (it.icon != null) {
                    if (it.icon.isNotEmpty()) {
                        ImageLoader.loadImage(mContext!!, binding.imgTitle, it.icon)
                    } else
                        binding.imgTitle.visibility = View.GONE
                } else
                    binding.imgTitle.visibility = View.GONE

            }
            setupCount++
        }
    }

    /**
     * CREATOR rebuilds instances through the parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialFeeConsultationFragment> = object : Parcelable.Creator<SpecialFeeConsultationFragment> {
            override fun createFromParcel(parcel: Parcel): SpecialFeeConsultationFragment {
                return SpecialFeeConsultationFragment(parcel)
            }

            override fun newArray(size: Int): Array<SpecialFeeConsultationFragment?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Stores the single-speciality model under "sf". expertSpecialFee stays null, so
         * setLocaleToUI hides the selection block.
         */
        fun newInstance(specialFee: ModelSpecialFee?, patient: ModelPatient?): SpecialFeeConsultationFragment {
            val args = Bundle()
            val fragment = SpecialFeeConsultationFragment()
            args.putSerializable("sf", specialFee)
            args.putSerializable("pat", patient)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the speciality list under "sfe". specialFee stays null until setLocaleToUI or
         * onSelected sets it.
         */
        fun newInstance(expertSpecialFee: ModelExpertSpecialFee?, patient: ModelPatient?): SpecialFeeConsultationFragment {
            val args = Bundle()
            val fragment = SpecialFeeConsultationFragment()
            args.putSerializable("sfe", expertSpecialFee)
            args.putSerializable("pat", patient)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates with attachToParent false, leaving the attaching of the root to the caller.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SpecialFeeConsultationBinding {
        return SpecialFeeConsultationBinding.inflate(inflater, container, false)
    }

    /**
     * The primary click only dismisses the dialog. The secondary click also runs onBackPressed,
     * which clears the CallState lists before the base handling.
     */
    internal inner class DialogClickListener : DialogHelper.ClickListener {
        override fun onPrimaryClick(position: Int, item: Any?) {
            DialogHelper.dismissDialog()
        }

        override fun onSecondaryClick(position: Int, item: Any?) {
            DialogHelper.dismissDialog()
            onBackPressed()
        }
    }

}
