/*
 * Fills a PatientInfoDialogFragment's relationship spinner with names from local storage. When
 * isCarePro is non-null, it also swaps the shown text for the value getRelationBn returns for it.
 */
package app.consultation.details

import app.data.local.LocalDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelationshipLoader(private val fragment: PatientInfoDialogFragment, private val isCarePro: String?) {
    suspend fun load() {
        // This runs on the caller's dispatcher and throws if mContext is null. Only the spinner
        // updates below switch to Main.
        val relationshipName = LocalDataRepository(fragment.mContext!!).getAllRelationShipName()
        val relationshipKey = fragment.binding.patientInfoLayout.relationshipSpinner.text.toString()
        val key = fragment.getRelationBn(relationshipKey)
        withContext(Dispatchers.Main) {
            fragment.binding.patientInfoLayout.relationshipSpinner.run {
                setItems(relationshipName)
                if (isCarePro != null) {
                    setText(key)
                }
            }
        }
    }
}
