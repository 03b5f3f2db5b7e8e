package app.localization

import java.util.Locale

/**
 * Applies the app language chosen at runtime as the process default locale.
 */
object LocaleManager {
    fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
    }
}
