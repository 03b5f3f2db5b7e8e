/*
 * A flow use case whose String input is passed straight to LegalsRepository.fetchLegals; it
 * returns that repository's flow of Resource<Legals>. FlowUseCase holds the dispatcher passed at
 * construction.
 */
package app.startup.usecase;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Legals;

import app.network.Resource;
import app.splash.repository.LegalsRepository;
import app.usecase.FlowUseCase;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class FetchLegalsUseCase extends FlowUseCase<String, Legals> {

    public final LegalsRepository legalsRepository;

    @Inject
    public FetchLegalsUseCase(
        CoroutineDispatcher ioDispatcher,
        LegalsRepository legalsRepository
    ) {
        // The super call must come first in Java, so the dispatcher reaches the base before it is
        // null-checked.
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(legalsRepository, "repository");
        this.legalsRepository = legalsRepository;
    }

    /**
     * The string and the continuation go to the repository unchanged, and its Object result, a
     * flow or the suspension marker, is returned directly.
     */
    @Override
    public Object execute(
        String s,
        Continuation<? super Flow<? extends Resource<? extends Legals>>> continuation
    ) {
        return legalsRepository.fetchLegals(s, continuation);
    }
}
