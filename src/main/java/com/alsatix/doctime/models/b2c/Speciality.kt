package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import of.b_2

/**
 * Unlike SpecialityX, a data class and not Serializable; equality compares id and name.
 */
@Keep
data class Speciality(
    @b_2("id")
    val id: Int?,
    @b_2("name")
    val name: String?
)
