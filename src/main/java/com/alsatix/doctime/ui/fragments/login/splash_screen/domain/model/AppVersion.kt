/*
 * Wraps a versioned response: the app version block, config and data payloads, a data version
 * string, and message, service and status fields.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * apkVersion reads the app_versions key. dataVersion is the only non-null property. The "bn"
 * default for defaultLocale applies to Kotlin constructor calls that leave it out.
 */
@Keep
data class AppVersion(
    @SerializedName("app_versions")
    val apkVersion: ApkVersion?,
    @SerializedName("config_data_version")
    val configDataVersion: ConfigDataVersion?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("data_version")
    val dataVersion: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("service")
    val service: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("app_default_locale")
    val defaultLocale: String? = "bn"
)
