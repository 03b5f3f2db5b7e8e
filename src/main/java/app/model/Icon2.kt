package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Icon2(
    @SerializedName("src")
    private val src: String? = null
): Serializable {
    /**
     * The output is labelled "ModelIcon", not "Icon2".
     */
    override fun toString(): String {
        return "ModelIcon(src=$src)"
    }
}
