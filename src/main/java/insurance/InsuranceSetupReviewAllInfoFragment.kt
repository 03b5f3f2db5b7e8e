/*
 * Shows a read-only summary of the policyholder and nominee data held in the host activity's
 * insuranceModelHelper, and submits it for insurance activation. init wires the click handlers and
 * fills the nominee section directly. It also starts two Main-thread coroutines: one loads
 * districts and sub-districts on IO and then fills the policyholder section, and the other
 * resolves the nominee's relationship name. Proceed sends the data through
 * InsuranceActivationViewModel2, and its observer shows either a success dialog or per-field error
 * toasts. Label text is cached by getLocaleTextFromCache and applied by setLocaleToUI.
 */
package insurance

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.errors.ModelInsuranceActivationErrors
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import app.constants.BooleanFlag
import app.constants.SupportContactType
import app.constants.UserRole
import app.data.local.LocalDataRepository
import app.databinding.InsuranceSetupReviewBinding
import app.dialogs.DialogHelper as DialogUtils
import app.family.MemberCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners2.ItemClickListener
import app.resources2.DrawableIds as DrawableResourceIds
import app.resources2.LayoutIds as LayoutResourceIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds as ViewResourceIds
import app.cart.listener.ToastHelper
import app.insurance.viewmodel.InsuranceActivationViewModel2
import app.network.Resource
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivation

/**
 * The screen binds InsuranceSetupReviewBinding through getViewBinding and can only run inside
 * InsuranceActivationActivity, because init casts the host activity to that type.
 */
class InsuranceSetupReviewAllInfoFragment : BaseViewBindingFragment<InsuranceSetupReviewBinding>() {

    private val TAG = "ISRIF"
    private lateinit var viewModel: InsuranceActivationViewModel2
    private lateinit var act: InsuranceActivationActivity
    /**
     * Each label stays null until getLocaleTextFromCache assigns it, and setLocaleToUI reads these
     * fields to title the views.
     */
    private var setupTitle: String? = null
    private var reviewInfoTitle: String? = null
    private var reviewInfoSubtitle: String? = null
    private var policyholderLabel: String? = null
    private var nameLabel: String? = null
    private var dateOfBirthLabel: String? = null
    private var emailLabel: String? = null
    private var genderLabel: String? = null
    private var nationalIdLabel: String? = null
    private var districtLabel: String? = null
    private var thanaAreaLabel: String? = null
    private var roadBlockLabel: String? = null
    private var nomineeLabel: String? = null
    private var relationshipLabel: String? = null
    private var phoneLabel: String? = null
    private var proceedNextLabel: String? = null

    /**
     * These are parallel lists: districtNames[i] is the display name for the id text at
     * districtValues[i]. They are only ever appended to, so if the same value appears twice,
     * indexOf still resolves to the first name.
     */
    private val districtNames = ArrayList<String>()
    private val districtValues = ArrayList<String>()

    /**
     * Same parallel layout as the district lists, used to turn the policyholder's sub-district id
     * into a display name.
     */
    private val subDistrictNames = ArrayList<String>()
    private val subDistrictValues = ArrayList<String>()

    /**
     * Looks up each label key through getSingleLocale and stores the result in its field. Nothing
     * is shown here; setLocaleToUI pushes the values into the views.
     */
    override suspend fun getLocaleTextFromCache() {
        setupTitle = getSingleLocale("label_insurance_setup")
        getSingleLocale("fmt_step_out_of_step")
        reviewInfoTitle = getSingleLocale("label_review_all_of_your_information")
        reviewInfoSubtitle =
            getSingleLocale("label_please_verify_all_informations_carefully")
        policyholderLabel = getSingleLocale("label_policyholder")
        nameLabel = getSingleLocale("label_name")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        emailLabel = getSingleLocale("label_email")
        genderLabel = getSingleLocale("hint_gender")
        nationalIdLabel = getSingleLocale("label_national_id")
        districtLabel = getSingleLocale("label_district")
        thanaAreaLabel = getSingleLocale("label_thana_area")
        roadBlockLabel = getSingleLocale("label_road_block")
        nomineeLabel = getSingleLocale("label_nominee")
        relationshipLabel = getSingleLocale("label_relationship")
        phoneLabel = getSingleLocale("label_phone")
        proceedNextLabel = getSingleLocale("btn_proceed_next")
    }

    companion object {
        fun newInstance() = InsuranceSetupReviewAllInfoFragment()
    }

