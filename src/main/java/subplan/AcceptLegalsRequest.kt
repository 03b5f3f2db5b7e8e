package subplan

import androidx.annotation.Keep
import com.alsatix.doctime.models.AgreedLegal
import com.google.gson.annotations.SerializedName

/**
 * Body of POST configs/legals: the legal documents, by name and version, the user agreed to.
 */
@Keep
data class AcceptLegalsRequest(
    @field:SerializedName("agreed_legals")
    val agreedLegals: List<AgreedLegal>
)
