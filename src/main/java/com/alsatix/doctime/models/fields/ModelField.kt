package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import app.model.config.DoctorType
import app.model.config.LimitsOnConsultingFees
import app.model.config.PaymentAbleServices
import app.model.config.Specialities
import app.model.config.Symptoms
import serialization.JsonFieldName

@Keep
data class ModelField(
    @JsonFieldName("bank_account_service_types")
    val bankAccountServiceTypes: List<BankAccountServiceType>?,
    @JsonFieldName("clinic_types")
    val clinicTypes: List<ClinicType>?,
    @JsonFieldName("countries")
    val countries: List<Country>?,
    @JsonFieldName("degrees")
    val degrees: List<Degree>?,
    @JsonFieldName("districts")
    val districts: List<District>?,
    @JsonFieldName("doctor_titles")
    val doctorTitles: List<DoctorTitle>?,
    @JsonFieldName("filter_options")
    val filterOptions: List<FilterOption>?,
    @JsonFieldName("genders")
    val genders: List<Gender>?,
    @JsonFieldName("lead_sources")
    val leadSources: List<LeadSource>?,
    @JsonFieldName("medicine_types")
    val medicineTypes: List<MedicineType>?,
    @JsonFieldName("order_by")
    val orderBy: List<OrderBy>?,
    @JsonFieldName("patient_titles")
    val patientTitles: List<PatientTitle>?,
    @JsonFieldName("payments")
    val payments: List<Payment>?,
    @JsonFieldName("phone_numbers")
    val phoneNumbers: List<PhoneNumber>?,
    @JsonFieldName("relationships")
    val relationships: List<Relationship>?,
    @JsonFieldName("services")
    val services: List<Service>?,
    @JsonFieldName("specialities")
    val specialities: List<Specialities>?,
    @JsonFieldName("speciality_proof_types")
    val specialityProofTypes: List<SpecialityProofType>?,
    @JsonFieldName("sub_districts")
    val subDistricts: List<SubDistrict>?,
    @JsonFieldName("subscription_plan_targeted_group")
    val subscriptionPlanTargetedGroup: List<SubscriptionPlanTargetedGroup>?,
    @JsonFieldName("videos")
    val videos: List<Video>?,
    @JsonFieldName("visit_reasons")
    val visitReasons: List<VisitReason>?,
    @JsonFieldName("visit_types")
    val visitTypes: List<VisitType>?,
    @JsonFieldName("marital_status")
    val maritalStatus: List<MaritalStatus>?,
    @JsonFieldName("app_settings")
    val appSettings: AppSettings,
    @JsonFieldName("paymentable_services")
    val paymentAbleServices: List<PaymentAbleServices>,
    @JsonFieldName("symptoms")
    val symptoms: List<Symptoms>,
    @JsonFieldName("limits_on_consulting_fees")
    val limitsOnConsultingFees: List<LimitsOnConsultingFees>,
    @JsonFieldName("doctor_types")
    val doctorTypes: List<DoctorType>
)
