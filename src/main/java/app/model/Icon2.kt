package app.model

import app.json.JsonFieldName
import java.io.Serializable

data class Icon2(
    @JsonFieldName("src")
    private val src: String? = null
): Serializable {
    /**
     * The output is labelled "ModelIcon", not "Icon2".
     */
    override fun toString(): String {
        return "ModelIcon(src=$src)"
    }
}
