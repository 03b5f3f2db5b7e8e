/*
 * Shows the stored name of the WIFE relation in the relationship field, switching to the main
 * dispatcher only for the view update.
 */
package insurance

import app.data.local.LocalDataRepository
import app.family.FamilyRelation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddEditDependentFragment.WifeRelationLoader() {
    val relation = LocalDataRepository(mContext!!).getRelationByValue(FamilyRelation.WIFE.relation)
    withContext(Dispatchers.Main) {
        binding.spnRelationship.setText(relation?.name)
    }
}
