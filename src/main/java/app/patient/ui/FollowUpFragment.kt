/*
 * Builds a follow-up booking for an earlier visit whose id arrives as the "pvid" argument. init
 * loads the visit-reason dropdown from the local database on an IO thread, wires the back and
 * proceed buttons, shows the loading dialog and requests the follow-up details through
 * PatientService, with PatientDetailsCallback receiving the answer. The patient, the doctor and
 * the reason, speciality and fee values are public fields that setDoctorInfo, setPatientInfo and
 * proceed read. proceed checks the typed age and weight, copies everything into a follow-up
 * ModelVisit with a zero fee, and opens CheckoutFragment on it.
 */
package app.patient.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import api.PatientService
import app.cart.listener.ItemClickListener
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.ConsultStatus
import app.constants.UserRole
import app.data.local.LocalDataRepository
import app.databinding.FollowUpBinding
import app.payment2.CheckoutFragment
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.placeholderText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Follow-up booking for an earlier visit: the patient and doctor come from the visit's follow-up
 * details, the patient confirms age and weight, picks a visit reason and goes to checkout.
 */
class FollowUpFragment : BaseViewBindingFragment<FollowUpBinding>() {

    /**
     * Id of the earlier visit, from the "pvid" argument, and 0 when there are no arguments. It is
     * the id the follow-up details are requested for, and it becomes the new visit's parentId.
     */
    @JvmField var parentVisitId = 0
    /**
     * proceed returns at once while this is null. Its name, gender, relationship, person id and
     * benefit and someone-else flags are copied into the visit.
     */
    @JvmField var patient: ModelPatient? = null
    /**
     * May stay null. The visit then gets doctorId 0, and checkout gets a null profession.
     */
    @JvmField var doctor: ModelDoctor? = null
    /** Value of the chosen visit reason, set by [VisitReasonCoroutine]. */
    @JvmField var patientPhotoUrl: String? = null
    /** Speciality id of the earlier visit. */
    @JvmField var selectedIndex = 0
    /** is_specialist of the earlier visit. */
    @JvmField var selectedDocumentIndex = 0
    /** is_special_fee of the earlier visit. */
    @JvmField var attachmentsPending = false
    /**
     * Set together with disabling the proceed button when the follow-up details cannot be loaded.
     */
    @JvmField var apiCallsDisabled = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FollowUpBinding =
        FollowUpBinding.inflate(inflater, container, false)

