package insurance

import app.data.local.LocalDataRepository
import app.databinding.NomineeViewBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the relation's display name on the nominee card. When no stored relation matches `rel`,
 * the raw value is shown instead.
 */
suspend fun setPolicyholderRelationCoroutine(
    fragment: InsuranceAllViewFragment,
    rel: String,
    patientHolder: NomineeViewBinding2
) {
    val localRepository = LocalDataRepository(fragment.mContext!!)
    // Look up the relation by its value, falling back to the raw value
    val relationDetails = localRepository.getRelationByValue(rel)
    val name = relationDetails?.name ?: rel
    // The label is set on the main thread because the lookup may run elsewhere.
    withContext(Dispatchers.Main) {
        patientHolder.relationship.text = name
    }
}
