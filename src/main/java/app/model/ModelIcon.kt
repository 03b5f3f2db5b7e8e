/*
 * Wraps one private nullable source string, filled by Gson from the JSON key "src".
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelIcon(
    @SerializedName("src")
    private val src: String? = null
): Serializable {
    override fun toString(): String {
        return "ModelIcon(src=$src)"
    }
}
