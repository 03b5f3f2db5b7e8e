package com.alsatix.doctime.utilities

/**
 * Settings the whole process reads: the UI locale ("en" or "bn"), the calling code of the
 * country the user connects from, and whether the medicine store is switched off.
 */
object AppConfig {

    val instance: AppConfig
        get() = this

    /**
     * Null until DocTimeApp sets the stored locale at start.
     */
    @get:JvmName("currentLocale")
    @set:JvmName("currentLocale")
    var locale: String? = null

    /**
     * Set from the location check at start, e.g. "880"; null until that check succeeds.
     */
    var userCountryCallingCode: String? = null

    /**
     * True when the app settings hide the store tab; null until the settings arrive.
     */
    var medicineServiceUnAvailable: Boolean? = null

    fun getLocale(): String? = locale

    fun setLocale(locale: String?) {
        this.locale = locale
    }

    fun isMedicineServiceUnAvailable(): Boolean? = medicineServiceUnAvailable
}
