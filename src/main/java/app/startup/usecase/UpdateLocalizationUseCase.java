/*
 * A flow use case whose String input goes to LocalizationRepository.updateLocalisation; it returns
 * that repository's flow of Resource<BaseModel>. It uses the same repository type as
 * FetchLocalizationUseCase, which reads localization data through fetchData.
 */
package app.startup.usecase;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.network.Resource;
import app.splash.repository.LocalizationRepository;
import app.usecase.FlowUseCase;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class UpdateLocalizationUseCase extends FlowUseCase<String, BaseModel> {

    public final LocalizationRepository localizationUpdateRepository;

    @Inject
    public UpdateLocalizationUseCase(
        CoroutineDispatcher ioDispatcher,
        LocalizationRepository localizationUpdateRepository
    ) {
        // The dispatcher reaches FlowUseCase before it is null-checked, since Java needs the super
        // call first.
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(localizationUpdateRepository, "repository");
        this.localizationUpdateRepository = localizationUpdateRepository;
    }

    /**
     * The string and the continuation are forwarded unchanged, and the repository's Object result,
     * a flow or the suspension marker, is returned directly so the suspend call can resume.
     */
    @Override
    public Object execute(
        String s,
        Continuation<? super Flow<? extends Resource<? extends BaseModel>>> continuation
    ) {
        return localizationUpdateRepository.updateLocalisation(s, continuation);
    }
}
