/*
 * Drives a screen for adding a new patient or editing an existing patient's personal details,
 * health measures, address and subscription coverage. onCreate reads the fragment arguments and
 * either asks the view model to load the patient by id or hands it the patient object directly.
 * init then wires the form widgets, builds the blood group chips, fills the date spinners and
 * registers observers that react to loaded lists, validation results, saves and locale data.
 * Saving copies every field into the view model, and that copy must happen before validation or
 * upload. Closing always posts a fragment result telling the caller whether a sync is needed. The
 * private extension functions at the end turn a picked spinner label back into a list position by
 * matching its name.
 */
package app.ehr.editpersonal

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import xyz.arifz.materialspinner.SelectedItem
import com.alsatix.doctime.subscription.models.ModelSub
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageUtils as BitmapUtils
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.MediaPickerHelper
import com.alsatix.doctime.utilities.PermissionRequester
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.show
import com.alsatix.doctime.R
import app.databinding.FragmentEHREditPersonalInfoBinding
import app.errors.PatientFormErrors
import app.network.Resource.Status as Status2
import app.patientprofile.PatientDataCache
import app.photo.PhotoResultHandler
import app.constants.UserRole
import app.util.LocaleFormatter
import app.lifecycle.hideKeyboard
import app.visibility.VisibilityStateCalculator
import app.cart.listener.ToastHelper
import app.action.ActionClickListener
import timber.log.Timber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.base.BaseViewBindingFragment

/**
 * Form state lives in two places: the widgets, and fields on the view model. saveFormToViewModel
 * copies the widgets into the view model before any validation or upload, and populateForm copies
 * the other way from viewModel.patient. patient, patientPersonId and isForAdd come from the
 * arguments read in onCreate.
 */
