package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

/**
 * Both fields are nullable with no defaults, so every constructor call passes them.
 */
@Keep
data class Advice(

    @b_2("name")
    val name: String?,

    @b_2("ref")
    val ref: String?
)
