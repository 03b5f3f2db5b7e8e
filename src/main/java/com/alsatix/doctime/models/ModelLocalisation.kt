package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * id has no b_2 annotation and defaults to 0; Serializable allows Java serialization of instances.
 */
@Keep
data class ModelLocalisation(
    var id: Int = 0,
    @b_2("group")
    var group: String? = null,
    @b_2("key")
    var key: String? = null,
    @b_2("locale")
    var locale: String? = null,
    @b_2("value")
    var value: String? = null
):Serializable
