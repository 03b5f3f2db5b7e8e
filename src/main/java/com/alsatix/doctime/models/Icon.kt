/*
 * Wraps a nullable icon source read from JSON key src; Java-serializable.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Icon (
    @SerializedName("src")
    var src: String?) :Serializable {
}
