package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import of.b_2

/**
 * Either section may be null; callers must check before reading it.
 */
@Keep
data class LegalsData(
    @field:b_2("privacy_policy")
    val privacyPolicy: PrivacyPolicy?,
    @field:b_2("terms_for_patient")
    val termsForPatient: TermsForPatient?
)
