/*
 * Exposes two repository operations, deleting a favourite doctor and fetching the doctor list,
 * each returned as a Flow of Resource. Every method builds an anonymous ApiCall whose createCall
 * returns the matching PatientApiService flow, then returns that call's asFlow(). The body runs
 * inside cancelPreviousThenRun of a ControlledRunner created for that single invocation.
 */
package evritor

import javax.inject.Inject
import app.favourite.api.EvriTorApi
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model.ModelFavouriteDoctorDelete
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

/**
 * Implements EvriTorApi on top of PatientApiService, giving each request's ApiCall the
 * injected dispatcher.
 */
class EvriTorRepositoryImpl @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) : EvriTorApi {


    /**
     * doctorId is passed to the service unchanged, with no check on its value here.
     */
    override suspend fun deleteFavouriteDoctor(doctorId: Int): Flow<Resource<ModelFavouriteDoctorDelete>> =
        ControlledRunner<Flow<Resource<ModelFavouriteDoctorDelete>>>()
            .cancelPreviousThenRun {
                // The injected dispatcher goes to ApiCall's constructor, the only place this class
                // uses it.
                object : ApiCall<ModelFavouriteDoctorDelete>(dispatcher) {
                    override suspend fun createCall(): Flow<ApiResponse<ModelFavouriteDoctorDelete>> =
                        apiInterface.deleteFavouriteDoctor(doctorId)

                }.asFlow()
            }


    /**
     * Takes no arguments, so each call makes the same request, and it follows
     * deleteFavouriteDoctor except for its types.
     */
    override suspend fun fetchEvriTor(): Flow<Resource<ModelDoctorsResponse>> =
        ControlledRunner<Flow<Resource<ModelDoctorsResponse>>>()
            .cancelPreviousThenRun {
                object : ApiCall<ModelDoctorsResponse>(dispatcher) {
                    override suspend fun createCall(): Flow<ApiResponse<ModelDoctorsResponse>> =
                        apiInterface.fetchEvriTor()

                }.asFlow()
            }

}
