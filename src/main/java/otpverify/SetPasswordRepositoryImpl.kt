/*
 * Sends the set-password request through one NetworkRequestHelper built with the application.
 * Results appear on that helper's response LiveData, which observerSetPasswordResponse hands out.
 */
package otpverify

import android.app.Application
import androidx.lifecycle.LiveData
import app.network.Resource
import com.alsatix.doctime.models.SetPasswordModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi

/** Sends the new password to users/password; the outcome is read through observerSetPasswordResponse. */
class SetPasswordRepositoryImpl(
    private val api: AuthenticationApi,
    application: Application
) : SetPasswordRepository {
    /**
     * There is one helper per repository instance, so every request this instance sends reports
     * into the same LiveData.
     */
    private val setPasswordHelper = NetworkRequestHelper<SimpleAuthOtpResponse>(application)

    override fun setPassword(reqModel: SetPasswordModel) {
        setPasswordHelper.networkCall(api.setPassword(reqModel))
    }

    override fun observerSetPasswordResponse(): LiveData<Resource<SimpleAuthOtpResponse>> =
        setPasswordHelper.response
}
