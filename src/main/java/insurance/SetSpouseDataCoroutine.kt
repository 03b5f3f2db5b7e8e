/*
 * Looks up the selected dependent's relation name in local data and sets it on the form's
 * relationship field on the main thread.
 */
package insurance

import app.data.local.LocalDataRepository
import app.databinding.FamilyMemberFormBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setSpouseDataCoroutine(
    fragment: DependentSetupFragment,
    spouseHolder: FamilyMemberFormBinding
) {
    val localRepository = LocalDataRepository(fragment.mContext!!)
    // Throws if the context or the selected dependent is null; if no relation is found, the text
    // is set to null.
    val relation = localRepository.getRelationByValue("${fragment.selectedDependent!!.relationWithInsured}")?.name
    withContext(Dispatchers.Main) {
        spouseHolder.relationship.text = relation
    }
}
