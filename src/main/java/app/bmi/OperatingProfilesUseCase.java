/*
 * Fetches the list of operating profiles through a FlowUseCase whose input is Unit and whose
 * output is a Flow of Resource-wrapped PatientListResponse. The dispatcher goes to the FlowUseCase
 * base class, and execute forwards only the continuation.
 */
package app.bmi;

import javax.inject.Inject;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.Resource;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.model.PatientListResponse;

import bmicalculator.repository.OperatingProfilesRepository;

import app.usecase.FlowUseCase;

import org.jetbrains.annotations.NotNull;

public final class OperatingProfilesUseCase extends FlowUseCase<Unit, PatientListResponse> {
    
    public final OperatingProfilesRepository repository;
    
    @Inject
    public OperatingProfilesUseCase(
        @NotNull CoroutineDispatcher ioDispatcher,
        @NotNull OperatingProfilesRepository repository
    ) {
        super(ioDispatcher);
        this.repository = repository;
    }
    
    @Override
    public Object execute(@NotNull Unit unit, @NotNull Continuation<? super Flow<? extends Resource<? extends PatientListResponse>>> continuation) {
        // The Unit argument carries no data and is dropped, so only the continuation reaches the
        // repository.
        return repository.fetchOperatingProfiles(continuation);
    }
    
}
