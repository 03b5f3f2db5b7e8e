/*
 * Serializable id and name pair used in a plan's specialities list. Both default to null.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class SpecialityX : Serializable {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("name")
    val name: String? = null
}
