package app.patient.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AttachmentAdapter
import app.adapters.SpecialFeeExpertSelectionAdapter
import app.adapters.PdfListAdapter2
import app.cart.listener.ItemClickListener
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.EntryPoint
import app.constants.InputCharset
import app.constants.ConsultStatus as VisitType
import app.databinding.PatientInformationBinding
import app.dialogs.DialogHelper
import app.family.Gender2
import app.listeners3.CheckedChangeDispatcher
import app.listeners2.BackNavigationListener
import app.model.ParcelableItem
import app.network2.CallState
import app.payment2.CheckoutFragment
import subscription.types.ServiceType as PurchaseType
import app.purchase.redirect.RedirectController
import app.subscription.ui.ManagePatientFragment
import app.ui.base.BaseViewBindingFragment
import com.blankj.utilcode.util.UriUtils
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.models.patienthome.ModelExpertSpecialFee
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils as DigitConverter
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.MaxValueInputFilter
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ValidationUtil
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.makeRequired
import com.alsatix.doctime.utilities.toModelPatient
import com.alsatix.doctime.utilities.toModelPatientOP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import xyz.arifz.materialspinner.MaterialSpinner
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Collects the patient's details and attachments and then routes to checkout or back to the
 * caller, depending on route. Only the plain fields are written to a Parcel.
 */
