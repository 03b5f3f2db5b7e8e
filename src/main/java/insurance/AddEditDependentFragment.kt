/*
 * Builds the form for adding a spouse or child dependent to an insurance activation, optionally
 * prefilled from a patient or an existing dependent passed in the arguments. init reads the
 * arguments, registers response observers on InsuranceActivationViewModel, starts the spinner
 * setup and prefills fields. setLocaleToUI applies text cached by getLocaleTextFromCache, and each
 * text falls back to a string resource when the cached value is null or empty. isFormValid marks
 * every failing field, and submitToRemote force-unwraps the date parts, so it must only run once
 * those parts are filled. The two show…ErrorMessage methods map server 422 responses back onto the
 * inputs, and FunctionObserver adapts a plain function into a LiveData observer.
 */
package insurance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alsatix.doctime.R
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.errors.ModelOperatingProfileErrors
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import com.alsatix.doctime.subscription.models.ModelDependentErrors
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ValidationUtil as ValidationUtils
import app.constants.InputCharset
import app.databinding.AddDependentBinding
import app.family.Gender2
import app.family.NomineeRole as PersonTypeEnum
import app.family.FamilyRelation as RelationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners3.CheckedChangeDispatcher
import app.data.local.LocalDataRepository
import app.network2.AppPreferences
import app.cart.listener.ToastHelper as ToastUtils
import com.alsatix.doctime.customs.MaterialEditText
import app.insurance.viewmodel.InsuranceActivationViewModel

// Observer that forwards to a function; equal to any other adapter wrapping the same function.
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Both interfaces are required on the other object, so a plain Observer that happens to call
     * the same function is not equal, because it has no delegate to compare.
     */
    override fun equals(other: Any?): Boolean {

        return (other is Observer<*> && other is FunctionAdapter &&

                function == other.getFunctionDelegate())

    }

    override fun getFunctionDelegate(): Function<*> {

        return function

    }

    /**
     * Hashes only the wrapped function, which keeps hashCode consistent with equals, since equals
     * compares nothing else.
     */
    override fun hashCode(): Int {

        return function.hashCode()

    }



    /**
     * Every emitted value, null included, goes to the function unfiltered.
     */
    override fun onChanged(t: Any?) {

        function.invoke(t)

    }
}


/**
 * Private extension that lets this file read a MaterialEditText's contents as text. It simply
 * returns getText(), so each access reads the field's current content.
 */
private val MaterialEditText.text: String get() = getText()

/**
 * personType picks the spouse or child rules. Each newInstance sets at most one of patient and
 * dependent, and that choice decides which branch submitToRemote takes. Cached locale strings are
 * kept in fields so that every message can fall back to a resource when they are null or empty.
 */
class AddEditDependentFragment : BaseViewBindingFragment<AddDependentBinding>() {


