package app.patient.usecase;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfiles;

import app.network.response.Resource;
import app.usecase.FlowUseCase;
import cv.x_2;
import gv.Continuation;
import my.k0_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import py.f_2;
import qv.Intrinsics;
import repository.OperatingProfilesRepository;

/**
 * Exposes the repository's operating-profiles fetch as a FlowUseCase running on the given
 * dispatcher.
 */
public final class OperatingProfilesUseCase extends FlowUseCase<x_2, OperatingProfiles> {
    public final OperatingProfilesRepository operatingProfilesRepository;

    public OperatingProfilesUseCase(@NotNull k0_2 ioDispatcher, @NotNull OperatingProfilesRepository repository) {
        super(ioDispatcher);
        // These checks run after super, so FlowUseCase receives the dispatcher before it is
        // validated.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.operatingProfilesRepository = repository;
    }

    @Override
    @Nullable
    public Object execute(@NotNull x_2 parameter, @NotNull Continuation<? super f_2<? extends Resource<? extends OperatingProfiles>>> continuation) {
        return this.operatingProfilesRepository.fetchOperatingProfiles((Continuation)continuation);
    }
}
