/*
 * Holds search filter options: dosage forms and manufacturers. The empty-list default applies only
 * when the object is built in Kotlin, because Gson can skip constructors, so treat both lists as
 * possibly null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelSearchMetaData (
    @SerializedName("dosage_form")
    var dosageForms: List<DosageForm> = arrayListOf(),
    @SerializedName("manufacturers")
    var manufacturers: List<ModelDataBrand>?,
): Serializable {
}
