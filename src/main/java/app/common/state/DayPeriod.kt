/*
 * Four serializable day periods, each with a title picked by locale.
 */
package app.common.state

import com.alsatix.doctime.utilities.AppConfig
import java.io.Serializable

sealed class DayPeriod(val title: String) : Serializable {
    /**
     * Each title is fixed when its object first initializes: locale "en" gives English, any other
     * value gives the escaped text.
     */
    object Morning : DayPeriod(if (AppConfig.locale == "en") "Morning" else "\u09b8\u0995\u09be\u09b2")
    object Afternoon : DayPeriod(if (AppConfig.locale == "en") "Afternoon" else "\u09a6\u09c1\u09aa\u09c1\u09b0")
    object Evening : DayPeriod(if (AppConfig.locale == "en") "Evening" else "\u09b8\u09a8\u09cd\u09a7\u09cd\u09af\u09be")
    object Night : DayPeriod(if (AppConfig.locale == "en") "Night" else "\u09b0\u09be\u09a4")
}
