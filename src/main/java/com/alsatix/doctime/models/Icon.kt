package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * Serializable, so instances can be put in a Bundle; src may be null.
 */
@Keep
class Icon (
    @b_2("src")
    var src: String?) :Serializable {
}
