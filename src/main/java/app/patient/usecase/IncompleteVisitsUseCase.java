/*
 * Supplies the incomplete visits, wrapped in Resource values inside a Flow, as a FlowUseCase that
 * takes no input. The dispatcher goes to the FlowUseCase constructor, and the repository is stored
 * for execute, which delegates to fetchIncompleteVisits.
 */
package app.patient.usecase;

import javax.inject.Inject;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisits;

import app.network.Resource;
import app.usecase.FlowUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import repository.IncompleteVisitsRepository;

public final class IncompleteVisitsUseCase extends FlowUseCase<Unit, IncompleteVisits> {
    public final IncompleteVisitsRepository incompleteVisitsRepository;

    @Inject
    public IncompleteVisitsUseCase(@NotNull CoroutineDispatcher ioDispatcher, @NotNull IncompleteVisitsRepository repository) {
        // The superclass call must come first, so the null checks below run only after FlowUseCase
        // has already received the dispatcher.
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.incompleteVisitsRepository = repository;
    }

    @Override
    @Nullable
    public Object execute(@NotNull Unit parameter, @NotNull Continuation<? super Flow<? extends Resource<? extends IncompleteVisits>>> continuation) {
        return this.incompleteVisitsRepository.fetchIncompleteVisits((Continuation)continuation);
    }
}
