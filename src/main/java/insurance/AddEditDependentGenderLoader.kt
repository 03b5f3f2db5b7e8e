/*
 * Fills a caller-owned reference cell with the local repository's gender names; callers read
 * result.element after load.
 */
package insurance

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

class AddEditDependentGenderLoader(
    private val result: Ref.ObjectRef<ArrayList<String>>,
    private val viewModel: LocalDataRepository
) {

    fun load() {
        result.element = viewModel.getAllGenderName() as ArrayList<String>
    }
}
