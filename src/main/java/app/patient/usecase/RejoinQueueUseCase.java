package app.patient.usecase;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.network.response.Resource;
import app.usecase.FlowUseCase;
import gv.Continuation;
import my.k0_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import py.f_2;
import qv.Intrinsics;
import repository.PastVisitsRepository;

/**
 * Runs the repository's rejoinQueue call as a FlowUseCase.
 */
public final class RejoinQueueUseCase extends FlowUseCase<String, BaseModel> {
    public final PastVisitsRepository rejoinQueueRepository;

    public RejoinQueueUseCase(@NotNull k0_2 ioDispatcher, @NotNull PastVisitsRepository repository) {
        super(ioDispatcher);
        // These checks run after super, so FlowUseCase receives the dispatcher before it is
        // validated.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rejoinQueueRepository = repository;
    }

    @Override
    @Nullable
    public Object execute(@NotNull String parameter, @NotNull Continuation<? super f_2<? extends Resource<? extends BaseModel>>> continuation) {
        return rejoinQueueRepository.rejoinQueue(parameter, (Continuation)continuation);
    }
}
