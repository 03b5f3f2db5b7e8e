/*
 * Carries the latest and minimum version strings for Android and iOS, with separate minimums for
 * the doc and pat variants.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Versions are held as raw strings, not parsed numbers. Only the iOS fields are nullable.
 */
@Keep
data class ApkVersion(
    @SerializedName("android_latest_version")
    val androidLatestVersion: String,
    @SerializedName("android_min_doc_version")
    val androidMinDocVersion: String,
    @SerializedName("android_min_pat_version")
    val androidMinPatVersion: String,
    @SerializedName("ios_latest_version")
    val iosLatestVersion: String?,
    @SerializedName("ios_min_doc_version")
    val iosMinDocVersion: String?,
    @SerializedName("ios_min_pat_version")
    val iosMinPatVersion: String?
)
