/*
 * Exposes a BMI history fetch as a FlowUseCase that takes an Integer and yields a Flow of
 * Resource-wrapped BmiHistories. The constructor hands the injected dispatcher to the FlowUseCase
 * base class and keeps the repository for execute. execute forwards the Integer straight to that
 * repository.
 */
package app.bmi;

import javax.inject.Inject;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiHistories;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.Resource;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import bmicalculator.repository.BmiHistoriesRepository;

import app.usecase.FlowUseCase;

import org.jetbrains.annotations.NotNull;

public final class BmiHistoriesUseCase extends FlowUseCase<Integer, BmiHistories> {
    
    public final BmiHistoriesRepository repository;
    
    @Inject
    public BmiHistoriesUseCase(
        @NotNull CoroutineDispatcher ioDispatcher,
        @NotNull BmiHistoriesRepository repository
    ) {
        super(ioDispatcher);
        this.repository = repository;
    }
    
    @Override
    public Object execute(@NotNull Integer parameters, @NotNull Continuation<? super Flow<? extends Resource<? extends BmiHistories>>> continuation) {
        // Returns whatever the repository's suspending call returns, which is its Flow or a
        // coroutine suspension marker. The continuation is passed through unchanged.
        return repository.fetchBmiHistories(parameters, continuation);
    }
    
}
