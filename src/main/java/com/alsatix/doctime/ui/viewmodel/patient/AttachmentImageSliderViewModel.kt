/*
 * Holds the state behind an attachment delete prompt: a payload of visit and attachment ids is
 * set, then attachmentRemove either sends that payload to the remove use case or signals the
 * screen to drop a local attachment. The dialog-close and local-removal signals are one-shot
 * events over conflated channels, while the server result is exposed as a StateFlow that starts as
 * null.
 */
package com.alsatix.doctime.ui.viewmodel.patient

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentRemovePayload
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.ui.dialogs.domain.model.SuccessResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import legal.AttachmentRemoveUseCase
import app.network.Resource
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AttachmentImageSliderViewModel @Inject constructor(
    application: Application,
    attachmentRemoveUseCase: AttachmentRemoveUseCase
) : LocalisedViewModel(application) {

    val attachmentPayload = MutableStateFlow<AttachmentRemovePayload?>(null)
    val removedAttachmentIds = mutableListOf<String?>()

    private val removeLocalAttachmentChannel = Channel<Unit>(Channel.CONFLATED)
    val removeLocalAttachment = removeLocalAttachmentChannel.receiveAsFlow()

    private val closeRemoveAttachmentDialogChannel = Channel<Unit>(Channel.CONFLATED)
    val closeRemoveAttachmentDialog = closeRemoveAttachmentDialogChannel.receiveAsFlow()

    private val attachmentRemoveRequests = MutableSharedFlow<AttachmentRemovePayload>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * flatMapLatest cancels a still-running removal when a newer payload arrives; because the
     * request flow replays its last payload, a collector arriving after the 5 s WhileSubscribed
     * timeout restarts the upstream and runs that last removal again.
     */
    val attachmentRemoveResponse: StateFlow<Resource<SuccessResponse>?> =
        attachmentRemoveRequests
            .flatMapLatest { attachmentRemoveUseCase(it) as Flow<Resource<SuccessResponse>> }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    init {
        viewModelScope.launch {
            attachmentPayload.collect {
                Timber.Forest.d("attachmentPayload $it")
            }
        }
    }

    /**
     * The dialog is closed first in both branches. Missing ids count as 0, so
     * setAttachmentPayload(5, null) makes attachmentId 0 and leads to the local-removal signal
     * instead of a server call.
     */
    fun attachmentRemove() {
        closeRemoveAttachmentDialog()
        val visitId = attachmentPayload.value?.visitId ?: 0
        val attachmentId = attachmentPayload.value?.attachmentId ?: 0
        if (visitId > 0 && attachmentId > 0) {
            attachmentPayload.value?.let { attachmentRemoveRequests.tryEmit(it) }
        } else {
            removeLocalAttachmentChannel.trySend(Unit)
        }
    }

    fun closeRemoveAttachmentDialog() {
        closeRemoveAttachmentDialogChannel.trySend(Unit)
    }

    fun setAttachmentPayload(
        visitId: Int?,
        attachmentId: Int?
    ) {
        attachmentPayload.tryEmit(
            AttachmentRemovePayload(
                visitId,
                attachmentId
            )
        )
    }


}
