/*
 * Shows a read-only review of the user's active insurance: the policyholder, the nominee, a spouse
 * card and a list of children. init starts loading district and sub-district names from the local
 * database, wires the views and asks the view model for the active insurance. The result reaches
 * the fill methods below through the registered observer. getLocaleTextFromCache stores translated
 * labels in fields, and setLocaleToUI applies them and builds the map of labels the child adapter
 * uses. District names only appear once the lookup lists are filled. Children only get translated
 * labels if setLocaleToUI has already replaced the empty localizedTexts map by the time
 * setDependantData runs.
 */
package insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.UserRole
import app.data.local.LocalDataRepository
import app.databinding.InsuranceAllViewBinding
import app.insurance.viewmodel.ActiveInsuranceStateViewModel
import app.network2.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsurance
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DividerItemDecoration
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nominee.DependentChildAdapter

/**
 * Supplies the base fragment's hooks: the binding in getViewBinding, setup in init, and cached
 * labels in getLocaleTextFromCache and setLocaleToUI.
 */
class InsuranceAllViewFragment : BaseViewBindingFragment<InsuranceAllViewBinding>() {

    private lateinit var viewModel: ActiveInsuranceStateViewModel

    private lateinit var childAdapter: DependentChildAdapter

    @JvmField var spouse: ModelDependent? = null

    /**
     * These labels stay null until getLocaleTextFromCache fills them. Several readers fall back to
     * Android string resources when a label is null or empty.
     */
    private var titleLabel: String? = null
    private var reviewTitle: String? = null
    private var reviewSubtitle: String? = null
    private var policyholderLabel: String? = null
    private var dependentInfoLabel: String? = null
    private var spouseLabel: String? = null
    private var dependentNotAddedText: String? = null
    private var childLabel: String? = null
    private var childAgeLimitText: String? = null
    private var goBackLabel: String? = null
    private var dobLabel: String? = null
    private var nameLabel: String? = null
    private var emailLabel: String? = null
    private var genderLabel: String? = null
    private var nationalIdLabel: String? = null
    private var districtLabel: String? = null
    private var thanaAreaLabel: String? = null
    private var roadBlockLabel: String? = null
    private var nomineeLabel: String? = null
    private var relationshipLabel: String? = null
    private var fatherNameHint: String? = null
    private var motherNameHint: String? = null
    private var phoneLabel: String? = null
    private var birthCertificateLabel: String? = null

    /**
     * The name and id lists are filled together, so index i in districtNames belongs to index i in
     * districtIds. The same pairing holds for the two sub-district lists.
     * setPolicyholderNomineeData relies on this pairing.
     */
    private val districtNames: ArrayList<String> = ArrayList()
    private val districtIds: ArrayList<String> = ArrayList()
    private val subDistrictNames: ArrayList<String> = ArrayList()
    private val subDistrictIds: ArrayList<String> = ArrayList()

    /**
     * Holds only dependents whose relation is son or daughter. setDependantData clears and refills
     * it, then hands it to childAdapter.
     */
    private val dependents: ArrayList<ModelDependent> = ArrayList()

    companion object{
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * mContext!! throws if the fragment has no context yet. Both queries run on the IO dispatcher.
     * The loops after withContext append on the caller's dispatcher, which is Main when started
     * from init.
     */
    private suspend fun fetchDistrictAndSubDistrict() {
        val database = LocalDataRepository(mContext!!)
        val districts: List<District>
        val subDistricts: List<SubDistrict>
        withContext(Dispatchers.IO) {
            districts = database.fetchAllDistrict()
            subDistricts = database.fetchAllSubDistrict()
        }
        // Each run appends without clearing, so the lists grow with every call.
        for (district in districts) {
            districtNames.add(district.name.toString())
            districtIds.add(district.value.toString())
        }
        for (district in subDistricts) {
            subDistrictNames.add(district.name.toString())
            subDistrictIds.add(district.value.toString())
        }
    }

    override fun init() {
        initLoadingDialog()
        // The coroutine is launched and not awaited. The rest of init, and possibly the insurance
        // result, can therefore run before the district lists hold anything.
        lifecycleScope.launch(Dispatchers.Main) { fetchDistrictAndSubDistrict() }
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(ActiveInsuranceStateViewModel::class.java)
        childAdapter = DependentChildAdapter()

        binding.rvChildren.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChildren.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DrawableIds.bg_line_horizontal
            )
        )
        binding.rvChildren.adapter = childAdapter

