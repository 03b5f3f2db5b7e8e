/*
 * Shows the stored name of the HUSBAND relation in the relationship field; mContext must be
 * non-null, and the text is set on the main dispatcher.
 */
package insurance

import app.data.local.LocalDataRepository
import app.family.FamilyRelation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddEditDependentFragment.HusbandRelationLoader() {
    val relation = LocalDataRepository(mContext!!).getRelationByValue(FamilyRelation.HUSBAND.relation)
    withContext(Dispatchers.Main) {
        binding.spnRelationship.setText(relation?.name)
    }
}
