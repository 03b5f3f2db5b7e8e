package com.alsatix.doctime.ehr.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for any key. drugId is numeric, while every
 * ref is a string.
 */
@Keep
data class ModelEHRDrug(
    @SerializedName("brand_name")
    var brandName: String?,
    @SerializedName("generic")
    var generic: String?,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("dosage_form")
    var dosageForm: DosageForm?,
    @SerializedName("dosage_form_ref")
    var dosageFormRef: String?,
    @SerializedName("drug_id")
    var drugId: Int?,
    @SerializedName("drug_ref")
    var drugRef: String?,
    @SerializedName("duration")
    var duration: String?,
    @SerializedName("duration_type")
    var durationType: String?,
    @SerializedName("frequency")
    var frequency: String?,
    @SerializedName("instruction")
    var instruction: String?,
    @SerializedName("prescription_ref")
    var prescriptionRef: String?,
    @SerializedName("ref")
    var ref: String?,
    @SerializedName("strength")
    var strength: String?,
    @SerializedName("type")
    var type: String?
) : java.io.Serializable {
    /** An empty drug, which the e-prescription's add-medicine screen fills. */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    /** The drug data's version the e-prescription's server reads the drug by. */
    @SerializedName("version")
    var version: String? = null

    /** The drug's details, fetched for the e-prescription's Rx list (not part of the JSON). */
    @Transient
    @JvmField
    var drugDetails: com.alsatix.doctime.prescription.models.DrugDetails? = null
}
