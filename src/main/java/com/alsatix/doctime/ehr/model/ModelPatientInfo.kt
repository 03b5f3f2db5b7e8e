/*
 * A label/value pair; both default to null, so it can be built with no arguments.
 */
package com.alsatix.doctime.ehr.model

import androidx.annotation.Keep

@Keep
data class ModelPatientInfo(
    val label: String? = null,
    val value: String? = null
)
