package com.alsatix.doctime.common

object ApiConstants {
    /** The API's base URL; the "doctime.api.url" system property points it at another host. */
    @JvmField
    val BASE_URL: String = System.getProperty("doctime.api.url", "https://api.clinic.example/api/")
}
