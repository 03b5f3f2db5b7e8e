/*
 * Fetches one operating profile through a FlowUseCase that takes an Integer and emits a Flow of
 * Resource-wrapped ModelPatientResponse. The dispatcher goes to the FlowUseCase base class, and
 * execute hands the Integer and continuation to the repository.
 */
package app.bmi;

import javax.inject.Inject;
import com.alsatix.doctime.models.ModelPatientResponse;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.Resource;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import bmicalculator.repository.OperatingProfileRepository;

import app.usecase.FlowUseCase;

import org.jetbrains.annotations.NotNull;

public final class OperatingProfileUseCase extends FlowUseCase<Integer, ModelPatientResponse> {
    
    public final OperatingProfileRepository repository;
    
    @Inject
    public OperatingProfileUseCase(
        @NotNull CoroutineDispatcher ioDispatcher,
        @NotNull OperatingProfileRepository repository
    ) {
        super(ioDispatcher);
        this.repository = repository;
    }
    
    @Override
    public Object execute(@NotNull Integer parameters, @NotNull Continuation<? super Flow<? extends Resource<? extends ModelPatientResponse>>> continuation) {
        // The Integer is passed through without any checks, so any range rules for it are left to
        // the repository.
        return repository.fetchOperatingProfile(parameters, continuation);
    }
    
}
