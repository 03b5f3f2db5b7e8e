/*
 * Looks up a stored legal document by name. On the main thread it then shows the document in
 * AppInfoFragment if one is found, or opens the fallback URL in a browser if not.
 */
package app.login

import app.more.AppInfoFragment
import app.resources2.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PreviewLegalsCoroutine(private val fragment: AuthenticationFragment, private val legalName: String, private val url: String, private val legalType: Int) {
    suspend fun run() {
        // The lookup runs on whatever dispatcher the caller uses; only the UI step switches to
        // Main.
        val getLegal = fragment.roomHelper.getLegalByName(legalName)
        val isAvailable = getLegal != null

        // Logging
        Timber.d("isAvailable data ----> " + isAvailable)

        withContext(Dispatchers.Main) {
            if (!isAvailable) {
                fragment.openBrowser(url)
            } else {
                fragment.addScreen(
                    AppInfoFragment.newInstance(legalType),
                    "APPIN",
                    ViewIds.fragment_container
                )
            }
        }
    }
}
