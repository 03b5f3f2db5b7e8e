/*
 * Holds one response of reference data that Gson fills by reflection, matching each snake_case
 * JSON key given in @SerializedName to its Kotlin property, so a property can be renamed without
 * changing the payload it reads. Most properties are lists of lookup items, and two are single
 * objects. Every property is nullable, so a key that is missing or sent as null leaves that
 * property null, and callers must check before use. No property has a default value, so Kotlin
 * code that builds an instance directly must pass every argument, null included. As a data class,
 * two instances are equal when all their properties are equal.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep

import com.alsatix.doctime.models.fields.AppSettings

import com.google.gson.annotations.SerializedName

@Keep
data class FieldsData(
    @SerializedName("app_settings")
    val appSettings: AppSettings?,
    @SerializedName("bank_account_service_types")
    val bankAccountServiceTypes: List<BankAccountServiceType>?,
    @SerializedName("claim_type")
    val claimType: List<ClaimType>?,
    @SerializedName("clinic_types")
    val clinicTypes: List<ClinicType>?,
    @SerializedName("contact_us_reasons")
    val contactUsReasons: List<ContactUsReason>?,
    @SerializedName("countries")
    val countries: List<Country>?,
    @SerializedName("cricket_live_score")
    val cricketLiveScore: CricketLiveScore?,
    @SerializedName("degrees")
    val degrees: List<Degree>?,
    @SerializedName("districts")
    val districts: List<District>?,
    @SerializedName("doctime_store_payment_methods")
    val doctimeStorePaymentMethods: List<DoctimeStorePaymentMethod>?,
    @SerializedName("doctor_titles")
    val doctorTitles: List<DoctorTitle>?,
    @SerializedName("doctor_types")
    val doctorTypes: List<DoctorType>?,
    @SerializedName("filter_options")
    val filterOptions: List<FilterOption>?,
    @SerializedName("genders")
    val genders: List<Gender>?,
    @SerializedName("lead_sources")
    val leadSources: List<LeadSource>?,
    @SerializedName("limits_on_consulting_fees")
    val limitsOnConsultingFees: List<LimitsOnConsultingFee>?,
    @SerializedName("marital_status")
    val maritalStatus: List<MaritalStatu>?,
    @SerializedName("medicine_types")
    val medicineTypes: List<MedicineType>?,
    @SerializedName("order_by")
    val orderBy: List<OrderBy>?,
    @SerializedName("patient_titles")
    val patientTitles: List<PatientTitle>?,
    @SerializedName("payment_mode")
    val paymentMode: List<PaymentMode>?,
    @SerializedName("paymentable_services")
    val paymentableServices: List<PaymentableService>?,
    @SerializedName("payments")
    val payments: List<Payment>?,
    @SerializedName("phone_numbers")
    val phoneNumbers: List<PhoneNumber>?,
    @SerializedName("referral_scheme")
    val referralScheme: List<ReferralScheme>?,
    @SerializedName("relationships")
    val relationships: List<Relationship>?,
    @SerializedName("services")
    val services: List<Service>?,
    @SerializedName("specialities")
    val specialities: List<Speciality>?,
    @SerializedName("speciality_proof_types")
    val specialityProofTypes: List<SpecialityProofType>?,
    @SerializedName("sub_districts")
    val subDistricts: List<SubDistrict>?,
    @SerializedName("subscription_plan_targeted_group")
    val subscriptionPlanTargetedGroup: List<SubscriptionPlanTargetedGroup>?,
    @SerializedName("symptoms")
    val symptoms: List<Symptom>?,
    @SerializedName("videos")
    val videos: List<Video>?,
    @SerializedName("visit_reasons")
    val visitReasons: List<VisitReason>?,
    @SerializedName("visit_types")
    val visitTypes: List<VisitType>?,
    @SerializedName("visiting_methods")
    val visitingMethods: List<VisitingMethod>?
)
