package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * Serializable form used in ModelSubPlan's specialities, so the plan stays serializable.
 */
@Keep
class SpecialityX : Serializable {
    @b_2("id")
    val id: Int? = null

    @b_2("name")
    val name: String? = null
}
