/*
 * Pairs a success flag with the string resource id of an error message.
 */
package com.alsatix.doctime.utilities

import app.resources2.StringResourceIds

data class ValidationResult(
    val isSuccessful: Boolean,
    val errorMessageResourceId: Int = StringResourceIds.empty
)
