/*
 * Use case that sends patient updates. The PatientUpdateParams request goes unchanged to
 * PatientUpdateRepository.updatePatient, and the repository's flow of Resource-wrapped
 * PatientResponse values is returned.
 */
package app.patientprofile;

import javax.inject.Inject;

import app.consultation.data2.PatientUpdateRepository;
import app.network.Resource;
import app.usecase.FlowUseCase;

import com.alsatix.doctime.models.PatientResponse;
import com.alsatix.doctime.purchase.ui.consultation_details.request.PatientUpdateParams;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PatientUpdateUseCase extends FlowUseCase<PatientUpdateParams, PatientResponse> {
    public final PatientUpdateRepository repository;

    @Inject
    public PatientUpdateUseCase(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, PatientUpdateRepository repository) {
        // The dispatcher reaches FlowUseCase before the null checks run, because super must be
        // called first.
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(PatientUpdateParams request, Continuation<? super kotlinx.coroutines.flow.Flow<? extends Resource<? extends PatientResponse>>> continuation) {
        // Passing the continuation makes this a Kotlin suspend call, so the result may be the
        // suspension marker rather than the flow.
        return this.repository.updatePatient(request, continuation);
    }
}
