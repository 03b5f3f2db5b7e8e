/*
 * Declares two suspend calls that each return a Flow of Resource, one deleting a favourite doctor
 * by id and one fetching doctors.
 */
package app.favourite.api

import app.network.Resource
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model.ModelFavouriteDoctorDelete
import kotlinx.coroutines.flow.Flow

interface EvriTorApi {
    suspend fun deleteFavouriteDoctor(doctorId: Int): Flow<Resource<ModelFavouriteDoctorDelete>>

    suspend fun fetchEvriTor(): Flow<Resource<ModelDoctorsResponse>>
}
