/*
 * Starts attachment removals by building a new AttachmentRemoveCall for each request and turning
 * it into a Resource flow with asFlow.
 */
package app.dialogs2

import app.attachment.AttachmentRemovePayload
import app.lifecycle.ControlledRunner
import app.network.Resource
import com.alsatix.doctime.ui.dialogs.domain.model.SuccessResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class AttachmentRemoveRepository @Inject constructor(val dispatcher: CoroutineDispatcher, val apiInterface: PatientApiService) {

    /**
     * All attachmentRemove calls on this instance share this runner, which yields flows of
     * Resource<SuccessResponse>.
     */
    private val singleRunner = ControlledRunner<Flow<Resource<SuccessResponse>>>()

    suspend fun attachmentRemove(payload: AttachmentRemovePayload): Flow<Resource<SuccessResponse>> =
        singleRunner.cancelPreviousThenRun {
            AttachmentRemoveCall(this, payload, dispatcher).asFlow()
        }
}