    /**
     * act must be assigned first, because the district coroutine, the click handlers and the
     * nominee code all read act.insuranceModelHelper.
     */
    override fun init() {

        // Throws ClassCastException if the fragment is hosted by any other activity.
        act = requireActivity() as InsuranceActivationActivity

        // Runs on Main so that the binding writes inside fetchDistrictAndSubDistrict stay on the
        // UI thread; that method switches to IO only for the repository reads.
        lifecycleScope.launch(Dispatchers.Main) {
            fetchDistrictAndSubDistrict()
        }

        initLoadingDialog()
        // ViewModelProvider(this) scopes the view model to this fragment, so the activation
        // LiveData observed below belongs to this screen alone.
        viewModel = ViewModelProvider(this).get(InsuranceActivationViewModel2::class.java)

        // Both edit icons replace this summary with the matching earlier step under the tag
        // "FIDI", so the user can change the data held in insuranceModelHelper.
        binding.policyholderInclude.editIcon.setOnClickListener {
            replaceScreen(InsuranceSetupStep1Fragment(), "FIDI")
        }

        binding.nomineeInclude.editIcon.setOnClickListener {
            replaceScreen(InsuranceSetupNomineeFragment.newInstance(), "FIDI")
        }

        binding.backImage.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        // The loading dialog stays up until the observer below gets a non-LOADING result.
        // insurancePackage and identicalName must both be non-null here, because the !! throws
        // otherwise. The request body is built from the helper's current policyholder and nominee
        // at click time.
        binding.proceedButton.setOnClickListener {
            showLoadingDialog()
            viewModel.activateInsurance(
                act.insuranceModelHelper.modelSubPlan.insurancePackage!!.identicalName!!,
                ModelInsuranceActivation().apply { setPolicyHolder(act.insuranceModelHelper.getPolicyholderPatient()); setNominee(act.insuranceModelHelper.getNomineePatient()) }
            )
        }

        // Passing this fragment as the LifecycleOwner ties the callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, InsuranceBackPressCallback(this))

        // The family route passes 3 and 4 to fmt_step_out_of_step, and every other route passes 3
        // and 3. When locale is "bn", each digit string is first converted with FormatUtils, so a
        // family user sees the Bengali digits for 3 and 4.
        if (act.route == MemberCategory.FAMILY) {
            binding.stepText.text = mContext?.getString(
                StringResourceIds.fmt_step_out_of_step,
                if(locale == "bn")  FormatUtils.convertEnglishNumberToBengaliNumber("3") else "3",
                if (locale == "bn") FormatUtils.convertEnglishNumberToBengaliNumber("4") else "4"
            )
        } else {
            binding.stepText.text = mContext?.getString(
                StringResourceIds.fmt_step_out_of_step,
                if(locale == "bn")  FormatUtils.convertEnglishNumberToBengaliNumber("3") else "3",
                if(locale == "bn")  FormatUtils.convertEnglishNumberToBengaliNumber("3") else "3"
            )
        }

        // LOADING results are skipped, so the dialog is dismissed only once. Success requires
        // statusCode 200 on the data. Every other result, including null data, goes to
        // showInsuranceActivationErrors.
        viewModel.observeActivateInsurance().observe(this) { resource ->
            if (resource.status == Resource.Status.LOADING) return@observe
            dismissDialog()
            val response: BaseModel? = resource.data
            if (response?.statusCode == 200) {
                showSuccessDialog()
            } else {
                showInsuranceActivationErrors(response)
            }
        }

        // The nominee section is filled synchronously from the helper. Only the relationship waits
        // for the coroutine below.
        val nomineePatient = act.insuranceModelHelper.getNomineePatient()

        // The generated avatar is the error placeholder. It is built from the nominee's name run
        // through placeholderText with UserRole.NOMINEE.
        ImageLoader.loadImageWithErrorPlaceHolder(
            requireContext(),
            binding.nomineeInclude.policyHolderIcon,
            nomineePatient.photo,
            AvatarGenerator.generateAvatar(
                requireContext(),
                nomineePatient.name.placeholderText(UserRole.NOMINEE)
            )
        )
        binding.nomineeInclude.name.text = nomineePatient.name
        // A null or empty date leaves the dob view with whatever text the layout gives it.
        if (!nomineePatient.dateOfBirth.isNullOrEmpty()) {
            binding.nomineeInclude.dob.text = DateTimeUtils.getFormattedDate(nomineePatient.dateOfBirth)
        }

        // Relationship codes are read on IO, and the views are written back on Main. Each relation
        // whose value equals the nominee's relationship overwrites the text, so the last match
        // wins. With no match the text is "Unknown", and a matching relation with a null name also
        // gives "Unknown".
        lifecycleScope.launch(context = Dispatchers.Main) {
            launch {
                val response = withContext(Dispatchers.IO) {
                    LocalDataRepository(mContext!!).fetchAllRelationship()
                }
                response.let {
                    val relations = it
                    val relationList = ArrayList(relations)

                    var relationshipName = "Unknown"

                    for (relation in relationList) {
                        if (relation.value == nomineePatient.relationship) {
                            relationshipName =
                                relation.name ?: "Unknown"
                            binding.nomineeInclude.relationship.text =
                                relationshipName
                        }
                    }

                    binding.nomineeInclude.relationship.text = relationshipName
                }
            }
        }

        // The gender string goes through LocaleTextUtils with the current locale before it is
        // displayed.
        binding.nomineeInclude.gender.text =
            LocaleTextUtils.convertGenderToBengali(nomineePatient.gender, locale)
        binding.nomineeInclude.phone.text = nomineePatient.phone
    }

