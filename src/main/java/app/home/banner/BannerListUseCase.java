package app.home.banner;

import com.alsatix.doctime.models.ModelBannerListResponse;

import app.network.Resource;

import app.usecase.FlowUseCase;

import app.waiting.data.WaitingBannerRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

/**
 * Fetches the banner list for a string key through the repository.
 */
public final class BannerListUseCase extends FlowUseCase {
    public final WaitingBannerRepository repository;

    public BannerListUseCase(CoroutineDispatcher ioDispatcher, WaitingBannerRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // Params that are not a String throw ClassCastException. A null value passes through to
        // the repository.
        return execute((String) params, continuation);
    }

    /**
     * Returns the repository's flow unchanged. The dispatcher is handled by FlowUseCase.
     */
    public Object execute(String params, Continuation<? super Flow<Resource<ModelBannerListResponse>>> continuation) {
        return this.repository.fetchData(params, continuation);
    }
}
