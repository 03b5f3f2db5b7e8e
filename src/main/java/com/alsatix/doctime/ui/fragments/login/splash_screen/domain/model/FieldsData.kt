package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep

import com.alsatix.doctime.models.fields.AppSettings

import of.b_2

@Keep
data class FieldsData(
    @b_2("app_settings")
    val appSettings: AppSettings?,
    @b_2("bank_account_service_types")
    val bankAccountServiceTypes: List<BankAccountServiceType>?,
    @b_2("claim_type")
    val claimType: List<ClaimType>?,
    @b_2("clinic_types")
    val clinicTypes: List<ClinicType>?,
    @b_2("contact_us_reasons")
    val contactUsReasons: List<ContactUsReason>?,
    @b_2("countries")
    val countries: List<Country>?,
    @b_2("cricket_live_score")
    val cricketLiveScore: CricketLiveScore?,
    @b_2("degrees")
    val degrees: List<Degree>?,
    @b_2("districts")
    val districts: List<District>?,
    @b_2("doctime_store_payment_methods")
    val doctimeStorePaymentMethods: List<DoctimeStorePaymentMethod>?,
    @b_2("doctor_titles")
    val doctorTitles: List<DoctorTitle>?,
    @b_2("doctor_types")
    val doctorTypes: List<DoctorType>?,
    @b_2("filter_options")
    val filterOptions: List<FilterOption>?,
    @b_2("genders")
    val genders: List<Gender>?,
    @b_2("lead_sources")
    val leadSources: List<LeadSource>?,
    @b_2("limits_on_consulting_fees")
    val limitsOnConsultingFees: List<LimitsOnConsultingFee>?,
    @b_2("marital_status")
    val maritalStatus: List<MaritalStatu>?,
    @b_2("medicine_types")
    val medicineTypes: List<MedicineType>?,
    @b_2("order_by")
    val orderBy: List<OrderBy>?,
    @b_2("patient_titles")
    val patientTitles: List<PatientTitle>?,
    @b_2("payment_mode")
    val paymentMode: List<PaymentMode>?,
    @b_2("paymentable_services")
    val paymentableServices: List<PaymentableService>?,
    @b_2("payments")
    val payments: List<Payment>?,
    @b_2("phone_numbers")
    val phoneNumbers: List<PhoneNumber>?,
    @b_2("referral_scheme")
    val referralScheme: List<ReferralScheme>?,
    @b_2("relationships")
    val relationships: List<Relationship>?,
    @b_2("services")
    val services: List<Service>?,
    @b_2("specialities")
    val specialities: List<Speciality>?,
    @b_2("speciality_proof_types")
    val specialityProofTypes: List<SpecialityProofType>?,
    @b_2("sub_districts")
    val subDistricts: List<SubDistrict>?,
    @b_2("subscription_plan_targeted_group")
    val subscriptionPlanTargetedGroup: List<SubscriptionPlanTargetedGroup>?,
    @b_2("symptoms")
    val symptoms: List<Symptom>?,
    @b_2("videos")
    val videos: List<Video>?,
    @b_2("visit_reasons")
    val visitReasons: List<VisitReason>?,
    @b_2("visit_types")
    val visitTypes: List<VisitType>?,
    @b_2("visiting_methods")
    val visitingMethods: List<VisitingMethod>?
)
