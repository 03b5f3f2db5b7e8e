package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Versions are kept as strings, so a plain string comparison would put "1.10" before "1.9".
 */
@Keep
data class AppVersions(
    @field:b_2("android_latest_version")
    val androidLatestVersion: String,
    @field:b_2("android_min_pat_version")
    val androidMinPatVersion: String,
    @field:b_2("android_min_doc_version")
    val androidMinDocVersion: String,
    @field:b_2("ios_latest_version")
    val iosLatestVersion: String,
    @field:b_2("ios_min_pat_version")
    val iosMinPatVersion: String,
    @field:b_2("ios_min_doc_version")
    val iosMinDocVersion: String
)