    /**
     * Dials the patient support number. It is reached only from ActivationActionListener.
     */
    private fun callSupport() {
        CommonUtil.makePhoneCall(mContext, SupportContactType.PATIENT_SUPPORT_PHONE)
    }

    /**
     * Both repository reads run in one IO block. The lists are then rebuilt on the caller's Main
     * context before any view is touched, because the district and sub-district lookups below
     * depend on them.
     */
    private suspend fun fetchDistrictAndSubDistrict() {
        val repository = LocalDataRepository(mContext!!)
        var districts: List<District>? = null
        var subDistricts: List<SubDistrict>? = null
        withContext(Dispatchers.IO) {
            districts = repository.fetchAllDistrict()
            subDistricts = repository.fetchAllSubDistrict()
        }

        // Names and values are stored as strings, so the ids compared by indexOf below are
        // compared as text.
        for (district in districts!!) {
            districtNames.add(district.name.toString())
            districtValues.add(district.value.toString())
        }

        for (subDistrict in subDistricts!!) {
            subDistrictNames.add(subDistrict.name.toString())
            subDistrictValues.add(subDistrict.value.toString())
        }

        // Reads the policyholder from the same helper that the proceed button submits, so the
        // summary matches the request body.
        val modelHelper = act.insuranceModelHelper
        val policyholderPatient = modelHelper.getPolicyholderPatient()

        //Policyholder include
        binding.policyholderInclude.name.text = policyholderPatient.name
        // When the policyholder has no name, the avatar is generated from the text "PolicyHolder".
        ImageLoader.loadImageWithErrorPlaceHolder(
            requireContext(), binding.policyholderInclude.policyHolderImage,
            policyholderPatient.photo,
            AvatarGenerator.generateAvatar(
                requireContext(),
                policyholderPatient.name ?: "PolicyHolder"
            )
        )

        if (!policyholderPatient.dateOfBirth.isNullOrEmpty()) {
            binding.policyholderInclude.dob.text =
                DateTimeUtils.getFormattedDate(policyholderPatient.dateOfBirth)
        }

        binding.policyholderInclude.email.text = policyholderPatient.email
        binding.policyholderInclude.gender.text =
            LocaleTextUtils.convertGenderToBengali(policyholderPatient.gender, locale)

        // The NID is shown only when present, with its digits passed through LocaleTextUtils using
        // the current locale.
        if (policyholderPatient.nidNumber != null) {
            binding.policyholderInclude.nationalId.text =
                LocaleTextUtils.convertDigitsToBengali(policyholderPatient.nidNumber!!, locale)
        }

        // The district id is turned into a string and looked up in districtValues, and the name at
        // the same index is shown. For example, id 7 with districtValues ["5","7"] gives index 1,
        // so districtNames[1] is shown. This relies on the id being among the loaded values.
        if (policyholderPatient.district != null) {
            val districtIndex = districtValues.indexOf(policyholderPatient.district!!.id.toString())
            Log.d(TAG, "setupPolicyholderData: $districtIndex and district size: ${districtNames.size}")
            binding.policyholderInclude.district.text = districtNames[districtIndex]
        }

        // Same lookup as for the district: the id text is found in subDistrictValues, and the name
        // at that index is shown.
        if (policyholderPatient.subDistrict != null) {
            val subDistrictValue =
                subDistrictValues.indexOf(policyholderPatient.subDistrict!!.id.toString())
            binding.policyholderInclude.thanaArea.text = subDistrictNames[subDistrictValue]
        }

        binding.policyholderInclude.roadBlock.text = policyholderPatient.address
    }

