/*
 * A flow use case with no input that returns LocalizationRepository's flow of
 * Resource<Localization>. It shares the repository type with UpdateLocalizationUseCase but calls
 * fetchData instead of updateLocalisation.
 */
package app.startup.usecase;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Localization;

import app.network.Resource;
import app.splash.repository.LocalizationRepository;
import app.usecase.FlowUseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class FetchLocalizationUseCase extends
    FlowUseCase<Unit, Localization> {

    public final LocalizationRepository localizationRepository;

    @Inject
    public FetchLocalizationUseCase(
        CoroutineDispatcher ioDispatcher,
        LocalizationRepository localizationRepository
    ) {
        // The base constructor receives the dispatcher before the null checks below run.
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(localizationRepository, "repository");
        this.localizationRepository = localizationRepository;
    }

    /**
     * The Unit argument carries no data. Only the continuation reaches the repository, and its
     * Object result, a flow or the suspension marker, is returned without change.
     */
    @Override
    public Object execute(
        Unit unit,
        Continuation<? super Flow<? extends Resource<? extends Localization>>> continuation
    ) {
        return localizationRepository.fetchData(continuation);
    }
}
