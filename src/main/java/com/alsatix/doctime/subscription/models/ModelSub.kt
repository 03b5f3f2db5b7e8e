package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.b2c.ModelPayment
import java.io.Serializable
import of.JsonFieldName

/**
 * Serializable reaches every nested type, so ModelInsuranceBenefit, ModelPatient,
 * ModelInsurancePackage, ModelPayment and SubscriptionPlanService must stay Serializable or
 * writing this object throws NotSerializableException.
 */
@Keep
class ModelSub : Serializable {
    /**
     * Every list here can be null as well as empty, so callers handle both.
     */
    @JsonFieldName("insurance_package_benefits")
    val packageBenefits: List<ModelInsuranceBenefit>? = null

    @JsonFieldName("subscribed_members")
    val subscribedMembers: List<ModelPatient>? = null

    @JsonFieldName("insurance_package")
    val insurancePackage: ModelInsurancePackage? = null

    @JsonFieldName("icon")
    val icon: String? = null

    @JsonFieldName("id")
    val id: Int? = null

    @JsonFieldName("subscription_type")
    val subscriptionType: String? = null

    @JsonFieldName("subscription_name")
    val subscriptionName: String? = null

    @JsonFieldName("subscription_identical_name")
    val subscriptionIdenticalName: String? = null

    @JsonFieldName("enterprise_help_line")
    val enterpriseHelpLine: String? = null

    @JsonFieldName("subscription_description")
    val subscriptionDescription: String? = null

    @JsonFieldName("subscription_targeted_group")
    val targetedGroup: String? = null

    @JsonFieldName("payment_frequency")
    val paymentFrequency: String? = null

    @JsonFieldName("subscription_fee")
    val subscriptionFee: Double? = null

    @JsonFieldName("max_member")
    val maxMember: Int? = null

    @JsonFieldName("remaining_member")
    val remainingMember: Int? = null

    @JsonFieldName("remaining_regular_fee_visit")
    val remainingRegularFeeVisit: Int? = null

    @JsonFieldName("remaining_special_fee_visit")
    val remainingSpecialFeeVisit: Int? = null

    @JsonFieldName("max_usable_regular_fee_visit")
    val maxUsableRegularFeeVisit: Int? = null

    @JsonFieldName("max_usable_special_fee_visit")
    val maxUsableSpecialFeeVisit: Int? = null

    @JsonFieldName("max_regular_visit_detail")
    val maxRegularVisitDetail: String? = null

    @JsonFieldName("max_special_visit_detail")
    val maxSpecialVisitDetail: String? = null

    /**
     * The key is started_at, not starts_at; keep the annotation as is when renaming the property.
     */
    @JsonFieldName("started_at")
    val startsAt: String? = null

    /**
     * Likewise the key is next_renewal_at while the property is renewalAt.
     */
    @JsonFieldName("next_renewal_at")
    val renewalAt: String? = null

    @JsonFieldName("ends_at")
    val endsAt: String? = null

    @JsonFieldName("organization_logo")
    val organizationLogo: String? = null

    @JsonFieldName("organization_name")
    val organizationName: String? = null

    /**
     * Non-nullable, unlike most fields: it starts as false, so callers read it without a null
     * check.
     */
    @JsonFieldName("unsubscribility")
    val unsubscribility: Boolean = false

    @JsonFieldName("payment")
    val payment: ModelPayment? = null

    @JsonFieldName("is_family_included")
    val isFamilyIncluded: Boolean = false

    @JsonFieldName("subscription_plan_services")
    val subscriptionPlanServices: List<SubscriptionPlanService>? = null
}
