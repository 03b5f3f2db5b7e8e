/*
 * Supplies the operating profiles, wrapped in Resource values inside a Flow, as a FlowUseCase that
 * needs no input. The dispatcher is handed to FlowUseCase, and execute delegates to
 * fetchOperatingProfiles on the stored repository.
 */
package app.patient.usecase;

import javax.inject.Inject;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfiles;

import app.network.Resource;
import app.usecase.FlowUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import repository.OperatingProfilesRepository;

public final class OperatingProfilesUseCase extends FlowUseCase<Unit, OperatingProfiles> {
    public final OperatingProfilesRepository operatingProfilesRepository;

    @Inject
    public OperatingProfilesUseCase(@NotNull CoroutineDispatcher ioDispatcher, @NotNull OperatingProfilesRepository repository) {
        // Runs before the null checks, as Java requires, so a null dispatcher reaches FlowUseCase
        // before the check below throws.
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.operatingProfilesRepository = repository;
    }

    @Override
    @Nullable
    public Object execute(@NotNull Unit parameter, @NotNull Continuation<? super Flow<? extends Resource<? extends OperatingProfiles>>> continuation) {
        return this.operatingProfilesRepository.fetchOperatingProfiles((Continuation)continuation);
    }
}
