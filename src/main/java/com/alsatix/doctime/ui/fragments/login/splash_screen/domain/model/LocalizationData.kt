/*
 * One entry of the Localization data array, carrying group, key, locale and value strings as Gson
 * reads them; any absent key stays null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocalizationData(
    @SerializedName("group") val group: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("value") val value: String?
)
