package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Name and value pair where value is a String. ClaimType holds an Int value instead.
 */
@Keep
data class BankAccountServiceType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
