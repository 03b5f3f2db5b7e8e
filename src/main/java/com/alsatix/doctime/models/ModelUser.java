/*
 * Account profile shared by patient and doctor roles, filled by Gson from the server's user JSON
 * and extending BaseModel. Identity, contact, verification and age fields sit beside nested
 * location, profession, doctor and visit objects, and toString dumps the whole object back to JSON
 * for inspection.
 */
package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ehr.config.Profession;
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union;

import com.google.gson.annotations.SerializedName;

import app.model.District2;
import app.model.IdNamePair;

@Keep
public class ModelUser extends BaseModel {

    @SerializedName(value = "id")
    public int userId;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "role")
    public String userRole;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "is_contact_no_verified")
    public boolean isPhoneVerified;

    @SerializedName(value = "is_email_verified")
    public boolean isEmailVerified;

    /**
     * An int flag, unlike the boolean verification fields around it, so it reads 0 when the key is
     * missing.
     */
    @SerializedName(value = "is_active")
    public int isActive;

    @SerializedName(value = "contact_no")
    public String phone;

    @SerializedName(value = "country_calling_code")
    public String countryCallingCode;

    @SerializedName(value = "email")
    public String email;

    @SerializedName(value = "gender")
    public String gender;

    @SerializedName(value = "dob")
    public String dateOfBirth;

    @SerializedName(value = "first_name")
    public String firstName;

    @SerializedName(value = "last_name")
    public String lastName;

    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "marital_status")
    public String maritalStatus;

    @SerializedName(value = "weight")
    public String weight;

    @SerializedName(value = "nid_no")
    public String nidNumber;

    @SerializedName(value = "birth_certificate_no")
    public String birthCertificateNo;

    @SerializedName(value = "passport_no")
    public String passportNumber;

    @SerializedName(value = "is_payment_method_added")
    public boolean isPaymentMethodAdded;

    @SerializedName(value = "profile_photo")
    public String photo;

    @SerializedName(value = "created_at")
    public String userCreatedAt;

    @SerializedName(value = "search_code")
    public String searchCode;

    @SerializedName(value = "has_active_subscription")
    public boolean hasActiveSubscription;

    @SerializedName(value = "is_pharmacy_manager")
    public boolean isPharmacyManager;

    @SerializedName(value = "member_since")
    public String memberSince;

    /**
     * Age is split into years, months and days as separate ints; any part missing from the JSON
     * stays 0.
     */
    @SerializedName(value = "age")
    public int age;

    @SerializedName(value = "age_month")
    public int ageMonth;

    @SerializedName(value = "age_day")
    public int ageDay;

    @SerializedName(value = "union")
    public Union union;

    @SerializedName(value = "district")
    public IdNamePair district;

    @SerializedName(value = "sub_district")
    public District2 subDistrict;

    @SerializedName(value = "profession")
    public Profession profession;

    @SerializedName(value = "has_password")
    public boolean hasPassword;

    @SerializedName(value = "doctor")
    public ModelDoctor doctor;

    /**
     * Gson fills this from either patient_person_id or person_id; if a response carries both, the
     * one appearing later in the JSON wins, and the field is always written back out as
     * patient_person_id.
     */
    @SerializedName(value = "patient_person_id", alternate = "person_id")
    public int patientPersonId;

    /**
     * Typed as a visit, not as a ModelQueue entry.
     */
    @SerializedName(value = "queue")
    public ModelVisit queue;

    /** The older doctor side's account: the doctor's id (-1 for none), rating, approval and verification. */
    @SerializedName(value = "doctor_id")
    public int doctorId = -1;

    @SerializedName(value = "rating_info")
    public RatingInfo ratingInfo;

    @SerializedName(value = "approval_status")
    public int approvalStatus;

    @SerializedName(value = "is_verified")
    public boolean verified;

    @SerializedName(value = "status_message")
    public String statusMessage;

    /** The number the doctor's identity is verified with. */
    @SerializedName(value = "identity_verification")
    public String identityVerification;

    @SerializedName(value = "has_withdraw_details")
    public boolean hasWithdrawDetails;

    @SerializedName(value = "enterprise_health_plan")
    public boolean enterpriseHealthPlan;

    /**
     * rating arrives as a string while ratingCount is an int, so any numeric use of rating needs
     * parsing first.
     */
    public static class RatingInfo implements java.io.Serializable {
        @SerializedName(value = "rating")
        public String rating;

        @SerializedName(value = "rating_count")
        public int ratingCount;
    }

    /**
     * Gson builds instances through this no-arg constructor, which runs the field initializers, so
     * doctorId reads -1 whenever the JSON omits doctor_id.
     */
    public ModelUser() {}

    @Override
    public String toString() {
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }
}