    companion object {
        /**
         * Simple class name, used as the log tag in submitToRemote.
         */
        val TAG: String = AddEditDependentFragment::class.java.simpleName


        /**
         * For a patient who already exists. init reads this back under the same "patient" key, so
         * the key strings here and in init must match. submitToRemote then saves a dependent under
         * that patient's personId.
         */
        fun newInstance(personType: PersonTypeEnum, patient: ModelPatient): AddEditDependentFragment {
            return AddEditDependentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("person_type", personType)
                    putSerializable("patient", patient)
                }
            }
        }

        /**
         * For editing an existing dependent stored under "dependant". init then locks the gender
         * and relationship spinners, and submit reuses the dependent's personId and policy number.
         */
        fun newInstance(personType: PersonTypeEnum, dependant: ModelDependent): AddEditDependentFragment {
            return AddEditDependentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("person_type", personType)
                    putSerializable("dependant", dependant)
                }
            }
        }

        /**
         * With no prefill, submitToRemote takes its last branch and creates a new patient through
         * the view model. For a child, this is also the only case in which spinnerSetup loads the
         * relationship and gender lists.
         */
        fun newInstance(personType: PersonTypeEnum): AddEditDependentFragment {
            return AddEditDependentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("person_type", personType)
                }
            }
        }

    }

    // Set by init from the "patient" argument. When it is non-null, submitToRemote saves a
    // dependent under its personId.
    private var patient: ModelPatient? = null

    // The existing dependent being edited, from the "dependant" argument. submitToRemote checks it
    // only when patient is null.
    var dependent: ModelDependent? = null

    // Assigned in init, where the observers for both the dependant and the patient responses are
    // registered on it.
    lateinit var viewModel: InsuranceActivationViewModel

    // Host activity, cast in init. Its insuranceModelHelper supplies the policy number and the
    // package name used on submit.
    lateinit var act: InsuranceActivationActivity

    // Signed-in user from AppPreferences. Its gender decides which spouse gender is preset and
    // whether the father's or mother's name is prefilled for a child.
    lateinit var user: ModelUser

    // This field and the label fields after it hold text from getLocaleTextFromCache. A null or
    // empty value makes each caller use the matching string resource instead.
    private var spouseText: String? = null

    private var childText: String? = null

    private var hintFirstName: String? = null

    private var hintLastName: String? = null

    private var nidLabel: String? = null

    private var birthCertificateLabel: String? = null

    private var genderHint: String? = null

    private var relationshipHint: String? = null

    private var dateOfBirthLabel: String? = null

    private var fathersNameHint: String? = null

    private var mothersNameHint: String? = null

    private var phoneLabel: String? = null

    private var emailLabel: String? = null

    private var sameAsMineLabel: String? = null

    private var addressHint: String? = null

    private var proceedNextText: String? = null

    // The hint and error texts from here on start as empty strings rather than null. Either way,
    // isNullOrEmpty sends callers to the resource fallback until the cache fills them.
    private var dayHint: String? = ""

    private var monthHint: String? = ""

    private var yearHint: String? = ""

    private var enterFirstNameError: String? = ""

    private var enterLastNameError: String? = ""

    private var selectBirthDayError: String? = ""

    private var selectBirthMonthError: String? = ""

    private var selectBirthYearError: String? = ""

    private var invalidDobError: String? = ""

    private var selectRelationshipError: String? = ""

    private var selectGenderError: String? = ""

    private var enterPhoneError: String? = ""

    private var invalidPhoneError: String? = ""

    private var enterNidError: String? = ""

    private var enterBirthCertOrPassportError: String? = ""

    private var enterFathersNameError: String? = ""

    private var enterMothersNameError: String? = ""

    private var invalidEmailError: String? = ""

    // Public, and as a JvmField it is a plain field on the JVM with no getter or setter.
    @JvmField var somethingWentWrongError: String? = ""

    private var invalidNidError: String? = ""

    private var childAgeRestrictionError: String? = ""

    private var spouseAgeRestrictionError: String? = ""

    private var invalidChildRelationError: String? = ""

    private var invalidGenderRelationError: String? = ""

    private var enterAddressError: String? = ""

    // Reminder texts shown under the ID field: nidMatchInfo for a spouse, birthCertMatchInfo for a
    // child.
    private var nidMatchInfo: String? = null

    private var birthCertMatchInfo: String? = null

    // SPOUSE is only the value until init overwrites it from the required "person_type" argument.
    // It selects the ID field, the age rules and the relation checks.
    private var personType: PersonTypeEnum = PersonTypeEnum.SPOUSE


    // Fills every label and message field by key from the locale cache. getSingleLocale may return
    // null or empty, and the fallbacks elsewhere handle both, so a key missing from the cache just
    // leaves the resource text in use.
    override suspend fun getLocaleTextFromCache() {
        spouseText = getSingleLocale("spouse")
        childText = getSingleLocale("label_child")
        hintFirstName = getSingleLocale("hint_first_name")
        hintLastName = getSingleLocale("hint_last_name")
        nidLabel = getSingleLocale("label_national_id_no")
        birthCertificateLabel = getSingleLocale("label_birth_certificate_passport_no")
        genderHint = getSingleLocale("hint_gender")
        relationshipHint = getSingleLocale("hint_relationship")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        fathersNameHint = getSingleLocale("hint_fathers_name")
        mothersNameHint = getSingleLocale("hint_mothers_name")
        phoneLabel = getSingleLocale("label_phone")
        emailLabel = getSingleLocale("label_email")
        Log.d("AddEditDependant", "getLocaleTextFromCache: $emailLabel")
        sameAsMineLabel = getSingleLocale("label_same_as_mines_address")

        addressHint = getSingleLocale("hint_address")
        proceedNextText = getSingleLocale("btn_proceed_next")

        dayHint = getSingleLocale("hint_day")
        monthHint = getSingleLocale("hint_month")
        yearHint = getSingleLocale("hint_year")

        enterFirstNameError = getSingleLocale("label_enter_first_name")
        enterLastNameError = getSingleLocale("label_enter_last_name")
        selectBirthDayError = getSingleLocale("label_select_your_birth_day")
        selectBirthMonthError = getSingleLocale("label_select_your_birth_month")
        selectBirthYearError = getSingleLocale("label_select_your_birth_year")
        invalidDobError = getSingleLocale("label_invalid_date_of_birth")
        selectRelationshipError = getSingleLocale("label_select_your_relationship")
        selectGenderError = getSingleLocale("label_select_your_gender")
        enterPhoneError = getSingleLocale("label_enter_your_phone_number")
        invalidPhoneError = getSingleLocale("label_your_phone_number_is_invalid")
        enterNidError = getSingleLocale("label_enter_your_nid_number")
        enterBirthCertOrPassportError = getSingleLocale("label_enter_birth_certificate_or_passport_number")
        enterFathersNameError = getSingleLocale("label_enter_fathers_name")
        enterMothersNameError = getSingleLocale("label_enter_mothers_name")

        invalidEmailError = getSingleLocale("label_your_email_address_is_invalid")
        somethingWentWrongError = getSingleLocale("message_something_went_wrong_try_again_later")
        invalidNidError = getSingleLocale("label_your_nid_is_invalid")
        childAgeRestrictionError = getSingleLocale("message_child_dependent_age_restriction")
        spouseAgeRestrictionError = getSingleLocale("message_spouse_dependent_age_restriction")
        invalidChildRelationError = getSingleLocale("message_invalid_child_dependent_relation")
        invalidGenderRelationError = getSingleLocale("message_invalid_gender_relation")
        enterAddressError = getSingleLocale("message_please_enter_address")

        nidMatchInfo = getSingleLocale("message_insurance_make_sure_all_of_your_information_matching_with_your_nid")
        birthCertMatchInfo = getSingleLocale("message_insurance_make_sure_all_of_your_information_matching_with_your_birth_certificate")

    }


    // attachToRoot is false, as a fragment's view must not be attached to the container during
    // inflation.
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddDependentBinding = AddDependentBinding.inflate(inflater, container, false)


    // Pops this fragment off the parent back stack first, then returns whatever the base class
    // decides about consuming the press.
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return super.onBackPressed()
    }

    // Always true, whatever the form state.
    fun shouldInterceptBackPress(): Boolean = true

    // Runs every check instead of stopping at the first failure, so all invalid fields are marked
    // at once; isValid only ever moves from true to false. Field problems are shown on the inputs,
    // while date-of-birth and age problems appear as warning toasts. It is suspend because the
    // child relation check reads on the IO dispatcher.
    suspend fun isFormValid(): Boolean {
        var isValid = true

        val firstName = binding.metFirstName.text
        if (firstName.isNullOrEmpty()) {
            binding.metFirstName.setErrorMessage(if (enterFirstNameError.isNullOrEmpty()) mContext?.getString(R.string.label_enter_first_name) else enterFirstNameError)
            isValid = false
        }

        val lastName = binding.metLastName.text
        if (lastName.isNullOrEmpty()) {
            binding.metLastName.setErrorMessage(if (enterLastNameError.isNullOrEmpty()) mContext?.getString(R.string.label_enter_last_name) else enterLastNameError)
            isValid = false
        }

        val nidBirth = binding.metNidBirth.text
        // The empty-ID message depends on personType: a spouse is asked for an NID, a child for a
        // birth certificate or passport number.
        val nidBirthError = if (personType == PersonTypeEnum.SPOUSE) {
            if (!enterNidError.isNullOrEmpty()) enterNidError else mContext?.getString(R.string.error_enter_nid)
        } else {
            if (!enterBirthCertOrPassportError.isNullOrEmpty()) enterBirthCertOrPassportError else mContext?.getString(R.string.label_enter_birth_certificate_or_passport_number)
        }
        if (nidBirth.isNullOrEmpty()) {
            binding.metNidBirth.setErrorMessage(nidBirthError)
            isValid = false
        }
        // Only a spouse's NID is format-checked; a child's number passes as long as it is
        // non-empty. The non-empty guard keeps this error from replacing the empty-field error.
        if (personType == PersonTypeEnum.SPOUSE && !nidBirth.isNullOrEmpty() && !ValidationUtils.isValidNID(nidBirth)) {
            binding.metNidBirth.setErrorMessage(if (invalidNidError.isNullOrEmpty()) mContext?.getString(R.string.label_your_nid_is_invalid) else invalidNidError)
            isValid = false
        }

        // An unselected spinner yields null or empty text here and gets its own error.
        val day = binding.spnDay.text?.toString()
        if (day.isNullOrEmpty()) {
            binding.spnDay.setErrorMessage(if (selectBirthDayError.isNullOrEmpty()) mContext?.getString(R.string.label_select_your_birth_day) else selectBirthDayError)
            isValid = false
        }

        val month = binding.spnMonth.text?.toString()
        if (month.isNullOrEmpty()) {
            binding.spnMonth.setErrorMessage(if (selectBirthMonthError.isNullOrEmpty()) mContext?.getString(R.string.label_select_your_birth_month) else selectBirthMonthError)
            isValid = false
        }

        val year = binding.spnYear.text?.toString()
        if (year.isNullOrEmpty()) {
            binding.spnYear.setErrorMessage(if (selectBirthYearError.isNullOrEmpty()) mContext?.getString(R.string.label_select_your_birth_year) else selectBirthYearError)
            isValid = false
        }

        // Date rules run only when all three parts are chosen, so a missing part produces only its
        // own spinner error. Localised digits and month names are converted to English first, so
        // the validator and getMonthNumber can read them.
        if (!day.isNullOrEmpty() && !month.isNullOrEmpty() && !year.isNullOrEmpty()) {
            val dayEn = LocaleTextUtils.convertDigitsToEnglish(day)
            val monthEn = LocaleTextUtils.convertMonthToEnglish(month)
            val yearEn = LocaleTextUtils.convertDigitsToEnglish(year)
            if (ValidationUtils.validateDOB(dayEn, DateTimeUtils.getMonthNumber(monthEn).toString(), yearEn)) {
                // Age is computed from the converted parts, for example day 07, month 3, year
                // 2010, and then checked against the person type.
                val age = DateTimeUtils.getAgeFromDayMonthYear(dayEn.toInt(), DateTimeUtils.getMonthNumber(monthEn), yearEn.toInt())
                // A child must be under 18, so an age of 18 or more fails. A spouse needs at least
                // 18, so an age of 17 fails and 18 passes.
                if (personType == PersonTypeEnum.CHILD) {
                    if (age >= 18) {
                        ToastUtils.warning(mContext, if (childAgeRestrictionError.isNullOrEmpty()) mContext?.getString(R.string.message_child_dependent_age_restriction) else childAgeRestrictionError)
                        isValid = false
                    }
                } else if (personType == PersonTypeEnum.SPOUSE && age < 18) {
                    ToastUtils.warning(mContext, if (spouseAgeRestrictionError.isNullOrEmpty()) mContext?.getString(R.string.message_spouse_dependent_age_restriction) else spouseAgeRestrictionError)
                    isValid = false
                }
            } else {
                // Reached when validateDOB rejects the three parts; the age rules are skipped in
                // that case.
                ToastUtils.warning(mContext, if (invalidDobError.isNullOrEmpty()) mContext?.getString(R.string.label_invalid_date_of_birth) else invalidDobError)
                isValid = false
            }
        }

        val fathersName = binding.metFathersName.text
        if (fathersName.isNullOrEmpty()) {
            binding.metFathersName.setErrorMessage(if (enterFathersNameError.isNullOrEmpty()) mContext?.getString(R.string.label_enter_fathers_name) else enterFathersNameError)
            isValid = false
        }

        val mothersName = binding.metMothersName.text
        if (mothersName.isNullOrEmpty()) {
            binding.metMothersName.setErrorMessage(if (enterMothersNameError.isNullOrEmpty()) mContext?.getString(R.string.label_enter_mothers_name) else enterMothersNameError)
            isValid = false
        }

        val gender = binding.spnGender.text?.toString()
        if (gender.isNullOrEmpty()) {
            binding.spnGender.setErrorMessage(if (selectGenderError.isNullOrEmpty()) mContext?.getString(R.string.label_select_your_gender) else selectGenderError)
            isValid = false
        }

        val relationship = binding.spnRelationship.text?.toString()
        if (relationship.isNullOrEmpty()) {
            binding.spnRelationship.setErrorMessage(if (selectRelationshipError.isNullOrEmpty()) mContext?.getString(R.string.label_select_your_relationsip) else selectRelationshipError)
            isValid = false
        }

        // A child's relation must be son or daughter and agree with the chosen gender
        if (personType == PersonTypeEnum.CHILD && !relationship.isNullOrEmpty()) {
            // The selected relationship text goes through RelationToEnglishLoader on the IO
            // dispatcher. withContext suspends until it returns, so the case-insensitive
            // comparisons below see the final value.
            var relation: String? = ""
            withContext(Dispatchers.IO) {
                relation = RelationToEnglishLoader(this@AddEditDependentFragment, relationship)
            }
            Log.d("Dorian, Vale", relation.toString())

            if (!relation.equals(RelationEnum.SON.relation, true) && !relation.equals(RelationEnum.DAUGHTER.relation, true)) {
                binding.spnRelationship.setErrorMessage(if (invalidChildRelationError.isNullOrEmpty()) mContext?.getString(R.string.message_invalid_child_dependent_relation) else invalidChildRelationError)
                isValid = false
            }

            // Precedence groups this as (son with a gender not male) or (daughter with a gender
            // not female), using the gender label converted to English. For example, son with
            // female fails and daughter with female passes. The check is skipped when no gender is
            // selected, and a relation that is neither son nor daughter has already failed above.
            if (!gender.isNullOrEmpty() && (relation.equals(RelationEnum.SON.relation, true)
                        && !LocaleTextUtils.convertGenderToEnglish(gender).equals(Gender2.MALE.gender, true)
                        || relation.equals(RelationEnum.DAUGHTER.relation, true)
                        && !LocaleTextUtils.convertGenderToEnglish(gender).equals(Gender2.FEMALE.gender, true))
            ) {
                binding.spnGender.setErrorMessage(if (invalidGenderRelationError.isNullOrEmpty()) mContext?.getString(R.string.message_invalid_gender_relation) else invalidGenderRelationError)
                isValid = false
            }
        }

        val phone = binding.metPhone.text
        if (phone.isNullOrEmpty()) {
            binding.metPhone.setErrorMessage(if (enterPhoneError.isNullOrEmpty()) mContext?.getString(R.string.label_enter_your_phone_number) else enterPhoneError)
            isValid = false
        }
        // Only a non-empty number is format-checked, so an empty phone shows just the "enter
        // phone" message.
        if (!phone.isNullOrEmpty() && !ValidationUtils.isPhoneValid(phone)) {
            binding.metPhone.setErrorMessage(if (invalidPhoneError.isNullOrEmpty()) mContext?.getString(R.string.label_your_phone_number_is_invalid) else invalidPhoneError)
            isValid = false
        }

        // Email is optional: an empty value passes, and only a non-empty value is format-checked.
        val email = binding.metEmail.text
        if (!email.isNullOrEmpty() && !ValidationUtils.isEmailValid(email)) {
            binding.metEmail.setErrorMessage(if (invalidEmailError.isNullOrEmpty()) mContext?.getString(R.string.label_your_email_address_is_invalid) else invalidEmailError)
            isValid = false
        }

        val address = binding.metAddress.text
        if (address.isNullOrEmpty()) {
            binding.metAddress.setErrorMessage(if (enterAddressError.isNullOrEmpty()) mContext?.getString(R.string.message_please_enter_address) else enterAddressError)
            isValid = false
        }

        return isValid
    }

    // Maps a failed dependant save onto the form. Only a 422 with a non-empty errors payload is
    // parsed field by field. Any other status, an empty payload or a null model ends in one toast
    // of model.message, which is null when the model is null.
    fun showDependentErrorMessage(model: BaseModel?) {
        Log.d("ErrorsFound", "Outside")
        if (model != null && model.statusCode == 422) {
            if (!model.errors.isNullOrEmpty()) {
                Log.d("ErrorsFound", "Inside")
                try {
                    // getErrors turns the payload into ModelDependentErrors, and if it throws, the
                    // catch shows the general message instead. Each field that has errors shows
                    // only its first message.
                    val errors = model.getErrors(ModelDependentErrors::class.java)
                    if (!errors.firstName.isNullOrEmpty()) {
                        binding.metFirstName.setErrorMessage(errors.firstName[0])
                    }
                    if (!errors.lastName.isNullOrEmpty()) {
                        binding.metLastName.setErrorMessage(errors.lastName[0])
                    }
                    // NID, birth certificate and passport errors all go to the same ID input,
                    // which holds whichever number the person type asks for.
                    if (!errors.nidNo.isNullOrEmpty()) {
                        binding.metNidBirth.setErrorMessage(errors.nidNo[0])
                    }
                    if (!errors.birthCertificateNo.isNullOrEmpty()) {
                        binding.metNidBirth.setErrorMessage(errors.birthCertificateNo[0])
                    }
                    if (!errors.passportNo.isNullOrEmpty()) {
                        binding.metNidBirth.setErrorMessage(errors.passportNo[0])
                    }
                    if (!errors.gender.isNullOrEmpty()) {
                        binding.spnGender.setErrorMessage(errors.gender[0])
                    }
                    if (!errors.relationWithInsured.isNullOrEmpty()) {
                        binding.spnRelationship.setErrorMessage(errors.relationWithInsured[0])
                    }
                    // The date of birth has no single input, so its error goes to a toast, as does
                    // the general dependentError.
                    if (!errors.dob.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.dob[0], false)
                    }
                    if (!errors.fatherName.isNullOrEmpty()) {
                        binding.metFathersName.setErrorMessage(errors.fatherName[0])
                    }
                    if (!errors.motherName.isNullOrEmpty()) {
                        binding.metMothersName.setErrorMessage(errors.motherName[0])
                    }
                    if (!errors.contactNo.isNullOrEmpty()) {
                        binding.metPhone.setErrorMessage(errors.contactNo[0])
                    }
                    if (!errors.email.isNullOrEmpty()) {
                        binding.metEmail.setErrorMessage(errors.email[0])
                    }
                    if (!errors.address.isNullOrEmpty()) {
                        binding.metAddress.setErrorMessage(errors.address[0])
                    }
                    if (!errors.dependentError.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.dependentError[0], false)
                    }
                } catch (e: Exception) {
                    ToastUtils.error(mContext, model.message)
                }
            } else {
                ToastUtils.error(mContext, model.message)
            }
        } else {
            ToastUtils.error(mContext, model?.message)
        }
    }

    // Same flow as showDependentErrorMessage, for errors from adding a patient, parsed as
    // ModelOperatingProfileErrors. Errors for fields this form has no input for are shown as
    // toasts; these include personId, name, marital status, age, weight and membership benefits.
    fun showPatientErrorMessage(model: BaseModel?) {
        if (model != null && model.statusCode == 422) {
            if (!model.errors.isNullOrEmpty()) {
                try {
                    val errors = model.getErrors(ModelOperatingProfileErrors::class.java)
                    if (!errors.personId.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.personId[0])
                    }
                    if (!errors.isSomeoneElse.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.isSomeoneElse[0])
                    }
                    if (!errors.firstName.isNullOrEmpty()) {
                        binding.metFirstName.setErrorMessage(errors.firstName[0])
                    }
                    if (!errors.lastName.isNullOrEmpty()) {
                        binding.metLastName.setErrorMessage(errors.lastName[0])
                    }
                    if (!errors.name.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.name[0])
                    }
                    if (!errors.email.isNullOrEmpty()) {
                        binding.metEmail.setErrorMessage(errors.email[0])
                    }
                    if (!errors.contactNo.isNullOrEmpty()) {
                        binding.metPhone.setErrorMessage(errors.contactNo[0])
                    }
                    if (!errors.gender.isNullOrEmpty()) {
                        binding.spnGender.setErrorMessage(errors.gender[0])
                    }
                    if (!errors.maritalStatus.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.maritalStatus[0])
                    }
                    if (!errors.age.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.age[0])
                    }
                    if (!errors.ageMonth.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.ageMonth[0])
                    }
                    if (!errors.dob.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.dob[0])
                    }
                    if (!errors.weight.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.weight[0])
                    }
                    if (!errors.nidNo.isNullOrEmpty()) {
                        binding.metNidBirth.setErrorMessage(errors.nidNo[0])
                    }
                    if (!errors.birthCertificateNo.isNullOrEmpty()) {
                        binding.metNidBirth.setErrorMessage(errors.birthCertificateNo[0])
                    }
                    if (!errors.fatherName.isNullOrEmpty()) {
                        binding.metFathersName.setErrorMessage(errors.fatherName[0])
                    }
                    if (!errors.motherName.isNullOrEmpty()) {
                        binding.metMothersName.setErrorMessage(errors.motherName[0])
                    }
                    if (!errors.relationWithOperator.isNullOrEmpty()) {
                        binding.spnRelationship.setErrorMessage(errors.relationWithOperator[0])
                    }
                    if (!errors.addedToMembershipBenefits.isNullOrEmpty()) {
                        ToastUtils.error(mContext, errors.addedToMembershipBenefits[0])
                    }
                    if (!errors.address.isNullOrEmpty()) {
                        binding.metAddress.setErrorMessage(errors.address[0])
                    }
                } catch (e: Exception) {
                    ToastUtils.error(mContext, model.message)
                }
            } else {
                ToastUtils.error(mContext, model.message)
            }
        } else {
            ToastUtils.error(mContext, model?.message)
        }
    }

    // Fills all five spinners. The day, month and year lists come from DateTimeUtils for the
    // current locale, and the year list also depends on whether the person is a spouse. The
    // relationship and gender lists are loaded only for a new child with neither patient nor
    // dependent. In every other case those adapters get empty lists, and the spinners keep
    // whatever text init set.
    private suspend fun spinnerSetup() {
        // Needs mContext; the !! throws if the fragment has no context when this coroutine runs.
        val localRepo = LocalDataRepository(mContext!!)
        binding.spnDay.setAdapter(
            ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, DateTimeUtils.getDays(locale)), if (dayHint.isNullOrEmpty()) mContext?.getString(R.string.hint_day) else dayHint, true
        )

        binding.spnMonth.setAdapter(
            ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, DateTimeUtils.getMonths(locale)), if (monthHint.isNullOrEmpty()) mContext?.getString(R.string.hint_month) else monthHint, true
        )

        binding.spnYear.setAdapter(
            ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, DateTimeUtils.getYears(locale, personType == PersonTypeEnum.SPOUSE)), if (yearHint.isNullOrEmpty()) mContext?.getString(R.string.hint_year) else yearHint, true
        )


        var relationShips: List<String> = arrayListOf()

        if (patient == null && dependent == null && personType != PersonTypeEnum.SPOUSE) {
            withContext(Dispatchers.IO) {
                // The loader fills the element of a fresh ObjectRef, which is read back once load
                // returns. This runs on IO, and the adapter is then set back on the caller's
                // dispatcher.
                relationShips = kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().also { AddEditDependentRelationshipLoader(it, localRepo).load() }.element
            }
        }

        binding.spnRelationship.setAdapter(
            ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, relationShips), if (relationshipHint.isNullOrEmpty()) mContext?.getString(R.string.label_relationship) else relationshipHint, true
        )


        var genders: List<String> = arrayListOf()

        if (patient == null && dependent == null && personType != PersonTypeEnum.SPOUSE) {
            withContext(Dispatchers.IO) {
                genders = kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().also { AddEditDependentGenderLoader(it, localRepo).load() }.element
            }
        }

        binding.spnGender.setAdapter(
            ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, genders), if (genderHint.isNullOrEmpty()) mContext!!.getString(R.string.hint_gender) else genderHint, true
        )
    }

    // Builds the request from the current field values and sends it through the view model;
    // results arrive through the observers registered in init. The date parts are force-unwrapped,
    // so this must only run once all three spinners are filled, which isFormValid checks.
    suspend fun submitToRemote() {
        val firstName = binding.metFirstName.text
        val lastName = binding.metLastName.text
        val nidBirth = binding.metNidBirth.text
        val gender = binding.spnGender.text?.toString()

        // The relation value for the request comes from RequestRelationLoader, run on IO.
        var relation: String? = ""
        withContext(Dispatchers.IO) {
            relation = RequestRelationLoader(this@AddEditDependentFragment)
        }

        val day = binding.spnDay.text?.toString()
        val month = binding.spnMonth.text?.toString()
        val year = binding.spnYear.text?.toString()

        // Converts localised digits and month names to English before the date is built.
        val dayEn = LocaleTextUtils.convertDigitsToEnglish(day!!)
        val monthEn = LocaleTextUtils.convertMonthToEnglish(month!!)
        val yearEn = LocaleTextUtils.convertDigitsToEnglish(year!!)
        Log.v(TAG, "day: $dayEn month: $monthEn year:$yearEn")

        // 1 selects the yyyy-MM-dd output format
        val dob = DateTimeUtils.makeDate(dayEn, DateTimeUtils.getMonthNumber(monthEn).toString(), yearEn, 1)
        Log.d("AddEditDependent", "submitToRemote: $dob")

        val fathersName = binding.metFathersName.text
        val mothersName = binding.metMothersName.text
        val phone = binding.metPhone.text
        val emailText = binding.metEmail.text
        // An empty email is sent as null rather than as an empty string.
        val email = if (emailText.isNullOrEmpty()) null else binding.metEmail.text
        val address = binding.metAddress.text

        // There are three branches. A known patient or an existing dependent sends a
        // ModelDependent through saveDependent; otherwise a new ModelPatient goes to
        // viewModel.addPatient. In every branch the ID text fills only the NID slot for a spouse,
        // or both the birth certificate and passport slots for a child.
        if (patient != null) {
            // The policy number comes from the activity's current subscription plan package and is
            // null when that package is absent.
            val dependentModel = ModelDependent(
                firstName,
                lastName,
                if (personType == PersonTypeEnum.SPOUSE) nidBirth else null,
                if (personType == PersonTypeEnum.CHILD) nidBirth else null,
                if (personType == PersonTypeEnum.CHILD) nidBirth else null,
                LocaleTextUtils.convertGenderToEnglish(gender),
                relation,
                dob,
                fathersName,
                mothersName,
                phone,
                email,
                address,
                act.insuranceModelHelper.modelSubPlan.insurancePackage?.policyNumber,
                null, null, null, null
            )
            saveDependent(patient!!.personId, dependentModel)
        } else if (dependent != null) {
            // Editing keeps the dependent's own policy number, and its personId must be non-null
            // or the !! throws.
            val dependentModel = ModelDependent(
                firstName,
                lastName,
                if (personType == PersonTypeEnum.SPOUSE) nidBirth else null,
                if (personType == PersonTypeEnum.CHILD) nidBirth else null,
                if (personType == PersonTypeEnum.CHILD) nidBirth else null,
                LocaleTextUtils.convertGenderToEnglish(gender),
                relation,
                dob,
                fathersName,
                mothersName,
                phone,
                email,
                address,
                dependent!!.policyNumber,
                null, null, null, null
            )
            saveDependent(dependent!!.personId!!, dependentModel)
        } else {
            val newPatient = ModelPatient()
            newPatient.firstName = firstName
            newPatient.lastName = lastName
            newPatient.nidNumber = if (personType == PersonTypeEnum.SPOUSE) nidBirth else null
            newPatient.birthCertificateNo = if (personType == PersonTypeEnum.CHILD) nidBirth else null
            newPatient.passportNumber = if (personType == PersonTypeEnum.CHILD) nidBirth else null
            newPatient.gender = LocaleTextUtils.convertGenderToEnglish(gender)
            newPatient.relationshipForRequest = relation
            newPatient.dateOfBirth = dob
            newPatient.fathersName = fathersName
            newPatient.mothersName = mothersName
            newPatient.phone = phone
            newPatient.address = address
            newPatient.email = email
            viewModel.addPatient(newPatient)
        }
    }

    // Sends the dependent under the given person, keyed by the plan package's identicalName; the
    // !! throws if the package or its name is null.
    fun saveDependent(personId: Int, dependent: ModelDependent) {
        viewModel.addDependant(act.insuranceModelHelper.modelSubPlan.insurancePackage?.identicalName!!, personId, dependent)
    }

    // Order matters here: the arguments are read before anything that depends on personType,
    // patient or dependent, and the observers are registered before any request can be sent. The
    // spinner coroutine is launched, not awaited, so init carries on with the prefill below
    // without waiting for it.
    override fun init() {
        act = requireActivity() as InsuranceActivationActivity
        user = AppPreferences.getUser(mContext)
        arguments?.run {
            // The "person_type" argument is required; a missing value fails the cast and throws.
            personType = getSerializable("person_type") as PersonTypeEnum
            // patient and dependent stay null when their keys are absent.
            if (getSerializable("patient") != null) {
                patient = getSerializable("patient") as ModelPatient
            }

            if (getSerializable("dependant") != null) {
                dependent = getSerializable("dependant") as ModelDependent
            }

        }

        initLoadingDialog()

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(this)[InsuranceActivationViewModel::class.java]

        // Both observers use the fragment itself as the lifecycle owner, not its view.
        viewModel.observeDependant().observe(this, AddDependantResponseObserver(this))

        viewModel.observePatient().observe(this, PatientResponseObserver(this))


        lifecycleScope.launch(Dispatchers.Main) {
            spinnerSetup()
        }

        // Spouse mode sets the spouse icon, the NID reminder and the NID hint. It then presets the
        // gender opposite to the user's and loads the matching relation in the background. If the
        // user's gender is neither male nor female, nothing is preset.
        if (personType == PersonTypeEnum.SPOUSE) {
            binding.ivDependentIc.setImageResource(R.drawable.ic_person_inside_star)

            TextViewUtils.setLocaleText(binding.tvDependentType, if (spouseText.isNullOrEmpty()) mContext?.getString(R.string.label_spouse) else spouseText)

            TextViewUtils.setLocaleText(binding.tvNidBirthHint, if (nidMatchInfo.isNullOrEmpty()) mContext?.getString(R.string.message_insurance_make_sure_all_of_your_information_matching_with_your_nid) else nidMatchInfo)


            binding.metNidBirth.setHint(if (nidLabel.isNullOrEmpty()) mContext?.getString(R.string.label_national_id_no) else nidLabel, true)


            if (user.gender.equals(Gender2.MALE.gender, true)) {
                binding.spnGender.setText(LocaleTextUtils.convertGenderToBengali(Gender2.FEMALE.gender, locale))

                // Launched on IO and not awaited.
                lifecycleScope.launch(Dispatchers.IO) {
                    WifeRelationLoader()
                }
            } else if (user.gender.equals(Gender2.FEMALE.gender, true)) {
                binding.spnGender.setText(LocaleTextUtils.convertGenderToBengali(Gender2.MALE.gender, locale))

                lifecycleScope.launch(Dispatchers.IO) {
                    HusbandRelationLoader()
                }
            }

        } else {
            binding.ivDependentIc.setImageResource(R.drawable.ic_children)

            TextViewUtils.setLocaleText(binding.tvDependentType, if (childText.isNullOrEmpty()) mContext?.getString(R.string.label_child) else childText)

            TextViewUtils.setLocaleText(binding.tvNidBirthHint, if (birthCertMatchInfo.isNullOrEmpty()) mContext?.getString(R.string.message_insurance_make_sure_all_of_your_information_matching_with_your_birth_certificate) else birthCertMatchInfo)


            binding.metNidBirth.setHint(if (birthCertificateLabel.isNullOrEmpty()) mContext?.getString(R.string.label_birth_certificate_passport_no) else birthCertificateLabel, true)

            // Child mode prefills the user's name as the father's name for a male user, or as the
            // mother's name for a female user.
            if (user.gender.equals(Gender2.MALE.gender, true)) {
                binding.metFathersName.setText(user.name)
            } else if (user.gender.equals(Gender2.FEMALE.gender, true)) {
                binding.metMothersName.setText(user.name)
            }
        }


        // Patient prefill. The date of birth is split on "-" and read as year, month and day; for
        // example "2015-03-07" gives day "07", month getMonthName(3) and year "2015". These are
        // converted to Bengali digits and month name when the locale is "bn".
        patient?.run {

            binding.metFirstName.setText(this.firstName)
            binding.metLastName.setText(this.lastName)

            if (personType == PersonTypeEnum.SPOUSE) {
                binding.metNidBirth.setText(this.nidNumber)
            } else {
                binding.metNidBirth.setText(this.birthCertificateNo)
            }


            // The 20-character limit on first and last name is applied only when prefilling from a
            // patient.
            binding.metFirstName.setFilter(InputFilter.LengthFilter(20))
            binding.metLastName.setFilter(InputFilter.LengthFilter(20))

            this.dateOfBirth?.run {
                val ss = this.split("-")

                binding.spnDay.setText(if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(ss[2]) else ss[2])

                val month = if (locale == "bn") LocaleTextUtils.convertMonthToBengali(DateTimeUtils.getMonthName(ss[1].toInt())) else DateTimeUtils.getMonthName(ss[1].toInt())


                binding.spnMonth.setText(month)

                binding.spnYear.setText(if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(ss[0]) else ss[0])
            }

            binding.spnGender.setText(LocaleTextUtils.convertGenderToBengali(this.gender, locale))

            lifecycleScope.launch(Dispatchers.IO) {
                DependentRelationshipLoader(
                    this@run
                )
            }

            binding.metFathersName.setText(this.fathersName)
            binding.metMothersName.setText(this.mothersName)

            binding.metPhone.setText(this.phone)

            binding.metAddress.setText(this.address)


        }

        // Dependent prefill reads the same date format. The gender and relationship spinners are
        // made unclickable, so an existing dependent keeps those values.
        dependent?.run {


            binding.metFirstName.setText(this.firstName)

            binding.metLastName.setText(this.lastName)

            if (personType == PersonTypeEnum.SPOUSE) {
                binding.metNidBirth.setText(this.nidNo)
            } else {
                binding.metNidBirth.setText(this.birthCertificateNo)
            }



            this.dob?.run {
                val ss = this.split("-")

                binding.spnDay.setText(if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(ss[2]) else ss[2])

                val month = if (locale == "bn") LocaleTextUtils.convertMonthToBengali(DateTimeUtils.getMonthName(ss[1].toInt())) else DateTimeUtils.getMonthName(ss[1].toInt())


                binding.spnMonth.setText(month)

                binding.spnYear.setText(if (locale == "bn") LocaleTextUtils.convertDigitsToBengali(ss[0]) else ss[0])
            }

            val gender = this.gender


            // A null gender is passed on as an empty string.
            binding.spnGender.setText(LocaleTextUtils.convertGenderToBengali(gender ?: "", locale))
            binding.spnGender.setClickAble(false)

            lifecycleScope.launch(Dispatchers.IO) {
                DependentRelationLabelLoader(this@run)
            }

            binding.spnRelationship.setClickAble(false)



            binding.metFathersName.setText(this.fatherName)
            binding.metMothersName.setText(this.motherName)


            binding.metPhone.setText(this.contactNo)

            binding.metAddress.setText(this.address)

        }


        // Kind 0 on the back icon goes back; kind 1 on the proceed button starts the submit
        // coroutine in ToolbarClickDispatcher.
        binding.ivBack.setOnClickListener(ToolbarClickDispatcher(this, 0))
        binding.btnProceedNext.setOnClickListener(ToolbarClickDispatcher(this, 1))

        binding.chkSameAsMine.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 5))


        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressCallback(this))


    }

    // Applies hints and input character sets. The boolean passed to setupEdittext is true for
    // every field except email, matching isFormValid, where email alone is optional. The ID field
    // takes numeric input in both modes, with the label chosen by personType.
    override fun setLocaleToUI() {

        binding.metFirstName.setupEdittext(if (hintFirstName.isNullOrEmpty()) mContext!!.getString(R.string.hint_first_name) else hintFirstName, true, InputCharset.DIGIT_NAME)
        binding.metLastName.setupEdittext(if (hintLastName.isNullOrEmpty()) mContext!!.getString(R.string.hint_last_name) else hintLastName, true, InputCharset.DIGIT_NAME)

        binding.tvDobTitle.text = if (dateOfBirthLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_date_of_birth) else dateOfBirthLabel

        binding.metFathersName.setupEdittext(if (fathersNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_fathers_name) else fathersNameHint, true, InputCharset.DIGIT_NAME)
        binding.metMothersName.setupEdittext(if (mothersNameHint.isNullOrEmpty()) mContext?.getString(R.string.hint_mothers_name) else mothersNameHint, true, InputCharset.DIGIT_NAME)

        binding.metPhone.setupEdittext(if (phoneLabel.isNullOrEmpty()) mContext?.getString(R.string.label_phone) else phoneLabel, true, InputCharset.DIGIT_NUMBER)
        binding.metEmail.setupEdittext(if (emailLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_email) else emailLabel, false, InputCharset.DIGIT_EMAIL)

        // sameAsMineLabel and proceedNextText are passed without a resource fallback.
        TextViewUtils.setLocaleText(binding.chkSameAsMine, sameAsMineLabel)


        binding.metAddress.setupEdittext(if (addressHint.isNullOrEmpty()) mContext?.getString(R.string.hint_address) else addressHint, true, InputCharset.DIGIT_ADDRESS)


        TextViewUtils.setLocaleText(binding.btnProceedNext, proceedNextText)

        if (personType == PersonTypeEnum.CHILD) {
            TextViewUtils.setLocaleText(binding.tvDependentType, mContext?.getString(R.string.label_child))
            binding.ivDependentIc.setImageResource(R.drawable.ic_children)
            binding.metNidBirth.setupEdittext(if (birthCertificateLabel.isNullOrEmpty()) mContext?.getString(R.string.label_birth_certificate_passport_no) else birthCertificateLabel, true, InputCharset.DIGIT_NUMBER)
        } else {
            TextViewUtils.setLocaleText(binding.tvDependentType, mContext?.getString(R.string.label_spouse))
            binding.ivDependentIc.setImageResource(R.drawable.ic_person_inside_star)
            binding.metNidBirth.setupEdittext(if (nidLabel.isNullOrEmpty()) mContext?.getString(R.string.label_national_id_no) else nidLabel, true, InputCharset.DIGIT_NUMBER)
        }

    }
}
