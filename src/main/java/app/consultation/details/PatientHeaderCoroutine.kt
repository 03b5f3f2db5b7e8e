/*
 * Sets a patient card's relationship label and swaps its cancel button icon for the edit icon. The
 * label is resolved in the caller's coroutine context, and views are changed only on the main
 * dispatcher.
 */
package app.consultation.details

import androidx.core.content.ContextCompat
import com.alsatix.doctime.R
import app.databinding.PatientCardBinding
import com.alsatix.doctime.models.ModelPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("KotlinConstantConditions")
internal class PatientHeaderCoroutine(
    private val fragment: AwaitingInformationFragment,
    private val patient: ModelPatient,
    private val binding: PatientCardBinding
) {
    suspend fun run() {
        // The someone-else check reads the fragment's patient, while the relationship value comes
        // from the constructor's patient.
        val text =
            if (!fragment.patient.isSomeoneElse) {
                fragment.mContext?.getString(R.string.label_myself)
            } else fragment.getRelationBn(patient.relationship)
        withContext(Dispatchers.Main) {
            binding.relationship.text = text
            binding.cancelButton.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_edit_new)
            )
        }
    }
}
