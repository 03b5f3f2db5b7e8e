/*
 * Holds the full set of lookup lists, such as countries, districts, genders, visit types,
 * payments, symptoms and fee limits, as one immutable value built by Gson from a single JSON
 * object. Each property is bound to its snake_case JSON key through @SerializedName, so the Kotlin
 * names can change freely while the keys must stay exactly as written. Most lists are declared
 * nullable, so callers must handle a list being absent. The last five properties, from appSettings
 * onward, are declared non-null. Being a data class, it gets value equality, copy and toString
 * over all these properties.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import app.model.config.DoctorType
import app.model.config.LimitsOnConsultingFees
import app.model.config.PaymentAbleServices
import app.model.config.Specialities
import app.model.config.Symptoms
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.BankAccountServiceType
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.ClinicType
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.DoctorTitle
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Gender
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.LeadSource
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.PatientTitle
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Payment
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.PhoneNumber
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.SubscriptionPlanTargetedGroup
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.VisitType

@Keep
data class ModelField(
    @SerializedName("bank_account_service_types")
    val bankAccountServiceTypes: List<BankAccountServiceType>?,
    @SerializedName("clinic_types")
    val clinicTypes: List<ClinicType>?,
    @SerializedName("countries")
    val countries: List<Country>?,
    @SerializedName("degrees")
    val degrees: List<Degree>?,
    @SerializedName("districts")
    val districts: List<District>?,
    @SerializedName("doctor_titles")
    val doctorTitles: List<DoctorTitle>?,
    @SerializedName("filter_options")
    val filterOptions: List<FilterOption>?,
    @SerializedName("genders")
    val genders: List<Gender>?,
    @SerializedName("lead_sources")
    val leadSources: List<LeadSource>?,
    @SerializedName("medicine_types")
    val medicineTypes: List<MedicineType>?,
    @SerializedName("order_by")
    val orderBy: List<OrderBy>?,
    @SerializedName("patient_titles")
    val patientTitles: List<PatientTitle>?,
    @SerializedName("payments")
    val payments: List<Payment>?,
    @SerializedName("phone_numbers")
    val phoneNumbers: List<PhoneNumber>?,
    @SerializedName("relationships")
    val relationships: List<Relationship>?,
    @SerializedName("services")
    val services: List<Service>?,
    @SerializedName("specialities")
    val specialities: List<Specialities>?,
    @SerializedName("speciality_proof_types")
    val specialityProofTypes: List<SpecialityProofType>?,
    @SerializedName("sub_districts")
    val subDistricts: List<SubDistrict>?,
    @SerializedName("subscription_plan_targeted_group")
    val subscriptionPlanTargetedGroup: List<SubscriptionPlanTargetedGroup>?,
    @SerializedName("videos")
    val videos: List<Video>?,
    @SerializedName("visit_reasons")
    val visitReasons: List<VisitReason>?,
    @SerializedName("visit_types")
    val visitTypes: List<VisitType>?,
    @SerializedName("marital_status")
    val maritalStatus: List<MaritalStatus>?,
    @SerializedName("app_settings")
    val appSettings: AppSettings,
    @SerializedName("paymentable_services")
    val paymentAbleServices: List<PaymentAbleServices>,
    @SerializedName("symptoms")
    val symptoms: List<Symptoms>,
    @SerializedName("limits_on_consulting_fees")
    val limitsOnConsultingFees: List<LimitsOnConsultingFees>,
    @SerializedName("doctor_types")
    val doctorTypes: List<DoctorType>
)
