/*
 * Holds the state behind the privacy-policy bottom sheet. A stored payload is pushed into a
 * one-slot shared flow, each payload becomes the agree-legals use case flow, and the latest result
 * is kept in a StateFlow. A collector started in init watches that result and, on SUCCESS, sends
 * AgreeLegalsSuccessAction into a conflated channel. The sheet reads that channel as a flow of
 * one-shot actions. agreeLegalsPayload must be set before agreeLegals() is called, or nothing is
 * sent.
 */
package com.alsatix.doctime.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.Resource.Status as Status2
import legal.AgreeLegalsUseCase
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrivacyPolicyBottomSheetViewModel @Inject constructor(
    private val agreeLegalsUseCase: AgreeLegalsUseCase
): ViewModel() {

    /**
     * CONFLATED keeps only the newest unread action, so trySend does not fail for lack of space,
     * and an unread action is replaced by a later one.
     */
    private val actionChannel = Channel<PrivacyPolicyAction>(capacity = Channel.CONFLATED)
    /**
     * receiveAsFlow hands each action to a single collector and consumes it, so actions are not
     * replayed.
     */
    val privacyPolicyBottomSheetActions: Flow<PrivacyPolicyAction> = actionChannel.receiveAsFlow()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always has room, and a newer payload overwrites an
     * older one.
     */
    private val agreeLegalsRequests = MutableSharedFlow<AgreeLegalsPayload>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Each new payload cancels the previous request and switches to the new use case flow
    val agreeLegalsResponse: StateFlow<Resource<AgreeLegalsResponse>?> = agreeLegalsRequests
        .transformLatest {
            // The state starts at null; because the init collector subscribes for the whole
            // ViewModel life, the 5-second WhileSubscribed stop does not occur while
            // viewModelScope is active.
            emitAll(agreeLegalsUseCase.invoke(it))
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    init {
        Timber.Forest.d("Init called ------> ")
        viewModelScope.launch {
            agreeLegalsResponse.collect {
                // The initial null and any non-success status fall through to the logging branch.
                if (it?.status == Status2.SUCCESS){
                    privacyPolicyBottomSheetActions(PrivacyPolicyAction.AgreeLegalsSuccessAction)
                }else{
                    Timber.Forest.d("collected = ${it.toString()}")
                }
            }
        }
    }

    fun agreeLegals() {

        // The property is read once into a local, so the null check and the emit use the same
        // value.
        val it = agreeLegalsPayload

        if (it != null){
            Timber.Forest.d("agreeLegals() it = $it ----->  ===")
            // A new payload cancels any request still running through transformLatest.
            agreeLegalsRequests.tryEmit(it)
        }
    }

    var agreeLegalsPayload: AgreeLegalsPayload? = null

    /**
     * Public so the sheet can push dismiss or retry actions through the same channel as the
     * success path.
     */
    fun privacyPolicyBottomSheetActions(action: PrivacyPolicyAction) {
        Timber.Forest.d("privacyPolicyBottomSheetActions -----> ")
        actionChannel.trySend(action)
    }
}
