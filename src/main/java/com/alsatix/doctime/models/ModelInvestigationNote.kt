package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable, so readers must null-check each one before use.
 */
@Keep
data class ModelInvestigationNote(
    @b_2("content")
    val content: String?,
    @b_2("prescription_ref")
    val prescriptionRef: String?,
    @b_2("ref")
    val ref: String?,
    @b_2("section")
    val section: String?
)
