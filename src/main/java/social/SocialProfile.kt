package social

/**
 * The signed-in social account's name, email and photo URL, as the sign-in result carries them to the
 * login screen; each may be missing.
 */
data class SocialProfile(
    val name: String?,
    val email: String?,
    val photo: String?
)
