/*
 * Sends a Facebook or Google login to the repository depending on the action type and returns the
 * repository's Flow of Resource results unchanged. If countryCode is anything other than exactly
 * the empty string, the payload is copied with that code and the mobile number before the call.
 * Otherwise it is sent as received.
 */
package app.login.input

import app.login.SocialLoginAction
import app.login.social.AuthRepository
import app.network.Resource
import com.alsatix.doctime.models.ModelLoginResponse
import com.alsatix.doctime.utilities.EMPTY
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SocialLoginUseCase @Inject constructor(
    private val socialLoginRepository: AuthRepository
) {
    operator fun invoke(
        socialLoginAction: SocialLoginAction,
        countryCode: String?,
        dialCode: String? // dialCode is mobile number
    ): Flow<Resource<ModelLoginResponse>> {
        return when(socialLoginAction){
            is SocialLoginAction.LoginWithFacebook -> {
                // Only an exact empty string keeps the payload as it is. A null countryCode takes
                // the else branch and writes null into the copy.
                if (countryCode == String.EMPTY){
                    socialLoginRepository.loginWithFacebook(socialLoginAction.payload)
                } else {
                    // drop(1) removes the first character, so "01712345678" becomes "1712345678".
                    // A null dialCode gives a null mobileNumber.
                    socialLoginRepository.loginWithFacebook(socialLoginAction.payload.copy(
                        countryCode = countryCode,
                        mobileNumber = dialCode?.drop(1)
                    ))
                }
            }
            is SocialLoginAction.LoginWithGoogle -> {
                // The same empty-string rule applies to the Google payload.
                if (countryCode == String.EMPTY){
                    socialLoginRepository.loginWithGoogle(socialLoginAction.payload)
                }else{
                    socialLoginRepository.loginWithGoogle(socialLoginAction.payload.copy(
                        countryCode = countryCode,
                        mobileNumber = dialCode?.drop(1)
                    ))
                }

            }
        }
    }
}
