package com.alsatix.doctime.ehr.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * Every field is nullable, so callers must handle null for any key. drugId is numeric, while every
 * ref is a string.
 */
@Keep
data class ModelEHRDrug(
    @JsonFieldName("brand_name")
    var brandName: String?,
    @JsonFieldName("generic")
    var generic: String?,
    @JsonFieldName("comment")
    var comment: String?,
    @JsonFieldName("dosage_form")
    var dosageForm: DosageForm?,
    @JsonFieldName("dosage_form_ref")
    var dosageFormRef: String?,
    @JsonFieldName("drug_id")
    var drugId: Int?,
    @JsonFieldName("drug_ref")
    var drugRef: String?,
    @JsonFieldName("duration")
    var duration: String?,
    @JsonFieldName("duration_type")
    var durationType: String?,
    @JsonFieldName("frequency")
    var frequency: String?,
    @JsonFieldName("instruction")
    var instruction: String?,
    @JsonFieldName("prescription_ref")
    var prescriptionRef: String?,
    @JsonFieldName("ref")
    var ref: String?,
    @JsonFieldName("strength")
    var strength: String?,
    @JsonFieldName("type")
    var type: String?
)
