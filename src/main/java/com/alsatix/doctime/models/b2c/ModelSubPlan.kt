/*
 * Subscription plan that Gson builds from JSON and that is also Serializable, so the whole object
 * can be passed along. Nested parts (visits, specialities, services, insurance benefits, facility
 * descriptions and the target organization) are separate models. Every field except isActivated is
 * nullable.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.subscription.models.ModelFacilityDescription
import com.alsatix.doctime.subscription.models.ModelInsuranceBenefit
import com.alsatix.doctime.subscription.models.ModelRegularVisit
import com.alsatix.doctime.subscription.models.ModelSpecialVisit
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelSubPlan : Serializable {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("description")
    val description: String? = null

    /**
     * Both fee and amount are var, so code that holds the plan can overwrite them after parsing.
     */
    @SerializedName("fee")
    var fee: Double? = null

    @SerializedName("max_member")
    val maxMember: Int? = null

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("payment_frequency")
    val paymentFrequency: String? = null

    @SerializedName("special_visit")
    val specialVisit: ModelSpecialVisit? = null

    @SerializedName("regular_visit")
    val regularVisit: ModelRegularVisit? = null

    @SerializedName("specialities")
    val specialities: List<SpecialityX>? = null

    @SerializedName("subscription_plan_services")
    var subscriptionPlanServices: List<SubscriptionPlanService>? = null

    /**
     * The property name differs from its JSON key. Gson matches on the key
     * insurance_package_benefits, so renaming the property is harmless.
     */
    @SerializedName("insurance_package_benefits")
    var insurancePlanServices: List<ModelInsuranceBenefit>? = null

    @SerializedName("facility_description")
    var facilityDescription: List<ModelFacilityDescription>? = null

    /**
     * This is the only non-null field. It stays false when the key is missing.
     */
    @SerializedName("is_activated")
    val isActivated: Boolean = false

    /**
     * Despite its name, this is an Int rather than a Boolean, so callers compare numbers.
     */
    @SerializedName("is_paid")
    val isPaid: Int? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("identical_name")
    val identicalName: String? = null

    @SerializedName("priority")
    val priority: Int? = null

    @SerializedName("targeted_group")
    val targetedGroup: String? = null

    @SerializedName("targeted_organization")
    val targetedOrganization: TargetedOrganization? = null
}
