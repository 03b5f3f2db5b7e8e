package app.patient.ui

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

/**
 * Loads the names of all visit reasons from the local database into [reasonsHolder]
 * while the patient info spinner is being set up.
 */
class VisitReasonSpinnerLambda(
    val reasonsHolder: Ref.ObjectRef<ArrayList<String>>,
    val fragment: PatientInfoFragment
) {
    operator fun invoke() {
        // The holder's list is replaced rather than appended to, and the result must be an
        // ArrayList.
        val reasons: ArrayList<String> = LocalDataRepository(fragment.mContext!!).fetchAllVisitReasonName() as ArrayList<String>
        reasonsHolder.element = reasons
    }
}
