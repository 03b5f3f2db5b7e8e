package deeplink

/**
 * Remembers that the dashboard is being opened for a deep link, so the dashboard can skip its
 * own first-screen checks once and then clear the flag.
 */
object DeepLinkNavigator {

    @Volatile
    private var navigatingFromDeepLink = false

    @JvmStatic
    fun setNavigatingFromDeepLink(value: Boolean) {
        navigatingFromDeepLink = value
    }

    @JvmStatic
    fun isNavigatingFromDeepLink(): Boolean = navigatingFromDeepLink
}
