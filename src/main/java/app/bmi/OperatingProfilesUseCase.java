package app.bmi;

import cv.x_2;

import my.k0_2;

import response.Resource;

import py.f_2;

import kotlin.coroutines.Continuation;

import app.model.PatientListResponse;

import bmicalculator.repository.OperatingProfilesRepository;

import app.usecase.FlowUseCase;

import org.jetbrains.annotations.NotNull;

/**
 * FlowUseCase requires the x_2 parameter type, but the fetch uses nothing from it.
 */
public final class OperatingProfilesUseCase extends FlowUseCase<x_2, PatientListResponse> {
    
    public final OperatingProfilesRepository repository;
    
    public OperatingProfilesUseCase(
        @NotNull k0_2 ioDispatcher,
        @NotNull OperatingProfilesRepository repository
    ) {
        super(ioDispatcher);
        this.repository = repository;
    }
    
    /**
     * The argument is ignored, so every call issues the same request whatever is passed.
     */
    @Override
    public Object execute(@NotNull x_2 unit, @NotNull Continuation<? super f_2<Resource<PatientListResponse>>> continuation) {
        return repository.fetchOperatingProfiles(continuation);
    }
    
}
