/*
 * Use case that needs no input, so its parameter is Unit. As a suspend call, it returns the
 * repository's flow of activity-count responses wrapped in Resource. The dispatcher given to the
 * constructor is passed to FlowUseCase.
 */
package app.patienthome.usecase;

import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse;

import app.usecase.FlowUseCase;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.network.Resource;

import app.symptoms2.ActivitiesCountRepository;
import javax.inject.Inject;

public final class FetchActivitiesCountUseCase extends FlowUseCase {

    public final ActivitiesCountRepository repository;

    @Inject
    public FetchActivitiesCountUseCase(CoroutineDispatcher ioDispatcher, ActivitiesCountRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override()
    public Object execute(Object params, Continuation continuation){
        return execute((Unit) params, continuation);
    }

    public Object execute(Unit params, Continuation<? super Flow<? extends Resource<ModelMyDocTimeResponse>>> continuation){
        return this.repository.fetchActivitiesCount(continuation);
    }
}
