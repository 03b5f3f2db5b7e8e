package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * The "bn" default applies only when the constructor is called without defaultLocale. An explicit
 * null still yields null. dataVersion is the only non-null field here.
 */
@Keep
data class AppVersion(
    @b_2("app_versions")
    val apkVersion: ApkVersion?,
    @b_2("config_data_version")
    val configDataVersion: ConfigDataVersion?,
    @b_2("data")
    val data: Data?,
    @b_2("data_version")
    val dataVersion: String,
    @b_2("message")
    val message: String?,
    @b_2("service")
    val service: String?,
    @b_2("status")
    val status: String?,
    @b_2("version")
    val version: String?,
    @b_2("app_default_locale")
    val defaultLocale: String? = "bn"
)
