/*
 * Serves social login data: three methods wrap an authentication API call in NetworkRequestHelper,
 * passing the Application and the expected response class, and turn the LiveData it returns into a
 * Flow of Resource. Country codes come from the local repository instead. A new helper is built on
 * every call, so requests share no helper state.
 */
package app.login.social

import android.app.Application
import androidx.lifecycle.asFlow
import app.data.local.LocalDataRepository
import app.network.Resource
import com.alsatix.doctime.models.ModelCountryCode
import com.alsatix.doctime.models.ModelLoginResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.SocialLoginPayload
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SocialLoginRepositoryImpl(
    private val apiInterface: AuthenticationApi,
    val roomHelper: LocalDataRepository,
    private val application: Application
) : AuthRepository {

    override fun fetchUserLocationStatusRepository(): Flow<Resource<UserLocationStatus>> {
        // asFlow observes that LiveData only while the Flow is collected, so results arrive once a
        // collector starts.
        return NetworkRequestHelper(
            application,
            UserLocationStatus::class.java
        ).networkCall(apiInterface.fetchUserLocationStatus())
            .asFlow()
    }

    /**
     * Reads the stored countries on the IO dispatcher and emits the whole list once;
     * serviceAvailable is copied as it is.
     */
    override fun getCountryCodes() = flow<List<ModelCountryCode>> {
        emit(roomHelper.fetchAllCountry().map {
            // Maps each stored country row into a ModelCountryCode field by field; an empty table
            // emits an empty list.
            ModelCountryCode(
                id = it.id,
                name = it.name,
                shortName = it.shortName,
                countryCode = it.countryCode,
                flag = it.flag,
                serviceAvailable = it.serviceAvailable
            )
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Same pattern as the location status call, with the Facebook endpoint and the given payload.
     */
    override fun loginWithFacebook(payload: SocialLoginPayload): Flow<Resource<ModelLoginResponse>> {
        return NetworkRequestHelper(
            application,
            ModelLoginResponse::class.java
        ).networkCall(apiInterface.loginWithFacebook(payload))
            .asFlow()
    }

    /**
     * Differs from loginWithFacebook only in the Google endpoint.
     */
    override fun loginWithGoogle(payload: SocialLoginPayload): Flow<Resource<ModelLoginResponse>> {
        return NetworkRequestHelper(
            application,
            ModelLoginResponse::class.java
        ).networkCall(apiInterface.loginWithGoogle(payload))
            .asFlow()
    }

}