        binding.layoutChildren.ivIcon.setImageResource(DrawableIds.ic_children)

        // Uses the cached child label when one exists, otherwise the bundled string resource.
        binding.layoutChildren.tvTitle.text = if (childLabel.isNullOrEmpty()) mContext?.getString(
            StringResourceIds.label_child
        ) else childLabel


        binding.ivBack.setOnClickListener(FinishActivityClickListener(this, 0))

        binding.btnGoBack.setOnClickListener(FinishActivityClickListener(this, 1))

        // The observer stores the active insurance, fills the policyholder and nominee views and
        // shows the dependant card only when the package has dependant slots.
        viewModel.observeActiveInsurance().observe(this, ActiveInsuranceObserver(this))

        binding.incPolicyholder.editIcon.visibility = View.GONE
        binding.incNominee.llEdit.visibility = View.GONE
        // Starts the load; the insurance arrives through the observer registered above.
        viewModel.getActiveInsurance()
    }

    override suspend fun getLocaleTextFromCache() {
        titleLabel = getSingleLocale("label_insurance_setup")
        reviewTitle = getSingleLocale("label_review_all_of_your_information")
        reviewSubtitle = getSingleLocale("label_family_members_who_depend_on_you")
        policyholderLabel = getSingleLocale("label_policyholder")
        nameLabel = getSingleLocale("label_name")
        dobLabel = getSingleLocale("label_date_of_birth")
        emailLabel = getSingleLocale("label_email")
        genderLabel = getSingleLocale("hint_gender")
        nationalIdLabel = getSingleLocale("label_national_id")
        districtLabel = getSingleLocale("label_district")
        thanaAreaLabel = getSingleLocale("label_thana_area")
        roadBlockLabel = getSingleLocale("label_road_block")
        nomineeLabel = getSingleLocale("label_nominee")
        dependentInfoLabel = getSingleLocale("label_dependent_s_information")
        getSingleLocale("label_family_members_who_depend_on_you")
        spouseLabel = getSingleLocale("spouse")
        getSingleLocale("label_tap_here_to_add")
        childLabel = getSingleLocale("label_child")
        dependentNotAddedText = getSingleLocale("label_dependent_not_added_circumstance")
        childAgeLimitText = getSingleLocale("label_age_0_18y_num_of_child_max_2")
        getSingleLocale("btn_i_will_add_later")
        getSingleLocale("btn_proceed_next")
        goBackLabel = getSingleLocale("btn_go_back")
        getSingleLocale("btn_add_another_child")
        relationshipLabel = getSingleLocale("label_relationship")
        fatherNameHint = getSingleLocale("hint_fathers_name")
        motherNameHint = getSingleLocale("hint_mothers_name")
        phoneLabel = getSingleLocale("label_phone")
        birthCertificateLabel = getSingleLocale("label_birth_certificate_passport_no")
    }

    /**
     * Each TextViewUtils call pairs a view with the label fetched in getLocaleTextFromCache. The
     * shared labels (name, date of birth, gender, phone, national id, relationship) are reused
     * across the policyholder, nominee and spouse sections.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, titleLabel)

        TextViewUtils.setLocaleText(binding.tvReviewInfoTitle, reviewTitle)
        TextViewUtils.setLocaleText(binding.tvReviewInfoSubtitle, reviewSubtitle)

        TextViewUtils.setLocaleText(binding.incPolicyholder.policyHolderTitle, policyholderLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.nameTitle, nameLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.dobTitle, dobLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.emailTitle, emailLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.genderTitle, genderLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.nationalIdTitle, nationalIdLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.districtTitle, districtLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.thanaAreaTitle, thanaAreaLabel)
        TextViewUtils.setLocaleText(binding.incPolicyholder.roadBlockTitle, roadBlockLabel)

        TextViewUtils.setLocaleText(binding.incNominee.tvNominee, nomineeLabel)
        TextViewUtils.setLocaleText(binding.incNominee.tvNameTitle, nameLabel)
        TextViewUtils.setLocaleText(binding.incNominee.tvDobTitle, dobLabel)
        TextViewUtils.setLocaleText(binding.incNominee.tvRelationshipTitle, relationshipLabel)
        TextViewUtils.setLocaleText(binding.incNominee.tvGenderTitle, genderLabel)
        TextViewUtils.setLocaleText(binding.incNominee.tvPhoneTitle, phoneLabel)


        TextViewUtils.setLocaleText(binding.tvDependentInfo, dependentInfoLabel)
        TextViewUtils.setLocaleText(binding.layoutSpouse.tvTitle, spouseLabel)
        TextViewUtils.setLocaleText(binding.layoutSpouse.tvDescription, dependentNotAddedText)
        TextViewUtils.setLocaleText(binding.layoutChildren.tvTitle, childLabel)
        TextViewUtils.setLocaleText(binding.layoutChildren.tvDescription, dependentNotAddedText)

        TextViewUtils.setLocaleText(binding.tvChildTitle, childLabel)
        TextViewUtils.setLocaleText(binding.tvChildAgeLimit, childAgeLimitText)

        TextViewUtils.setLocaleText(binding.incSpouse.dobTitle, dobLabel)
        TextViewUtils.setLocaleText(binding.incSpouse.relationshipTitle, relationshipLabel)
        TextViewUtils.setLocaleText(binding.incSpouse.fatherNameTitle, fatherNameHint)
        TextViewUtils.setLocaleText(binding.incSpouse.motherNameTitle, motherNameHint)
        TextViewUtils.setLocaleText(binding.incSpouse.phoneTitle, phoneLabel)
        TextViewUtils.setLocaleText(binding.incSpouse.nationalIdTitle, nationalIdLabel)

        TextViewUtils.setLocaleText(binding.btnGoBack, goBackLabel)

        // Prepare dynamic texts
        val dobLabel = if (dobLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_date_of_birth) else dobLabel
        val relationshipLabel = if (relationshipLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_relationship) else relationshipLabel
        val fatherNameHint = if (fatherNameHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_fathers_name) else fatherNameHint
        val motherNameHint = if (motherNameHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_mothers_name) else motherNameHint
        val phoneLabel = if (phoneLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_phone) else phoneLabel
        val birthCertificateLabel = if (birthCertificateLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_birth_certificate_passport_no) else birthCertificateLabel

        // The keys repeat the locale keys. setDependantData passes this map to childAdapter
        // together with locale.
        localizedTexts = mapOf(
            "label_date_of_birth" to dobLabel,
            "label_relationship" to relationshipLabel,
            "hint_fathers_name" to fatherNameHint,
            "hint_mothers_name" to motherNameHint,
            "label_phone" to phoneLabel,
            "label_birth_certificate_passport_no" to birthCertificateLabel
        )
    }

    /**
     * Starts as an empty map and is replaced as a whole in setLocaleToUI. Any adapter call made
     * before that receives the empty map.
     */
    private var localizedTexts: Map<String, String?> = HashMap()

    /**
     * Does nothing when spouse is null. It hides the "not added" spouse placeholder and shows the
     * filled spouse card.
     */
    internal suspend fun setSpouseData() {
        spouse?.let {
            binding.layoutSpouse.root.visibility = View.GONE
            binding.cvSpouseView.visibility = View.VISIBLE
            binding.incSpouse.apply {
                // Status is compared case-insensitively, so "Active" and "ACTIVE" both hide the
                // edit icon. INVISIBLE keeps the icon's space in the layout; other statuses leave
                // the icon as it was.
                if (it.status.equals("active", true)) {
                    editIcon.visibility = View.INVISIBLE
                }

                icon.setImageResource(DrawableIds.ic_rings)
                dependentTitle.text = if (spouseLabel.isNullOrEmpty()) mContext?.getString(
                    StringResourceIds.label_spouse
                ) else spouseLabel
                // No image URL is given, so the generated avatar from the first name is what the
                // view shows.
                ImageLoader.loadImageWithErrorPlaceHolder(
                    mContext!!,
                    dependentIcon,
                    "",
                    AvatarGenerator.generateAvatar(
                        mContext!!,
                        placeholderText(it.firstName, UserRole.SPOUSE)
                    )
                )

                name.text = it.firstName + " " + it.lastName
                val stringBuilder = StringBuilder()
                // The summary line is built as gender, then " | " and the age text. The whole
                // string has its digits converted for the current locale on the otherInfo line
                // below.
                if (it.gender?.isNotEmpty() == true) {
                    stringBuilder.append(
                        LocaleTextUtils.convertGenderToBengali(
                            it.gender ?: "", locale
                        )
                    )
                }
                // A missing or empty dob yields age 0 instead of calling getAgeFromDob.
                val age = if (it.dob.isNullOrEmpty()) 0 else DateTimeUtils.getAgeFromDob(it.dob)
                val ageText: String = TextDisplayUtils.getPatientAgeForDisplay(mContext, age, 0, false)
                if (ageText.isNotEmpty()) {
                    stringBuilder.append(" | $ageText")
                }

                otherInfo.text = LocaleTextUtils.convertDigitsToBengali(stringBuilder.toString(), locale)

                if (!it.dob.isNullOrEmpty()) {
                    this.dob.setText(DateTimeUtils.getDateInDisplayFormat(it.dob!!, 1, mContext))
                }

                var spouseRelation = ""
                // The relation value, lowercased, is used as the locale key; for example "Wife"
                // looks up "wife". A null relation looks up the empty key, and a null result
                // becomes "".
                withContext(Dispatchers.IO) {
                    spouseRelation = getSingleLocale(spouse?.relationWithInsured?.lowercase() ?: "") ?: ""
                }
                this.relationship.setText(spouseRelation)
                this.fatherName.setText(it.fatherName)
                this.motherName.setText(it.motherName)
                // Phone and national id digits are converted for the current locale; a null value
                // becomes an empty field.
                this.phone.setText(LocaleTextUtils.convertDigitsToBengali(it.contactNo ?: "", locale))
                this.nationalId.setText(LocaleTextUtils.convertDigitsToBengali(it.nidNo ?: "", locale))
            }
        }
    }

    /**
     * Does nothing when insurance is null or has no dependents; the dependent views then keep
     * their current state.
     */
    fun setDependantData(insurance: ModelActiveInsurance?) {
        insurance?.dependents.let {
            if (!insurance?.dependents.isNullOrEmpty()) {
                // Clearing first keeps children from a previous call from staying in the list.
                dependents.clear()

                for (dependent in insurance?.dependents!!) {
                    // Matching is on the lowercased relation, so "Wife" and "wife" both count as a
                    // spouse. Relations other than the four listed are skipped.
                    when (dependent.relationWithInsured?.lowercase()) {
                        "wife", "husband" -> {
                            // If there are several spouse entries, the last one is kept. Each
                            // launched setSpouseData reads the field only when it runs.
                            spouse = dependent
                            lifecycleScope.launch(Dispatchers.Main) { setSpouseData() }
                        }

                        "son", "daughter" -> dependents.add(dependent)
                    }
                }

                // When children exist, the list card replaces the "not added" children
                // placeholder. The adapter gets the labels before the data.
                if (dependents.isNotEmpty()) {
                    binding.cvChild.visibility = View.VISIBLE
                    binding.rvChildren.visibility = View.VISIBLE
                    binding.layoutChildren.root.visibility = View.GONE
                    childAdapter.setTexts(locale, localizedTexts)
                    childAdapter.setValue(dependents)
                } else {
                    // Only cvChild is hidden here; the visibility of rvChildren and the
                    // placeholder is left unchanged.
                    binding.cvChild.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the policyholder card from the insurance and the stored user, then the nominee card
     * from the nominee fields of the same insurance. Only the policyholder photo comes from
     * AppPreferences; all other values come from insurance.
     */
    suspend fun setPolicyholderNomineeData(insurance: ModelActiveInsurance) {
        val user: ModelUser? = AppPreferences.getUser(mContext)
        ImageLoader.loadImageWithErrorPlaceHolder(
            requireContext(),
            binding.incPolicyholder.policyHolderImage,
            user?.photo,
            AvatarGenerator.generateAvatar(
                requireContext(),
                placeholderText(insurance.firstName, UserRole.POLICY_HOLDER)
            )
        )

        val policyholderView = binding.incPolicyholder
        policyholderView.name.text = insurance.firstName + " " + insurance.lastName
        // A null dob sets the text to null instead of keeping the previous text.
        policyholderView.dob.text = insurance.dob?.let { DateTimeUtils.getFormattedDate(it) }
        policyholderView.email.text = insurance.email
        policyholderView.gender.text = insurance.gender?.let {
            LocaleTextUtils.convertGenderToBengali(it, locale)
        }
        policyholderView.nationalId.text = insurance.nidNo?.let {
            LocaleTextUtils.convertDigitsToBengali(it, locale)
        }
        // The district lists are loaded asynchronously, so an id may not be found yet
        if (insurance.districtId != null) {
            // The id is turned into an Int and back into a String before matching the strings in
            // districtIds. An id that is not found leaves the district text unchanged.
            val did: Int = insurance.districtId!!.toInt()
            val idx = districtIds.indexOf(did.toString())
            if (idx >= 0) {
                policyholderView.district.text = districtNames[idx]
            }
        }
        if (insurance.subDistrictId != null) {
            // Same lookup as the district above, against the sub-district lists. Missing matches
            // leave the thana/area text as it was.
            val sid = insurance.subDistrictId!!.toInt()
            val idx = subDistrictIds.indexOf(sid.toString())
            if (idx >= 0) {
                policyholderView.thanaArea.text = subDistrictNames[idx]
            }
        }
        policyholderView.roadBlock.text = insurance.address

        // The nominee avatar is always generated from the nominee's first name; no image URL is
        // passed.
        ImageLoader.loadImageWithErrorPlaceHolder(
            requireContext(),
            binding.incNominee.ivPolicyHolder,
            "",
            AvatarGenerator.generateAvatar(
                requireContext(),
                placeholderText(insurance.nomineeFirstName, UserRole.NOMINEE)
            )
        )

        val nomineeView = binding.incNominee
        nomineeView.tvName.text = insurance.nomineeFirstName + " " + insurance.nomineeLastName
        // The nominee date of birth is only set when present; a null value keeps whatever text was
        // there.
        insurance.nomineeDob?.let { nomineeView.tvDob.text = DateTimeUtils.getFormattedDate(it) }
        val relationWithInsured = insurance.relationWithInsured
        if (relationWithInsured != null) {
            // The locale lookup runs on IO, and the view is updated on Main. The relationship text
            // therefore appears after this method has returned.
            lifecycleScope.launch(Dispatchers.IO) {
                val relationText = getSingleLocale(relationWithInsured.lowercase())
                withContext(Dispatchers.Main) {
                    nomineeView.tvRelationship.text = relationText
                }
            }
        }
        // Gender is converted for the current locale; a null gender clears the text.
        nomineeView.tvGender.text = insurance.nomineeGender?.let {
            LocaleTextUtils.convertGenderToBengali(it, locale)
        }
        // The nominee phone is shown as stored, without the digit conversion used for the spouse
        // phone.
        nomineeView.phone.text = insurance.nomineeContactNo
    }

    /**
     * Passing false leaves attaching the inflated view to the fragment machinery. container is
     * used only for layout parameters.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): InsuranceAllViewBinding {
        return InsuranceAllViewBinding.inflate(inflater, container, false)
    }
}
