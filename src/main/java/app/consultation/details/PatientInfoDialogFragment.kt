package app.consultation.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.alsatix.doctime.R
import app.cart.listener.ToastHelper
import app.databinding.PatientInfoDialogBinding as FragmentPatientInfoDialogBinding
import app.network.Resource.Status
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextDisplayUtils.getPatientAgeForDisplay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point so that cacheUserDataUseCase is injected before onViewCreated runs.
 */
@AndroidEntryPoint
class PatientInfoDialogFragment : DoctimeDialogFragment() {
    private val binding by viewBinding(FragmentPatientInfoDialogBinding::bind)
    val viewModel: ConsultationSharedViewModel by viewModels()
    private val args: PatientInfoDialogFragmentArgs by navArgs()

    @Inject
    lateinit var cacheUserDataUseCase : CacheUserDataUseCase

    var fromUserIncomplete: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun setupViewModelObservers() {
            // Read from the nav args before the collector starts, so the SUCCESS branch sees the
            // caller's flag.
            fromUserIncomplete = args.patientNotCompletedFromUser

            lifecycleScope.launch {
                viewModel.updatePatientResponse.collect {
                    // Dismissing, toasts and dialogs touch views, so every status is handled on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        // A null response has no status and falls through to the empty else
                        // branch.
                        when (it?.status) {
                            Status.SUCCESS -> {
                                // Hides the loading dialog shown on LOADING. The fragment itself
                                // is closed further down.
                                dismissDialog()
                                it.data?.patient?.let { patient ->
                                    cacheUserDataUseCase.invoke(patient)
                                }
                                // Tell the caller that the patient profile was still incomplete
                                if (fromUserIncomplete) {
                                    // The caller listens on this key. Only the incomplete flag is
                                    // sent; the patient model is always null here.
                                    setFragmentResult(
                                        "fragment_patient_info_dialog",
                                        bundleOf(
                                            "patientnotcompleted" to true,
                                            "patientmodel" to null
                                        )
                                    )
                                }
                                // Runs after the result is set, so the result is posted before the
                                // dialog leaves.
                                dismiss()
                            }
                            Status.ERROR -> {
                                dismissDialog()
                                ToastHelper.error(requireContext(), it.message)
                            }
                            Status.LOADING -> {
                                showLoadingDialog()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        setupViewModelObservers()
        setPatientHeaderInfo(args.patient)
    }

    fun setRelationValue(relation: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val relationText = getRelationBn(relation.toString()).toString()
            withContext(Dispatchers.Main) {
                binding.inputPatientInfo.etRelation.setText(relationText)
            }
        }
    }

    private fun setPatientHeaderInfo(patient: ModelPatient?) {
        lifecycleScope.launch {
            with(binding.patientCard) {
                var relationText = ""
                // The relation lookup runs on IO. The views are written back on the launching
                // main-thread scope.
                withContext(Dispatchers.IO) {
                    relationText = getRelationBn(patient?.relationship.toString()).toString()
                }
                patient?.name?.let { name ->
                    setProfileAvatar(name, patient.photo)
                }
                patientName.text = patient?.name
                patient?.run {
                    val ageGenderStr = getPatientAgeForDisplay(
                        this@PatientInfoDialogFragment.mContext, patient.age, patient.ageMonth, false
                    )
                    // The row is hidden only when both parts are empty. If only one is empty, the
                    // " | " separator is still shown.
                    if (ageGenderStr.isNullOrEmpty() && patient.gender.isNullOrEmpty()) {
                        tvPatientAgeGender.visibility = View.GONE
                    } else {
                        tvPatientAgeGender.text = ageGenderStr + " | " +
                            TextDisplayUtils.convertGenderToBengali(patient.gender, this@PatientInfoDialogFragment.locale)
                    }
                    LocaleTextUtils.changeLocale(tvPatientAgeGender, this@PatientInfoDialogFragment.locale)
                }

                // Your own profile shows the "myself" label. A null patient or someone else shows
                // the looked-up relation text.
                val relationText1: String? = if (patient != null && !patient.isSomeoneElse()) {
                    this@PatientInfoDialogFragment.mContext?.getString(R.string.label_myself)
                } else {
                    relationText
                }
                relationship.text = relationText1
            }
        }
    }
}
