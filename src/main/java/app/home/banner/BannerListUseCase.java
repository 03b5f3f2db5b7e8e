package app.home.banner;

import com.alsatix.doctime.models.ModelBannerListResponse;

import app.network.Resource;

import app.usecase.FlowUseCase;

import app.waiting.data.WaitingBannerRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

/**
 * Fetches the banner list for a string key through the repository.
 */
public final class BannerListUseCase extends FlowUseCase<String, ModelBannerListResponse> {
    public final WaitingBannerRepository repository;

    @Inject
    public BannerListUseCase(CoroutineDispatcher ioDispatcher, WaitingBannerRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns the repository's flow unchanged. The dispatcher is handled by FlowUseCase. A null
     * value passes through to the repository.
     */
    @Override
    public Object execute(String params, Continuation continuation) {
        return this.repository.fetchData(params, continuation);
    }
}
