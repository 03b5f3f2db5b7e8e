package app.patientprofile;

import app.consultation.data2.UnionRepository;
import app.network.response.Resource;
import app.usecase.FlowUseCase;

import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FetchUnionsUseCase extends FlowUseCase<Integer, Resource<Unions>> {
    public final UnionRepository repository;

    public FetchUnionsUseCase(my.k0_2 ioDispatcher, UnionRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Integer request, Continuation<? super py.f_2<Resource<Unions>>> continuation) {
        return execute(request.intValue(), continuation);
    }

    public Object execute(int i, Continuation<? super py.f_2<Resource<Unions>>> continuation) {
        return this.repository.fetchUnions(i, continuation);
    }
}
