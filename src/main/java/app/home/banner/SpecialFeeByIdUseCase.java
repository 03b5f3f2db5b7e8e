package app.home.banner;

import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse;
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById;

import app.network.Resource;

import app.usecase.FlowUseCase;

import app.waiting.data.SpecialFeeByIdRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

/**
 * Fetches the special fee for a payload through the repository. The dispatcher goes to
 * FlowUseCase.
 */
public final class SpecialFeeByIdUseCase extends FlowUseCase<PayloadSpecialFeeById, ModelSpecialFeeResponse> {
    public final SpecialFeeByIdRepository repository;

    @Inject
    public SpecialFeeByIdUseCase(CoroutineDispatcher ioDispatcher, SpecialFeeByIdRepository repository) {
        super(ioDispatcher);
        // These checks run after super(), which Java requires first, so a null dispatcher reaches
        // super before it is rejected.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Params that are not a PayloadSpecialFeeById throw ClassCastException here. A null value
     * passes the cast.
     */
    /**
     * Returns the repository's result unchanged.
     */
    @Override
    public Object execute(PayloadSpecialFeeById params, Continuation continuation) {
        return this.repository.fetchData(params, continuation);
    }
}
