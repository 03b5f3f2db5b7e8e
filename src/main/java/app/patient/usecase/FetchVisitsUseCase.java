package app.patient.usecase;

import com.alsatix.doctime.models.ModelVisit;

import d2.b1_2;
import gv.Continuation;
import my.k0_2;
import org.jetbrains.annotations.NotNull;
import py.f_2;
import qv.Intrinsics;
import repository.PastVisitsRepository;

/**
 * A plain class rather than a FlowUseCase, so callers invoke it directly.
 */
public final class FetchVisitsUseCase {
    public final PastVisitsRepository visitsRepository;

    public FetchVisitsUseCase(@NotNull k0_2 ioDispatcher, @NotNull PastVisitsRepository repository) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.visitsRepository = repository;
    }

    @NotNull
    public final Object invoke(@NotNull String parameter, @NotNull Continuation<? super f_2<b1_2<ModelVisit>>> continuation) {
        return this.visitsRepository.fetchVisits(parameter, (Continuation)continuation);
    }
}
