/*
 * Asks PastVisitsRepository to rejoin a queue for the given string and exposes the outcome as a
 * Flow of Resource-wrapped BaseModel values through the FlowUseCase base.
 */
package app.patient.usecase;

import javax.inject.Inject;
import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.network.Resource;
import app.usecase.FlowUseCase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import repository.PastVisitsRepository;

public final class RejoinQueueUseCase extends FlowUseCase<String, BaseModel> {
    /**
     * Same repository type that FetchVisitsUseCase uses; only rejoinQueue is called on it here.
     */
    public final PastVisitsRepository rejoinQueueRepository;

    @Inject
    public RejoinQueueUseCase(@NotNull CoroutineDispatcher ioDispatcher, @NotNull PastVisitsRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rejoinQueueRepository = repository;
    }

    @Override
    @Nullable
    public Object execute(@NotNull String parameter, @NotNull Continuation<? super Flow<? extends Resource<? extends BaseModel>>> continuation) {
        return rejoinQueueRepository.rejoinQueue(parameter, (Continuation)continuation);
    }
}
