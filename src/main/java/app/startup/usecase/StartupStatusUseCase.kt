/*
 * Combines the user-location lookup and the app-version lookup into a single StartupState. When
 * both succeeded, it records the calling code in shared AppConfig, decides whether the cached data
 * version changed, and marks startup complete. When either lookup reports one of the checked error
 * statuses, it fills in a failure message and code instead. Any other combination returns the
 * default state. Callers supply the locally stored data version for comparison.
 */
package app.startup.usecase

import app.network.Resource
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.AppVersion
import com.alsatix.doctime.utilities.AppConfig
import timber.log.Timber
import startup.StartupState
import javax.inject.Inject

class StartupStatusUseCase @Inject constructor() {
    operator fun invoke(
        userLocationStatus: Resource<UserLocationStatus?>?,
        appVersion: app.network.Resource<AppVersion>?,
        localDataVersion: String?
    ): StartupState {
        var state = StartupState()
        Timber.Forest.d("userLocationStatus?.status---- " + userLocationStatus?.status.toString())
        Timber.Forest.d("appVersion?.status---- " + appVersion?.status.toString())
        // Both lookups must be SUCCESS. One success paired with a null input falls through to the
        // later branches.
        if (userLocationStatus?.status == Resource.Status.SUCCESS &&
                appVersion?.status == app.network.Resource.Status.SUCCESS
        ) {
            // This is a side effect on global configuration, and it happens on every fully
            // successful call.
            AppConfig.userCountryCallingCode =
                userLocationStatus?.data?.locationStatus?.phoneCode
            // Without a stored version the data always counts as updated
            val updatedCacheVersion = if (localDataVersion != null) {
                // For example, local "3" against remote "4" gives true (updated), while equal
                // versions give false.
                localDataVersion != appVersion?.data?.dataVersion
            } else {
                true
            }
            state = state.copy(
                cacheVersion = appVersion?.data?.dataVersion,
                startupCompleted = true,
                hasUpdated = updatedCacheVersion
            )
        } else if (userLocationStatus?.status == Resource.Status.NETWORK_ERROR
                || appVersion?.status == app.network.Resource.Status.ERROR
        ) {
            Timber.Forest.d("error in usecase----- ${appVersion?.message} ")
            // The message prefers the version message, then the location message, then the fixed
            // text. failureCode comes only from appVersion, so it is null when appVersion is null.
            state = state.copy(
                failureMessage = appVersion?.message ?: userLocationStatus?.message
                    ?: "Error Occurred",
                failureCode = appVersion?.statusCode
            )
        } else {
            // This covers any status not checked above, or null inputs. The state is returned
            // unchanged.
            Timber.Forest.d("error in usecase----- else")
        }

        return state
    }
}
