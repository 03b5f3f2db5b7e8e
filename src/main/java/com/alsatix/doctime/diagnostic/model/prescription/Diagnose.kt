package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

/**
 * Same shape as Advice: nullable name and ref, neither defaulted.
 */
@Keep
data class Diagnose(

    @b_2("name")
    val name: String?,

    @b_2("ref")
    val ref: String?
)
