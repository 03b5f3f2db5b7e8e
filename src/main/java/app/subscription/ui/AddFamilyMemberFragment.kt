/*
 * Collects a family member's names, gender, relationship, weight, photo and either an age in years
 * and months or a date of birth, checks them and posts them as a multipart add or update.
 * newInstance packs the list flag and patient into arguments; init reads them back, wires the
 * views, fills the spinners off the main thread and then copies the patient into the form. Proceed
 * runs validateEntry in lifecycleScope, where validate sets dateOfBirth and relationships, which
 * submit then reads, so submit must follow a passing validate. A photo tap goes through
 * permissions, the picker options and cameraLauncher into photoUri.
 */
package app.subscription.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import api.AccountService
import app.cart.listener.ToastHelper
import app.data.local.LocalDataRepository
import app.databinding.AddFamilyMemberBinding
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.PermissionRequester
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api2.ApiCallHelper
import network.api2.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import subplan.ModelSubscription

/**
 * Adds a family member (operating profile) for the user, or edits the one passed in. Opened from
 * the manage-patient list; on success it goes back to that list.
 */
class AddFamilyMemberFragment : BaseViewBindingFragment<AddFamilyMemberBinding>() {

    /**
     * Non-null only in edit mode; its id is the one sent by updateFamilyMember.
     */
    @JvmField var patient: ModelPatient? = null
    @JvmField var isLaunchedFromIfl: Boolean = false
    @JvmField var isEditMode: Boolean = false
    @JvmField var isBenefitedMember: Boolean = false
    /**
     * Holds the inverse of cbIDoNotKnowDate. init checks that box, so the form opens with
     * isDobKnown false and asks for an age.
     */
    @JvmField var isDobKnown: Boolean = true
    /**
     * Set by cameraLauncher; submit reads its bytes as the photo part.
     */
    @JvmField var photoUri: Uri? = null
    /**
     * The relationship's stored value, looked up from its shown name in validate and sent by
     * submit.
     */
    @JvmField var relationships: String? = null
    /**
     * Built by validate from the day, month and year spinners; null while any of them is empty.
     */
    @JvmField var dateOfBirth: String? = null
    @JvmField var subscriptionInfo: ModelSubscription? = null
    @JvmField var familyMemberRemainFormat: String? = null
    @JvmField var somethingWentWrongLabel: String? = null
    @JvmField var familyMemberAddSuccessMessage: String? = null
    @JvmField var familyMemberUpdateSuccessMessage: String? = null
    @JvmField var patientAddSuccessMessage: String? = null
    @JvmField var patientUpdateSuccessMessage: String? = null
    @JvmField var permissionRequester: PermissionRequester? = null

    /**
     * Intent extra key under which the picker mode, camera or gallery, is passed to
     * ImagePickerActivity.
     */
    val REQUEST_CODE = "a"
    val REQUEST_CODE_OPEN_CAMERA = ImagePickerActivity.REQUEST_IMAGE_CAPTURE
    val REQUEST_CODE_OPEN_GALLERY = ImagePickerActivity.REQUEST_GALLERY_IMAGE

