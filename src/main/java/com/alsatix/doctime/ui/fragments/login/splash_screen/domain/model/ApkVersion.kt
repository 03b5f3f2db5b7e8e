package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * The three Android version fields are non-null while the iOS ones are nullable. Code that builds
 * this class must always supply the Android fields, and readers must handle missing iOS values.
 */
@Keep
data class ApkVersion(
    @b_2("android_latest_version")
    val androidLatestVersion: String,
    @b_2("android_min_doc_version")
    val androidMinDocVersion: String,
    @b_2("android_min_pat_version")
    val androidMinPatVersion: String,
    @b_2("ios_latest_version")
    val iosLatestVersion: String?,
    @b_2("ios_min_doc_version")
    val iosMinDocVersion: String?,
    @b_2("ios_min_pat_version")
    val iosMinPatVersion: String?
)
