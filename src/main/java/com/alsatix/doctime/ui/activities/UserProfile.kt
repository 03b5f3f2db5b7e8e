package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class UserProfile(
    @JsonFieldName("data")
    val userProfileData: UserProfileData?
)
