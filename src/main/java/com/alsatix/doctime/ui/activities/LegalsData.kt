/*
 * Gson maps the "privacy_policy" and "terms_for_patient" JSON objects into nullable fields that
 * stay null when a key is absent.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LegalsData(
    @field:SerializedName("privacy_policy")
    val privacyPolicy: PrivacyPolicy?,
    @field:SerializedName("terms_for_patient")
    val termsForPatient: TermsForPatient?
)
