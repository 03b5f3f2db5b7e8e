/*
 * Gathers the EHR configuration's option lists, duration types, lifestyle and BMI ranges into one
 * object that Gson fills from JSON using each field's @SerializedName key.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable var, so a key missing from the JSON stays null instead of failing the
 * parse, and callers must null-check every list or object before use.
 */
@Keep
data class ModelEHRConfig (
    @SerializedName("blood_groups")
    var bloodGroups: List<String>?,
    @SerializedName("cobra_chief_complaint_indications")
    var cobraChiefComplaintIndications: List<CobraChiefComplaintIndication>?,
    @SerializedName("duration_types")
    var durationTypes: DurationTypes?,
    @SerializedName("family_histories")
    var familyHistories: List<FamilyHistory>?,
    @SerializedName("health_events")
    var healthEvents: List<HealthEvent>?,
    @SerializedName("investigations")
    var investigations: List<String>?,
    @SerializedName("lifestyle")
    var lifestyle: Lifestyle?,
    @SerializedName("professions")
    var professions: List<Profession>?,
    @SerializedName("providers")
    var providers: List<String>?,
    @SerializedName("relations")
    var relations: List<String>?,
    @SerializedName("vitals")
    var vitals: List<String>?,
    @SerializedName("bmi_ranges")
    var bmiRanges: BmiRange?,
) {

}
