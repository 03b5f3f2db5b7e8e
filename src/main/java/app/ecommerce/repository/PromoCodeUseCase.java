/*
 * Applies a medicine promo code by delegating to PromoCodeRepository under the FlowUseCase
 * contract, whose constructor receives the ioDispatcher. The result is whatever applyPromoCode
 * returns for the given payload and continuation.
 */
package app.ecommerce.repository;

import javax.inject.Inject;
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodeApplyResponse;
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodePayload;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import app.network.Resource;

import app.usecase.FlowUseCase;

public final class PromoCodeUseCase extends FlowUseCase {

    public final PromoCodeRepository promoCodeRepository;


    @Inject
    public PromoCodeUseCase(
            CoroutineDispatcher ioDispatcher,
            PromoCodeRepository repository
    ) {
        super(ioDispatcher);
        // These checks run only after super has already received ioDispatcher.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.promoCodeRepository = repository;

    }

    /**
     * Untyped bridge required by the superclass. The cast throws ClassCastException if params is
     * not a MedicinePromoCodePayload.
     */
    @Override
    public Object execute(Object params, Continuation continuation) {
        return execute((MedicinePromoCodePayload) params, continuation);
    }

    public Object execute(MedicinePromoCodePayload modelPromoCodeVerify, Continuation<? super Flow<Resource<MedicinePromoCodeApplyResponse>>> continuation) {
        return this.promoCodeRepository.applyPromoCode(modelPromoCodeVerify, (Continuation) continuation);
    }

}
