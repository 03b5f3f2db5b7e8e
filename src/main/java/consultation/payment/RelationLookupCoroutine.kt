package consultation.payment

import com.alsatix.doctime.models.ModelPatient
import kotlin.jvm.internal.Ref
import app.data.local.LocalDataRepository

// Looks up the patient's relationship by name and stores its value in relation
internal suspend fun ConsultationPaymentFragment.lookupRelationName(
    relation: Ref.ObjectRef<String>,
    patient: ModelPatient
) {
    val artifact = LocalDataRepository(mContext!!).getRelationByName(patient.relationship.toString())
    // With no matching relation the template stores the text "null", never a null reference.
    relation.element = "${artifact?.value}"
}