class EditPersonalInfoFragment :
    EHREditPersonalInfoHiltFragment<FragmentEHREditPersonalInfoBinding>() {

    @Inject
    lateinit var cacheUserDataUseCase: PatientDataCache

    /**
     * Its invoke takes isPharmacyManager, isForAdd and isSomeoneElse and returns a state whose
     * isVisible and isEnabled are applied to the phone field. That happens in updateFormVisibility
     * and up to twice more in populateForm.
     */
    @Inject
    lateinit var managePatientMobileNumberUseCase: VisibilityStateCalculator

    /**
     * Its value at close time is sent to the parent under "is_sync_required" by closeAndSetResult.
     * It starts false.
     */
    @JvmField var isSyncRequired: Boolean = false

    /**
     * Read in onCreate from the "patient" argument. It is null when none was passed or when the
     * stored value is not a ModelPatient.
     */
    var patient: ModelPatient? = null
    /**
     * A value of 0 means no id was given, because newInstance stores null as 0. A value above 0
     * makes onCreate load the patient by id instead of using patient.
     */
    @JvmField var patientPersonId: Int = 0
    /**
     * When true, updateFormVisibility hides the address, email, occupation and union fields and
     * shows relationship. The flag is also passed to the phone visibility calculation.
     */
    var isForAdd: Boolean = false
    val viewModel: EditPatientInfoViewModel by viewModels()
    /**
     * Filled by init in the order of viewModel.bloodGroupsWithRh. Position i holds the chip whose
     * id is i. populateForm finds the patient's blood group by matching chip text.
     */
    val bloodGroupChips = ArrayList<Chip>()
    var loadingDialog5: PhotoResultHandler? = null
    /**
     * Created in onCreate only when arguments are present; otherwise it stays null.
     */
    @JvmField var imagePicker: MediaPickerHelper? = null

    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads. A null patientPersonId is
         * stored as 0, which onCreate treats as "no id". onCreate reads the patient back with
         * getSerializable and a safe cast, so a patient stored in any other form comes back as
         * null.
         */
        fun newInstance(
            patient: ModelPatient? = null,
            patientPersonId: Int? = null,
            isForAdd: Boolean = false
        ): EditPersonalInfoFragment {
            val fragment = EditPersonalInfoFragment()
            fragment.arguments = bundleOf(
                "patient" to patient,
                "patient_person_id" to (patientPersonId ?: 0),
                "is_for_add" to isForAdd
            )
            return fragment
        }

        /**
         * Each ColorStateList lists the selected state before the empty state spec. ColorStateList
         * uses the first spec that matches, and an empty spec matches every state. If the empty
         * spec came first, selected chips would never get their own stroke, text or background
         * color.
         */
        fun styleChip(chip: Chip) {
            chip.chipStrokeColor = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(
                    Color.TRANSPARENT, // Selected state
                    Color.parseColor("#B4B4B4") // Unselected state
                )
            )
            // The chip background is set on the ChipDrawable itself. Only the stroke and text
            // colors are set through the Chip.
            val chipDrawable = chip.chipDrawable as ChipDrawable
            chip.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    ),
                    intArrayOf(
                        Color.WHITE,
                        Color.BLACK
                    )
                )
            )

            chipDrawable.setChipBackgroundColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    ),
                    intArrayOf(
                        Color.parseColor("#136AFB"),
                        Color.WHITE
                    )
                )
            )
            // Chip stroke widths are given in pixels, so this width does not scale with screen
            // density.
            chip.chipStrokeWidth = 4f
        }
    }

    @JvmField val tag = EditPersonalInfoFragment::class.java.simpleName
    /**
     * attachToParent is false because the fragment framework attaches the returned root to the
     * container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEHREditPersonalInfoBinding.inflate(inflater, container, false)

    /**
     * Called with the binding ready. It wires the listeners, sets the title and fills the form
     * when a patient was passed in. It then registers observers and builds the chips. Every
     * observer uses viewLifecycleOwner, so a recreated view does not stack duplicate observers.
     */
    override fun init() {
        initLoadingDialog()
        with(binding.form) {
            // Spinner picks arrive as a SelectedItem. The extension functions below match its
            // value by name against the loaded list and forward the position, and a name that is
            // not found is ignored.
            spDistrict.onItemClickListener {
                viewModel.setDistrict(it)
            }
            spSubDistrict.onItemClickListener {
                viewModel.setSelectedSubDistrict(it)
            }

            spOccupation.onItemClickListener {
                viewModel.setSelectedOccupation(it)
            }

            spRelationship.onItemClickListener {
                viewModel.setSelectedRelationship(it)
            }

            // Switches between exact date entry and approximate age entry. Each branch clears the
            // other mode's fields in both the widgets and the view model, so only one kind of
            // birth data is ever sent.
            cbIDoNotKnowDate.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    clearDobFields()
                } else {
                    showDateOfBirthFields()
                }
            }

            // Both listeners fire on check and on uncheck and write the same value for a given
            // selection. A checked Male or an unchecked Female both mean "Male", so the order in
            // which they fire does not change the result.
            rbMale.setOnCheckedChangeListener { compoundButton, isChecked ->
                viewModel.gender = if (isChecked) "Male" else "Female"
            }
            rbFemale.setOnCheckedChangeListener { compoundButton, isChecked ->
                viewModel.gender = if (!isChecked) "Male" else "Female"
            }
        }

        // Set initial length limit
        binding.form.etName.setInputFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))

        // Tapping empty form space dismisses the soft keyboard.
        binding.formLayout.root.setOnClickListener {
            this@EditPersonalInfoFragment.hideKeyboard()
        }

        // The form is copied into the view model and validated; ValidationErrorObserver shows the
        // errors or, when there are none, saves. patientPersonId is 0 for a new patient.
        binding.btnSave.setOnClickListener {
            // This must run before validateForm so that validation sees the current widget text
            // rather than values copied during an earlier save or photo upload.
            saveFormToViewModel()
            viewModel.validateForm()
        }

        binding.layoutAddAsBeneficiary.cbAddToBenefit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (patient?.isBenefitedMember == true) {
                viewModel.addToSubscriptionPlan = false
            } else {
                viewModel.addToSubscriptionPlan = isChecked
            }
            viewModel.addToSubscriptionPlan = isChecked
        }

        // The toolbar back icon and the system back callback both go through closeAndSetResult, so
        // the caller gets a result however the screen is left.
        binding.toolbar.ivBack.setOnClickListener { closeAndSetResult() }
        binding.changePhotoText.setOnClickListener(FormClickListener(this, 1))

        // Hides the add-mode fields before any data arrives. populateForm calls
        // updateFormVisibility again once a patient exists.
        if (isForAdd) updateFormVisibility()

        // The screen counts as "add" only when there is neither a patient object nor a positive
        // id. setLocaleToUI later applies the same rule with locale text.
        when {
            patient == null && patientPersonId <= 0 -> {
                binding.toolbar.tvTitle.text = mContext?.getString(R.string.label_add_new_patient)
            }

            else -> {
                binding.toolbar.tvTitle.text = mContext?.getString(R.string.label_update_patient)
            }
        }

        // Only a patient passed in the arguments triggers filling here. populateForm reads
        // viewModel.patient, which onCreate set through setPatient when no id was given; if it is
        // still null, populateForm stops after adjusting visibility.
        if (patient != null) {
            populateForm()
        }

        // Load data
        viewModel.getSubscription()
        // Each list stream drives one spinner. Registering with viewLifecycleOwner stops delivery
        // once the view is destroyed.
        viewModel.observeDistricts().observe(viewLifecycleOwner, DistrictListObserver(this))
        viewModel.observeSubDistricts().observe(viewLifecycleOwner, SubDistrictListObserver(this))
        viewModel.observeRelationShips().observe(viewLifecycleOwner, RelationshipListObserver(this))
        viewModel.observeGender().observe(viewLifecycleOwner, StringListObserver(this))

        viewModel.observeFormValidation()
            .observe(viewLifecycleOwner, ValidationErrorObserver(this))

        // Generate chips dynamically
        val form = binding.form
        // Chip ids are the list indices, starting at 0. A chip's id therefore maps straight back
        // to its entry in bloodGroupsWithRh.
        for (i in viewModel.bloodGroupsWithRh.indices) {
            val chip = Chip(mContext)
            chip.id = i
            chip.text = viewModel.bloodGroupsWithRh[i]
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            chip.isClickable = true
            styleChip(chip)
            binding.form.bloodGroups.addView(chip)
            bloodGroupChips.add(chip)
        }

        for (view in bloodGroupChips) {
            view.setOnClickListener(
                ActionClickListener(
                    10,
                    this,
                    view,
                )
            )
        }


        // Each spinner gets lists built for the current locale. populateForm writes Bengali digits
        // and month names when the locale is "bn" so that the text matches these lists.
        form.spDay.setItems(DateTimeUtils.getDays(locale))
        val months2 = DateTimeUtils.getMonths(locale)
        form.spMonth.setItems(months2)
        val years = DateTimeUtils.getAllYears(locale)
        form.spYear.setItems(years)
        viewModel.getConfigs().observe(viewLifecycleOwner, ProfessionsConfigObserver(this))
        viewModel.observeUpdateProfilePicture()
            .observe(viewLifecycleOwner, PatientPhotoObserver(this))
        viewModel.observeUpdateProfile().observe(viewLifecycleOwner, PatientResponseObserver(this))
        viewModel.observeAddOperatingProfile()
            .observe(viewLifecycleOwner, PatientSavedObserver(this))
        viewModel.observeLocalisationFetchingStatus()
            .observe(viewLifecycleOwner, LocaleChangeObserver(this))
        viewModel.observeActiveSubscription()
            .observe(viewLifecycleOwner, ActiveSubscriptionObserver(this))
        viewModel.observerOperatingProfile()
            .observe(viewLifecycleOwner, PatientLoadObserver(this))

          // Marks sub-district as required on the spinner.
          binding.form.spSubDistrict.setIsRequired(true)

          // Keep flow collection for union list
          viewLifecycleOwner.lifecycleScope.launch {
              // Collection runs only while the view is at least STARTED. It is cancelled on stop
              // and restarted on start, and the flow's latest value is delivered again after each
              // restart.
              viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                  launch {
                      // Only a SUCCESS with a non-null list has an effect. An empty list hides the
                      // union spinner, and a non-empty list has its null entries dropped before
                      // display. Loading, error and null-data values are ignored.
                      viewModel.union.collect { resource ->
                          if (resource?.status == Status2.SUCCESS) {
                              resource.data?.data?.let { unions ->
                                  if (unions.isEmpty()) {
                                      binding.form.spUnion.visibility = View.GONE
                                  } else {
                                      setupUnions(unions.filterNotNull())
                                  }
                              }
                          }
                      }
                  }
              }
          }

    }

    /**
     * Runs before the view exists, so it only reads arguments and starts data loading. A positive
     * id triggers a fetch by id. Otherwise the patient from the arguments is handed straight to
     * the view model, and that patient may be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLoadingDialog()
        PermissionRequester(this)
        loadingDialog5 = PhotoResultHandler(requireActivity())
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            parentFragmentManager.setFragmentResult(
                "gallery_refresh",
                bundleOf("refresh" to true)
            )
        }
        // With no arguments at all, nothing is loaded and imagePicker stays null.
        arguments?.let {
            patient = it.getSerializable("patient") as? ModelPatient
            patientPersonId = it.getInt("patient_person_id")
            isForAdd = it.getBoolean("is_for_add")
            if (patientPersonId > 0) {
                viewModel.getOperatingProfile(patientPersonId.toString())
            } else {
                viewModel.setPatient(patient)
            }
            imagePicker = MediaPickerHelper(
                requireContext(),
                this@EditPersonalInfoFragment
            )
        }
    }

    /**
     * Fills the subscription section. When the plan includes family, the section is shown. Spare
     * slots enable the checkbox, color the counter with the green tint and show "remaining of
     * maxMember", using remote locale text if present and the string resource if not. With
     * remaining = 2 and maxMember = 5, the format receives "2" and "5". Plans without family, or
     * with no slots left, go to showRemainingMembers.
     */
    fun addToSubPlanControl(sub: ModelSub, remaining: Int) {
        ImageLoader.loadImage(mContext!!, binding.layoutAddAsBeneficiary.imSubscription, sub.icon)
        binding.layoutAddAsBeneficiary.tvSubscriptionName.text = sub.subscriptionName
        if (sub.isFamilyIncluded) {
            with(binding.layoutAddAsBeneficiary) {
                if (viewModel.patient != null) {
                    if (viewModel.patient?.isBenefitedMember == true) {
                        cbAddToBenefit.isChecked = true
                        cbAddToBenefit.isEnabled = false
                    }
                }
                root.visibility = View.VISIBLE
                if (remaining > 0) {
                    cbAddToBenefit.isEnabled = true
                    FormatUtils.setDrawableColorFilter(
                        mContext,
                        tvRemaining.background,
                        R.color.color_green
                    )
                    val remainingText =
                        if (viewModel.getLocale("fmt_family_member_remain").isNullOrEmpty()) {
                            mContext?.getString(R.string.fmt_family_member_remain, remaining, sub.maxMember)
                        } else {
                            LocaleTextUtils.getFormattedString(
                                viewModel.getLocale("fmt_family_member_remain"),
                                arrayOf(remaining.toString(), sub.maxMember.toString())
                            )
                        }
                    tvRemaining.text = remainingText
                    TextViewUtils.changeLocale(tvRemaining, locale)
                } else {
                    showRemainingMembers(sub.maxMember)
                }
            }
        } else {
            showRemainingMembers(sub.maxMember)
        }
    }

    /**
     * The bitmap is written to a file, and the form is copied into the view model first so the
     * upload also carries the current unsaved edits. The file becomes the picture part, and
     * updateProfile sends the whole profile. A null bitmap shows an error toast and nothing is
     * sent.
     */
    fun handleImageResult(bitmap: Bitmap?) {
        if (bitmap != null) {
            val imagePath = BitmapUtils.saveImage(mContext, bitmap)
            saveFormToViewModel()
            viewModel.createProfilePicturePartFile(imagePath)
            viewModel.updateProfile()
        } else {
            ToastHelper.error(
                mContext,
                viewModel.getLocale(
                    "message_bitmap_null",
                    mContext!!.getString(R.string.message_bitmap_null)
                )
            )
        }
    }

    /**
     * Shows the union spinner with one entry per union name. If the view model already holds a
     * union, its name is shown. A later pick is matched back by name in setSelectedUnion, so two
     * unions with the same name resolve to the first one.
     */
    fun setupUnions(unions: List<Union>) {
        with(binding.form) {
            // Show and map to display names
            spUnion.visibility = View.VISIBLE
            val items = unions.map { it.name }
            spUnion.setItems(items)

            // Default/prefill from view model selection if present
            viewModel.selectedUnion?.let { uni ->
                spUnion.setText(uni.name)
            }
            // Listener to update selection
            spUnion.onItemClickListener {
                viewModel.setSelectedUnion(it.toString())
            }
        }
    }

    /**
     * Only status 422 with a non-empty errors map is parsed into field errors. Each field shows
     * only its first message. If parsing throws, or the status is anything else, the model's
     * message is shown as a toast, and a null model leads to a toast with a null message.
     */
    fun showPatientErrors(model: BaseModel?) {
        if (model != null && model.statusCode == 422) {
            if (!model.errors.isNullOrEmpty()) {
                try {
                    val errors = model.getErrors(PatientFormErrors::class.java)
                    with(binding.form) {
                        if (!errors.name.isNullOrEmpty()) {
                            etName.error = errors.firstName!![0]
                            etName.requestFocus()
                        }
                        if (!errors.gender.isNullOrEmpty()) {
                            ToastHelper.error(mContext!!, errors.gender!![0])
                        }
                        if (!errors.weight.isNullOrEmpty()) {
                            ToastHelper.error(mContext!!, errors.weight!![0])
                        }
                        if (!errors.relationship.isNullOrEmpty()) {
                            spRelationship.error = errors.relationship!![0]
                        }
                        if (!errors.dateOfBirth.isNullOrEmpty()) {
                            ToastHelper.error(mContext, errors.dateOfBirth!![0], false)
                        }
                        if (!errors.phone.isNullOrEmpty()) {
                            // Phone requests focus after name, so when both fields fail, focus
                            // ends on the phone field.
                            etPhoneNumber.error = errors.phone!![0]
                            etPhoneNumber.requestFocus()
                        }
                        if (!errors.email.isNullOrEmpty()) {
                            etEmailAddress.error = errors.email!![0]
                        }
                    }
                } catch (e: Exception) {
                    ToastHelper.error(mContext, model.message)
                }
            } else {
                ToastHelper.error(mContext, model.message)
            }
        } else {
            ToastHelper.error(mContext, model?.message)
        }
    }

    /**
     * Switches to age entry. Day, month and year are blanked in both the widgets and the view
     * model, and doesKnowDob is set false so the age fields are used for saving.
     */
    fun clearDobFields() {
        val form = binding.form
        form.spDay.setText("")
        form.spMonth.setText("")
        form.spYear.setText("")
        viewModel.doesKnowDob = false
        viewModel.clearDob()
        form.groupDayMonthYear.gone()
        form.groupAgeMonth.show()
    }

    /**
     * Enabled from the start. It routes the system back gesture through closeAndSetResult.
     */
    private val backCallback = object : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeAndSetResult()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps one registration per resume instead of stacking copies.
        // Re-adding also puts this callback on top, because the dispatcher runs the most recently
        // added enabled callback first. The viewLifecycleOwner removes it when the view is
        // destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback)
    }

    fun closeAndSetResult() {
        // The result is posted before popping, so the parent's listener receives it. The pop
        // happens only while the fragment is still added.
        parentFragmentManager.setFragmentResult(
            "EHR_EDIT_PATIENT",
            bundleOf("is_sync_required" to isSyncRequired)
        )
        if (isAdded) parentFragmentManager.popBackStack()
    }

    /**
     * The reverse of clearDobFields. The age fields are blanked in the widgets and the view model,
     * and doesKnowDob is set true so the date spinners are used for saving.
     */
    fun showDateOfBirthFields() {
        val form = binding.form
        form.etAgeMonth.setText("")
        form.etAgeYear.setText("")
        viewModel.clearAgeYearMonth()
        viewModel.doesKnowDob = true
        form.groupDayMonthYear.show()
        form.groupAgeMonth.gone()
    }

    fun updateFormVisibility() {
        val form = binding.form

        // With no patient, in add mode, or for someone other than the user, only relationship is
        // shown and the address, email, occupation and union fields are hidden. For the user's own
        // existing profile, relationship is hidden and occupation is shown.
        if (viewModel.patient == null || isForAdd || viewModel.patient?.isSomeoneElse == true) {
            form.spDistrict.gone()
            form.spSubDistrict.gone()
            form.etEmailAddress.gone()
            form.spOccupation.gone()
            form.spUnion.gone()
            form.spRelationship.visibility = View.VISIBLE
        } else {
            form.spRelationship.visibility = View.GONE
            form.spOccupation.visibility = View.VISIBLE
        }

        val state = managePatientMobileNumberUseCase.invoke(
            viewModel.user.isPharmacyManager,
            isForAdd,
            viewModel.patient?.isSomeoneElse ?: true
        )

        binding.form.etPhoneNumber.run {
            visibility = if (state.isVisible) View.VISIBLE else View.GONE
            isEnabled = state.isEnabled
        }
    }

    /**
     * Copies viewModel.patient into the form. It returns right after the visibility update when
     * there is no patient. For a subscription beneficiary, fields that already hold a value are
     * locked so covered data cannot change. The relationship spinner is locked when the patient is
     * the logged-in user's own record.
     */
    fun populateForm() {
        binding.toolbar.ivEndIcon.visibility = View.GONE
        binding.toolbar.tvEndAction.visibility = View.GONE
        updateFormVisibility()

        val patient = this@EditPersonalInfoFragment.viewModel.patient ?: return

        /* disable on beneficiary patient */
        if (this@EditPersonalInfoFragment.viewModel.patient?.isBenefitedMember == true) {
            if (!this@EditPersonalInfoFragment.viewModel.patient?.name.isNullOrEmpty()) {
                binding.form.etName.isEnabled = false
            }
            if (!this@EditPersonalInfoFragment.viewModel.patient?.dateOfBirth.isNullOrEmpty()) {
                binding.form.spDay.isEnabled = false
                binding.form.spDay.isActivated = false
                binding.form.spMonth.isEnabled = false
                binding.form.spYear.isEnabled = false
                binding.form.cbIDoNotKnowDate.gone()
            }
            if (!this@EditPersonalInfoFragment.viewModel.patient?.gender.isNullOrEmpty()) {
                binding.form.rbMale.isEnabled = false
                binding.form.rbFemale.isEnabled = false
            }

            val state = managePatientMobileNumberUseCase.invoke(
                this@EditPersonalInfoFragment.viewModel.user.isPharmacyManager,
                isForAdd,
                viewModel.patient?.isSomeoneElse ?: true
            )

            binding.form.etPhoneNumber.run {
                visibility = if (state.isVisible) View.VISIBLE else View.GONE
                isEnabled = state.isEnabled
            }

            if (!this@EditPersonalInfoFragment.viewModel.patient?.email.isNullOrEmpty()) {
                binding.form.etEmailAddress.isEnabled = false
            }

        }

        if (this@EditPersonalInfoFragment.viewModel.patient?.personId == this@EditPersonalInfoFragment.viewModel.user.patientPersonId) {
            binding.form.spRelationship.isEnabled = false
        }

        // Basic info population
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!, binding.ivProfile,
            patient.photo,
            AvatarGenerator.generateAvatar(
                mContext!!, placeholderText(
                    patient.name,
                    UserRole.PATIENT
                )
            )
        )

        with(binding.form) {
            if (!patient.name.isNullOrEmpty()) {
                etName.setText(patient.name)
            }

            if (!patient.gender.isNullOrEmpty()) {
                // Either "male" or the Bengali word for male, compared in lowercase, selects Male.
                // Any other non-empty gender selects Female, and an empty gender leaves both
                // buttons as they were.
                when (patient.gender?.lowercase()) {
                    "male", "পুরুষ" -> {
                        rbMale.isChecked = true
                        rbFemale.isChecked = false
                    }

                    else -> {
                        rbMale.isChecked = false
                        rbFemale.isChecked = true
                    }
                }
            }
            if (!patient.relationship.isNullOrEmpty()) {
                viewModel.setRelationShip(patient.relationship)
            }
            if (!patient.phone.isNullOrEmpty()) {
                etPhoneNumber.setText(patient.phone)
            }
            val state = managePatientMobileNumberUseCase.invoke(
                this@EditPersonalInfoFragment.viewModel.user.isPharmacyManager,
                isForAdd,
                viewModel.patient?.isSomeoneElse ?: true
            )
            binding.form.etPhoneNumber.run {
                visibility = if (state.isVisible) View.VISIBLE else View.GONE
                isEnabled = state.isEnabled
            }
            Timber.d("Profession -> ${patient.profession}")
            viewModel.selectedProfession = patient.profession
            patient.profession?.let {
                // A profession with a parent is a custom one. Its own name goes into the custom
                // field, and the spinner shows the parent name, or "Others" when the parent has no
                // name. saveFormToViewModel treats "Others" as the signal to read the custom field
                // back.
                if (it.parent != null) {
                    etCustomProfession.setText(it.name)
                    etCustomProfession.visibility = View.VISIBLE
                    spOccupation.setText(it.parent?.name ?: "Others")
                } else {
                    spOccupation.setText(it.name)
                }
            }
            if (!patient.email.isNullOrEmpty()) etEmailAddress.setText(patient.email)
            // Zero heights are left blank instead of showing "0".
            if (patient.heightInFeet > 0) heightWeightLayout.etFeet.setText(patient.heightInFeet.toString())
            if (patient.heightInInch > 0) heightWeightLayout.etInch.setText(patient.heightInInch.toString())
            if (!patient.bloodGroup.isNullOrEmpty()) {
                viewModel.patient?.let { patientData ->
                    bloodGroupChips.forEach { chip ->
                        if (chip.text.toString() == patientData.bloodGroup) {
                            // performClick is used instead of setting state directly, so the
                            // chip's click listener runs just as it would for a user tap.
                            chip.performClick()
                        }
                    }
                }
            }
            if (!patient.weight.isNullOrEmpty()) {
                heightWeightLayout.etKg.setText(patient.weight)
            }
            patient.district?.let { district ->
                spDistrict.setText(district.name)
            }
            patient.subDistrict?.let { subDistrict ->
                spSubDistrict.setText(subDistrict.name)
            }
            patient.union?.let { u -> binding.form.spUnion.setText(u.name) }
        }

        // Date of birth handling
        if (patient.isGeneratedDob == 1) {
            if (patient.age > 0 || patient.ageMonth > 0) {
                clearDobFields()
                binding.form.cbIDoNotKnowDate.isChecked = true
            }
            if (patient.age > 0) {
                binding.form.etAgeYear.setText(patient.age.toString())
            }
            if (patient.ageMonth > 0) {
                binding.form.etAgeMonth.setText(patient.ageMonth.toString())
            }
        } else {
            // For a real date the "don't know" box is hidden, so the user cannot switch to age
            // entry. Index 0 of the parsed array is used as the year, index 1 is parsed as a month
            // number and turned into a name, and index 2 is used as the day.
            binding.form.cbIDoNotKnowDate.visibility = View.GONE
            showDateOfBirthFields()
            val form = binding.form
            LocaleFormatter.parseDobArray(viewModel.patient?.dateOfBirth).let { dateInfo ->
                if (!dateInfo.isNullOrEmpty()) {
                    form.spYear.setText(
                        if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(dateInfo[0]) else dateInfo[0]
                    )
                    Log.d("EHREditPersonal", "setDobData: ${form.spYear.text}")
                    val month = if (locale == "bn") {
                        LocaleTextUtils.convertMonthToBengali(
                            DateTimeUtils.getMonthName(dateInfo[1].toInt())
                        )
                    } else DateTimeUtils.getMonthName(dateInfo[1].toInt())

                    form.spMonth.setText(month)
                    form.spDay.setText(
                        if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(dateInfo[2]) else dateInfo[2]
                    )
                }
            }
        }

        // Beneficiary handling
        if (patient.isBenefitedMember) {
            binding.layoutAddAsBeneficiary.root.visibility = View.VISIBLE
            binding.layoutAddAsBeneficiary.cbAddToBenefit.apply {
                isChecked = true
                isClickable = false
                binding.layoutAddAsBeneficiary.tvDescription.visibility = View.GONE
                text = viewModel.getLocale(
                    "label_this_patient_is_now_covered_by_your_subscription",
                    mContext!!.getString(R.string.label_this_patient_is_now_covered_by_your_subscription)
                )
                viewModel.patient?.let {
                    this.buttonTintList = ColorStateList.valueOf(Color.parseColor("#C0C0C0"))
                    binding.form.apply {
                        if (this.etName.text.toString().trim().isNotEmpty()) etName.isEnabled =
                            false
                        rbMale.isEnabled = false
                        rbFemale.isEnabled = false
                        spRelationship.isEnabled = false
                        if ((viewModel.patient?.age ?: 0) > 0 || (viewModel.patient?.ageMonth
                                ?: 0) > 0
                        ) {
                            etAgeYear.isEnabled = false
                            etAgeMonth.isEnabled = false
                        }
                        if (viewModel.patient?.dateOfBirth.isNullOrEmpty().not()) {
                            spYear.isEnabled = false
                            spMonth.isEnabled = false
                            spDay.isEnabled = false
                        }
                    }
                }
            }

        } else {
            binding.layoutAddAsBeneficiary.cbAddToBenefit.text = viewModel.getLocale(
                "label_add_this_patient_to_your_subscription",
                mContext!!.getString(R.string.label_add_this_patient_to_your_subscription)
            )
        }
    }

    /**
     * Shows that no slots are left: the checkbox is disabled and the counter reads 0 of count with
     * the reddish tint. A null count is shown as 0, so a null limit displays 0 of 0.
     */
    fun showRemainingMembers(count: Int?) {
        binding.layoutAddAsBeneficiary.cbAddToBenefit.isEnabled = false
        val remaining = if (viewModel.getLocale("fmt_family_member_remain").isNullOrEmpty()) {
            mContext?.getString(R.string.fmt_family_member_remain, 0, (count ?: 0))
        } else {
            LocaleTextUtils.getFormattedString(
                viewModel.getLocale("fmt_family_member_remain"),
                arrayOf("0", count ?: 0)
            )
        }
        with(binding.layoutAddAsBeneficiary) {
            tvRemaining.text = remaining
            FormatUtils.setDrawableColorFilter(
                mContext,
                tvRemaining.background,
                R.color.color_reddish
            )
        }

    }

    /**
     * Copies the raw widget text into the view model, and only phone and custom profession are
     * trimmed. Gender comes from rbMale alone, so a form with neither button checked saves
     * "Female". The date fields keep the displayed text, which may be in Bengali digits and month
     * names.
     */
    fun saveFormToViewModel() {
        val form = binding.form
        viewModel.name = form.etName.text.toString()
        viewModel.phone = form.etPhoneNumber.text?.trim()?.toString()
        viewModel.email = form.etEmailAddress.text.toString()
        viewModel.day = form.spDay.text.toString()
        viewModel.month = form.spMonth.text.toString()
        viewModel.year = form.spYear.text.toString()
        viewModel.gender = if (form.rbMale.isChecked) "Male" else "Female"
        viewModel.occupation =
            if (form.spOccupation.text?.toString().equals("Others", ignoreCase = true)) {
                form.etCustomProfession.text.toString().trim()
            } else {
                form.spOccupation.text.toString()
            }
        viewModel.heightFeet = form.heightWeightLayout.etFeet.text.toString()
        viewModel.heightInch = form.heightWeightLayout.etInch.text.toString()
        viewModel.weight = form.heightWeightLayout.etKg.text.toString()
        viewModel.setRelationShip(form.spRelationship.text.toString())
        viewModel.ageYear = form.etAgeYear.text.toString()
        viewModel.ageMonth = form.etAgeMonth.text.toString()
    }

    /**
     * Reapplies remote locale text to every label, hint and the save button. The title uses the
     * same add-or-update rule as init, so this text replaces what init set.
     */
    public override fun setLocaleToUI() {
        val model = viewModel

        if (patient == null && patientPersonId <= 0) {
            TextViewUtils.setLocaleText(
                binding.toolbar.tvTitle,
                model.getLocale("label_add_new_patient"),
                R.string.label_add_new_patient
            )
        } else {
            TextViewUtils.setLocaleText(
                binding.toolbar.tvTitle,
                model.getLocale("label_update_patient"),
                R.string.label_update_patient
            )
        }

        with(binding.form) {
            TextViewUtils.setLocaleHint(
                etName,
                model.getLocale("hint_full_name")
            )
            TextViewUtils.setLocaleHint(tvTitleGender, model.getLocale("hint_gender"))
            TextViewUtils.setLocaleHint(
                tvBloodGroup,
                model.getLocale("hint_blood_group")
            )
            TextViewUtils.setLocaleHint(
                spRelationship,
                model.getLocale("hint_relationship")
            )
            TextViewUtils.setLocaleHint(
                tvDateOfBirthTitle,
                model.getLocale("label_date_of_birth")
            )
            TextViewUtils.setLocaleHint(
                cbIDoNotKnowDate,
                model.getLocale("label_i_dont_know_date_of_birth")
            )
            TextViewUtils.setLocaleHint(
                spDay,
                model.getLocale("hint_day")
            )
            TextViewUtils.setLocaleHint(
                spMonth,
                model.getLocale("hint_month")
            )
            TextViewUtils.setLocaleHint(
                spYear,
                model.getLocale("hint_year")
            )
            TextViewUtils.setLocaleHint(
                etAgeYear,
                model.getLocale("hint_age_years")
            )
            TextViewUtils.setLocaleHint(
                etAgeMonth,
                model.getLocale("hint_age_months")
            )
            TextViewUtils.setLocaleHint(
                etPhoneNumber,
                model.getLocale("hint_phone_number")
            )
            TextViewUtils.setLocaleHint(
                heightWeightLayout.tvHeight,
                model.getLocale("hint_height")
            )
            TextViewUtils.setLocaleHint(
                heightWeightLayout.tvWeightLabel,
                model.getLocale("hint_weight")
            )
            TextViewUtils.setLocaleHint(
                heightWeightLayout.etFeet,
                model.getLocale("label_feet")
            )
            TextViewUtils.setLocaleHint(
                heightWeightLayout.etInch,
                model.getLocale("label_inch")
            )
            TextViewUtils.setLocaleHint(
                heightWeightLayout.etKg,
                model.getLocale("label_kg")
            )
            TextViewUtils.setLocaleHint(
                spOccupation,
                model.getLocale("hint_occupation")
            )
            TextViewUtils.setLocaleHint(rbMale, model.getLocale("label_male"))
            TextViewUtils.setLocaleHint(
                rbFemale,
                model.getLocale("label_female")
            )
            TextViewUtils.setLocaleHint(
                etEmailAddress,
                model.getLocale("hint_email")
            )
            TextViewUtils.setLocaleHint(
                spDistrict,
                model.getLocale("hint_district")
            )
            TextViewUtils.setLocaleHint(
                spSubDistrict,
                model.getLocale("hint_sub_district")
            )
        }
        with(binding.layoutAddAsBeneficiary) {
            // Both texts fall back to the bundled string resource when no remote text exists for
            // the key.
            tvDescription.text = viewModel.getLocale(
                "label_adding_this_patient_to_the_subscription_will_allow_you_to_enjoy_all_the_benefits_of_your_subscribed_health_plan_cannot_update_patient_name_date_of_birth_and_gender_included_in_the_subscription",
                mContext!!.getString(R.string.label_adding_this_patient_to_the_subscription_will_allow_you_to_enjoy_all_the_benefits_of_your_subscribed_health_plan_cannot_update_patient_name_date_of_birth_and_gender_included_in_the_subscription)
            )

            tvYourSubscription.text =
                viewModel.getLocale("label_your_subscription", mContext!!.getString(R.string.label_your_subscription))
        }
        TextViewUtils.setLocaleText(
            binding.btnSave,
            model.getLocale("btn_save_changes")
        )
    }

}

