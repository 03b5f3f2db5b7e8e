/*
 * When load is called, places the repository's gender names, cast to ArrayList, into the shared
 * reference holder for callers.
 */
package app.patient.ui

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

class GenderNamesLoader(
    private val genderNames: Ref.ObjectRef<ArrayList<String>>,
    private val repository: LocalDataRepository
) {

    fun load() {
        genderNames.element = repository.getAllGenderName() as ArrayList<String>
    }
}
