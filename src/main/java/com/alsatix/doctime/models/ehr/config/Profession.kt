package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * parent nests another Profession. Serializing one also serializes its whole parent chain.
 */
@Keep
data class Profession(
    @b_2("is_active")
    var isActive: Int?,
    @b_2("name")
    var name: String?,
    @b_2("ref")
    var ref: String?,
    @b_2("parent")
    var parent: Profession? = null
) : Serializable
