/*
 * Use case that fetches unions for an integer request through UnionRepository and returns its flow
 * of Resource-wrapped results. The I/O dispatcher is handed to FlowUseCase.
 */
package app.patientprofile;

import javax.inject.Inject;
import app.consultation.data2.UnionRepository;
import app.network.Resource;
import app.usecase.FlowUseCase;

import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FetchUnionsUseCase extends FlowUseCase<Integer, Unions> {
    public final UnionRepository repository;

    @Inject
    public FetchUnionsUseCase(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, UnionRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Integer request, Continuation<? super kotlinx.coroutines.flow.Flow<? extends Resource<? extends Unions>>> continuation) {
        // Bridges the boxed generic signature to the int overload; a null request throws
        // NullPointerException on unboxing.
        return execute(request.intValue(), continuation);
    }

    public Object execute(int i, Continuation<? super kotlinx.coroutines.flow.Flow<? extends Resource<? extends Unions>>> continuation) {
        // The int is passed unchanged; for example, request 12 calls fetchUnions(12,
        // continuation).
        return this.repository.fetchUnions(i, continuation);
    }
}
