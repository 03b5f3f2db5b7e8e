package startup

/**
 * What the splash start-up checks came to: startupCompleted when both the location and the app-version
 * calls succeeded, with the server's data version and whether it differs from the stored one; otherwise
 * the failure's message and status code. The splash view model reads the same values under its own names.
 */
data class StartupState(
    val cacheVersion: String? = null,
    val startupCompleted: Boolean = false,
    val hasUpdated: Boolean = false,
    val failureMessage: String? = null,
    val failureCode: Int? = null
) {
    val isDataVersionUpdateAvailable: Boolean get() = hasUpdated

    val dataVersion: String get() = cacheVersion ?: ""

    val isApiFetchingSucceeded: Boolean get() = startupCompleted

    val error: String? get() = failureMessage

    val statusCode: Int? get() = failureCode
}
