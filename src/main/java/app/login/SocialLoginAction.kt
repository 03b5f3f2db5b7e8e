/*
 * Tells Google and Facebook social logins apart; each variant carries the Base64-encoded provider
 * token payload.
 */
package app.login

import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.SocialLoginPayload

sealed class SocialLoginAction {

    data class LoginWithGoogle(val payload: SocialLoginPayload) : SocialLoginAction()
    data class LoginWithFacebook(val payload: SocialLoginPayload) : SocialLoginAction()
}
