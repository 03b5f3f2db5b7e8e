/*
 * Use case that loads the EHR configuration. It takes no input (Unit) and returns the repository's
 * flow of Resource-wrapped responses. The I/O dispatcher is handed to FlowUseCase.
 */
package app.patientprofile;

import javax.inject.Inject;
import app.consultation.data2.ConfigRepository;
import app.network.Resource;
import app.usecase.FlowUseCase;

import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FetchEhrConfigUseCase extends FlowUseCase<Unit, ModelEHRConfigResponse> {
    public final ConfigRepository repository;

    @Inject
    public FetchEhrConfigUseCase(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, ConfigRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Unit request, Continuation<? super kotlinx.coroutines.flow.Flow<? extends Resource<? extends ModelEHRConfigResponse>>> continuation) {
        // Passing the continuation makes this a Kotlin suspend call into the repository, so the
        // return value may be the suspension marker rather than the flow itself.
        return this.repository.fetchConfig(continuation);
    }
}
