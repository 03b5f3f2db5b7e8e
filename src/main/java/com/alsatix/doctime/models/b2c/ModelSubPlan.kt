package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.subscription.models.ModelFacilityDescription
import com.alsatix.doctime.subscription.models.ModelInsuranceBenefit
import com.alsatix.doctime.subscription.models.ModelRegularVisit
import com.alsatix.doctime.subscription.models.ModelSpecialVisit
import of.b_2
import java.io.Serializable

/**
 * Serializable, so every nested type it holds must also be Serializable or Java serialization of a
 * plan fails.
 */
@Keep
class ModelSubPlan : Serializable {
    @b_2("id")
    val id: Int? = null

    @b_2("name")
    val name: String? = null

    @b_2("description")
    val description: String? = null

    /**
     * fee and amount are var, unlike most fields, so they can be overwritten after the plan is
     * built.
     */
    @b_2("fee")
    var fee: Double? = null

    @b_2("max_member")
    val maxMember: Int? = null

    @b_2("amount")
    var amount: Double? = null

    @b_2("payment_frequency")
    val paymentFrequency: String? = null

    @b_2("special_visit")
    val specialVisit: ModelSpecialVisit? = null

    @b_2("regular_visit")
    val regularVisit: ModelRegularVisit? = null

    @b_2("specialities")
    val specialities: List<SpecialityX>? = null

    @b_2("subscription_plan_services")
    var subscriptionPlanServices: List<SubscriptionPlanService>? = null

    @b_2("insurance_package_benefits")
    var insurancePlanServices: List<ModelInsuranceBenefit>? = null

    @b_2("facility_description")
    var facilityDescription: List<ModelFacilityDescription>? = null

    /**
     * isActivated is a non-null Boolean defaulting to false, while isPaid is a nullable Int.
     */
    @b_2("is_activated")
    val isActivated: Boolean = false

    @b_2("is_paid")
    val isPaid: Int? = null

    @b_2("icon")
    var icon: String? = null

    @b_2("identical_name")
    val identicalName: String? = null

    @b_2("priority")
    val priority: Int? = null

    @b_2("targeted_group")
    val targetedGroup: String? = null

    @b_2("targeted_organization")
    val targetedOrganization: TargetedOrganization? = null
}
