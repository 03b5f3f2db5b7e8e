package consultation.payment

import app.databinding.FragmentConsultationPaymentBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.local.LocalDataRepository
import timber.log.Timber

// Looks up the relationship name for a value, stores it in relation and shows it in the patient info
// Uses withContext(Main) so the UI update runs on the main thread
internal suspend fun ConsultationPaymentFragment.lookupRelationAndUpdate(
    relation: Ref.ObjectRef<String>,
    value: String
) {
    // Throws when the fragment has no context at the time of the lookup.
    val artifact = LocalDataRepository(mContext!!).getRelationByValue(value)
    // A missing relation is stored and shown as the text "null".
    relation.element = "${artifact?.name}"
    withContext(Dispatchers.Main) {
        Timber.Forest.d("relation set ${relation.element}")
        (binding as FragmentConsultationPaymentBinding).patientInfo.relationInput.setText(relation.element)
    }
}
