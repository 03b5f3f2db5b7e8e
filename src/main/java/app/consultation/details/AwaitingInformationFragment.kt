package app.consultation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.data.local.LocalDataRepository
import app.databinding.ConsultationDetailsBinding
import app.databinding.GenderSelectionBinding
import app.databinding.PatientFormBinding
import app.family.Gender2
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel
import app.model.AddItemState
import kotlinx.coroutines.launch
import waiting.WaitingFragment

/**
 * The visit's details form (problem, reason, weight, the patient's name and gender, attachments),
 * shown while the paid visit awaits this information; once sent, the visit waits in the doctor's
 * queue. The visit comes from the arguments.
 */
class AwaitingInformationFragment : HiltInjectedFragment<ConsultationDetailsBinding>() {
    val viewModel: ConsultationDetailsViewModel by viewModels()
    var visit: ModelVisit? = null
    @JvmField var gender: String? = null
    @JvmField var patientInfoBinding: PatientFormBinding? = null
    @JvmField val reasonOfVisitIds = HashMap<String, Int>()
    val roomHelper: LocalDataRepository? get() = dbHelper
    @JvmField val attachments = ArrayList<AddItemState>()
    @JvmField val recordedAttachments = ArrayList<AddItemState>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ConsultationDetailsBinding =
        ConsultationDetailsBinding.inflate(inflater, container, false)

    override fun init() {
        initLoadingDialog()
        visit = arguments?.getSerializable(VISIT_KEY) as? ModelVisit
        binding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        patientInfoBinding = binding.patientInfoLayout
        binding.patientHeaderLayout.patientName.text = visit?.name
        binding.patientInfoLayout.etName.setText(visit?.name)
        gender = visit?.gender
        binding.patientInfoLayout.layoutGender.apply {
            maleRadio.setOnClickListener(ApplyDetailsClickListener(this@AwaitingInformationFragment, this, 0))
            femaleRadio.setOnClickListener(ApplyDetailsClickListener(this@AwaitingInformationFragment, this, 1))
            maleRadio.isChecked = gender.equals(Gender2.MALE.gender, true)
            femaleRadio.isChecked = gender.equals(Gender2.FEMALE.gender, true)
        }
        viewLifecycleOwner.lifecycleScope.launch { VisitReasonLoader(this@AwaitingInformationFragment).load() }
        viewModel.observeUpdateVisit().observe(viewLifecycleOwner) { onVisitUpdated(it) }
        binding.submitButton.setOnClickListener { submitVisit() }
    }

    fun selectMale(genderBinding: GenderSelectionBinding): String {
        genderBinding.maleRadio.isChecked = true
        genderBinding.femaleRadio.isChecked = false
        return Gender2.MALE.gender
    }

    fun selectFemale(genderBinding: GenderSelectionBinding): String {
        genderBinding.femaleRadio.isChecked = true
        genderBinding.maleRadio.isChecked = false
        return Gender2.FEMALE.gender
    }

    /** Sends the form once the name, gender and the problem are given; a missing one shows its error. */
    fun submitVisit() {
        val v = visit ?: return
        val name = binding.patientInfoLayout.etName.text?.toString()?.trim()
        val problem = binding.describeProblemEditText.text?.toString()?.trim()
        var valid = true
        if (name.isNullOrEmpty()) {
            binding.patientInfoLayout.etName.error = getString(StringResourceIds.error_enter_name)
            valid = false
        }
        if (gender.isNullOrEmpty()) {
            binding.patientInfoLayout.layoutGender.warningText.visibility = View.VISIBLE
            valid = false
        }
        if (problem.isNullOrEmpty()) {
            binding.describeProblemEditText.error = getString(StringResourceIds.hint_briefly_describe_problem)
            valid = false
        }
        if (!valid) return
        v.name = name
        v.gender = gender
        v.cause = problem
        v.weight = binding.weightEditText.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        v.reasonId = reasonOfVisitIds[binding.reasonOfVisitSpinner.value] ?: 0
        viewModel.updateVisit(v, attachments, recordedAttachments)
    }

    private fun onVisitUpdated(result: Resource<*>?) {
        when (result?.status) {
            Resource.Status.LOADING -> showLoadingDialog()
            Resource.Status.SUCCESS -> {
                dismissDialog()
                val v = visit ?: return
                addScreen(WaitingFragment.newInstance(v.doctor, v.id, v.patientUserId, v.personId, false), "Z")
            }
            null -> {}
            else -> {
                dismissDialog()
                binding.attachmentWarningCanRemoveText.text = result.message
                binding.attachmentWarningCanRemoveText.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val VISIT_KEY = "visit"

        @JvmStatic
        fun newInstance(visit: ModelVisit): AwaitingInformationFragment {
            val fragment = AwaitingInformationFragment()
            fragment.arguments = Bundle().apply { putSerializable(VISIT_KEY, visit) }
            return fragment
        }
    }
}
