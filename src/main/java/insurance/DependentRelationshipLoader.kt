/*
 * Fills the relationship field from a patient's relationship value, looked up in local data; a
 * null value is looked up as an empty string.
 */
package insurance

import app.data.local.LocalDataRepository
import com.alsatix.doctime.models.ModelPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddEditDependentFragment.DependentRelationshipLoader(data: ModelPatient) {
    val relation = LocalDataRepository(mContext!!).getRelationByValue(data.relationship ?: "")
    withContext(Dispatchers.Main) {
        binding.spnRelationship.setText(relation?.name)
    }
}
