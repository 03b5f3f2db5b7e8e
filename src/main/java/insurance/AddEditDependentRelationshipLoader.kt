/*
 * Fills a caller-owned reference cell with the local repository's relationship names; callers read
 * result.element once load returns.
 */
package insurance

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

class AddEditDependentRelationshipLoader(
    private val result: Ref.ObjectRef<ArrayList<String>>,
    private val viewModel: LocalDataRepository
) {

    fun load() {
        // The cast throws if the repository returns a list that is not an ArrayList.
        result.element = viewModel.getAllRelationShipName() as ArrayList<String>
    }
}