class PatientInformationFragment() : BaseViewBindingFragment<PatientInformationBinding>(),
    AttachmentAdapter.AttachmentClickListener,
    PdfListAdapter2.PdfListener,
    SpecialFeeExpertSelectionAdapter.OnExpertSelectedListener,
    BackNavigationListener,
    Parcelable {
    lateinit var viewModel: PatientViewModel
    var spinnerAdapter: ArrayAdapter<String>? = null
    var imageAdapter: AttachmentAdapter? = null
    var pdfAdapter: PdfListAdapter2? = null
    var attachmentParts: ArrayList<MultipartBody.Part>? = null
    var doctor: ModelDoctor? = null
    var specialFee: ModelSpecialFee? = null
    var expertSpecialFee: ModelExpertSpecialFee? = null
    private val specialtyNames = ArrayList<String>()
    var reasonForVisit: String? = ""
    var relationship: String? = ""
    var firstName: String? = ""
    var lastName: String? = ""
    var address: String? = ""
    var selectedYear = ""
    var selectedMonth = ""
    var selectedDay = ""
    var selectedGender = ""
    var yearOptions = ArrayList<String>()
    var monthOptions = ArrayList<String>()
    var dayOptions = ArrayList<String>()
    private var genders = ArrayList<String>()
    private var relations = ArrayList<String>()
    /**
     * -1 means no expert tile is selected.
     */
    private var selectedExpertPosition = -1
    var appointmentSchedule: ModelSchedule? = null
    var subscriptionCycle: ModelSubscriptionCycle? = null
    var isForMyselfOnly = false
    var subPlan: ModelSubPlan? = null
    var diagnosticPackage: ModelDiagnosticPackage? = null
    var labsList: ModelLabsList? = null
    var route = EntryPoint.SEE_DOCTOR_NOW.value
    private var firstNameHint: String? = ""
    private var lastNameHint: String? = ""
    var birthDayHint: String? = ""
    var birthMonthHint: String? = ""
    var birthYearHint: String? = ""
    var invalidDobLabel: String? = ""
    var relationshipHint: String? = ""
    var genderHint: String? = ""
    var optionalInfoText: String? = ""
    var noteText: String? = ""
    var subtitleText: String? = ""
    var titleText: String? = ""
    var buttonText: String? = ""
    var summaryText: String? = ""
    var footerText: String? = ""
    private var dateOfBirthLabel: String? = ""
    private var ageHint: String? = null
    var nameHint: String? = null
    private var generalProblemsLabel: String? = null
    private var childProblemsLabel: String? = null
    private var femaleProblemsLabel: String? = null
    private var offlineMessage: String? = null
    var concernTitle: String? = null
    var attentionLabel: String? = null
    private var connectSubtitle: String? = null
    private var offlineLabel: String? = null
    private var errorMessage: String? = ""
    private var briefDescriptionHint: String? = ""
    var proceedLabel: String? = ""
    private var bitmapNullMessage: String? = ""
    private var fileSizeMessage: String? = ""
    private var pdfNameMessage: String? = ""
    private var localeLabels: Map<String, String?> = HashMap<String, String>()
    @JvmField var ageYears = 0
    @JvmField var ageMonths = 0
    var latitude = 0.0
    var longitude = 0.0
    var useAgeInput = false
    @JvmField var reasonId: String? = null
    var fromMaps = false
    var isSelfSelected: Boolean? = null
    private var isFromLanding: Boolean? = null
    var imageCount = 0
    var pdfCount = 0
    /**
     * Running total of attachment sizes in MB, lowered by removeAttachmentSize.
     */
    var totalAttachmentSize = 0.0f
    val logTag = PatientInformationFragment::class.java.simpleName
    lateinit var expertSelectionAdapter: SpecialFeeExpertSelectionAdapter

    /**
     * The last word becomes the last name and every earlier word the first name. "Ana Maria Lopez"
     * gives first "Ana Maria" and last "Lopez". A single word gives a null last name.
     */
    fun splitFullName(): Array<String?> {
        val nameParts = binding.etFullName.getText().toString().trim().split(" ").toTypedArray()
        val firstName: String?
        var lastName: String? = null
        if (nameParts.size == 1) {
            firstName = nameParts[0]
        } else if (nameParts.size == 2) {
            firstName = nameParts[0]
            lastName = nameParts[1]
        } else if (nameParts.size > 2) {
            val name = StringBuilder()
            for (i in 0 until nameParts.size - 1) {
                name.append(nameParts[i]).append(" ")
            }
            firstName = name.toString().trim()
            lastName = nameParts[nameParts.size - 1]
        } else {
            firstName = ""
        }
        return arrayOf(firstName, lastName)
    }

    internal suspend fun addPatient() {
        Log.d(logTag, "addPatient: ")
        val patient = ModelPatient()

        val fullName = splitFullName()
        val firstName = fullName[0]
        val lastName = fullName[1]

        val converter = DigitConverter.INSTANCE

        // Age mode sends years and months. Date mode sends a date of birth. Localized digits are
        // converted to ASCII before parsing, because toInt only reads ASCII digits.
        if (useAgeInput) {
            val ageYearsRaw = binding.includeBirthDay.ageYears.getText()
            val ageMonthsRaw = binding.includeBirthDay.ageMonths.getText()
            val age = DigitConverter.convertDigitsToEnglish(ageYearsRaw!!)
            val ageMonth = DigitConverter.convertDigitsToEnglish(ageMonthsRaw!!)
            patient.age = age.toInt()
            patient.ageMonth = ageMonth.toInt()
        } else {
            val dayRaw = binding.includeBirthDay.daySpinner.text
            val monthRaw = binding.includeBirthDay.monthSpinner.text
            val yearRaw = binding.includeBirthDay.yearSpinner.text
            val day = DigitConverter.convertDigitsToEnglish(dayRaw!!.toString())
            val month = DigitConverter.convertMonthToEnglish(monthRaw!!.toString())
            val year = DigitConverter.convertDigitsToEnglish(yearRaw!!.toString())
            // The month spinner holds month names, so the name is turned into its number before
            // the date is built.
            val monthNum = DateTimeUtils.getMonthNumber(month).toString()
            patient.dateOfBirth = DateTimeUtils.makeDate(day, monthNum, year, 1)
        }

        val gender = DigitConverter.convertGenderToEnglish(selectedGender)
        var relationship = ""
        withContext(Dispatchers.IO) {
            relationship = binding.spnRelationship.text.toString()
        }

        val weight = binding.etWeight.text
        patient.firstName = firstName?.trim()
        patient.lastName = lastName?.trim()
        patient.gender = gender
        patient.relationshipForRequest = relationship
        patient.weight = weight.toString()

        viewModel.addPatient(patient)
    }

    internal fun getTotalAttachments(): Int {
        return (imageAdapter?.itemCount ?: 0) + (pdfAdapter?.itemCount ?: 0)
    }

    /**
     * Expert tiles start non-clickable. updateExpertsList enables them once gender and age are
     * known.
     */
    private suspend fun initAdapter() {
        if (expertSpecialFee != null) {
            binding.layoutExpertSelection.root.visibility = View.VISIBLE
            val recyclerView = binding.layoutExpertSelection.expertList
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            expertSelectionAdapter = SpecialFeeExpertSelectionAdapter(this, mContext!!)
            val gridSpacingItemDecoration = GridSpacingItemDecorationChecked(1, ViewUtils.dpToPx(8), false)
            recyclerView.addItemDecoration(gridSpacingItemDecoration)
            recyclerView.adapter = expertSelectionAdapter
            expertSelectionAdapter.setTexts(locale, localeLabels as Map<String, String>)
            expertSelectionAdapter.setTitles(
                mapOf(
                    1 to generalProblemsLabel,
                    2 to childProblemsLabel,
                    3 to femaleProblemsLabel
                ) as Map<Int, String>
            )

            val specialFees = expertSpecialFee!!.special!!.map { fee ->
                fee.apply {
                    isClickable = (false)
                }
            }

            expertSelectionAdapter.setValue(specialFees)
        }

        // These lists back the position lookups in the year, month and day listeners. They must
        // hold the same values the spinners show.
        yearOptions = DateTimeUtils.getYears(locale)
        monthOptions = DateTimeUtils.getMonths(locale)
        dayOptions = DateTimeUtils.getDays(locale)

        withContext(Dispatchers.IO) {
            genders = viewModel.getGenders(locale)
        }

        imageAdapter = AttachmentAdapter(mContext, R.layout.row_attachment_photo, this, false)
        pdfAdapter = PdfListAdapter2(mContext, R.layout.row_attachment_pdf, this, false)

        binding.includeAttachment.imageList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = imageAdapter
        }

        binding.includeAttachment.pdfList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = pdfAdapter
        }
    }

    /**
     * When reasonForVisit or relationship is empty, the placeholder comes from a resource string
     * instead.
     */
    private suspend fun initSpinner() {
        spinnerAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item)
        // Day Spinner
        binding.includeBirthDay.daySpinner.setHint(mContext?.getString(R.string.hint_day))
        // Month Spinner
        binding.includeBirthDay.monthSpinner.setHint(mContext?.getString(R.string.hint_month))
        // Year Spinner
        binding.includeBirthDay.yearSpinner.setHint(mContext?.getString(R.string.hint_year))

        styleSpinner(binding.includeBirthDay.daySpinner)
        styleSpinner(binding.includeBirthDay.monthSpinner)
        styleSpinner(binding.includeBirthDay.yearSpinner)

        binding.includeBirthDay.daySpinner.setItems(DateTimeUtils.getDays(locale))
        binding.includeBirthDay.monthSpinner.setItems(DateTimeUtils.getMonths(locale))
        binding.includeBirthDay.yearSpinner.setItems(DateTimeUtils.getYears(locale))
        spinnerAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, specialtyNames)
        binding.includeAttachment.spinnerMainReason.setAdapter(
            spinnerAdapter,
            if (reasonForVisit.isNullOrEmpty()) mContext!!.getString(R.string.hint_main_reason_for_visit) else this.reasonForVisit,
            false
        )

        binding.includeAttachment.spinnerMainReason.setOnItemClickListener(ItemClickListener(this, 9))
        var relationshipList: List<String>? = null
        withContext(Dispatchers.IO) {
            relations = viewModel.getRelations(locale)
            relationshipList = relations
        }

        binding.spnRelationship.setAdapter(
            ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, relationshipList ?: emptyList()),
            if (relationship.isNullOrEmpty()) mContext?.getString(R.string.label_relationship) else this.relationship,
            true
        )
    }

    /**
     * Accepts null so an absent spinner is skipped.
     */
    private fun styleSpinner(spinner: MaterialSpinner?) {
        if (spinner == null) return
        spinner.setHintFontFamily(R.font.poppins_regular)
        spinner.setBoxWidth(2)
        spinner.setTextFontFamily(R.font.poppins_regular)
        spinner.setTextColor("#000000")
    }

    /**
     * Request code 100 must match the check in onActivityResult.
     */
    fun launchPhotoIntent(isImage: Boolean, fromGallery: Boolean) {
        val hostActivity = activity
        if (hostActivity != null) {
            val intent = Intent(hostActivity, ImagePickerActivity::class.java)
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

    internal fun showImagePickerOptions() {
        val hostActivity = activity
        if (hostActivity != null) {
            ImagePickerActivity.showImagePickerOptions(hostActivity, true, ImagePickerListener(this))
        }
    }

    // Sends the saved patient or user on to the screen that fits the entry point.
    fun routeAfterSave(patient: ModelPatient? = null, user: ModelUser? = null) {
        // Diagnostic order form of the patient; the result is not used here.
        if (patient == null) {
            val dateOfBirth = user?.dateOfBirth
            val parts = dateOfBirth!!.split("-")
            val ageMonth: Int
            val day: Int
            // The date of birth is split as year-month-day. "1990-05-20" gives day 20, month 5 and
            // year 1990. Anything with fewer than three parts falls back to 0.
            if (parts.isNotEmpty() && parts.size > 2) {
                val ageMonthFromDayMonthYear = DateTimeUtils.getAgeMonthFromDayMonthYear(
                    parts[2].toInt(),
                    parts[1].toInt(),
                    parts[0].toInt()
                )
                ageMonth = if (ageMonthFromDayMonthYear.size == 2) ageMonthFromDayMonthYear[1] else 0
                day = parts[2].toInt()
            } else {
                day = 0
                ageMonth = 0
            }
            com.alsatix.doctime.diagnostic.model.place_order.ModelPatient(
                user!!.patientPersonId.toString(),
                user.name,
                user.gender,
                user.age.toString(),
                ageMonth.toString(),
                day,
                user.photo
            )
        } else {
            patient.toModelPatientOP()
        }

        if (route == EntryPoint.SEE_DOCTOR_NOW.value) {
            if (patient == null) {
                proceedToCheckout(user = user)
            } else {
                proceedToCheckout(patient = patient)
            }
        } else if (route == EntryPoint.B2C.value) {
            addScreen(
                CheckoutFragment.newInstance(
                    subPlan!!,
                    BookingType.B2C,
                    subscriptionCycle,
                    this,
                    patient ?: user?.toModelPatient()
                ), "BLPO"
            )
        } else if (route == EntryPoint.BANGLALINK.value) {
            addScreen(
                CheckoutFragment.newInstance(subPlan!!, BookingType.BANGLALINK, subscriptionCycle, this),
                "BLPO"
            )
        } else if (route == EntryPoint.DIAGNOSTIC.value) {
            RedirectController.getFactory(PurchaseType.DIAGNOSTIC, labs = labsList)
                .redirect(parentFragmentManager, true)
        } else if (route == EntryPoint.DIAGNOSTIC_PACKAGE.value) {
            RedirectController.getFactory(PurchaseType.DIAGNOSTIC, diagnosticPackage = diagnosticPackage)
                .redirect(parentFragmentManager, true)
        } else if (route == EntryPoint.MANAGE_PATIENT.value) {
            checkSelfAddedOrNot()
        } else if (route == EntryPoint.IS_FOR_MYSELF_ONLY.value) {
            // Myself-only mode returns the user as a patient to the caller and leaves this screen.
            setFragmentResult("myself_added", bundleOf("key_patient" to user?.toModelPatient()))
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Builds the visit and hands it to checkout. Attachment parts are cleared first, so pressing
     * proceed again does not duplicate uploads. Images come first and PDFs second; the removal
     * offsets in onClickClose and onClickPdfClose rely on that order.
     */
    private fun proceedToCheckout(patient: ModelPatient? = null, user: ModelUser? = null) {
        val visit = ModelVisit()
        attachmentParts?.clear()

        if (imageAdapter!!.itemCount > 0) {
            for (i in 0 until imageAdapter!!.itemCount) {
                // The 1-based index reaches ImageUtils.saveImage for bitmaps only. For PDFs the
                // index is ignored.
                addAttachmentPart(i + 1, imageAdapter!![i])
            }
        }
        if (pdfAdapter!!.itemCount > 0) {
            for (i in 0 until pdfAdapter!!.itemCount) {
                val uri = (pdfAdapter!![i] as ParcelableItem).imageUri
                addAttachmentPart(i + 1, uri)
            }
        }
        if (attachmentParts != null && attachmentParts!!.size > 0) {
            visit.attachmentFile = attachmentParts!!.toTypedArray()
        }

        if (patient != null) {
            visit.name = patient.name
            visit.gender = patient.gender
            visit.relationship = patient.relationship
            visit.age = patient.age
            visit.ageMonth = patient.ageMonth
            visit.weight = patient.weight
            visit.patientId = patient.personId
        }
        if (user != null) {
            visit.name = user.name
            visit.gender = user.gender
            visit.age = user.age
            visit.weight = DigitConverter.convertDigitsToEnglish(binding.etWeight.text.toString())
            visit.patientId = user.patientPersonId
        }
        visit.symptoms = binding.includeAttachment.etSymptoms.text.toString()
        // Anything but an explicit self selection, including null, counts as booking for someone
        // else.
        visit.isSomeoneElse = if (isSelfSelected != true) 1 else 0
        visit.isBenefitMember = 0
        visit.type = VisitType.TYPE_NEW.value
        if (reasonId != null && reasonId!!.isNotEmpty()) {
            visit.reasonId = reasonId!!.toInt()
        }
        if (attachmentParts != null && attachmentParts!!.size > 0) {
            visit.attachmentFile = attachmentParts!!.toTypedArray()
        }
        visit.fee = 0.0f
        visit.doctor = doctor
        // With a special fee the booking targets a speciality rather than one doctor, so doctorId
        // is -1. Without one, doctor must be set.
        visit.doctorId = if (specialFee != null) -1 else doctor!!.id
        visit.isSpecialFee = specialFee != null
        // -1 marks "no special fee" for both speciality and specialist flags.
        visit.specialityId = specialFee?.specialityId ?: -1
        visit.isSpecialist = if (specialFee != null) specialFee!!.isSpecialist else -1
        val profession = doctor?.profession ?: "Doctor"
        addScreen(
            CheckoutFragment.newInstance(
                visit,
                appointmentSchedule,
                false,
                if (appointmentSchedule != null) BookingType.ONLINE_APPOINTMENT else BookingType.REGULAR_FEE_CONSULTATION,
                profession,
                this
            ), "BLPO"
        )
    }

    fun checkSelfAddedOrNot() {
        val fragment = isFromLanding?.let { ManagePatientFragment.newInstance(it) }
        replaceScreen(fragment, "EFML")
    }

    /**
     * Download controls are always hidden. A Uri loads into the PDF view and a Bitmap into the
     * image view; any other value leaves the view empty.
     */
    private fun showAttachmentPreview(fromGallery: Boolean, isFile: Boolean, imageResource: Any?) {
        binding.viewDownload.pdfIcon.visibility = View.INVISIBLE
        binding.viewDownload.pdfLabel.visibility = View.INVISIBLE
        binding.viewDownload.downloadLabel.visibility = View.GONE
        binding.viewDownload.closeButton.visibility = View.GONE

        if (isFile) {
            binding.viewDownload.pdfView.visibility = View.VISIBLE
            binding.viewDownload.imageView.visibility = View.GONE

            if (imageResource is Uri) {
                binding.viewDownload.pdfView.fromUri(imageResource).load()
            }

        } else {
            binding.viewDownload.pdfView.visibility = View.GONE
            binding.viewDownload.imageView.visibility = View.VISIBLE

            if (imageResource is Bitmap) {
                binding.viewDownload.imageView.setImageBitmap(imageResource)
            }
        }
    }

    /**
     * reasonForVisit and relationship start as their hint texts. initSpinner shows them as spinner
     * placeholders.
     */
    override suspend fun getLocaleTextFromCache() {
        reasonForVisit = getSingleLocale("hint_main_reason_for_visit")
        relationship = getSingleLocale("label_relationship")
        ageHint = getSingleLocale("hint_age")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        firstNameHint = getSingleLocale("label_enter_first_name")
        lastNameHint = getSingleLocale("label_enter_last_name")
        birthDayHint = getSingleLocale("label_select_your_birth_day")
        birthMonthHint = getSingleLocale("label_select_your_birth_month")
        birthYearHint = getSingleLocale("label_select_your_birth_year")
        invalidDobLabel = getSingleLocale("label_invalid_date_of_birth")
        relationshipHint = getSingleLocale("label_select_your_relationship")
        genderHint = getSingleLocale("label_select_your_gender")
        offlineMessage = getSingleLocale("label_since_our_experienced_child_disease_doctors_are_currently_offline")
        concernTitle = getSingleLocale("label_please_choose_a_concern_for_which_you_want_to_consult_a_doctor")
        attentionLabel = getSingleLocale("label_attention")
        connectSubtitle = getSingleLocale("label_we_ll_connect_you_with_one_of_our_most_experienced_panel_doctors")
        offlineLabel = getSingleLocale("label_offline")
        errorMessage = getSingleLocale("message_something_went_wrong_try_again_later")
        nameHint = getSingleLocale("label_enter_your_name")
        briefDescriptionHint = getSingleLocale("hint_briefly_describe_problem")
        proceedLabel = getSingleLocale("btn_proceed_next")
        generalProblemsLabel = getSingleLocale("label_general_health_problems")
        childProblemsLabel = getSingleLocale("label_child_health_problems")
        femaleProblemsLabel = getSingleLocale("label_female_health_problems")
        bitmapNullMessage = getSingleLocale("message_bitmap_is_null")
        fileSizeMessage = getSingleLocale("fmt_attachment_file_size_can_not_be_more_than")
        pdfNameMessage = getSingleLocale("message_pdf_name")
    }

    /**
     * Starts the attachment parts list empty. The two coroutines run initAdapter and then
     * initSpinner in order. Because Dispatchers.Main posts them, the filters and listeners below
     * are set first.
     */
    override fun init() {
        attachmentParts = ArrayList()
        binding.includeGender.tvGender.makeRequired()
        initLoadingDialog()

        lifecycleScope.launch(Dispatchers.Main) {
            initAdapter()
            initSpinner()
        }

        binding.includeBirthDay.ageYears.setFilters(
            arrayOf<InputFilter?>(
                MaxValueInputFilter(
                    3,
                    0,
                    150.0
                )
            )
        )
        // The limit of 11 keeps the months field below a full year.
        binding.includeBirthDay.ageMonths.setFilters(
            arrayOf<InputFilter?>(
                MaxValueInputFilter(
                    2,
                    0,
                    11.0
                )
            )
        )
        binding.includeConsultation.consultationOptionA.setOnClickListener(PatientFormClickListener(this, 0))
        binding.includeConsultation.consultationOptionB.setOnClickListener(PatientFormClickListener(this, 1))
        binding.includeGender.genderOptionA.setOnClickListener(PatientFormClickListener(this, 2))
        binding.includeGender.genderOptionB.setOnClickListener(PatientFormClickListener(this, 3))
        binding.includeBirthDay.ageToggle.setOnCheckedChangeListener(
            CheckedChangeDispatcher(this, 7)
        )
        binding.includeAttachment.addAttachmentButton.setOnClickListener(PatientFormClickListener(this, 4))
        binding.btnProceed.setOnClickListener(PatientFormClickListener(this, 5))
        binding.includeBirthDay.yearSpinner.setOnItemClickListener(YearSelectListener())
        binding.includeBirthDay.monthSpinner.setOnItemClickListener(MonthSelectListener())
        binding.includeBirthDay.daySpinner.setOnItemClickListener(DaySelectListener())
        binding.spnRelationship.setOnItemClickListener(ExpertItemClickListener())
        binding.includeBirthDay.ageYears.addOnTextChangeListener(FirstCountWatcher(this))
        binding.includeBirthDay.ageMonths.addOnTextChangeListener(SecondCountWatcher(this))
        binding.ivBack.setOnClickListener(PatientFormClickListener(this, 6))

        if (appointmentSchedule != null) {
            binding.includeAttachment.scheduleInfo.visibility = View.VISIBLE
        }

        // Diagnostic, B2C and subscription routes hide attachments. Myself-only variants also hide
        // the consultation choice and force a self booking. SEE_DOCTOR_NOW and PATIENT_HOME keep
        // every section.
        if (route != EntryPoint.SEE_DOCTOR_NOW.value) {
            if (route == EntryPoint.DIAGNOSTIC.value || route == EntryPoint.DIAGNOSTIC_PACKAGE.value) {
                binding.includeAttachment.root.visibility = View.GONE

                if (isForMyselfOnly) {
                    binding.includeConsultation.root.visibility = View.GONE
                    binding.includeConsultation.consultationCheck.isClickable = false
                    isSelfSelected = true
                }
            } else if (route != EntryPoint.PATIENT_HOME.value) {
                if (route == EntryPoint.B2C.value || route == EntryPoint.BANGLALINK.value) {
                    binding.includeAttachment.root.visibility = View.GONE

                    if (isForMyselfOnly) {
                        binding.includeConsultation.root.visibility = View.GONE
                        binding.includeConsultation.consultationCheck.isClickable = false
                        isSelfSelected = true
                    }
                } else if (route == EntryPoint.IS_FOR_MYSELF_ONLY.value) {
                    binding.includeAttachment.root.visibility = View.GONE
                    binding.includeConsultation.root.visibility = View.GONE
                    binding.includeConsultation.consultationCheck.isClickable = false
                    isSelfSelected = true
                }
            }
        }
    }

    /**
     * Recomputes which expert tiles can be tapped from gender and age. It needs a gender plus
     * either a full date of birth or a nonzero age. A computed age of 0 is raised to 1, so infants
     * fall into the child rule. An invalid date gives 0, which clears the selection. When no tile
     * is auto-selected, specialFee ends up null.
     */
    fun updateExpertsList() {
        if (expertSpecialFee != null) {
            if (selectedGender.isNotEmpty() &&
                (selectedYear.isNotEmpty() && selectedMonth.isNotEmpty() && selectedDay.isNotEmpty()
                        || ageYears > 0 || ageMonths > 0)
            ) {
                val age1: Int = if (useAgeInput) {
                    if (ageYears == 0) 1 else ageYears
                } else {
                    val mAgeDay = DigitConverter.convertDigitsToEnglish(selectedDay)
                    val mAgeMonth = DigitConverter.convertMonthToEnglish(selectedMonth)
                    val mAgeYear = DigitConverter.convertDigitsToEnglish(selectedYear)

                    if (!ValidationUtil.validateDOB(mAgeDay, DateTimeUtils.getMonthNumber(mAgeMonth).toString(), mAgeYear)) {
                        0
                    } else {
                        try {
                            var age2 = DateTimeUtils.getAgeFromDayMonthYear(
                                mAgeDay.toInt(),
                                DateTimeUtils.getMonthNumber(mAgeMonth),
                                mAgeYear.toInt()
                            )
                            if (age2 == 0) {
                                age2 = 1
                            }
                            age2
                        } catch (e: Exception) {
                            e.printStackTrace()
                            1
                        }
                    }
                }

                if (age1 > 0) {
                    Log.d("AddPatient", "updateExpertsList: ")
                    val gender = DigitConverter.convertGenderToEnglish(selectedGender)

                    // Adult men (18 and over) may only pick an online general tile (speciality 1).
                    // The last such tile in the list is preselected.
                    if (gender.equals(Gender2.MALE.gender, ignoreCase = true) && age1 >= 18) {
                        Log.d("AddPatient", "Male")
                        expertSpecialFee!!.special = ArrayList(expertSpecialFee!!.special!!.map { fee ->
                            fee.apply {
                                isClickable = (specialityId == 1 && is_online == 1)
                            }
                        })
                        selectedExpertPosition = findExpertPosition(1)
                        binding.includeAttachment.spinnerMainReason.visibility = View.VISIBLE
                        if (selectedExpertPosition != -1) {
                            specialFee = expertSpecialFee!!.special!![selectedExpertPosition]
                            expertSelectionAdapter.setValue(expertSpecialFee!!.special!!)
                        }
                    } else if (age1 <= 13) {
                        val isPediatricsOffline = expertSpecialFee!!.special!!.any { fee ->
                            if (fee.specialityId == 2 && fee.is_online == 0) {
                                Log.d("PatientInformation", "isPediatricsOffline: ${fee.is_online}")
                                true
                            } else {
                                false
                            }
                        }
                        Log.d("PatientInformation", "isPediatricsOffline: $isPediatricsOffline")
                        if (!isPediatricsOffline) {
                            Log.d("AddPatient", "Child Online")
                            // For the pediatric preselection the reason is set by
                            // setReasonForSelectedSpecialty, so the reason spinner is hidden.
                            binding.includeAttachment.spinnerMainReason.visibility = View.GONE
                            expertSpecialFee!!.special = ArrayList(expertSpecialFee!!.special!!.map { fee ->
                                fee.apply {
                                    isClickable = (specialityId == 2 && is_online == 1)
                                }
                            })
                            selectedExpertPosition = findExpertPosition(2)
                            if (selectedExpertPosition != -1) {
                                specialFee = expertSpecialFee!!.special!![selectedExpertPosition]
                                Log.d("AddPatient", "Selected Pos: $selectedExpertPosition")
                                lifecycleScope.launch(Dispatchers.Main) {
                                    setReasonForSelectedSpecialty(true)
                                }
                            }
                        } else {
                            Log.d("AddPatient", "Child Offline")
                            binding.includeAttachment.spinnerMainReason.visibility = View.VISIBLE
                            expertSpecialFee!!.special = ArrayList(expertSpecialFee!!.special!!.map { fee ->
                                fee.apply {
                                    isClickable = (specialityId == 1 && is_online == 1)
                                }
                            })
                            selectedExpertPosition = -1
                        }
                    } else {
                        // Females over 13 may pick online general or speciality 3 tiles. Males
                        // aged 14 to 17 may pick online general or pediatric tiles. Any other
                        // gender keeps the previous clickable flags. None of these cases
                        // preselects a tile.
                        if (gender.equals(Gender2.FEMALE.gender, ignoreCase = true) && age1 > 13) {
                            Log.d("AddPatient", "Female Offline")
                            expertSpecialFee!!.special = ArrayList(expertSpecialFee!!.special!!.map { fee ->
                                fee.apply {
                                    isClickable = ((specialityId == 1 && is_online == 1)
                                            || (specialityId == 3 && is_online == 1))
                                }
                            })
                        } else if (gender.equals(Gender2.MALE.gender, ignoreCase = true) && age1 <= 18 && age1 > 13) {
                            expertSpecialFee!!.special = ArrayList(expertSpecialFee!!.special!!.map { fee ->
                                fee.apply {
                                    isClickable = ((specialityId == 1 && is_online == 1)
                                            || (specialityId == 2 && is_online == 1))
                                }
                            })
                        }
                        selectedExpertPosition = -1
                    }
                } else {
                    selectedExpertPosition = -1
                }
            } else {
                selectedExpertPosition = -1
            }

            // Without a preselected tile, any earlier fee choice is dropped, so a stale expert
            // cannot reach checkout.
            if (selectedExpertPosition == -1) {
                specialFee = null
            }
            expertSelectionAdapter.setPosition(selectedExpertPosition)
            expertSelectionAdapter.setValue(expertSpecialFee!!.special!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 matches launchPhotoIntent. The picker returns a "type" extra, and
        // anything other than "image" is treated as a PDF.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val type = data.getStringExtra("type")
            val isImage = type == "image"

            if (isImage) {
                try {
                    // Check if multiple images are selected
                    if (data.clipData != null) {
                        val itemCount = data.clipData!!.itemCount
                        var limitReached = false
                        for (i in 0 until itemCount) {
                            var bitmap = ImageUtils.decodeBitmap(
                                mContext,
                                data.clipData!!.getItemAt(i).uri
                            )
                            // One undecodable image stops the whole batch. Bitmaps already added
                            // from earlier items stay in CallState.
                            if (bitmap == null) {
                                ToastHelper.error(
                                    mContext,
                                    if (bitmapNullMessage.isNullOrEmpty()) mContext!!.getString(R.string.message_bitmap_null) else bitmapNullMessage
                                )
                                return
                            }
                            // Rotates by the image's stored orientation and then scales to fit
                            // 1000 x 1000 before keeping it in memory.
                            bitmap = ImageUtils.scaleBitmap(
                                ImageUtils.rotateImageIfRequired(
                                    mContext?.contentResolver,
                                    bitmap, data.clipData!!.getItemAt(i).uri
                                ), 1000, 1000
                            )
                            Log.d(
                                "PatientInformationFrag",
                                "onActivityResult: ${imageAdapter!!.itemCount}"
                            )

                            // The limit of 10 is checked against the adapter's current count,
                            // taken before this batch is shown, plus the images kept from this batch.
                            if (imageAdapter!!.itemCount + i >= 10) {
                                limitReached = true
                                break
                            }
                            CallState.getInstance().bitmaps.add(bitmap)
                        }
                        if (limitReached) {
                            ToastHelper.error(
                                mContext!!,
                                "You cannot select more than 10 items.",
                                false
                            )
                        }
                    } else {
                        // Single-image result. The image location comes from the "path" extra
                        // rather than clipData.
                        var bitmap = ImageUtils.getBitmap(
                            mContext!!.contentResolver,
                            data.getParcelableExtra<Uri>("path")
                        )
                        if (bitmap == null) {
                            ToastHelper.error(
                                mContext,
                                if (bitmapNullMessage.isNullOrEmpty()) mContext!!.getString(R.string.message_bitmap_null) else bitmapNullMessage
                            )
                        } else {
                            bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000)
                            CallState.getInstance().bitmaps.add(bitmap)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // PDF branch. The size string is expected as "<number> <unit>", for example "2.5
                // MB" or "740 kB". Only the part before the first space is parsed.
                val pdf = ParcelableItem()
                pdf.title = FileUtils.getFileName(mContext, data)
                pdf.size = FileUtils.getFileSize(mContext, data)
                pdf.imageUri = data.data
                Log.e(
                    "Q#_PDF",
                    "Name: " + pdf.title + " Size: " + pdf.size + " Uri: " + pdf.imageUri
                )

                val fileSize = pdf.size.substring(0, pdf.size.indexOf(" "))
                val fileSizeInMB = fileSize.toFloat()

                // Sizes in MB are limited to 10 (10.5 MB is rejected with a toast). Sizes in kB
                // are always accepted. Any other unit is neither added nor reported.
                if (pdf.size.contains("MB")) {
                    if (fileSizeInMB > 10.0f) {
                        val maxFileSize = 10
                        ToastHelper.error(
                            mContext,
                            if (fileSizeMessage.isNullOrEmpty()) mContext?.getString(
                                R.string.fmt_attachment_file_size_can_not_be_more_than,
                                maxFileSize
                            ) else DigitConverter.getFormattedString(
                                fileSizeMessage,
                                maxFileSize
                            ), false
                        )
                    } else {
                        pdfAdapter!!.add(true, pdf)
                        CallState.getInstance().pdfs.add(pdf)
                    }
                } else if (pdf.size.contains("kB")) {
                    pdfAdapter!!.add(true, pdf)
                    CallState.getInstance().pdfs.add(pdf)
                }
            }

            updateAttachmentVisibility()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        // Same cleanup as the dispatcher callback in onResume, for back presses routed through
        // BackNavigationListener.
        CallState.getInstance().bitmaps.clear()
        CallState.getInstance().pdfs.clear()
        return super.onBackPressed()
    }

    override fun onClickClose(index: Int) {
        val bitmaps = CallState.getInstance().bitmaps
        if (!bitmaps.isNullOrEmpty())
            CallState.getInstance().bitmaps.removeAt(index)

        if (attachmentParts != null && attachmentParts!!.isNotEmpty()) {
            val imageListLength = imageAdapter!!.itemCount

            Log.d(
                logTag,
                "deleteImageFromFinal: imageListLength=$imageListLength  index=$index"
            )

            // The part index is counted from the end of the image list, so it depends on the image
            // count before the adapter item is removed below.
            attachmentParts!!.removeAt(imageListLength - index - 1)
        }

        // The item has to be read for its size before remove() drops it from the adapter.
        removeAttachmentSize(imageAdapter!![index])
        imageAdapter!!.remove(index, true)
        imageCount--
        updateAttachmentVisibility()
    }

    override fun onClickImage(index: Int, imageSource: Any) {
        showAttachmentPreview(true, false, imageSource)
    }

    override fun onClickPdf(index: Int, attachmentPdf: ParcelableItem) {
        showAttachmentPreview(
            true,
            true,
            (pdfAdapter!![index] as ParcelableItem).imageUri
        )
    }

    override fun onClickPdfClose(index: Int) {
        if (attachmentParts != null && attachmentParts!!.isNotEmpty()) {
            val attachmentsCount = attachmentParts!!.size
            val pdfListLength = pdfAdapter!!.itemCount
            Log.d(
                logTag,
                "deletePdfFormFinal: finalListLength=" + attachmentsCount + " pdfListLength=" + pdfListLength + " index=" + index
            )
            // PDF parts come after all image parts, in the order proceedToCheckout adds them, so
            // the PDF's part sits at the list tail offset by its index. With 5 parts and 2 PDFs,
            // removing PDF 1 removes part 5 - 2 + 1 = 4. The adapter count must still include the
            // PDF being removed, so this runs before pdfAdapter.remove.
            attachmentParts!!.removeAt(attachmentsCount - pdfListLength + index)
        }

        // The item is read for its size before the adapter drops it.
        removeAttachmentSize(pdfAdapter!![index])
        pdfAdapter!!.remove(index, true)

        val pdfs = CallState.getInstance().pdfs
        if (!pdfs.isNullOrEmpty())
            CallState.getInstance().pdfs.removeAt(index)
        pdfCount--
        updateAttachmentVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PatientViewModel::class.java]

        arguments?.let {
            // Without a route argument the screen behaves as SEE_DOCTOR_NOW. Missing booleans read
            // as false and missing coordinates as 0.0.
            route = it.getInt("route", EntryPoint.SEE_DOCTOR_NOW.value)
            doctor = it.getSerializable("doctor") as ModelDoctor?
            appointmentSchedule = it.getSerializable("schedule") as ModelSchedule?
            specialFee = it.getSerializable("special_fee") as ModelSpecialFee?
            expertSpecialFee = it.getSerializable("special_expert") as ModelExpertSpecialFee?
            latitude = it.getDouble("lat")
            longitude = it.getDouble("ln")
            address = it.getString("address")
            fromMaps = it.getBoolean("from_maps")
            subPlan = it.getSerializable("sub_plan") as ModelSubPlan?
            subscriptionCycle = it.getSerializable("cycle") as ModelSubscriptionCycle?
            isFromLanding = it.getBoolean("is_from_landing")
            isForMyselfOnly = it.getBoolean("is_for_myself_only", false)
            diagnosticPackage = it.getSerializable("DIA_PAC") as? ModelDiagnosticPackage
            labsList = it.getSerializable("DIA_TES") as? ModelLabsList
        }

        // Both observers lead into routeAfterSave. Null values are ignored, so only a completed
        // save moves the flow on.
        viewModel.observeAddedPatient().observe(this) { patient ->
            if (patient?.data?.patient != null) {
                routeAfterSave(patient = patient.data?.patient)
            }
        }

        val onUserSaved = UserUpdateResponseHandler(this)
        viewModel.observeUser().observe(this) { onUserSaved.invoke(it) }

        lifecycleScope.launch(Dispatchers.Main) {
            updateReasonForVisit()
        }

        // Waits 120 ms before going back, and only if the fragment is still attached by then.
        setFragmentResultListener("back_pat_information") { _, _ ->
            Handler(Looper.getMainLooper()).postDelayed({
                if (this.isAdded) {
                    onBackPressed()
                }
            }, 120)
        }
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The picked attachments live in the shared CallState. Clearing them on
            // leaving stops them from showing up the next time this screen opens.
            CallState.getInstance().bitmaps.clear()
            CallState.getInstance().pdfs.clear()

            val vm = this@PatientInformationFragment.route
            if (vm == EntryPoint.MANAGE_PATIENT.value) {
                this@PatientInformationFragment.checkSelfAddedOrNot()
            } else if (vm == EntryPoint.IS_FOR_MYSELF_ONLY.value) {
                // Sends a null patient under the same key a successful save uses, so the
                // listener can tell a cancel apart from a save.
                setFragmentResult(
                    "myself_added",
                    bundleOf("key_patient" to null))

                this@PatientInformationFragment.parentFragmentManager.popBackStack()
            } else {
                if (isAdded) {

                    this@PatientInformationFragment.parentFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Parts are cleared because proceedToCheckout rebuilds them. The adapters are refilled from
     * CallState only when it holds items. If CallState is empty, the adapters keep what they
     * already show.
     */
    override fun onResume() {
        super.onResume()

        if (attachmentParts != null) {
            attachmentParts!!.clear()
        }

        if (CallState.getInstance().bitmaps.size > 0) {
            imageAdapter!!.clear(true)

            for (i in 0 until CallState.getInstance().bitmaps.size) {
                imageAdapter!!.add(true, *arrayOf<Any>(CallState.getInstance().bitmaps[i]))
            }
        }

        if (CallState.getInstance().pdfs.size > 0) {
            pdfAdapter!!.clear(true)
            for (i in 0 until CallState.getInstance().pdfs.size) {
                val pdf = CallState.getInstance().pdfs[i]
                pdfAdapter!!.add(true, pdf)
            }
        }

        updateAttachmentVisibility()
        // Owned by this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        backCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    /**
     * Only a general tile (speciality 1) keeps the reason spinner. For the other tiles the reason
     * comes from the specialty name instead, picked by setReasonForSelectedSpecialty.
     */
    override fun onSelected(position: Int, sp: ModelSpecialFee) {
        specialFee = sp

        if (sp.specialityId == 1) {
            if (binding.includeAttachment.spinnerMainReason.visibility == View.GONE) {
                binding.includeAttachment.spinnerMainReason.visibility = View.VISIBLE
            }
        } else {
            if (binding.includeAttachment.spinnerMainReason.visibility == View.VISIBLE) {
                binding.includeAttachment.spinnerMainReason.visibility = View.GONE
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            setReasonForSelectedSpecialty(sp.specialityId == 2)
        }
    }

    /**
     * In expert mode the chosen fee is dropped on stop, so it is derived again from the form once
     * the user returns.
     */
    override fun onStop() {
        try {
            if (expertSpecialFee != null) {
                specialFee = null
            }
        } catch (e: Exception) {
        }
        super.onStop()
    }

    /**
     * Picks the first specialty name that contains either the localized keyword or the English
     * word ("Children" for pediatrics, "Gyne" otherwise). When no name matches, the reason is left
     * empty.
     */
    private suspend fun setReasonForSelectedSpecialty(isPediatrics: Boolean) {
        val reason: String? = if (isPediatrics) {
            specialtyNames.firstOrNull { it.contains("\u09b6\u09bf\u09b6\u09c1") || it.contains("Children") }
        } else {
            specialtyNames.firstOrNull { it.contains("\u0997\u09be\u0987\u09a8\u09bf") || it.contains("Gyne") }
        }
        withContext(Dispatchers.IO) {
            if (reason != null) {
                reasonForVisit = reason
            } else {
                reasonForVisit = ""
            }
        }
    }

    /**
     * Turns a bitmap or a content Uri into one "attachments[]" multipart entry. Bitmaps are
     * written to a file first, since the body is built from a File. For a Uri the media type comes
     * from the content resolver and can be null.
     */
    fun addAttachmentPart(index: Int, value: Any?) {
        val file: File
        val fileBody: RequestBody
        val mediaType: MediaType?

        if (value is Bitmap) {
            val uri = Uri.fromFile(File(ImageUtils.saveImage(mContext, value, index)))
            file = FileUtils.getFile(mContext, uri)
            mediaType = "image/*".toMediaTypeOrNull()
            fileBody = file.asRequestBody(mediaType)
        } else {
            val uri = value as Uri
            file = UriUtils.uri2File(uri)
            val mimeType = mContext?.contentResolver?.getType(uri)
            mediaType = mimeType?.toMediaTypeOrNull()
            fileBody = file.asRequestBody(mediaType)
        }

        try {
            // The file name is URL-encoded as UTF-8 before it becomes the form-data filename. If
            // encoding fails, the part is skipped and a toast is shown.
            val fileName = URLEncoder.encode(file.name, "utf-8")
            attachmentParts!!.add(
                MultipartBody.Part.createFormData(
                    "attachments[]",
                    fileName,
                    fileBody
                )
            )
        } catch (e: UnsupportedEncodingException) {
            ToastHelper.error(
                mContext,
                if (pdfNameMessage.isNullOrEmpty()) mContext!!.getString(R.string.message_pdf_name) else pdfNameMessage,
                false
            )
            e.printStackTrace()
        }
    }

    /**
     * Keeps totalAttachmentSize in MB. A PDF of "500 kB" subtracts 500 / 1000 = 0.5. A PDF of "3
     * MB" subtracts 3. Bitmaps subtract whatever ImageUtils.getBitmapSize reports.
     */
    fun removeAttachmentSize(value: Any?) {
        var fileSizeInMB: Float
        var fileSizeInKB: Float

        if (value is Bitmap) {
            totalAttachmentSize -= ImageUtils.getBitmapSize(value)
            Log.e("Q#_IMAGE", "Total attachments size: $totalAttachmentSize")
        }

        if (value is ParcelableItem) {
            fileSizeInMB = value.size.substring(0, value.size.indexOf(" ")).toFloat()
            if (value.size.contains("MB")) {
                totalAttachmentSize -= fileSizeInMB
                Log.e("Q#_IMAGE", "Total attachments size: $totalAttachmentSize")
            } else if (value.size.contains("kB")) {
                fileSizeInKB = fileSizeInMB / 1000.0f
                totalAttachmentSize -= fileSizeInKB
                Log.e("Q#_IMAGE", "Total attachments size: $totalAttachmentSize")
            }
        }
    }

    /**
     * The age toggle is shown only when self is explicitly false; null hides it too. The form
     * always returns to date-of-birth mode.
     */
    fun resetFormState() {
        if (isSelfSelected == false) {
            binding.includeBirthDay.ageToggle.visibility = View.VISIBLE
        } else {
            binding.includeBirthDay.ageToggle.visibility = View.INVISIBLE
        }

        binding.includeBirthDay.ageToggle.isChecked = false

        useAgeInput = false
        toggleAgeInputMode()
        clearInputFields()
    }

    /**
     * Clears both age modes and every selected expert. The following updateExpertsList then sees
     * empty fields and leaves no tile selected.
     */
    fun clearInputFields() {
        binding.includeBirthDay.ageYears.setText(null)
        binding.includeBirthDay.ageMonths.setText(null)
        binding.includeBirthDay.daySpinner.setText(null)
        binding.includeBirthDay.monthSpinner.setText(null)
        binding.includeBirthDay.yearSpinner.setText(null)
        binding.includeBirthDay.ageYears.setErrorMessage(null)
        binding.includeBirthDay.ageMonths.setErrorMessage(null)
        binding.includeBirthDay.daySpinner.setError(null)
        binding.includeBirthDay.monthSpinner.setError(null)
        binding.includeBirthDay.yearSpinner.setError(null)

        selectedYear = ""
        selectedMonth = ""
        selectedDay = ""
        ageYears = 0
        ageMonths = 0

        if (expertSpecialFee != null) {
            expertSelectionAdapter.setValue(expertSpecialFee!!.special!!.map { fee ->
                fee.apply {
                    isClickable = (false)
                }
            })
            specialFee = null
        }

        updateExpertsList()
    }

    /**
     * Builds the offline labels passed to the expert adapter. In expert mode it then rebuilds that
     * adapter so the localized texts apply.
     */
    override fun setLocaleToUI() {
        binding.etFullName.setupEdittext(
            mContext?.getString(R.string.hint_full_name),
            true,
            InputCharset.DIGIT_NAME
        )
        binding.includeBirthDay.ageYears.setupEdittext(
            mContext?.getString(R.string.hint_age_years),
            true,
            InputCharset.DIGIT_NUMBER
        )
        binding.includeBirthDay.ageMonths.setupEdittext(
            mContext?.getString(R.string.hint_age_months),
            true,
            InputCharset.DIGIT_NUMBER
        )
        localeLabels =
            mapOf(
                "label_since_our_experienced_child_disease_doctors_are_currently_offline" to offlineMessage,
                "label_offline" to offlineLabel
            )
        if (expertSpecialFee != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                initAdapter()
            }

        }
        TextViewUtils.setLocaleText(
            binding.layoutExpertSelection.title,
            if (concernTitle.isNullOrEmpty()) mContext?.getString(R.string.label_please_choose_a_concern_for_which_you_want_to_consult_a_doctor) else concernTitle
        )
        TextViewUtils.setLocaleText(
            binding.layoutExpertSelection.subtitle,
            if (connectSubtitle.isNullOrEmpty()) mContext?.getString(R.string.label_we_ll_connect_you_with_one_of_our_most_experienced_panel_doctors) else connectSubtitle
        )
        TextViewUtils.setLocaleText(
            binding.btnProceed,
            if (proceedLabel.isNullOrEmpty()) mContext?.getString(R.string.btn_proceed_next) else proceedLabel
        )
        // The consultation label follows the route. Diagnostic routes and B2C have their own
        // wording, and every other route uses the consultation text.
        binding.includeConsultation.consultationLabel.setText(
            if (route == EntryPoint.DIAGNOSTIC.value || route == EntryPoint.DIAGNOSTIC_PACKAGE.value) mContext?.getText(
                R.string.label_diagnostic_for
            ) else if (route == EntryPoint.B2C.value) mContext?.getText(
                R.string.label_health_plan_for
            ) else mContext?.getText(R.string.label_consultation_for)
        )
    }

    /**
     * Only one of the age and date-of-birth layouts is visible at a time. The label follows the
     * mode.
     */
    fun toggleAgeInputMode() {
        if (useAgeInput) {
            binding.includeBirthDay.ageLayout.setVisibility(View.VISIBLE)
            binding.includeBirthDay.dobLayout.setVisibility(View.GONE)
            binding.includeBirthDay.ageOrDobLabel.setText(ageHint)
        } else {
            binding.includeBirthDay.ageLayout.setVisibility(View.GONE)
            binding.includeBirthDay.dobLayout.setVisibility(View.VISIBLE)
            binding.includeBirthDay.ageOrDobLabel.setText(dateOfBirthLabel)
        }
    }

    /**
     * Returns the index of the last tile with the given speciality that is online, or -1 when none
     * matches.
     */
    private fun findExpertPosition(type: Int): Int {
        var position = -1

        for (i in expertSpecialFee!!.special!!.indices) {
            if (expertSpecialFee!!.special!![i].specialityId == type &&
                expertSpecialFee!!.special!![i].is_online == 1
            ) {
                position = i
            }
        }

        Log.d(
            "PatientInformation",
            "getPositionFrom: $position"
        )

        return position
    }

    /**
     * The image and PDF sections are each hidden while their adapter is null or empty.
     */
    fun updateAttachmentVisibility() {
        if (imageAdapter?.itemCount != null) {
            if (imageAdapter?.itemCount!! > 0) {
                binding.includeAttachment.imageTitle.visibility = View.VISIBLE
                binding.includeAttachment.imageList.visibility = View.VISIBLE
            } else {
                binding.includeAttachment.imageTitle.visibility = View.GONE
                binding.includeAttachment.imageList.visibility = View.GONE
            }
        } else {
            binding.includeAttachment.imageTitle.visibility = View.GONE
            binding.includeAttachment.imageList.visibility = View.GONE
        }
        if (pdfAdapter?.itemCount != null && pdfAdapter!!.itemCount > 0) {
            binding.includeAttachment.pdfTitle.visibility = View.VISIBLE
            binding.includeAttachment.pdfList.visibility = View.VISIBLE
            return
        }
        binding.includeAttachment.pdfTitle.visibility = View.GONE
        binding.includeAttachment.pdfList.visibility = View.GONE
    }

    /**
     * Field order here must match the Parcel constructor exactly; Parcel has no field names.
     * Views, adapters and argument-derived objects are not written. They are rebuilt by init and
     * by onCreate's arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reasonForVisit)
        parcel.writeString(relationship)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(imageCount)
        parcel.writeInt(pdfCount)
        parcel.writeFloat(totalAttachmentSize)
        parcel.writeByte((if (useAgeInput) 1 else 0).toByte())
        parcel.writeString(reasonId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(address)
        parcel.writeByte((if (fromMaps) 1 else 0).toByte())
        parcel.writeString(selectedYear)
        parcel.writeString(selectedMonth)
        parcel.writeString(selectedDay)
        parcel.writeString(selectedGender)
        parcel.writeInt(ageYears)
        parcel.writeInt(ageMonths)
        parcel.writeInt(selectedExpertPosition)
        // writeValue keeps a null Boolean distinct from false. readValue restores it in the
        // constructor.
        parcel.writeValue(isSelfSelected)
        parcel.writeValue(isFromLanding)
        parcel.writeInt(route)
        parcel.writeString(firstNameHint)
        parcel.writeString(lastNameHint)
        parcel.writeString(birthDayHint)
        parcel.writeString(birthMonthHint)
        parcel.writeString(birthYearHint)
        parcel.writeString(invalidDobLabel)
        parcel.writeString(relationshipHint)
        parcel.writeString(genderHint)
        parcel.writeString(optionalInfoText)
        parcel.writeString(noteText)
        parcel.writeString(subtitleText)
        parcel.writeString(titleText)
        parcel.writeString(buttonText)
        parcel.writeString(summaryText)
        parcel.writeString(footerText)
        parcel.writeString(dateOfBirthLabel)
        parcel.writeString(ageHint)
        parcel.writeString(nameHint)
        parcel.writeString(generalProblemsLabel)
        parcel.writeString(childProblemsLabel)
        parcel.writeString(femaleProblemsLabel)
        parcel.writeString(offlineMessage)
        parcel.writeString(concernTitle)
        parcel.writeString(attentionLabel)
        parcel.writeString(connectSubtitle)
        parcel.writeString(offlineLabel)
        parcel.writeString(errorMessage)
        parcel.writeString(briefDescriptionHint)
        parcel.writeString(proceedLabel)
        parcel.writeString(bitmapNullMessage)
        parcel.writeString(fileSizeMessage)
        parcel.writeString(pdfNameMessage)
    }

    override fun describeContents(): Int = 0

    inner class YearSelectListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedYear = yearOptions[position]
            updateExpertsList()
        }
    }

    inner class MonthSelectListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedMonth = monthOptions[position]
            updateExpertsList()
        }
    }

    inner class DaySelectListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedDay = dayOptions[position]
            updateExpertsList()
        }
    }

    inner class ExpertItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            updateExpertsList()
        }
    }

    inner class DialogClickListener : DialogHelper.ClickListener {
        override fun onSecondaryClick(i: Int, value: Any?) {
            DialogHelper.dismissDialog()
            onBackPressed()
        }

        override fun onPrimaryClick(i: Int, value: Any?) {
            DialogHelper.dismissDialog()
        }
    }

    /**
     * The first reason is used only when the list is non-empty. Otherwise the hint from the locale
     * cache stays.
     */
    private suspend fun updateReasonForVisit() {
        withContext(Dispatchers.IO) {
            if (viewModel.reasons.isNotEmpty()) {
                reasonForVisit = viewModel.reasons.firstOrNull() ?: ""
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable requires. It also
     * holds the factory methods. Each factory sets only its own argument keys, and the rest fall
     * back to the defaults read in onCreate.
     */
    companion object CREATOR : Parcelable.Creator<PatientInformationFragment> {
        @JvmStatic
        fun `_access$getTotalAttachments`(fragment: PatientInformationFragment) = fragment.getTotalAttachments()

        @JvmStatic
        fun `_access$showImagePickerOptions`(fragment: PatientInformationFragment) = fragment.showImagePickerOptions()

        fun newInstance(route: Int, doctor: ModelDoctor?, schedule: ModelSchedule?): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", route)
                putSerializable("doctor", doctor)
                putSerializable("schedule", schedule)
            }
            return fragment
        }

        fun newInstance(route: Int, doctor: ModelDoctor?, schedule: ModelSchedule?, fee: ModelSpecialFee?): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", route)
                putSerializable("doctor", doctor)
                putSerializable("schedule", schedule)
                putSerializable("special_fee", fee)
            }
            return fragment
        }

        fun newInstance(route: Int, doctor: ModelDoctor?, schedule: ModelSchedule?, fee: ModelExpertSpecialFee?): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", route)
                putSerializable("doctor", doctor)
                putSerializable("schedule", schedule)
                Log.d(fragment.logTag, "newInstance: ${fee ?: "Null"}")
                putSerializable("special_expert", fee)
            }
            return fragment
        }

        fun newInstance(data: ModelSubPlan, route: Int, cycle: ModelSubscriptionCycle?, isForMyselfOnly: Boolean = false): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", route)
                putSerializable("sub_plan", data)
                putSerializable("cycle", cycle)
                putBoolean("is_for_myself_only", isForMyselfOnly)
            }
            return fragment
        }

        fun newInstance(route: Int, subscriptionPlan: ModelSubPlan): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", route)
                putSerializable("sub_plan", subscriptionPlan)
            }
            return fragment
        }

        fun newInstance(route: Int, mdp: ModelDiagnosticPackage?, list: ModelLabsList?, isForMyselfOnly: Boolean): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", route)
                putSerializable("DIA_PAC", mdp)
                putSerializable("DIA_TES", list)
                putBoolean("is_for_myself_only", isForMyselfOnly)
            }

            return fragment
        }

        fun newInstance(route: Int, isFromLanding: Boolean): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", route)
                putBoolean("is_from_landing", isFromLanding)
            }
            return fragment
        }

        const val EXTRA_DATA_LAB = "DIA_TES"

        /**
         * Always sets the IS_FOR_MYSELF_ONLY route, which hides attachments and the consultation
         * choice in init.
         */
        fun newInstance(isForMyselfOnly: Boolean): PatientInformationFragment {
            val fragment = PatientInformationFragment()
            fragment.arguments = Bundle().apply {
                putInt("route", EntryPoint.IS_FOR_MYSELF_ONLY.value)
                putBoolean("is_for_myself_only", isForMyselfOnly)
            }
            return fragment
        }

        override fun createFromParcel(parcel: Parcel): PatientInformationFragment {
            return PatientInformationFragment(parcel)
        }

        override fun newArray(size: Int): Array<PatientInformationFragment?> {
            return arrayOfNulls(size)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PatientInformationBinding {
        return PatientInformationBinding.inflate(inflater, container, false)
    }

    /**
     * Pops this screen 120 ms after the next screen reports back, skipping the pop if the fragment
     * is already detached.
     */
    override fun onBackFromNextScreen() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                this.parentFragmentManager.popBackStack()
            }
        }, 120)
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Adding or moving a field requires
     * the same change in both places.
     */
    constructor(parcel: Parcel) : this() {
        reasonForVisit = parcel.readString()
        relationship = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        imageCount = parcel.readInt()
        pdfCount = parcel.readInt()
        totalAttachmentSize = parcel.readFloat()
        useAgeInput = parcel.readByte() != 0.toByte()
        reasonId = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        address = parcel.readString()
        fromMaps = parcel.readByte() != 0.toByte()
        selectedYear = parcel.readString().toString()
        selectedMonth = parcel.readString().toString()
        selectedDay = parcel.readString().toString()
        selectedGender = parcel.readString().toString()
        ageYears = parcel.readInt()
        ageMonths = parcel.readInt()
        selectedExpertPosition = parcel.readInt()
        isSelfSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isFromLanding = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        route = parcel.readInt()
        firstNameHint = parcel.readString()
        lastNameHint = parcel.readString()
        birthDayHint = parcel.readString()
        birthMonthHint = parcel.readString()
        birthYearHint = parcel.readString()
        invalidDobLabel = parcel.readString()
        relationshipHint = parcel.readString()
        genderHint = parcel.readString()
        optionalInfoText = parcel.readString()
        noteText = parcel.readString()
        subtitleText = parcel.readString()
        titleText = parcel.readString()
        buttonText = parcel.readString()
        summaryText = parcel.readString()
        footerText = parcel.readString()
        dateOfBirthLabel = parcel.readString()
        ageHint = parcel.readString()
        nameHint = parcel.readString()
        generalProblemsLabel = parcel.readString()
        childProblemsLabel = parcel.readString()
        femaleProblemsLabel = parcel.readString()
        offlineMessage = parcel.readString()
        concernTitle = parcel.readString()
        attentionLabel = parcel.readString()
        connectSubtitle = parcel.readString()
        offlineLabel = parcel.readString()
        errorMessage = parcel.readString()
        briefDescriptionHint = parcel.readString()
        proceedLabel = parcel.readString()
        bitmapNullMessage = parcel.readString()
        fileSizeMessage = parcel.readString()
        pdfNameMessage = parcel.readString()
    }


    /**
     * Adapts a lambda into a LiveData Observer so the lambda receives each change.
     */
    class FunctionObserver(val function: Function1<Any?, Any?>)
        : Observer<Any?>, FunctionAdapter {

        override fun onChanged(o: Any?) {
            function.invoke(o)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Wrappers around the same function are equal, so a new wrapper can match one that was
         * added earlier.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter
                    && getFunctionDelegate() == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

    }
}
