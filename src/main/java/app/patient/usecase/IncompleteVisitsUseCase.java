package app.patient.usecase;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisits;

import app.network.response.Resource;
import app.usecase.FlowUseCase;
import cv.x_2;
import gv.Continuation;
import my.k0_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import py.f_2;
import qv.Intrinsics;
import repository.IncompleteVisitsRepository;

/**
 * Exposes the repository's incomplete-visits fetch as a FlowUseCase running on the given
 * dispatcher.
 */
public final class IncompleteVisitsUseCase extends FlowUseCase<x_2, IncompleteVisits> {
    public final IncompleteVisitsRepository incompleteVisitsRepository;

    public IncompleteVisitsUseCase(@NotNull k0_2 ioDispatcher, @NotNull IncompleteVisitsRepository repository) {
        super(ioDispatcher);
        // These checks run after super, so FlowUseCase receives the dispatcher before it is
        // validated.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.incompleteVisitsRepository = repository;
    }

    @Override
    @Nullable
    public Object execute(@NotNull x_2 parameter, @NotNull Continuation<? super f_2<? extends Resource<? extends IncompleteVisits>>> continuation) {
        return this.incompleteVisitsRepository.fetchIncompleteVisits((Continuation)continuation);
    }
}
