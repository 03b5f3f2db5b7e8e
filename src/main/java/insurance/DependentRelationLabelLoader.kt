/*
 * Shows the locally stored relation that matches a dependent's relationWithInsured value in the
 * relationship field.
 */
package insurance

import app.data.local.LocalDataRepository
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddEditDependentFragment.DependentRelationLabelLoader(dependent: ModelDependent) {
    val relation = LocalDataRepository(mContext!!).getRelationByValue(dependent.relationWithInsured.toString())
    // The view is only written on the main dispatcher; if no relation matches, the field's text is
    // set to null.
    withContext(Dispatchers.Main) {
        binding.spnRelationship.setText(relation?.name)
    }
}
