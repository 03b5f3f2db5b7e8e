/*
 * Holds a Gson-mapped country list and a private version number, and implements Serializable.
 */
package app.model

import com.google.gson.GsonBuilder
import com.alsatix.doctime.models.ModelCountryCode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryCodes(
    @SerializedName("version")
    private val version: Int? = null,
    @SerializedName("countries")
    val countries: ArrayList<ModelCountryCode?>? = null
): Serializable {
    /**
     * Prints itself as JSON with nulls kept as explicit nulls, so the private version shows too.
     */
    override fun toString(): String {
        return GsonBuilder().serializeNulls().create().toJson(this)
    }
}
