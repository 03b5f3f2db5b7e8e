/*
 * Runs the fourth and last insurance setup step, where the user adds a spouse and children as
 * dependants of the active insurance. Each resume asks the view model for the active insurance,
 * and the observer set up in init passes the result to setDependantData and then buttonSetup.
 * setDependantData fills the spouse card and the child list, and buttonSetup gathers the
 * dependants' person ids. showPersonSheet passes those ids to the selection sheet, whose callbacks
 * dismiss it and open AddEditDependentFragment with the current relationType. The localized labels
 * are loaded from a cache, applied to the views, and kept across parceling.
 */
package insurance

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsurance
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DividerItemDecoration
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import app.databinding.InsuranceDependentInfoBinding
import app.family.NomineeRole
import patient.listeners.DependentClickListener
import insurance.DependentClickListener as DependentSetupClickListener
import insurance.NomineeSelectionBottomSheetFragment as PersonSelectionSheet
import insurance.setSpouseDataCoroutine
import patient.listeners.PatientActionListener
import nominee.DependentChildAdapter
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.constants.UserRole
import app.insurance.viewmodel.ActiveInsuranceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Fragment that acts as the person-sheet callback, as the child-row click target and as a
 * Parcelable, so one instance is the listener for every control on this step.
 */
class DependentSetupFragment() : BaseViewBindingFragment<InsuranceDependentInfoBinding>(), PatientActionListener,
    DependentClickListener, Parcelable {
    /**
     * Assigned in init, so onResume and everything else that reads it depends on init having run
     * first.
     */
    private lateinit var viewModel: ActiveInsuranceViewModel
    private lateinit var childAdapter: DependentChildAdapter
    @JvmField var relationType = NomineeRole.SPOUSE
    /**
     * Child dependants (son or daughter) from the latest insurance, rebuilt on each
     * setDependantData call and handed to childAdapter.
     */
    private val dependentList = ArrayList<ModelDependent>()
    /**
     * Set by setDependantData to the spouse dependant; when several spouse entries exist, the last
     * one in the list wins.
     */
    @JvmField var selectedDependent: ModelDependent? = null
    /**
     * Person ids of the current dependants, gathered by buttonSetup and passed to the selection
     * sheet; it is cleared in init and at the start of every buttonSetup.
     */
    private val personIds = ArrayList<Int>()
    /**
     * Kept so the callbacks can dismiss the sheet before they open another screen; it is null
     * until showPersonSheet runs.
     */
    private var personSheet: PersonSelectionSheet? = null
    /**
     * Label map for the child rows, keyed by locale keys; it is empty until setLocaleToUI builds
     * it.
     */
    private var localizedTexts: Map<String, String?> = HashMap()

    /**
     * Cached localized labels; any of them may be null or empty, so several places fall back to
     * string resources.
     */
    private var titleLabel: String? = null
    private var dependentInfoLabel: String? = null
    private var familyMembersLabel: String? = null
    private var spouseLabel: String? = null
    private var tapToAddLabel: String? = null
    private var childLabel: String? = null
    private var childAgeLimitLabel: String? = null
    private var laterLabel: String? = null
    private var proceedLabel: String? = null
    private var doneLabel: String? = null
    private var addAnotherChildLabel: String? = null
    private var dobLabel: String? = null
    private var stepLabel: String? = null
    private var nameLabel: String? = null
    private var emailLabel: String? = null
    private var genderHint: String? = null
    private var nationalIdLabel: String? = null
    private var districtLabel: String? = null
    private var thanaLabel: String? = null
    private var roadBlockLabel: String? = null
    private var relationshipLabel: String? = null
    private var fatherNameHint: String? = null
    private var motherNameHint: String? = null
    private var phoneLabel: String? = null
    private var birthCertificateLabel: String? = null

    /**
     * Reads the 25 labels in exactly the order writeToParcel writes them; changing one side
     * without the other shifts every later label.
     */
    constructor(parcel: Parcel) : this() {
        titleLabel = parcel.readString()
        dependentInfoLabel = parcel.readString()
        familyMembersLabel = parcel.readString()
        spouseLabel = parcel.readString()
        tapToAddLabel = parcel.readString()
        childLabel = parcel.readString()
        childAgeLimitLabel = parcel.readString()
        laterLabel = parcel.readString()
        proceedLabel = parcel.readString()
        doneLabel = parcel.readString()
        addAnotherChildLabel = parcel.readString()
        dobLabel = parcel.readString()
        stepLabel = parcel.readString()
        nameLabel = parcel.readString()
        emailLabel = parcel.readString()
        genderHint = parcel.readString()
        nationalIdLabel = parcel.readString()
        districtLabel = parcel.readString()
        thanaLabel = parcel.readString()
        roadBlockLabel = parcel.readString()
        relationshipLabel = parcel.readString()
        fatherNameHint = parcel.readString()
        motherNameHint = parcel.readString()
        phoneLabel = parcel.readString()
        birthCertificateLabel = parcel.readString()
     }

    /**
     * Fills each label from the locale cache by key; stepLabel, nameLabel, emailLabel, genderHint,
     * districtLabel, thanaLabel, roadBlockLabel and proceedLabel are stored and parceled but never
     * shown by this class.
     */
    override suspend fun getLocaleTextFromCache() {
        titleLabel = getSingleLocale("label_insurance_setup")
        dependentInfoLabel = getSingleLocale("label_dependent_s_information")
        familyMembersLabel = getSingleLocale("label_family_members_who_depend_on_you")
        spouseLabel = getSingleLocale("spouse")
        tapToAddLabel = getSingleLocale("label_tap_here_to_add")
        childLabel = getSingleLocale("label_child")
        childAgeLimitLabel = getSingleLocale("label_age_0_18y_num_of_child_max_2")
        laterLabel = getSingleLocale("btn_later")
        proceedLabel = getSingleLocale("btn_proceed_next")
        doneLabel = getSingleLocale("btn_done")
        addAnotherChildLabel = getSingleLocale("btn_add_another_child")
        dobLabel = getSingleLocale("label_date_of_birth")
        stepLabel = getSingleLocale("fmt_step_out_of_step")
        nameLabel = getSingleLocale("label_name")
        emailLabel = getSingleLocale("label_email")
        genderHint = getSingleLocale("hint_gender")
        nationalIdLabel = getSingleLocale("label_national_id")
        districtLabel = getSingleLocale("label_district")
        thanaLabel = getSingleLocale("label_thana_area")
        roadBlockLabel = getSingleLocale("label_road_block")
        relationshipLabel = getSingleLocale("label_relationship")
        fatherNameHint = getSingleLocale("hint_fathers_name")
        motherNameHint = getSingleLocale("hint_mothers_name")
        phoneLabel = getSingleLocale("label_phone")
        birthCertificateLabel = getSingleLocale("label_birth_certificate_passport_no")
    }

    /**
     * Sets up the view model, the child list and the click targets, then starts observing the
     * active insurance; onResume relies on viewModel being assigned here.
     */
    override fun init() {
        personIds.clear()
        initLoadingDialog()
        viewModel = ViewModelProvider(this)[ActiveInsuranceViewModel::class.java]
        childAdapter = DependentChildAdapter(this)
        binding.rvChildren.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChildren.addItemDecoration(DividerItemDecoration(requireActivity(), DrawableIds.bg_line_horizontal))
        binding.rvChildren.adapter = childAdapter

        // Both the current and the total step are 4, and in Bengali both digits become Bengali
        // numerals.
        binding.tvStep.text = mContext?.getString(
            StringResourceIds.fmt_step_out_of_step,
            if (locale == "bn") FormatUtils.convertEnglishNumberToBengaliNumber("4") else "4",
            if (locale == "bn") FormatUtils.convertEnglishNumberToBengaliNumber("4") else "4"
        )

        // The spouse and child titles fall back to string resources when the cached label is null
        // or empty.
        binding.layoutChildren.star.setImageResource(DrawableIds.ic_children)
        binding.layoutChildren.title.text = if (childLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_child) else childLabel
        binding.layoutSpouse.title.text = if (spouseLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_spouse) else spouseLabel
        // Each control gets its own index (0 spouse, 1 children, 2 add another child, 3 edit
        // spouse, 4 later, 5 done); the listener picks its action by that index.
        binding.layoutSpouse.root.setOnClickListener(DependentSetupClickListener(this, 0))
        binding.layoutChildren.root.setOnClickListener(DependentSetupClickListener(this, 1))
        binding.llAddAnotherChild.setOnClickListener(DependentSetupClickListener(this, 2))
        binding.spouseMemberLayout.editLayout.setOnClickListener(DependentSetupClickListener(this, 3))
        binding.btnIWillAddLater.setOnClickListener(DependentSetupClickListener(this, 4))
        binding.doneButton.setOnClickListener(DependentSetupClickListener(this, 5))
        // The observer saves the active insurance, fills the dependant cards and then sets the
        // buttons; it also drives the loading dialog and the error toast.
        viewModel.observeActiveInsurance().observe(this, ActiveInsuranceObserver2(this))
    }

    /**
     * Opens PatientActivity on the initial-screen extra and finishes the host activity, so back
     * does not return to this setup.
     */
    fun openPatientScreen() {
        val intent = Intent(mContext, PatientActivity::class.java)
        intent.putExtra("dashboard_activity_initial_screen", "EL")
        startActivity(intent)
        requireActivity().finish()
    }


    /**
     * Sheet callback for adding a new person: opens an empty add/edit screen for the current
     * relationType under the tag "FAED".
     */
    override fun onAddPatientClicked() {
        personSheet?.dismiss()
        addScreen(AddEditDependentFragment.newInstance(relationType), "FAED")
    }

    override fun onCloseClicked() {
        personSheet?.dismiss()
    }

    /**
     * Row tap in the child list; it always opens the edit screen with the CHILD role and the
     * tapped dependant, whatever relationType holds.
     */
    override fun onClick(dependant: ModelDependent) {
        addScreen(AddEditDependentFragment.newInstance(NomineeRole.CHILD,dependant), "FAED")
    }

    /**
     * Sheet callback for an existing patient: opens the add/edit screen prefilled with that
     * patient for the current relationType.
     */
    override fun onPatientClicked(patient: ModelPatient) {
        personSheet?.dismiss()
        addScreen(AddEditDependentFragment.newInstance(relationType,patient), "FAED")
    }

    /**
     * Requests the active insurance on every resume, so returning from the add/edit screen
     * refreshes the cards and buttons through the observer.
     */
    override fun onResume() {
        viewModel.getActiveInsurance()
        super.onResume()
    }

    /**
     * With includeSelected the sheet gets the ids buttonSetup collected; otherwise it gets an
     * empty list. The ids are only as fresh as the last buttonSetup call.
     */
    fun showPersonSheet(includeSelected: Boolean) {
        personSheet = PersonSelectionSheet.newInstance(
            this,
            relationType,
            if (includeSelected) personIds else ArrayList()
        )
        personSheet?.show(parentFragmentManager, "NSBS")
    }

    /**
     * Decides which footer buttons are shown and enabled, and refills personIds as a side effect.
     */
    fun buttonSetup(nullableInsurance: ModelActiveInsurance?) {
        personIds.clear()
        // With no insurance the user can only defer: "later" is shown and enabled, and "done" is
        // shown but disabled.
        if (nullableInsurance != null) {
            // A missing package or a missing count counts as 0, and a package with no dependant
            // slots hides both buttons.
            val totalDependent = nullableInsurance.insurancePackage?.totalDependent ?: 0
            if (totalDependent > 0) {
                val list = nullableInsurance.dependents ?: listOf()
                // An empty or missing dependant list gives the same state as no insurance: "later"
                // enabled and "done" disabled.
                if (list.isEmpty()) {
                    binding.btnIWillAddLater.visibility = View.VISIBLE
                    binding.btnIWillAddLater.isEnabled = true
                    binding.doneButton.visibility = View.VISIBLE
                    binding.doneButton.isEnabled = false
                } else {
                    // Counts active dependants case-insensitively and skips null person ids. Only
                    // an exact match with the package size enables "done"; for example, 3 slots
                    // with 2 active dependants keep "done" disabled and "later" visible.
                    var activeCount = 0
                    list.forEach {
                        it.personId?.toInt()?.let { id -> personIds.add(id) }
                        if (it.status.equals("active", true)) {
                            activeCount++
                        }
                    }
                    if (activeCount == totalDependent) {
                        binding.btnIWillAddLater.visibility = View.GONE
                        binding.doneButton.visibility = View.VISIBLE
                        binding.doneButton.isEnabled = true
                    } else {
                        binding.btnIWillAddLater.visibility = View.VISIBLE
                        binding.btnIWillAddLater.isEnabled = true
                        binding.doneButton.visibility = View.VISIBLE
                        binding.doneButton.isEnabled = false
                    }
                }
            } else {
                // totalDependent is 0 or negative, so this step has nothing to add.
                binding.btnIWillAddLater.visibility = View.GONE
                binding.doneButton.visibility = View.GONE
            }
        } else {
            // A null insurance ends up in the same state as an empty dependant list.
            binding.btnIWillAddLater.visibility = View.VISIBLE
            binding.btnIWillAddLater.isEnabled = true
            binding.doneButton.visibility = View.VISIBLE
            binding.doneButton.isEnabled = false
        }
    }

    /**
     * Fills the spouse card and the child list; when the insurance or its dependant list is null
     * or empty it returns and leaves the views as they were.
     */
    fun setDependantData(insurance: ModelActiveInsurance?) {
        val list = insurance?.dependents
        if (insurance != null && !list.isNullOrEmpty()) {
            // Enables "done" as soon as any dependant exists; buttonSetup, which the observer
            // calls afterwards, can disable it again.
            binding.doneButton.isEnabled = true
            dependentList.clear()
            list.forEach {
                // The relation is lowercased before matching, so "Wife" and "WIFE" both match;
                // relations other than the four listed are ignored.
                when (it.relationWithInsured?.lowercase()) {
                    "wife", "husband" -> {
                        // Hides the "tap to add spouse" entry and shows the filled spouse card in
                        // its place.
                        selectedDependent = it
                        binding.layoutSpouse.root.visibility = View.GONE
                        binding.cvSpouseView.visibility = View.VISIBLE
                        val spouseLayout = binding.spouseMemberLayout
                        // An active spouse cannot be edited here: the edit icon is made INVISIBLE
                        // and keeps its space in the layout.
                        if (it.status.equals("active", true)) {
                            spouseLayout.editIcon.visibility = View.INVISIBLE
                        }
                        spouseLayout.icon.setImageResource(DrawableIds.ic_rings)
                        spouseLayout.dependentTitle.text = if (spouseLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_spouse) else spouseLabel
                        // The avatar is drawn from the first name with the spouse role as
                        // placeholder text and is passed to the image loader as the error
                        // placeholder.
                        val bgDrawable = AvatarGenerator.generateAvatar(
                            mContext!!,
                            placeholderText(it.firstName, UserRole.SPOUSE)
                        )
                        ImageLoader.loadImageWithErrorPlaceHolder(
                            mContext!!,
                            spouseLayout.dependentIcon,
                            "",
                            bgDrawable
                        )
                        spouseLayout.name.text = "${it.firstName} ${it.lastName}"
                        // Builds "gender | age". The gender is localized first; a missing or empty
                        // dob gives age 0, and the age part is appended only when its display
                        // string is non-empty.
                        val builder = StringBuilder()
                        it.gender?.let {
                            if (it.isNotEmpty()) {
                                builder.append(
                                    LocaleTextUtils.convertGenderToBengali(
                                        it,
                                        locale
                                    )
                                )
                            }
                        }
                        val dobStr = it.dob
                        // The age comes from the dob string, and a missing or empty dob gives age
                        // 0.
                        val age =
                            if (dobStr.isNullOrEmpty()) 0 else DateTimeUtils.getAgeFromDob(dobStr)
                        val ageStr =
                            TextDisplayUtils.getPatientAgeForDisplay(mContext, age, 0, false)

                        // The separator is added only with the age, so a blank age leaves just the
                        // gender, or an empty line.
                        if (ageStr.length > 0) {
                            builder.append(" | $ageStr")
                        }

                        // Digits in the gender and age line are converted to Bengali digits
                        // according to locale.
                        spouseLayout.otherInfo.text =
                            LocaleTextUtils.convertDigitsToBengali(builder.toString(), locale)

                        if (!dobStr.isNullOrEmpty()) {
                            spouseLayout.dob.text = DateTimeUtils.getDateInDisplayFormat(
                                dobStr,
                                1,
                                mContext
                            )
                        }

                        lifecycleScope.launch(Dispatchers.IO) {
                            setSpouseDataCoroutine(this@DependentSetupFragment, spouseLayout)
                        }



                        spouseLayout.fatherName.text = it.fatherName
                        spouseLayout.motherName.text = it.motherName
                        // A null phone number or national id becomes an empty string before digit
                        // conversion.
                        val phone = it.contactNo ?: ""
                        spouseLayout.phone.text = LocaleTextUtils.convertDigitsToBengali(phone, locale)
                        val nid = it.nidNo ?: ""
                        spouseLayout.nationalId.text = LocaleTextUtils.convertDigitsToBengali(nid, locale)
                    }

                    "son", "daughter" -> dependentList.add(it)
                }

            }

            // A missing package or count gives 0, so maxDependentAllowed becomes -1 and the
            // add-another row stays hidden.
            val totalDependent = insurance.insurancePackage?.totalDependent ?: 0
            // one slot of the package is taken by the spouse
            val maxDependentAllowed = totalDependent -1

            // Shows "add another child" only when at least one child exists and there is room.
            // With 3 slots the limit is 2: one child shows the row, two children hide it, and no
            // children also hide it, because the empty "tap to add" entry covers that case.
            if(maxDependentAllowed > 0 && dependentList.size > 0 && dependentList.size < maxDependentAllowed) {
                binding.llAddAnotherChild.visibility = View.VISIBLE
            }else {
                binding.llAddAnotherChild.visibility = View.GONE
            }


            // Swaps the empty "tap to add children" entry for the card with the list; with no
            // children the card is hidden and the entry is left as it was.
            if (dependentList.isNotEmpty()) {
                binding.childCard.visibility = View.VISIBLE
                binding.rvChildren.visibility = View.VISIBLE
                binding.layoutChildren.root.visibility = View.GONE
                // Texts are set before the values so the rows are bound with the labels that
                // setLocaleToUI last built.
                childAdapter.setTexts(locale, localizedTexts)
                childAdapter.setValue(dependentList)

            } else binding.childCard.visibility = View.GONE
        }
    }

    /**
     * Applies the cached labels to the static views, then builds the label map for the child rows.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, titleLabel)
        TextViewUtils.setLocaleText(binding.tvDependentInfo, dependentInfoLabel)
        TextViewUtils.setLocaleText(binding.tvDependentInfoSubtitle, familyMembersLabel)
        TextViewUtils.setLocaleText(binding.btnIWillAddLater, laterLabel)
        TextViewUtils.setLocaleText(binding.doneButton, doneLabel)
        TextViewUtils.setLocaleText(binding.tvAddAnotherChild, addAnotherChildLabel)
        TextViewUtils.setLocaleText(binding.layoutSpouse.title, spouseLabel)
        TextViewUtils.setLocaleText(binding.layoutSpouse.tapHereToAdd, tapToAddLabel)
        TextViewUtils.setLocaleText(binding.layoutChildren.title, childLabel)
        TextViewUtils.setLocaleText(binding.layoutChildren.tapHereToAdd, tapToAddLabel)
        TextViewUtils.setLocaleText(binding.layoutChildren.childLimit, childAgeLimitLabel)
        // The child title falls back to the string resource when the cached label is null or
        // empty, as it does in init.
        TextViewUtils.setLocaleText(binding.tvChildTitle, if (childLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_child) else childLabel)
        TextViewUtils.setLocaleText(binding.tvChildAgeLimit, childAgeLimitLabel)
        val spouseLayout = binding.spouseMemberLayout
        TextViewUtils.setLocaleText(spouseLayout.dobTitle, dobLabel)
        TextViewUtils.setLocaleText(spouseLayout.relationshipTitle, relationshipLabel)
        TextViewUtils.setLocaleText(spouseLayout.fatherNameTitle, fatherNameHint)
        TextViewUtils.setLocaleText(spouseLayout.motherNameTitle, motherNameHint)
        TextViewUtils.setLocaleText(spouseLayout.phoneTitle, phoneLabel)
        TextViewUtils.setLocaleText(spouseLayout.nationalIdTitle, nationalIdLabel)

        // Each entry uses the cached label, or the matching string resource when that label is
        // null or empty; the keys match the locale keys used in getLocaleTextFromCache.
        localizedTexts = mapOf(
            "label_date_of_birth" to if(dobLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_date_of_birth) else dobLabel,
            "label_relationship" to if(relationshipLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_relationship) else relationshipLabel,
            "hint_fathers_name" to if(fatherNameHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_fathers_name) else fatherNameHint,
            "hint_mothers_name" to if(motherNameHint.isNullOrEmpty()) mContext?.getString(StringResourceIds.hint_mothers_name) else motherNameHint,
            "label_phone" to if(phoneLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_phone) else phoneLabel,
            "label_birth_certificate_passport_no" to if(birthCertificateLabel.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_birth_certificate_passport_no) else birthCertificateLabel,
        )


    }

    /**
     * Writes only the 25 labels, in the same order the parcel constructor reads them; the view
     * model, lists, selection and relationType are not parceled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleLabel)
        parcel.writeString(dependentInfoLabel)
        parcel.writeString(familyMembersLabel)
        parcel.writeString(spouseLabel)
        parcel.writeString(tapToAddLabel)
        parcel.writeString(childLabel)
        parcel.writeString(childAgeLimitLabel)
        parcel.writeString(laterLabel)
        parcel.writeString(proceedLabel)
        parcel.writeString(doneLabel)
        parcel.writeString(addAnotherChildLabel)
        parcel.writeString(dobLabel)
        parcel.writeString(stepLabel)
        parcel.writeString(nameLabel)
        parcel.writeString(emailLabel)
        parcel.writeString(genderHint)
        parcel.writeString(nationalIdLabel)
        parcel.writeString(districtLabel)
        parcel.writeString(thanaLabel)
        parcel.writeString(roadBlockLabel)
        parcel.writeString(relationshipLabel)
        parcel.writeString(fatherNameHint)
        parcel.writeString(motherNameHint)
        parcel.writeString(phoneLabel)
        parcel.writeString(birthCertificateLabel)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable creator required by Android, which builds instances through the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<DependentSetupFragment> {
        override fun createFromParcel(parcel: Parcel): DependentSetupFragment {
            return DependentSetupFragment(parcel)
        }

        override fun newArray(size: Int): Array<DependentSetupFragment?> {
            return arrayOfNulls(size)
        }

        /**
         * Creates an instance with no labels; they are filled later by getLocaleTextFromCache.
         */
        fun newInstance() = DependentSetupFragment()
    }

    /**
     * Inflates the layout without attaching it, so the fragment machinery adds the view to the
     * container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): InsuranceDependentInfoBinding {
        return InsuranceDependentInfoBinding.inflate(inflater, container, false)
    }
}
