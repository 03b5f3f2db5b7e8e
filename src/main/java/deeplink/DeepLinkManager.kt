package deeplink

/**
 * The dashboard's side of the deep-link state. isNavigatingFromDeepLink is the flag the launcher sets
 * through DeepLinkNavigator when it opens the dashboard for a link; shouldNavigateToConsultation asks
 * the dashboard, once, to leave the video consultation screen for the current visit.
 */
object DeepLinkManager {

    var isNavigatingFromDeepLink: Boolean
        get() = DeepLinkNavigator.isNavigatingFromDeepLink()
        set(value) = DeepLinkNavigator.setNavigatingFromDeepLink(value)

    @Volatile
    var shouldNavigateToConsultation = false
}