    /**
     * Registered in a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. Camera and gallery share it. A RESULT_OK with no data
     * Uri sets photoUri back to null and drops an earlier pick; a cancelled result leaves it
     * alone.
     */
    @JvmField val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                photoUri = result.data?.data
                if (photoUri != null) {
                    Glide.with(mContext!!).load(photoUri).into(binding.ivPhoto)
                }
            }
        }

    companion object {
        /**
         * The "ifl" and "patient" keys are read back in init; passing a patient puts the form in
         * edit mode.
         */
        fun newInstance(isFromList: Boolean, patient: ModelPatient?): AddFamilyMemberFragment {
            val fragment = AddFamilyMemberFragment()
            val args = Bundle()
            args.putBoolean("ifl", isFromList)
            args.putSerializable("patient", patient)
            fragment.arguments = args
            return fragment
        }

        // No family slot is left: the benefit box is locked and the counter turns red.
        @JvmStatic
        fun remainingZeroUi(fragment: AddFamilyMemberFragment, total: Number?) {
            fragment.binding.cbFamilyBenefits.isEnabled = false
            // If the box was checked, unchecking fires the listener set in init, which sets
            // isBenefitedMember to false so submit sends "0".
            fragment.binding.cbFamilyBenefits.isChecked = false
            FormatUtils.setDrawableColorFilter(fragment.mContext, fragment.binding.tvRemaining.background, ColorRes.color_red)
            // The counter is the format filled with 0 and total; with total 4 the arguments are 0
            // and 4.
            fragment.binding.tvRemaining.text =
                fragment.mContext?.getString(StringResourceIds.fmt_family_member_remain, 0, total)
        }

        @JvmStatic
        fun showImagePickerOptions(fragment: AddFamilyMemberFragment) {
            // Does nothing if the fragment is no longer attached to an activity.
            val activity = fragment.activity ?: return
            ImagePickerActivity.showImagePickerOptions(activity, false, object : ImagePickerActivity.ImagePickerOptionListener {
                override fun onTakeCameraSelected() = launchCamera(fragment)
                override fun onChooseGallerySelected() = launchPhotoIntent(fragment)
                // Choosing file upload does nothing here.
                override fun onUploadFileSelected() {}
            })
        }

        @JvmStatic
        fun launchCamera(fragment: AddFamilyMemberFragment) {
            val intent = Intent(fragment.mContext, ImagePickerActivity::class.java)
            // Only the mode value differs from launchPhotoIntent; both results come back through
            // cameraLauncher.
            intent.putExtra(fragment.REQUEST_CODE, fragment.REQUEST_CODE_OPEN_CAMERA)
            fragment.cameraLauncher.launch(intent)
        }

        @JvmStatic
        fun launchPhotoIntent(fragment: AddFamilyMemberFragment) {
            val intent = Intent(fragment.mContext, ImagePickerActivity::class.java)
            intent.putExtra(fragment.REQUEST_CODE, fragment.REQUEST_CODE_OPEN_GALLERY)
            fragment.cameraLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any tap can reach onPhotoClick.
        permissionRequester = PermissionRequester(fragment = this)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddFamilyMemberBinding =
        AddFamilyMemberBinding.inflate(inflater, container, false)

    override fun init() {
        arguments?.let {
            isLaunchedFromIfl = it.getBoolean("ifl")
            patient = it.getSerializable("patient") as ModelPatient?
        }
        isEditMode = patient != null
        binding.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.layerPhoto.setOnClickListener { onPhotoClick() }
        // validate suspends for repository lookups, so the tap starts a coroutine tied to the
        // fragment's lifecycle.
        binding.btnProceedNext.setOnClickListener { lifecycleScope.launch { validateEntry() } }
        binding.cbFamilyBenefits.setOnCheckedChangeListener { _, isChecked -> isBenefitedMember = isChecked }
        // This listener is set before the box is checked below, so that check already switches
        // isDobKnown and the visible groups: checked shows the age fields and hides the day, month
        // and year spinners.
        binding.cbIDoNotKnowDate.setOnCheckedChangeListener { _, isChecked ->
            isDobKnown = !isChecked
            binding.groupAgeMonth.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.groupDayMonthYear.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
        // The form takes an age in years and months.
        binding.cbIDoNotKnowDate.isChecked = true
        binding.groupHealthPlan.visibility = View.GONE
        binding.tvAddPatientLabel.text = mContext?.getString(
            if (isEditMode) StringResourceIds.label_edit_family_member else StringResourceIds.label_add_new_family_member
        )
        // Relationship and gender names are read off the main thread one after the other; the
        // patient is filled only after every list is set, so its gender and relationship texts
        // land in populated spinners.
        lifecycleScope.launch {
            val repository = LocalDataRepository(mContext!!)
            val relationNames = withContext(Dispatchers.IO) { repository.getAllRelationShipName() }
            val genderNames = withContext(Dispatchers.IO) { repository.getAllGenderName() }
            binding.spnRelationship.setItems(relationNames)
            binding.spnGender.setItems(genderNames)
            // the date lists as the app's other member forms fill theirs
            binding.spDay.setItems(DateTimeUtils.getDays(locale))
            binding.spMonth.setItems(DateTimeUtils.getMonths(locale))
            binding.spYear.setItems(DateTimeUtils.getAllYears(locale))
            patient?.let { fillPatient(it) }
        }
        val user = AppPreferences.getUser(mContext)
        // The lookup runs only for a user with an active subscription; the loading dialog is shown
        // while it is pending and the answer goes to SubscriptionInfoCallback.
        if (user != null && user.hasActiveSubscription) {
            initLoadingDialog()
            showLoadingDialog()
            AccountService.getInstance(mContext).getSubscriptionInfo(SubscriptionInfoCallback(this))
        }
    }

    private suspend fun fillPatient(patient: ModelPatient) {
        // firstName falls back to name when null. Date of birth and the don't-know box are not
        // filled, so an edited member stays in age mode.
        binding.metFirstName.setText(patient.firstName ?: patient.name)
        binding.metLastName.setText(patient.lastName)
        binding.etWeight.setText(patient.weight)
        binding.spnGender.setText(patient.gender)
        binding.etAgeYear.setText(patient.age.toString())
        binding.etAgeMonth.setText(patient.ageMonth.toString())
        // The stored relationship value is turned back into its shown name; an unknown value gives
        // null text.
        binding.spnRelationship.setText(withContext(Dispatchers.IO) {
            LocalDataRepository(mContext!!).getRelationByValue(patient.relationship)?.name
        })
        binding.cbFamilyBenefits.isChecked = patient.isBenefitedMember
        Glide.with(mContext!!).load(patient.photo).into(binding.ivPhoto)
    }

    private fun onPhotoClick() {
        // From API 33 (Tiramisu) image reads need READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val photoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Camera and image permission must both be granted before the picker options appear; any
        // denial shows nothing.
        permissionRequester?.requestPermissions(
            arrayOf(Manifest.permission.CAMERA, photoPermission),
        ) { allGranted, _ -> if (allGranted) showImagePickerOptions(this) }
    }

    /**
     * Sends nothing when validate fails, since its error is already shown.
     */
    suspend fun validateEntry() {
        if (validate()) submit()
    }

    // Names, gender, relationship and an age (or the date of birth picked) are required; the
    // relationship value is looked up from its shown name.
    suspend fun validate(): Boolean {
        val firstName = binding.metFirstName.text?.toString().orEmpty()
        val gender = binding.spnGender.text?.toString().orEmpty()
        val relation = binding.spnRelationship.text?.toString().orEmpty()
        val age = binding.etAgeYear.text?.toString().orEmpty()
        // the picked day, month (its name) and year as the other member forms read them
        val day = binding.spDay.text?.toString().orEmpty()
        val month = binding.spMonth.text?.toString().orEmpty()
        val year = binding.spYear.text?.toString().orEmpty()
        // Digits and the month name are turned into English forms first so the month maps to its
        // number. dateOfBirth is recomputed on every attempt, even in age mode, where submit
        // ignores it.
        dateOfBirth = if (day.isEmpty() || month.isEmpty() || year.isEmpty()) null else DateTimeUtils.makeDate(LocaleTextUtils.convertDigitsToEnglish(day),
            DateTimeUtils.getMonthNumber(LocaleTextUtils.convertMonthToEnglish(month)).toString(), LocaleTextUtils.convertDigitsToEnglish(year), 1)
        // Only the first failing check reports: an empty first name and an empty gender together
        // show just the first-name error. With isDobKnown false and no years typed, the error goes
        // on etAgeYear.
        when {
            firstName.isEmpty() -> binding.metFirstName.setErrorMessage(getString(R.string.error_enter_first_name))
            gender.isEmpty() || relation.isEmpty() -> ToastHelper.error(mContext, getString(R.string.error_invalid_inputs))
            !isDobKnown && age.isEmpty() -> binding.etAgeYear.setErrorMessage(getString(R.string.error_enter_an_age))
            isDobKnown && dateOfBirth == null -> ToastHelper.error(mContext, getString(R.string.label_dob_cant_be_empty))
            else -> {
                // The relation's value is looked up from the shown name and kept for submit;
                // validate returns true only here.
                relationships = withContext(Dispatchers.IO) {
                    LocalDataRepository(mContext!!).getRelationByName(relation).value
                }
                return true
            }
        }
        return false
    }

    /**
     * Null becomes an empty form-data part, so each text field is sent even when blank.
     */
    private fun text(value: String?): RequestBody = value.orEmpty().toRequestBody(MultipartBody.FORM)

    private fun submit() {
        initLoadingDialog()
        showLoadingDialog()
        // The whole picked image is read into memory and sent as part "photo" named photo.jpg.
        // With no pick, or no stream for the Uri, the photo part is null.
        val photo = photoUri?.let { uri ->
            val bytes = mContext!!.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            bytes?.let {
                MultipartBody.Part.createFormData("photo", "photo.jpg", it.toRequestBody("image/*".toMediaTypeOrNull()))
            }
        }
        val service = ApiCallHelper.getClientMultipart(mContext).create(ApiService::class.java)
        val firstName = text(binding.metFirstName.text?.toString())
        val lastName = text(binding.metLastName.text?.toString())
        val age = text(binding.etAgeYear.text?.toString())
        // An empty month field is sent as "0"; the year field is sent as typed, even when empty.
        val ageMonth = text(binding.etAgeMonth.text?.toString().orEmpty().ifEmpty { "0" })
        val weight = text(binding.etWeight.text?.toString())
        val gender = text(binding.spnGender.text?.toString())
        val relationship = text(relationships)
        val benefits = text(if (isBenefitedMember) "1" else "0")
        // Four requests: date of birth or age, each as add or update. With isDobKnown false and
        // isEditMode true, the update call with age and ageMonth is chosen, keyed by the patient's
        // id.
        val call = if (isDobKnown && isEditMode) {
            service.updateFamilyMember(patient!!.id.toString(), firstName, lastName, text(dateOfBirth), weight, gender, relationship, benefits, photo)
        } else if (isDobKnown) {
            service.addFamilyMember(firstName, lastName, text(dateOfBirth), weight, gender, relationship, benefits, photo)
        } else if (isEditMode) {
            service.updateFamilyMember(patient!!.id.toString(), firstName, lastName, age, ageMonth, weight, gender, relationship, benefits, photo)
        } else {
            service.addFamilyMember(firstName, lastName, age, ageMonth, weight, gender, relationship, benefits, photo)
        }
        // The same FamilyMemberResultHandler class, built with 0, fills both handler positions.
        ApiCallHelper.call(call, FamilyMemberResultHandler(this, 0), FamilyMemberResultHandler(this, 0))
    }
}
