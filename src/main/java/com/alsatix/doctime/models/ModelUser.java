package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ehr.config.Profession;
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union;

import of.JsonFieldName;

import app.model.District2;
import app.model.IdNamePair;

/**
 * Kept through code shrinking so the reflective JSON mapping still finds these fields.
 */
@Keep
public class ModelUser extends BaseModel {

    @JsonFieldName(value = "id")
    public int userId;

    @JsonFieldName(value = "name")
    public String name;

    @JsonFieldName(value = "role")
    public String userRole;

    @JsonFieldName(value = "title")
    public String title;

    @JsonFieldName(value = "is_contact_no_verified")
    public boolean isPhoneVerified;

    @JsonFieldName(value = "is_email_verified")
    public boolean isEmailVerified;

    @JsonFieldName(value = "is_active")
    public int isActive;

    @JsonFieldName(value = "contact_no")
    public String phone;

    @JsonFieldName(value = "country_calling_code")
    public String countryCallingCode;

    @JsonFieldName(value = "email")
    public String email;

    @JsonFieldName(value = "gender")
    public String gender;

    @JsonFieldName(value = "dob")
    public String dateOfBirth;

    @JsonFieldName(value = "first_name")
    public String firstName;

    @JsonFieldName(value = "last_name")
    public String lastName;

    @JsonFieldName(value = "address")
    public String address;

    @JsonFieldName(value = "marital_status")
    public String maritalStatus;

    @JsonFieldName(value = "weight")
    public String weight;

    @JsonFieldName(value = "nid_no")
    public String nidNumber;

    @JsonFieldName(value = "birth_certificate_no")
    public String birthCertificateNo;

    @JsonFieldName(value = "passport_no")
    public String passportNumber;

    @JsonFieldName(value = "is_payment_method_added")
    public boolean isPaymentMethodAdded;

    @JsonFieldName(value = "profile_photo")
    public String photo;

    @JsonFieldName(value = "created_at")
    public String userCreatedAt;

    @JsonFieldName(value = "search_code")
    public String searchCode;

    @JsonFieldName(value = "has_active_subscription")
    public boolean hasActiveSubscription;

    @JsonFieldName(value = "is_pharmacy_manager")
    public boolean isPharmacyManager;

    @JsonFieldName(value = "member_since")
    public String memberSince;

    @JsonFieldName(value = "age")
    public int age;

    @JsonFieldName(value = "age_month")
    public int ageMonth;

    @JsonFieldName(value = "age_day")
    public int ageDay;

    @JsonFieldName(value = "union")
    public Union union;

    @JsonFieldName(value = "district")
    public IdNamePair district;

    @JsonFieldName(value = "sub_district")
    public District2 subDistrict;

    @JsonFieldName(value = "profession")
    public Profession profession;

    @JsonFieldName(value = "has_password")
    public boolean hasPassword;

    @JsonFieldName(value = "doctor")
    public ModelDoctor doctor;

    /**
     * Filled from either key, so responses that name the person person_id still populate it.
     */
    @JsonFieldName(value = "patient_person_id", alternate = "person_id")
    public int patientPersonId;

    /**
     * Holds a visit, not a ModelQueue, despite the key name.
     */
    @JsonFieldName(value = "queue")
    public ModelVisit queue;

    /**
     * Public no-argument constructor for reflective deserialization. Primitive fields stay 0 or
     * false when a key is absent, which cannot be told apart from a sent zero.
     */
    public ModelUser() {}

    @Override
    public String toString() {
        // Builds a new Gson on every call. serializeNulls writes unset values as null instead of
        // dropping them. The output includes contact and identity fields, so logging it records
        // them.
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }
}
