/*
 * Describes a social sign-in outcome: a token with an optional profile, or an error message, each
 * tagged with its provider.
 */
package login

import social.SocialProfile

sealed class LoginResult {
    enum class Provider {
        GOOGLE, FACEBOOK
    }

    data class Success(val token: String, val socialProfile: SocialProfile?, val provider: Provider) :
        LoginResult()

    data class Error(val error: String, private val provider: Provider) : LoginResult()
}
