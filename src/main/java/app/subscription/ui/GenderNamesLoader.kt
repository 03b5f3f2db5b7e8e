/*
 * Fills the shared reference with all gender names from the local repository; the caller reads it
 * after load returns.
 */
package app.subscription.ui

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

class GenderNamesLoader(private val genderNames: Ref.ObjectRef<ArrayList<String>>, private val genderRepository: LocalDataRepository) {

    suspend fun load() {
        // The cast throws if the repository returns a list that is not an ArrayList.
        genderNames.element = genderRepository.getAllGenderName() as ArrayList<String>
    }

}
