/*
 * A contract for starting a set-password request and observing its result as a LiveData of
 * Resource states.
 */
package otpverify

import androidx.lifecycle.LiveData
import app.network.Resource
import com.alsatix.doctime.models.SetPasswordModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse

interface SetPasswordRepository {
    fun setPassword(reqModel: SetPasswordModel)

    fun observerSetPasswordResponse(): LiveData<Resource<SimpleAuthOtpResponse>>
}