/** A picked district, matched by name against the loaded districts. */
private fun EditPatientInfoViewModel.setDistrict(item: SelectedItem) {
    // A missing list value or a name that is not found gives -1, and nothing is updated. If two
    // districts share a name, the first one wins. For example, a picked name found at index 3
    // calls updateDistrictByPosition(3).
    val index = observeDistricts().value?.indexOfFirst { it.name == item.value } ?: -1
    if (index >= 0) updateDistrictByPosition(index)
}

/**
 * Matches the picked name against the currently loaded sub-district list in the same way as
 * districts.
 */
private fun EditPatientInfoViewModel.setSelectedSubDistrict(item: SelectedItem) {
    val index = observeSubDistricts().value?.indexOfFirst { it.name == item.value } ?: -1
    if (index >= 0) updateSubDistrictByPosition(index)
}

/**
 * Professions come from a plain property on the view model, not from a LiveData. A null list means
 * the pick is ignored.
 */
private fun EditPatientInfoViewModel.setSelectedOccupation(item: SelectedItem) {
    val index = professions?.indexOfFirst { it.name == item.value } ?: -1
    if (index >= 0) updateProfessionByPosition(index)
}

/**
 * Matches the picked name against the loaded relationships. A name that is not found leaves the
 * previous relationship in place.
 */
private fun EditPatientInfoViewModel.setSelectedRelationship(item: SelectedItem) {
    val index = observeRelationShips().value?.indexOfFirst { it.name == item.value } ?: -1
    if (index >= 0) updateRelationshipByPosition(index)
}

/** A picked union, matched by name against the unions last loaded for the sub district. */
private fun EditPatientInfoViewModel.setSelectedUnion(name: String) {
    // Null entries are skipped by the safe call. If no union has the name, selectedUnion keeps its
    // earlier value.
    union.value?.data?.data?.firstOrNull { it?.name == name }?.let { selectedUnion = it }
}
