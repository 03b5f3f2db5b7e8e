package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

/**
 * Omitted values default to empty strings, but null is still allowed.
 */
@Keep
data class DosageForm (
    @b_2("dosage_form")
    var dosageForm: String? = "",
    @b_2("strength")
    var strength: String? = "",
) : Serializable
