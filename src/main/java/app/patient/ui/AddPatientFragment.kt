/*
 * Collects a new patient's name, age, gender, relationship and weight, checks them in submit and
 * saves them through PatientViewModel.addPatient. onPatientResult handles the result, through an
 * observer set up in onCreate. The arguments decide what follows a save. A come_for value selects
 * the subscription hand-back or hides the visit-reason section. Doctor, schedule and fee arguments
 * feed the consultation that proceedToCheckout builds. The gender, relationship and visit-reason
 * lists are read on the IO dispatcher and bound on the main thread.
 */
package app.patient.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cart.listener.ItemClickListener
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.ConsultStatus as VisitType
import app.databinding.AddPatientBinding
import app.network.Resource
import app.network2.AppPreferences
import app.patient.ui2.PatientViewModel
import app.payment2.CheckoutFragment
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.models.patienthome.ModelExpertSpecialFee
import com.alsatix.doctime.utilities.LocaleTextUtils as DigitConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Form for a new patient profile. The saved patient is either handed back to the subscription
 * flow (come_for 172 or 175, as a "sub_add" result) or booked with the chosen doctor or fee.
 */
class AddPatientFragment : BaseViewBindingFragment<AddPatientBinding>() {

    /**
     * Read by proceedToCheckout, which parses it as an integer: a non-numeric value becomes 0,
     * while null or empty leaves the visit's reason unset.
     */
    @JvmField var reasonId: String? = null
    @JvmField var patient: ModelPatient? = null
    /**
     * Stays null unless come_for is in the arguments; null keeps the visit-reason section and
     * leads to the consultation path.
     */
    @JvmField var comeFor: Int? = null
    @JvmField var doctor: ModelDoctor? = null
    @JvmField var schedule: ModelSchedule? = null
    @JvmField var specialFee: ModelSpecialFee? = null
    /**
     * Used only when specialFee is null; its first special entry then serves as the fee.
     */
    @JvmField var expertSpecialFee: ModelExpertSpecialFee? = null
    lateinit var viewModel: PatientViewModel

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddPatientBinding =
        AddPatientBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The doctor-based factories put no come_for, so comeFor stays null for them.
        arguments?.let { args ->
            doctor = args.getSerializable("doctor") as ModelDoctor?
            schedule = args.getSerializable("schedule") as ModelSchedule?
            specialFee = args.getSerializable("special_fee") as ModelSpecialFee?
            expertSpecialFee = args.getSerializable("special_expert") as ModelExpertSpecialFee?
            if (args.containsKey("come_for")) comeFor = args.getInt("come_for")
        }
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PatientViewModel::class.java]
        // Observed from onCreate with the fragment as owner, so LiveData delivers results only
        // while the fragment is at least started.
        viewModel.observeAddedPatient().observe(this) { result -> onPatientResult(result) }
    }

    override fun init() {
        val context = mContext!!
        binding.imgBackButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.txtTitle.text = context.getString(R.string.label_add_new_patient)
        // The lists come from the local database, which is read off the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // Genders and relations load one after the other on the IO dispatcher, and the
            // adapters are attached back on the main thread.
            val genders = withContext(Dispatchers.IO) { viewModel.getGenders(locale) }
            val relations = withContext(Dispatchers.IO) { viewModel.getRelations(locale) }
            binding.spnGender.setAdapter(
                ArrayAdapter(context, R.layout.view_spinner_list_item, genders),
                context.getString(R.string.hint_gender), true
            )
            binding.spnRelationship.setAdapter(
                ArrayAdapter(context, R.layout.view_spinner_list_item, relations),
                context.getString(R.string.label_relationship), true
            )
            // The visit reason is only asked for when a consultation is booked after saving.
            if (comeFor == null) {
                val reasons = withContext(Dispatchers.IO) { viewModel.getReasons() }
                binding.attachmentsBinding.visitReasonInput.setAdapter(
                    ArrayAdapter(context, R.layout.view_spinner_list_item, reasons),
                    context.getString(R.string.hint_main_reason_for_visit), false
                )
                binding.attachmentsBinding.visitReasonInput.setOnItemClickListener(ItemClickListener(this@AddPatientFragment, 4))
            }
        }
        // Any come_for value hides the attachments section, and with it the visit reason and the
        // symptom description.
        if (comeFor != null) {
            binding.attachmentsBinding.root.visibility = View.GONE
        }
        binding.btnProceedNext.setOnClickListener { submit() }
    }

    private fun submit() {
        val context = mContext!!
        var isValid = true
        // Each check sets its field's error and clears isValid instead of returning, so one tap
        // shows the errors of all invalid fields.
        if (binding.metFirstName.getText().isBlank()) {
            binding.metFirstName.setErrorMessage(context.getString(R.string.label_enter_first_name))
            isValid = false
        }
        if (binding.metLastName.getText().isBlank()) {
            binding.metLastName.setErrorMessage(context.getString(R.string.label_enter_last_name))
            isValid = false
        }
        // The text goes through convertDigitsToEnglish before toIntOrNull; blank or non-numeric
        // input counts as 0.
        val ageYears = DigitConverter.convertDigitsToEnglish(binding.metAgeYear.getText()).toIntOrNull() ?: 0
        val ageMonths = DigitConverter.convertDigitsToEnglish(binding.metAgeMonth.getText()).toIntOrNull() ?: 0
        // The age passes when either part is positive: 0 years and 5 months is accepted, 0 and 0
        // is not. The error always shows on the year field.
        if (ageYears <= 0 && ageMonths <= 0) {
            binding.metAgeYear.setErrorMessage(context.getString(R.string.label_enter_an_age))
            isValid = false
        }
        if (binding.spnGender.text.isBlank()) {
            binding.spnGender.setErrorMessage(context.getString(R.string.error_select_gender))
            isValid = false
        }
        if (binding.spnRelationship.text.isBlank()) {
            binding.spnRelationship.setErrorMessage(context.getString(R.string.error_select_relationship))
            isValid = false
        }
        if (!isValid) return

        val newPatient = ModelPatient()
        newPatient.firstName = binding.metFirstName.getText().trim()
        newPatient.lastName = binding.metLastName.getText().trim()
        newPatient.age = ageYears
        newPatient.ageMonth = ageMonths
        // Gender goes through convertGenderToEnglish, while the relationship is sent exactly as
        // shown in the spinner.
        newPatient.gender = DigitConverter.convertGenderToEnglish(binding.spnGender.text.toString())
        newPatient.relationshipForRequest = binding.spnRelationship.text.toString()
        newPatient.weight = DigitConverter.convertDigitsToEnglish(binding.metWeight.getText())
        // The result arrives through the observer registered in onCreate, not here.
        viewModel.addPatient(newPatient)
    }

    private fun onPatientResult(result: Resource<ModelPatientResponse>) {
        when (result.status) {
            Resource.Status.LOADING -> showLoadingDialog()
            Resource.Status.SUCCESS -> {
                dismissDialog()
                // A success with no patient in the body shows a generic error toast and stops.
                val saved = result.data?.patient
                if (saved == null) {
                    ToastHelper.error(mContext, mContext?.getString(R.string.message_something_went_wrong_try_again_later))
                    return
                }
                // Raises the stored profile count by one for each saved patient.
                AppPreferences.setOperatingProfileCount(mContext, AppPreferences.getOperatingProfileCount(mContext) + 1)
                patient = saved
                // For these two come_for values, the patient goes back under "sub_add" with key
                // "key_patient". The back-stack pop is skipped if the fragment is no longer added.
                if (comeFor == 172 || comeFor == 175) {
                    setFragmentResult("sub_add", bundleOf("key_patient" to saved))
                    if (isAdded) parentFragmentManager.popBackStack()
                } else {
                    proceedToCheckout(saved)
                }
            }
            // ERROR and FAILED are handled alike: close the dialog and toast the result's message.
            Resource.Status.ERROR, Resource.Status.FAILED -> {
                dismissDialog()
                ToastHelper.error(mContext, result.message)
            }
            Resource.Status.STOP_LOADING -> dismissDialog()
            else -> {}
        }
    }

    /** Books the consultation for the saved patient, as PatientInformationFragment does. */
    private fun proceedToCheckout(saved: ModelPatient) {
        // The special fee takes priority over the expert fee's first special; with neither, fee is
        // null and the visit is booked with the doctor.
        val fee = specialFee ?: expertSpecialFee?.special?.firstOrNull()
        val visit = ModelVisit()
        visit.name = saved.name
        visit.gender = saved.gender
        visit.relationship = saved.relationship
        visit.age = saved.age
        visit.ageMonth = saved.ageMonth
        visit.weight = saved.weight
        visit.patientId = saved.personId
        // Read from the attachments section, which is visible only when comeFor is null.
        visit.symptoms = binding.attachmentsBinding.etBrieflyDescription.text.toString()
        visit.isSomeoneElse = 1
        visit.isBenefitMember = 0
        visit.type = VisitType.TYPE_NEW.value
        if (!reasonId.isNullOrEmpty()) {
            visit.reasonId = reasonId!!.toIntOrNull() ?: 0
        }
        visit.fee = 0.0f
        visit.doctor = doctor
        // With a fee, the doctor id is -1; without one, doctor must be non-null or doctor!! throws
        // here. For example, a specialFee gives doctorId -1, isSpecialFee true and the fee's
        // specialityId, while no fee gives the doctor's id and -1 for speciality and specialist.
        visit.doctorId = if (fee != null) -1 else doctor!!.id
        visit.isSpecialFee = fee != null
        visit.specialityId = fee?.specialityId ?: -1
        visit.isSpecialist = fee?.isSpecialist ?: -1
        // A schedule makes the booking an online appointment, otherwise a regular-fee
        // consultation; the label falls back to "Doctor" when doctor or its profession is null.
        addScreen(
            CheckoutFragment.newInstance(
                visit,
                schedule,
                false,
                if (schedule != null) BookingType.ONLINE_APPOINTMENT else BookingType.REGULAR_FEE_CONSULTATION,
                doctor?.profession ?: "Doctor",
                this
            ), "BLPO"
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(comeFor: Int): AddPatientFragment = AddPatientFragment().apply {
            arguments = Bundle().apply { putInt("come_for", comeFor) }
        }

        @JvmStatic
        fun newInstance(doctor: ModelDoctor?, schedule: ModelSchedule?): AddPatientFragment =
            AddPatientFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("doctor", doctor)
                    putSerializable("schedule", schedule)
                }
            }

        @JvmStatic
        fun newInstance(doctor: ModelDoctor?, schedule: ModelSchedule?, fee: ModelSpecialFee?): AddPatientFragment =
            AddPatientFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("doctor", doctor)
                    putSerializable("schedule", schedule)
                    putSerializable("special_fee", fee)
                }
            }

        @JvmStatic
        fun newInstance(doctor: ModelDoctor?, schedule: ModelSchedule?, fee: ModelExpertSpecialFee?): AddPatientFragment =
            AddPatientFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("doctor", doctor)
                    putSerializable("schedule", schedule)
                    putSerializable("special_expert", fee)
                }
            }
    }
}
