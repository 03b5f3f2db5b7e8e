/*
 * Shows the nominee's relationship name. It looks up the patient's stored relationship value in
 * LocalDataRepository on the calling dispatcher, then sets the name on the main thread, passing
 * null when no relation matches.
 */
package insurance

import app.data.local.LocalDataRepository
import com.alsatix.doctime.models.ModelPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InsuranceSetupReviewAllInfoFragment.setupNomineeDataContinuation(patient: ModelPatient) {

    val context = this.mContext!!

    val modelRelationship = LocalDataRepository(context).getRelationByValue(patient.relationship)

    val relationshipName = modelRelationship?.name

    withContext(Dispatchers.Main)

    {

        binding.nomineeInclude.relationship.setText(relationshipName)

    }

}
