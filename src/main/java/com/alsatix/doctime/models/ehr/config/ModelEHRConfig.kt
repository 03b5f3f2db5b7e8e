package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable and has no default, so all must be passed when constructing. Callers
 * must expect any section to be null. bmiRanges holds a single BmiRange, while most sibling fields
 * are lists.
 */
@Keep
data class ModelEHRConfig (
    @b_2("blood_groups")
    var bloodGroups: List<String>?,
    @b_2("cobra_chief_complaint_indications")
    var cobraChiefComplaintIndications: List<CobraChiefComplaintIndication>?,
    @b_2("duration_types")
    var durationTypes: DurationTypes?,
    @b_2("family_histories")
    var familyHistories: List<FamilyHistory>?,
    @b_2("health_events")
    var healthEvents: List<HealthEvent>?,
    @b_2("investigations")
    var investigations: List<String>?,
    @b_2("lifestyle")
    var lifestyle: Lifestyle?,
    @b_2("professions")
    var professions: List<Profession>?,
    @b_2("providers")
    var providers: List<String>?,
    @b_2("relations")
    var relations: List<String>?,
    @b_2("vitals")
    var vitals: List<String>?,
    @b_2("bmi_ranges")
    var bmiRanges: BmiRange?,
) {

}
