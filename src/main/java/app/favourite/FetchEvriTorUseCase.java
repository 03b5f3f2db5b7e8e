/*
 * Exposes the repository's fetchEvriTor call through FlowUseCase, returning its Flow of
 * Resource-wrapped ModelDoctorsResponse values.
 */
package app.favourite;

import javax.inject.Inject;

import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;

import app.favourite.api.EvriTorApi;
import app.network.Resource;
import app.usecase.FlowUseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

public final class FetchEvriTorUseCase extends FlowUseCase<Unit, ModelDoctorsResponse> {
    public final EvriTorApi repository;

    @Inject
    public FetchEvriTorUseCase(
            CoroutineDispatcher ioDispatcher,
            EvriTorApi repository
    ) {
        super(ioDispatcher);
        this.repository = repository;
    }

    /**
     * The Unit argument carries no data and is ignored; the continuation is passed straight
     * through, so suspension is left to the repository call.
     */
    @Override public Object execute(Unit unit, Continuation<? super Flow<? extends Resource<? extends ModelDoctorsResponse>>> continuation) {
        return repository.fetchEvriTor(continuation);
    }
}
