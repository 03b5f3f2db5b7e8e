/*
 * A use case whose execute passes each QuickAccessParams request and its coroutine continuation
 * straight to the repository's fetchQuickAccessVisit; the dispatcher goes to the FlowUseCase base.
 */
package quickaccess;

import app.usecase.FlowUseCase;

import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessParams;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.ResponseQuickAccessVisit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import quickaccess.data.QuickAccessVisitRepository;
import javax.inject.Inject;

/**
 * Fetches the recent visits whose medicines and tests can be ordered again; the flow from the
 * repository is returned unchanged.
 */
public final class QuickAccessMedicineDiagnosticUseCase extends FlowUseCase<QuickAccessParams, ResponseQuickAccessVisit> {
    public final QuickAccessVisitRepository repository;

    @Inject
    public QuickAccessMedicineDiagnosticUseCase(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, QuickAccessVisitRepository repository) {
        super(ioDispatcher);
        // These checks run after super(ioDispatcher), so a null dispatcher reaches the base class
        // before this throws.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object execute(QuickAccessParams request, Continuation continuation) {
        // Returns the repository's value unchanged, including the coroutine suspension marker when
        // that call suspends.
        return this.repository.fetchQuickAccessVisit(request, continuation);
    }
}