    override fun init() {
        val context = mContext!!
        // The elvis covers a null arguments bundle. A bundle without the key already gives 0 from
        // getInt.
        parentVisitId = arguments?.getInt("pvid") ?: 0
        binding.imgBackButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The reasons come from the local database, which is read off the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // The repository uses the context captured before launch, so the IO block does not
            // read mContext itself.
            val reasons = withContext(Dispatchers.IO) { LocalDataRepository(context).fetchAllVisitReasonName() }
            binding.attachmentsLayout.visitReasonInput.setAdapter(
                ArrayAdapter(context, R.layout.view_spinner_list_item, reasons),
                context.getString(R.string.hint_main_reason_for_visit), false
            )
            // The click listener is attached only after the adapter is in place.
            binding.attachmentsLayout.visitReasonInput.setOnItemClickListener(ItemClickListener(this@FollowUpFragment, 5))
        }
        binding.btnProceedNext.setOnClickListener { proceed() }
        showLoadingDialog()
        // The details are requested by the parent visit id. The answer goes to
        // PatientDetailsCallback, which holds this fragment.
        PatientService.getInstance(context).singleFollowUp(parentVisitId, PatientDetailsCallback(this))
    }

    /** Called when the follow-up details cannot be loaded: nothing on the page can be booked. */
    fun updateAllApiCallFlagAndDisableButtonClick() {
        apiCallsDisabled = true
        // With the button disabled, proceed cannot run, so no checkout opens for this visit.
        binding.btnProceedNext.isEnabled = false
    }

    /**
     * Does nothing until the doctor is set. When the doctor's own name is empty, both the name and
     * the photo come from the linked user, so the pair always comes from the same place.
     */
    fun setDoctorInfo() {
        val doc = doctor ?: return
        val name = if (!doc.name.isNullOrEmpty()) doc.name else doc.user?.name
        val photo = if (!doc.name.isNullOrEmpty()) doc.photo else doc.user?.photo
        binding.txtDoctorName.text = name
        // Degrees are joined with ", ", and a null degree name leaves an empty slot. For example,
        // "MBBS" and "FCPS" show as "MBBS, FCPS", and a null degree list shows nothing.
        binding.txtDegreeName.text = doc.degrees?.joinToString(", ") { it.degree ?: "" } ?: ""
        // If the photo fails to load, an avatar generated from the shown name is used instead.
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!, binding.imgDoctor, photo,
            AvatarGenerator.generateAvatar(mContext!!, placeholderText(name, UserRole.DOCTOR))
        )
    }

    /**
     * Also prefills the age and weight fields that proceed reads back, so the patient only has to
     * correct them.
     */
    fun setPatientInfo() {
        val pat = patient ?: return
        binding.txtPatientName.text = pat.name
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!, binding.imgPatient, pat.photo,
            AvatarGenerator.generateAvatar(mContext!!, placeholderText(pat.name, UserRole.PATIENT))
        )
        binding.patientDataLayout.ageYearsInput.setText(pat.age.toString())
        binding.patientDataLayout.ageMonthsInput.setText(pat.ageMonth.toString())
        binding.patientDataLayout.weightInput.setText(pat.weight)
    }

    private fun proceed() {
        val pat = patient ?: return
        val context = mContext!!
        // Digits are converted to English before parsing, so locale digits still parse. Text that
        // still fails to parse counts as 0.
        val age = LocaleTextUtils.convertDigitsToEnglish(binding.patientDataLayout.ageYearsInput.text.toString()).toIntOrNull() ?: 0
        val ageMonths = LocaleTextUtils.convertDigitsToEnglish(binding.patientDataLayout.ageMonthsInput.text.toString()).toIntOrNull() ?: 0
        val weight = LocaleTextUtils.convertDigitsToEnglish(binding.patientDataLayout.weightInput.text.toString())
        // An age of 0 years passes when months are given, for example 0 years and 6 months. Zero
        // or blank in both fields stops here.
        if (age == 0 && ageMonths == 0) {
            ToastHelper.error(context, context.getString(R.string.label_enter_an_age))
            return
        }
        // The weight must parse to a non-zero number. "0", "" or "abc" stop here, while "12.5"
        // passes and is stored as the converted text, not as the number.
        if ((weight.toDoubleOrNull() ?: 0.0) == 0.0) {
            ToastHelper.error(context, context.getString(R.string.label_enter_valid_weight))
            return
        }
        val visit = ModelVisit().apply {
            name = pat.name
            gender = pat.gender
            relationship = pat.relationship
            this.age = age
            ageMonth = ageMonths
            this.weight = weight
            symptoms = binding.attachmentsLayout.etBrieflyDescription.text.toString()
            isSomeoneElse = if (pat.isSomeoneElse) 1 else 0
            type = ConsultStatus.TYPE_FOLLOWUP.value
            patientId = pat.personId
            // The chosen reason value is parsed as the reason id. A null or non-numeric value
            // sends 0.
            reasonId = patientPhotoUrl?.toIntOrNull() ?: 0
            // The visit that checkout receives starts with a fee of 0.
            fee = 0f
            parentId = parentVisitId
            // The special-fee, speciality and specialist values of the earlier visit are copied
            // across unchanged.
            isSpecialFee = attachmentsPending
            specialityId = selectedIndex
            isSpecialist = selectedDocumentIndex
            isBenefitMember = if (pat.isBenefitedMember) 1 else 0
            // The this@FollowUpFragment qualifier is needed because ModelVisit has its own doctor
            // field inside apply.
            doctor = this@FollowUpFragment.doctor
            doctorId = this@FollowUpFragment.doctor?.id ?: 0
        }
        addScreen(
            CheckoutFragment.newInstance(visit, null, true, BookingType.FOLLOW_UP_CONSULTATION, doctor?.profession),
            "BLPO"
        )
    }

    /**
     * newInstance stores the parent visit id under "pvid", the key init reads back.
     */
    companion object FACTORY {
        @JvmStatic
        fun newInstance(parentVisitId: Int): FollowUpFragment = FollowUpFragment().apply {
            arguments = Bundle().apply { putInt("pvid", parentVisitId) }
        }
    }
}
