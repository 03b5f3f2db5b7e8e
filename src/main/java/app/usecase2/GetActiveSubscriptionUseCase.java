/*
 * Wraps one repository call as a FlowUseCase that takes no input (Unit) and yields the active
 * subscription response, with the dispatcher handed to the base class.
 */
package app.usecase2;

import javax.inject.Inject;
import app.network.Resource;
import app.subscription.api.SubscriptionApi2;
import app.usecase.FlowUseCase;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class GetActiveSubscriptionUseCase extends FlowUseCase<Unit, ModelActiveSubscriptionResponse> {

    public final SubscriptionApi2 repository;

    @Inject
    public GetActiveSubscriptionUseCase(CoroutineDispatcher ioDispatcher, SubscriptionApi2 repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Unit unit, Continuation continuation) {
        return this.repository.getActiveSubscription(continuation);
    }
}
