/*
 * Binds the dialog's view-model streams to the fragment's view lifecycle. While the view is at
 * least in the given state, it collects the config, district, sub-district and union flows into
 * their collectors and runs the patient observer, each in its own coroutine.
 */
package app.consultation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import app.consultation.details.PatientInfoDialogFragment.ConfigResponseCollector
import app.consultation.details.PatientInfoDialogFragment.DistrictCollector
import app.consultation.details.PatientInfoDialogFragment.SubDistrictCollector
import app.consultation.details.PatientInfoDialogFragment.UnionCollector

internal suspend fun Fragment.repeatOnLifecycleCoroutine(
    state: Lifecycle.State,
    patientInfo: PatientInfoDialogFragment
) {
    // The block is cancelled when the view drops below state and restarted on return, so every
    // flow is collected again from scratch.
    viewLifecycleOwner.repeatOnLifecycle(state) {

        launch { patientInfo.viewModel.configResponse.collect(ConfigResponseCollector(patientInfo)) }

        launch { patientInfo.viewModel.district.collect(DistrictCollector(patientInfo)) }

        launch { patientInfo.viewModel.subDistrict.collect(SubDistrictCollector(patientInfo)) }

        launch { patientInfo.viewModel.union.collect(UnionCollector(patientInfo)) }
        // Launched separately so a suspending observer never blocks the flow collectors beside it.
        launch { patientInfo.updatePatientObserver() }

    }
}
