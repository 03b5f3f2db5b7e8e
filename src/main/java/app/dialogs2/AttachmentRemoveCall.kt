/*
 * Adapts one attachment-removal request to the ApiCall base, which calls createCall for the
 * service's response flow.
 */
package app.dialogs2

import app.attachment.AttachmentRemovePayload
import app.network.response.ApiCall
import app.network.response.ApiResponse
import com.alsatix.doctime.ui.dialogs.domain.model.SuccessResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AttachmentRemoveCall(
    private val repo: AttachmentRemoveRepository,
    private val payload: AttachmentRemovePayload,
    dispatcher: CoroutineDispatcher,
) : ApiCall<SuccessResponse>(dispatcher) {
    override suspend fun createCall(): Flow<ApiResponse<SuccessResponse>> {
        // Only the visit id and attachment id are taken from the payload, and the service receives
        // them as two separate arguments.
        return repo.apiInterface.attachmentRemove(payload.visitId, payload.attachmentId)
    }
}
