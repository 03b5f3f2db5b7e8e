/*
 * Wraps one repository call in the shared FlowUseCase base, so callers get a Flow of
 * Resource-wrapped delete results for a doctor id.
 */
package app.favourite;

import javax.inject.Inject;

import com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model.ModelFavouriteDoctorDelete;

import app.favourite.api.EvriTorApi;
import app.network.Resource;
import app.usecase.FlowUseCase;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

public final class DeleteFavouriteDoctorUseCase extends FlowUseCase<Integer, ModelFavouriteDoctorDelete> {
    public final EvriTorApi repository;

    @Inject
    public DeleteFavouriteDoctorUseCase(
            CoroutineDispatcher ioDispatcher,
            EvriTorApi repository
    ) {
        // Hands the dispatcher to FlowUseCase; this class keeps no reference to it.
        super(ioDispatcher);
        this.repository = repository;
    }

    @Override public Object execute(Integer doctorId, Continuation<? super Flow<? extends Resource<? extends ModelFavouriteDoctorDelete>>> continuation) {
        // doctorId is unboxed with intValue, so a null id throws NullPointerException before the
        // repository is reached.
        return repository.deleteFavouriteDoctor(doctorId.intValue(), continuation);
    }
}
