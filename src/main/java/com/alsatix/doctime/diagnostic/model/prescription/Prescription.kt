package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep

import of.b_2

/**
 * Every field is nullable, and list elements may be null too.
 */
@Keep
data class Prescription(
    @b_2("advice")
    val advice: List<Advice?>?,
    @b_2("diagnoses")
    val diagnoses: List<Diagnose?>?,
    @b_2("drugs")
    val drugs: List<Drug?>?,
    @b_2("follow-up")
    val followUp: FollowUp?,
    @b_2("indications")
    val indications: List<Indication?>?,
    @b_2("investigations")
    val investigations: List<Investigation?>?,
    @b_2("ref")
    val ref: String?
)
