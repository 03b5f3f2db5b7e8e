/*
 * Wraps the legals-agreement repository call as a flow use case. The constructor passes the IO
 * dispatcher up to FlowUseCase and keeps the repository. The generic execute entry point casts its
 * payload and forwards it to fetchData, returning whatever that suspending call yields for the
 * given continuation.
 */
package legal;

import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload;
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsResponse;

import app.dialogs2.AgreeLegalsRepository;

import app.network.Resource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import app.usecase.FlowUseCase;
import javax.inject.Inject;

public final class AgreeLegalsUseCase extends FlowUseCase<Object, AgreeLegalsResponse> {
    @org.jetbrains.annotations.NotNull()
    public final AgreeLegalsRepository legalsRepository;
    
    @Inject
    public AgreeLegalsUseCase(@org.jetbrains.annotations.NotNull()
    CoroutineDispatcher ioDispatcher, @org.jetbrains.annotations.NotNull()
    AgreeLegalsRepository repository) {
        super(ioDispatcher);
        legalsRepository = repository;
    }
    
    /**
     * Untyped override of the superclass's generic execute; the cast throws ClassCastException if
     * the payload is not an AgreeLegalsPayload.
     */
    @java.lang.Override()
    public Object execute(Object payload, Continuation continuation) {
        return execute((AgreeLegalsPayload) payload, continuation);
    }
    
    @org.jetbrains.annotations.Nullable()
    public Object execute(@org.jetbrains.annotations.NotNull()
    AgreeLegalsPayload payload, @org.jetbrains.annotations.NotNull()
    Continuation<? super Flow<? extends Resource<AgreeLegalsResponse>>> continuation) {
        // Pure delegation: the result is either the Flow of Resource or the coroutine suspension
        // marker, which is why the return type is a nullable Object.
        return legalsRepository.fetchData(payload, continuation);
    }
}
