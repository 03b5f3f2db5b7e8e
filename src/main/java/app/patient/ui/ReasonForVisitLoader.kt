/*
 * Puts visit reason names into the fragment's specialtyNames, through a repository built from its
 * mContext, which must be non-null.
 */
package app.patient.ui

import app.data.local.LocalDataRepository
import java.util.ArrayList

class ReasonForVisitLoader(
    private val fragment: AddPatientFragment
) {
    fun load() {
        fragment.specialtyNames =
            LocalDataRepository(fragment.mContext!!).fetchAllVisitReasonName() as ArrayList<String>
    }
}
