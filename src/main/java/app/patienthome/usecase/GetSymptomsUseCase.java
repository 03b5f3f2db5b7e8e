/*
 * Plain use case with no dispatcher that hands back the repository's flow of symptom lists for a
 * selected symptom id.
 */
package app.patienthome.usecase;

import com.alsatix.doctime.models.ModelSymptom;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.symptoms2.SymptomsRepository;
import javax.inject.Inject;

public final class GetSymptomsUseCase {

    public final SymptomsRepository repository;

    @Inject
    public GetSymptomsUseCase(SymptomsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }


    /**
     * The flow is returned as it is, without being collected and without a dispatcher change.
     */
    public final Flow<List<ModelSymptom>> invoke(int selectedSymptomsId) {
        return this.repository.getSymptoms(selectedSymptomsId);
    }
}
