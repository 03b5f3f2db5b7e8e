/*
 * Deletes a BMI history entry through a FlowUseCase that maps ParamsBmiDelete to a Flow of
 * Resource-wrapped BmiDeleteResponse. The constructor passes the dispatcher to the FlowUseCase
 * base class, and execute delegates to the delete repository.
 */
package app.bmi;

import javax.inject.Inject;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiDeleteResponse;
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiDelete;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.Resource;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import bmicalculator.repository.BmiHistoryDeleteRepository;

import app.usecase.FlowUseCase;

import org.jetbrains.annotations.NotNull;

public final class DeleteBmiUseCase extends FlowUseCase<ParamsBmiDelete, BmiDeleteResponse> {
    
    public final BmiHistoryDeleteRepository repository;
    
    @Inject
    public DeleteBmiUseCase(
        @NotNull CoroutineDispatcher ioDispatcher,
        @NotNull BmiHistoryDeleteRepository repository
    ) {
        super(ioDispatcher);
        this.repository = repository;
    }
    
    @Override
    public Object execute(@NotNull ParamsBmiDelete parameters, @NotNull Continuation<? super Flow<? extends Resource<? extends BmiDeleteResponse>>> continuation) {
        // Forwards to deleteBmiHistory unchanged. Which entry is removed depends entirely on the
        // ParamsBmiDelete contents, since nothing here checks or alters them.
        return repository.deleteBmiHistory(parameters, continuation);
    }
    
}
