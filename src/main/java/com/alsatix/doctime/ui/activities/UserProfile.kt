/*
 * Wraps the profile payload found under the JSON "data" key; null when absent.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfile(
    @SerializedName("data")
    val userProfileData: UserProfileData?
)
