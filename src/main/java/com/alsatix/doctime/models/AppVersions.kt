/*
 * Carries the latest and minimum version strings for each platform, with separate pat and doc
 * minimums, each read by Gson from its annotated JSON key.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Versions are kept as strings, so no numeric comparison happens in this class.
 */
@Keep
data class AppVersions(
    @field:SerializedName("android_latest_version")
    val androidLatestVersion: String,
    @field:SerializedName("android_min_pat_version")
    val androidMinPatVersion: String,
    @field:SerializedName("android_min_doc_version")
    val androidMinDocVersion: String,
    @field:SerializedName("ios_latest_version")
    val iosLatestVersion: String,
    @field:SerializedName("ios_min_pat_version")
    val iosMinPatVersion: String,
    @field:SerializedName("ios_min_doc_version")
    val iosMinDocVersion: String
)
