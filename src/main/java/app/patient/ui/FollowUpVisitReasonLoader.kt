/*
 * Stores visit reason names in a caller-held reference cell, using a repository built from the
 * fragment's context, which must be non-null.
 */
package app.patient.ui

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

class FollowUpVisitReasonLoader(
    private val visitReasons: Ref.ObjectRef<ArrayList<String>>,
    private val fragment: FollowUpFragment
) {
    fun load() {
        visitReasons.element =
            LocalDataRepository(fragment.mContext!!).fetchAllVisitReasonName() as ArrayList<String>
    }
}
