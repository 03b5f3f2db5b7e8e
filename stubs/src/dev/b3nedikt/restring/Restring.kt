// Stand-in for the Restring library (not served): holds the app locale and string repository; init keeps nothing; wrapContext leaves the context as it is.
package dev.b3nedikt.restring

import android.content.Context
import java.util.Locale

object Restring {
    @JvmStatic
    var locale: Locale = Locale.getDefault()
        private set

    @JvmStatic
    var stringRepository: StringRepository? = null

    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    @JvmStatic
    fun wrapContext(context: Context): Context = context
}
