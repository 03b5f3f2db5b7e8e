/*
 * Gives callers a paged flow of past visits for a given string by handing the call straight to
 * PastVisitsRepository.fetchVisits.
 */
package app.patient.usecase;

import javax.inject.Inject;
import com.alsatix.doctime.models.ModelVisit;

import androidx.paging.PagingData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import repository.PastVisitsRepository;

public final class FetchVisitsUseCase {
    public final PastVisitsRepository visitsRepository;

    @Inject
    public FetchVisitsUseCase(@NotNull CoroutineDispatcher ioDispatcher, @NotNull PastVisitsRepository repository) {
        // Either argument being null makes construction throw, with the parameter's name in the
        // message.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.visitsRepository = repository;
    }

    /**
     * The caller's continuation is passed on unchanged, so the returned Object is either the flow
     * itself or the coroutine suspension marker when the repository suspends.
     */
    @NotNull
    public final Object invoke(@NotNull String parameter, @NotNull Continuation<? super Flow<PagingData<ModelVisit>>> continuation) {
        return this.visitsRepository.fetchVisits(parameter, (Continuation)continuation);
    }
}
