/*
 * Holds one subscription record as Gson builds it from JSON, with each property bound to a
 * snake_case key by @SerializedName. Every property is a val with a constant initializer, and no
 * constructor takes values, so content arrives only through reflective deserialization; an
 * instance made in Kotlin stays empty. Nested plan data comes as lists of benefits, members and
 * plan services, plus a package object and a payment.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.b2c.ModelPayment
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ModelSub : Serializable {
    @SerializedName("insurance_package_benefits")
    val packageBenefits: List<ModelInsuranceBenefit>? = null

    @SerializedName("subscribed_members")
    val subscribedMembers: List<ModelPatient>? = null

    @SerializedName("insurance_package")
    val insurancePackage: ModelInsurancePackage? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("subscription_type")
    val subscriptionType: String? = null

    @SerializedName("subscription_name")
    val subscriptionName: String? = null

    @SerializedName("subscription_identical_name")
    val subscriptionIdenticalName: String? = null

    @SerializedName("terms_condition_url")
    val termsConditionUrl: String? = null

    @SerializedName("enterprise_help_line")
    val enterpriseHelpLine: String? = null

    @SerializedName("subscription_description")
    val subscriptionDescription: String? = null

    @SerializedName("subscription_targeted_group")
    val targetedGroup: String? = null

    @SerializedName("payment_frequency")
    val paymentFrequency: String? = null

    @SerializedName("subscription_fee")
    val subscriptionFee: Double? = null

    @SerializedName("max_member")
    val maxMember: Int? = null

    /**
     * Remaining member and visit counts are stored exactly as the server sends them; nothing here
     * checks them against the max_ values.
     */
    @SerializedName("remaining_member")
    val remainingMember: Int? = null

    @SerializedName("remaining_regular_fee_visit")
    val remainingRegularFeeVisit: Int? = null

    @SerializedName("remaining_special_fee_visit")
    val remainingSpecialFeeVisit: Int? = null

    @SerializedName("max_usable_regular_fee_visit")
    val maxUsableRegularFeeVisit: Int? = null

    @SerializedName("max_usable_special_fee_visit")
    val maxUsableSpecialFeeVisit: Int? = null

    @SerializedName("max_regular_visit_detail")
    val maxRegularVisitDetail: String? = null

    @SerializedName("max_special_visit_detail")
    val maxSpecialVisitDetail: String? = null

    /**
     * Dates stay as unparsed strings, so callers must parse them in whatever format the server
     * sends.
     */
    @SerializedName("started_at")
    val startsAt: String? = null

    @SerializedName("next_renewal_at")
    val renewalAt: String? = null

    @SerializedName("ends_at")
    val endsAt: String? = null

    @SerializedName("organization_logo")
    val organizationLogo: String? = null

    @SerializedName("organization_name")
    val organizationName: String? = null

    /**
     * Gson runs the no-argument constructor first, so this stays false when the key is absent, and
     * isFamilyIncluded does the same.
     */
    @SerializedName("unsubscribility")
    val unsubscribility: Boolean = false

    @SerializedName("payment")
    val payment: ModelPayment? = null

    @SerializedName("is_family_included")
    val isFamilyIncluded: Boolean = false

    @SerializedName("subscription_plan_services")
    val subscriptionPlanServices: List<SubscriptionPlanService>? = null
}
