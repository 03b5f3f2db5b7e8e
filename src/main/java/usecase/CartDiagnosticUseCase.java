/*
 * A use case whose execute passes each array of refs and its continuation to the repository's
 * addToCart; the dispatcher goes to the FlowUseCase base.
 */
package usecase;

import app.usecase.FlowUseCase;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import quickaccess.data.DiagnosticCartRepository;

/**
 * Adds the given investigation refs to the diagnostic cart; the flow from the repository is
 * returned unchanged.
 */
public final class CartDiagnosticUseCase extends FlowUseCase<String[], ModelDiagnosticCartItemsResponse> {
    public final DiagnosticCartRepository repository;

    /**
     * Has no injection annotation, so callers construct it; a null argument throws, the dispatcher
     * only after super has taken it.
     */
    public CartDiagnosticUseCase(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, DiagnosticCartRepository repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object execute(String[] request, Continuation continuation) {
        return this.repository.addToCart(request, continuation);
    }
}
