/*
 * Groups locale-aware display helpers: digit and gender conversion chosen by whether the locale
 * code is "bn", elapsed-time formatting, splitting a date of birth, and mapping job titles to
 * localized labels. Each conversion exists both as a String extension and as a plain function that
 * delegates to it.
 */
package app.util

import android.content.Context
import android.util.Log
import app.expert.ExpertValueStore
import app.network2.ExpertValueHolder
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.LocaleTextUtils
import java.util.Locale
import java.util.concurrent.TimeUnit

object LocaleFormatter {
    /**
     * The plain wrappers need their own JVM names because each extension compiles to the same JVM
     * signature as its wrapper, for example (String, String).
     */
    @JvmName("convertDigitsToLocaleOf") fun convertDigitsToLocale(value: String, locale: String): String = value.convertDigitsToLocale(locale)
    @JvmName("convertGenderToLocaleOf") fun convertGenderToLocale(value: String, locale: String): String = value.convertGenderToLocale(locale)
    @JvmName("toLocaleProfessionOf") fun toLocaleProfession(value: String, context: Context): String = value.toLocaleProfession(context)
    fun String.convertDigitsToLocale(locale: String): String {
        // Only the exact code "bn" selects Bengali; "bn-BD", "en" or an empty string all fall
        // through to English.
        return if (locale == "bn") {
             LocaleTextUtils.convertDigitsToBengali(this)
        } else {
             LocaleTextUtils.convertDigitsToEnglish(this)
        }
    }

    fun String.convertGenderToLocale(locale: String): String {
        return if (locale == "bn") {
            LocaleTextUtils.convertGenderToBengali(this, locale)
        } else {
            LocaleTextUtils.convertGenderToEnglish(this)
        }
    }

    /**
     * Format a time in millisecond as hours:minutes:seconds
     */
    fun formatAsTime(milliseconds: Long): String {
        // With zero whole hours the result is minutes:seconds, for example 75,000 ms gives
        // "01:15". Otherwise hours are shown without wrapping, so 3,725,000 ms gives "01:02:05".
        return if (TimeUnit.MILLISECONDS.toHours(milliseconds).toInt() == 0) {
             String.format(
                 Locale.getDefault(), "%02d:%02d",
                 (TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60).toInt(),
                 (TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60).toInt()
             )
        } else {
             String.format(
                 Locale.getDefault(), "%02d:%02d:%02d",
                 TimeUnit.MILLISECONDS.toHours(milliseconds).toInt(),
                 (TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60).toInt(),
                 (TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60).toInt()
             )
        }
    }
    
    // Splits a DOB string into its three "-"-separated parts, or null if it has another shape
    fun parseDobArray(dob: String?): List<String>? {
         // "1990-05-12" gives ["1990", "05", "12"], while "1990-05", null and "" give null; the
         // parts are not checked to be numbers.
         return if (!dob.isNullOrEmpty() && dob.contains("-")) {
            val dobArray = dob.split("-")
            if (dobArray.size == 3) dobArray else null
        } else {
            null
        }
    }

    fun String.toLocaleProfession(context: Context): String {
        // Uppercasing with Locale.ROOT makes the match case-insensitive, so "doctor" and "DOCTOR"
        // both map to the doctor label.
        val jobTitle = this.uppercase(Locale.ROOT)
        val expValue = ExpertValueStore.getExpertValue()
        Log.d("profession exp value ->",expValue?:"No value")
        // Prefers the value held in ExpertValueHolder and falls back to the label_expert string
        // when it is empty.
        val expValues = if(ExpertValueHolder.EXPERT_VALUE.isEmpty().not()) ExpertValueHolder.EXPERT_VALUE else context.getString(StringResourceIds.label_expert)
       return  when (jobTitle) {
            "Doctor".uppercase(Locale.ROOT) -> {
                context.getString(StringResourceIds.label_doctor)
            }
            "Expert".uppercase(Locale.ROOT) -> {
                expValues
            }
            "Consultant".uppercase(Locale.ROOT) -> {
                // Consultant always gets the label_expert resource, even when ExpertValueHolder
                // has a value.
                context.getString(StringResourceIds.label_expert)
            }
           else ->{
               // An unrecognized title is returned in its original casing, not uppercased.
               this
           }
        }
    }
}
