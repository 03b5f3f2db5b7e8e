/*
 * Wraps the attachment-removal repository call as a flow use case. The constructor passes the IO
 * dispatcher up to FlowUseCase and keeps the repository. The untyped execute casts its payload and
 * forwards it to attachmentRemove, returning the resulting flow of SuccessResponse resources
 * through the continuation.
 */
package legal;

import com.alsatix.doctime.ui.dialogs.domain.model.SuccessResponse;

import app.attachment.AttachmentRemovePayload;

import app.dialogs2.AttachmentRemoveRepository;

import app.network.Resource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import app.usecase.FlowUseCase;
import javax.inject.Inject;

public final class AttachmentRemoveUseCase extends FlowUseCase {
    @org.jetbrains.annotations.NotNull()
    public final AttachmentRemoveRepository attachmentRepository;
    
    @Inject
    public AttachmentRemoveUseCase(@org.jetbrains.annotations.NotNull()
    CoroutineDispatcher ioDispatcher, @org.jetbrains.annotations.NotNull()
    AttachmentRemoveRepository repository) {
        super(ioDispatcher);
        attachmentRepository = repository;
    }
    
    /**
     * Entry point the superclass calls with an untyped payload; the cast throws ClassCastException
     * for anything other than an AttachmentRemovePayload.
     */
    @java.lang.Override()
    public Object execute(Object payload, Continuation continuation) {
        return execute((AttachmentRemovePayload) payload, continuation);
    }
    
    @org.jetbrains.annotations.Nullable()
    public Object execute(@org.jetbrains.annotations.NotNull()
    AttachmentRemovePayload payload, @org.jetbrains.annotations.NotNull()
    Continuation<? super Flow<? extends Resource<SuccessResponse>>> continuation) {
        // Pure delegation: the value returned is the repository's Flow, or the coroutine
        // suspension marker while that call is suspended.
        return attachmentRepository.attachmentRemove(payload, continuation);
    }
}
