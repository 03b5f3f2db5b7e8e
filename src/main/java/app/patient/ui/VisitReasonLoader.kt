/*
 * Fills the consultation fragment's specialtyNames with every visit reason name read from local
 * storage.
 */
package app.patient.ui

import app.data.local.LocalDataRepository

class VisitReasonLoader(private val fragment: SpecialFeeConsultationFragment) {

    fun loadVisitReasons() {

        val repo = LocalDataRepository(fragment.mContext!!)

        fragment.specialtyNames = repo.fetchAllVisitReasonName() as ArrayList<String>
    }
}
