/*
 * Wraps a BMI calculation request as a FlowUseCase that maps ParamsBmiCalculate to a Flow of
 * Resource-wrapped BmiData. The injected dispatcher goes to the FlowUseCase base class, and the
 * repository is kept for execute.
 */
package app.bmi;

import javax.inject.Inject;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiCalculate;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.Resource;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import bmicalculator.repository.BmiCalculateRepository;

import app.usecase.FlowUseCase;

import org.jetbrains.annotations.NotNull;

public final class CalculateBmiUseCase extends FlowUseCase<ParamsBmiCalculate, BmiData> {
    
    public final BmiCalculateRepository repository;
    
    @Inject
    public CalculateBmiUseCase(
        @NotNull CoroutineDispatcher ioDispatcher,
        @NotNull BmiCalculateRepository repository
    ) {
        super(ioDispatcher);
        this.repository = repository;
    }
    
    @Override
    public Object execute(@NotNull ParamsBmiCalculate parameters, @NotNull Continuation<? super Flow<? extends Resource<? extends BmiData>>> continuation) {
        // No validation or transformation happens here. The parameters object and continuation go
        // straight to the repository, so callers receive its suspending result or a suspension
        // marker.
        return repository.fetchCalculateBmi(parameters, continuation);
    }
    
}
