package com.alsatix.doctime.models

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

/**
 * Serializable; the vals start null and have no setters or constructor parameters.
 */
@Keep
class Proof : Serializable {
    @b_2("id")
    val id: Int? = null

    @b_2("src")
    val src: String? = null

    @b_2("type")
    val type: String? = null
}
