package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * Serializable because ModelSubPlan, which is Serializable, holds a reference to it.
 */
@Keep
class TargetedOrganization : Serializable{
    @b_2("name")
    val name: String? = null

    @b_2("logo")
    val logo: String? = null
}