    /**
     * There are three paths. A 422 with errors is parsed into ModelInsuranceActivationErrors and
     * toasts the first message of each non-empty field in a fixed order, so several toasts can
     * appear. A 422 without errors toasts the model message. Any other status or a null model
     * toasts model?.message.
     */
    fun showInsuranceActivationErrors(model: BaseModel?) {
        // 422 carries field-level validation errors
        if (model != null && model.statusCode == 422) {
            Log.d(TAG, "showInsuranceActivationErrors")
            if (!model.errors.isNullOrEmpty()) {
                // Any exception thrown while parsing or reading the error lists falls back to a
                // single toast of model.message.
                try {
                    val errors = model.getErrors(ModelInsuranceActivationErrors::class.java)
                    // Only the first message of each field's list is shown; any later entries are
                    // ignored.
                    if (!errors.personId.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.personId!![0])
                    }
                    if (!errors.nidNumber.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.nidNumber!![0])
                    }
                    if (!errors.passportNumber.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.passportNumber!![0])
                    }
                    if (!errors.birthCertificateNumber.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.birthCertificateNumber!![0])
                    }
                    if (!errors.firstName.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.firstName!![0])
                    }
                    if (!errors.lastName.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.lastName!![0])
                    }
                    if (!errors.gender.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.gender!![0])
                    }
                    if (!errors.contactNo.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.contactNo!![0])
                    }
                    if (!errors.dateOfBirth.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.dateOfBirth!![0])
                    }
                    if (!errors.districtId.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.districtId!![0])
                    }
                    if (!errors.subDistrictId.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.subDistrictId!![0])
                    }
                    if (!errors.nomineePersonId.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.nomineePersonId!![0])
                    }
                    if (!errors.nomineeFirstName.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.nomineeFirstName!![0])
                    }
                    if (!errors.nomineeLastName.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.nomineeLastName!![0])
                    }
                    if (!errors.nomineeContactNo.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.nomineeContactNo!![0])
                    }
                    if (!errors.nomineeGender.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.nomineeGender!![0])
                    }
                    if (!errors.nomineeDateOfBirth.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.nomineeDateOfBirth!![0])
                    }
                    if (!errors.relationWithInsure.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.relationWithInsure!![0])
                    }
                    if (!errors.address.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.address!![0])
                    }
                    if (!errors.email.isNullOrEmpty()) {
                        ToastHelper.error(mContext, errors.email!![0])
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
     * Builds the failure dialog from maps keyed by view id: the texts map holds title, description
     * and the OK label, and the images map holds the route-specific image. NoOpItemListener makes
     * the button click do nothing in this fragment.
     */
    fun showNotActivatedDialog(title: String, description: String) {
        val texts = HashMap<Int, String>()
        texts[ViewResourceIds.tv_title] = title
        texts[ViewResourceIds.tv_description] = description
        texts[ViewResourceIds.btn] = mContext!!.getString(StringResourceIds.btn_ok)
        val images = HashMap<Int, Int>()
        // The family route and every other route get different failure images.
        if (act.route == MemberCategory.FAMILY) {
            images[ViewResourceIds.iv_middle] = DrawableResourceIds.img_insurance_activation_failed
        } else {
            images[ViewResourceIds.iv_middle] = DrawableResourceIds.img_insurance_failed_individual
        }
        DialogUtils.showCustomDialog(
            mContext,
            LayoutResourceIds.dialog_insurance_activation_fail,
            NoOpItemListener(),
            ViewResourceIds.btn,
            null,
            texts,
            images
        )
    }

    /**
     * Shows the success dialog with no text overrides, only the route-specific image. btn_got_it
     * and txt_helpline_number are handed to the dialog along with ActivationActionListener, which
     * decides what happens next.
     */
    fun showSuccessDialog() {
        val images = HashMap<Int, Int>()
        if (act.route == MemberCategory.FAMILY) {
            images[ViewResourceIds.img_insurance_activated] = DrawableResourceIds.img_insurance_activation_success
        } else {
            images[ViewResourceIds.img_insurance_activated] = DrawableResourceIds.img_insurance_success_individual
        }
        DialogUtils.showCustomDialog(
            mContext,
            LayoutResourceIds.dialog_insurance_activation_success,
            ActivationActionListener(),
            ViewResourceIds.btn_got_it,
            ViewResourceIds.txt_helpline_number,
            null,
            images
        )
    }

    /**
     * Pops this fragment off the back stack, then returns whatever the base implementation
     * reports.
     */
    override fun onBackPressed(): Boolean {
        requireFragmentManager().popBackStack()
        return super.onBackPressed()
    }

    /**
     * Applies the cached labels to the views. Only the policyholder title falls back to the
     * bundled string resource when its cached label is null or empty. The nominee section reuses
     * the name, date of birth and gender labels of the policyholder section.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.proceedButton, proceedNextLabel)
        TextViewUtils.setLocaleText(binding.titleText, setupTitle)
        TextViewUtils.setLocaleText(binding.reviewTitleText, reviewInfoTitle)
        TextViewUtils.setLocaleText(binding.reviewSubtitleText, reviewInfoSubtitle)
        val policyholderTitle =
            if (policyholderLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_policyholder) else policyholderLabel
        TextViewUtils.setLocaleText(
            binding.policyholderInclude.policyHolderTitle,
            policyholderTitle
        )
        TextViewUtils.setLocaleText(binding.policyholderInclude.nameTitle, nameLabel)
        TextViewUtils.setLocaleText(binding.policyholderInclude.dobTitle, dateOfBirthLabel)
        TextViewUtils.setLocaleText(binding.policyholderInclude.emailTitle, emailLabel)
        TextViewUtils.setLocaleText(binding.policyholderInclude.genderTitle, genderLabel)
        TextViewUtils.setLocaleText(
            binding.policyholderInclude.nationalIdTitle,
            nationalIdLabel
        )
        TextViewUtils.setLocaleText(binding.policyholderInclude.districtTitle, districtLabel)
        TextViewUtils.setLocaleText(binding.policyholderInclude.thanaAreaTitle, thanaAreaLabel)
        TextViewUtils.setLocaleText(binding.policyholderInclude.roadBlockTitle, roadBlockLabel)

        TextViewUtils.setLocaleText(binding.nomineeInclude.nominee, nomineeLabel)
        TextViewUtils.setLocaleText(binding.nomineeInclude.nameTitle, nameLabel)
        TextViewUtils.setLocaleText(binding.nomineeInclude.dobTitle, dateOfBirthLabel)
        TextViewUtils.setLocaleText(binding.nomineeInclude.relationshipTitle, relationshipLabel)
        TextViewUtils.setLocaleText(binding.nomineeInclude.genderTitle, genderLabel)
        TextViewUtils.setLocaleText(binding.nomineeInclude.phoneTitle, phoneLabel)
    }

    /**
     * Inflates through the fragment's layoutInflater rather than the inflater parameter, with
     * attachToRoot false so the base class decides where the view is attached.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InsuranceSetupReviewBinding {
        return InsuranceSetupReviewBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Returns true whatever the state.
     */
    fun shouldInterceptBackPress(): Boolean {
        return true
    }

    /**
     * Listener for the failure dialog that ignores every click.
     */
    inner class NoOpItemListener : ItemClickListener {
        override fun onItemClicked(o: Any?) {

        }
    }

    /**
     * Acts only on BooleanFlag values, chosen by ordinal. Ordinal 0 calls support and then opens
     * DependentSetupFragment. Ordinal 1 opens DependentSetupFragment if the package allows
     * dependents; otherwise it opens PatientActivity and finishes this activity. Any other object
     * is ignored.
     */
    inner class ActivationActionListener : ItemClickListener {
        override fun onItemClicked(o: Any?) {
            if (o is BooleanFlag && o.ordinal == 0) {
                callSupport()
            }
            if (o is BooleanFlag && o.ordinal == 0) {
                replaceScreen(DependentSetupFragment.newInstance(), "FIDI")
            } else if (o is BooleanFlag && o.ordinal == 1) {
                // The elvis operator binds tighter than ">", so this reads as (totalDependent ?:
                // 0) > 0. A null package or count counts as 0, which leads to PatientActivity,
                // while a count of 2 leads to dependent setup.
                if (
                    act.insuranceModelHelper.modelSubPlan.insurancePackage?.totalDependent ?: 0 > 0
                ) {
                    replaceScreen(DependentSetupFragment.newInstance(), "FIDI")
                } else {
                    // The extra "dashboard_activity_initial_screen" with value "EL" is handed to
                    // PatientActivity as is.
                    val intent = Intent(mContext, PatientActivity::class.java)
                    intent.putExtra("dashboard_activity_initial_screen", "EL")
                    startActivity(intent)
                    // Finishing the host activity removes the activation flow, so pressing back
                    // from PatientActivity does not return to it.
                    requireActivity().finish()
                }
            }
        }
    }
}
