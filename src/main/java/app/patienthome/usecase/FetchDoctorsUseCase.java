/*
 * Use case that fetches one page of doctors as a suspend call and returns the repository's flow of
 * Resource-wrapped doctor responses. The constructor passes its dispatcher on to FlowUseCase.
 */
package app.patienthome.usecase;

import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;

import app.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.network.Resource;

import app.symptoms2.PopularDoctorsRepository;
import javax.inject.Inject;

public final class FetchDoctorsUseCase extends FlowUseCase {

    public final PopularDoctorsRepository repository;

    @Inject
    public FetchDoctorsUseCase(CoroutineDispatcher ioDispatcher, PopularDoctorsRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override()
    public Object execute(Object params, Continuation continuation){
        // Bridges the generic base method to the typed one. The argument must be an Integer page
        // number, or ClassCastException is thrown.
        return execute((Integer) params, continuation);
    }

    public Object execute(Integer page, Continuation<? super Flow<? extends Resource<ModelDoctorsResponse>>> continuation){
        return this.repository.fetchData(page, continuation);
    }
}
