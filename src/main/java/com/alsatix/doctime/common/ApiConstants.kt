package com.alsatix.doctime.common

object ApiConstants {
    /** The API's base URL; the "doctime.api.url" system property points it at another host. */
    @JvmField
    val BASE_URL: String = System.getProperty("doctime.api.url", "https://api.clinic.example/api/")

    /** The API's root, which answers the reference data's version (the older splash's check). */
    @JvmField
    val CONFIG_VERSION_URL: String = BASE_URL
}
