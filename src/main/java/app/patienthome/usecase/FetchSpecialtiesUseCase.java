/*
 * Use case that fetches medical specialties as a suspend call and returns the repository's flow of
 * Resource-wrapped results. The ioDispatcher is handed to FlowUseCase, and the repository is the
 * only state held.
 */
package app.patienthome.usecase;

import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.Specialties;

import app.usecase.FlowUseCase;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.network.Resource;

import app.symptoms2.SpecialitiesRepository;
import javax.inject.Inject;

public final class FetchSpecialtiesUseCase extends FlowUseCase {

    public final SpecialitiesRepository repository;

    @Inject
    public FetchSpecialtiesUseCase(CoroutineDispatcher ioDispatcher, SpecialitiesRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

   @Override()
   public Object execute(Object params, Continuation continuation){
        return execute((Unit) params, continuation);
    }

   public Object execute(Unit params, Continuation<? super Flow<? extends Resource<Specialties>>> continuation){
        return repository.fetchSpecialties(continuation);
    }
}
