/*
 * Injectable class with singleton scope and no members, state or behavior.
 */
package app.locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleManager @Inject constructor()
