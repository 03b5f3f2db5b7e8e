/*
 * A flow use case with no input (Unit) that returns the AppVersionRepository's app-version flow of
 * Resource values. The IO dispatcher is handed to FlowUseCase; this class only forwards execute to
 * the repository.
 */
package app.startup.usecase;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.AppVersion;

import app.network.Resource;
import app.splash.repository.AppVersionRepository;
import app.usecase.FlowUseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class FetchAppVersionUseCase extends FlowUseCase<Unit, AppVersion> {

    public final AppVersionRepository appVersionRepository;

    @Inject
    public FetchAppVersionUseCase(
        CoroutineDispatcher ioDispatcher,
        AppVersionRepository appVersionRepository) {
        super(ioDispatcher);
        // Java requires the super call to come first, so the base constructor receives the
        // dispatcher before it is null-checked here.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(appVersionRepository, "repository");
        this.appVersionRepository = appVersionRepository;

    }

    /**
     * This is a suspend function seen from Java: it takes a Continuation and returns Object. The
     * repository's result, either the flow or the suspension marker, is passed through unchanged.
     */
    @Override
    public Object execute(Unit unit, Continuation<? super Flow<? extends Resource<? extends AppVersion>>> continuation) {
        return appVersionRepository.fetchAppVersion(continuation);
    }
}
