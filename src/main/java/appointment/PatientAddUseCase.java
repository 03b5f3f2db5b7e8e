/*
 * A FlowUseCase that adds a patient through PatientAddRepository, with the injected dispatcher
 * handed to FlowUseCase.
 */
package appointment;

import javax.inject.Inject;

import app.consultation.data.PatientAddRepository;
import app.usecase.FlowUseCase;

import com.alsatix.doctime.models.PatientResponse;
import com.alsatix.doctime.purchase.ui.consultation.domain.model.PatientAddParams;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the add params straight to the repository; the flow from addPatient is returned
 * unchanged.
 */
public final class PatientAddUseCase extends FlowUseCase<PatientAddParams, PatientResponse> {
    public final PatientAddRepository repository;

    @Inject
    public PatientAddUseCase(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, PatientAddRepository repository) {
        // The dispatcher reaches the base before the null checks below, which fail at once and
        // name the parameter.
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object execute(PatientAddParams request, Continuation continuation) {
        // Called as a suspend function: the continuation is passed through, and the return is the
        // repository's result or the coroutine suspension marker.
        return this.repository.addPatient(request, continuation);
    }
}
