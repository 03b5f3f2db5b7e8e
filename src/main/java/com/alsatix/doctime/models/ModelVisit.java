/*
 * Holds one consultation visit as Gson maps it from the server, with nested appointment,
 * attachments, prescription, doctor, patient and review. The object can move between Android
 * components either by Java serialization or as a Parcelable, and the two paths carry different
 * data. writeToParcel and the Parcel constructor copy only the flat number and string fields, in
 * one fixed sequence, while Java serialization also takes the nested objects. attachmentFile holds
 * upload parts that live only on the in-memory instance.
 */
package com.alsatix.doctime.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import okhttp3.MultipartBody;

import java.io.Serializable;
import java.util.ArrayList;

import app.model.VisitRating;

import com.google.gson.annotations.SerializedName;

@Keep
public class ModelVisit implements Serializable, Parcelable {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "doctor_id")
    public int doctorId;

    @SerializedName(value = "patient_user_id")
    public int patientUserId;

    @SerializedName(value = "patient_person_id")
    public int personId;

    @SerializedName(value = "patient_id")
    public int patientId;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "fee")
    public float fee;

    @SerializedName(value = "cause")
    public String cause;

    @SerializedName(value = "dob")
    public String dateOfBirth;

    @SerializedName(value = "district_id")
    public int districtId;

    @SerializedName(value = "sub_district_id")
    public int subDistrictId;

    @SerializedName(value = "profession_name")
    public String professionName;

    @SerializedName(value = "version")
    public String version;

    @SerializedName(value = "symptoms")
    public String symptoms;

    @SerializedName(value = "reason")
    public String reason;

    @SerializedName(value = "doctor_assumptions")
    public String doctorAssumption;

    @SerializedName(value = "doctor_note")
    public String doctorNote;

    /**
     * Int flags such as this one, isPrescriptionUploaded, isBenefitMember and isSpecialist are
     * ints rather than booleans, so code compares them with numbers. They are parceled as plain
     * ints, unlike the boolean flags below, which travel as single bytes.
     */
    @SerializedName(value = "is_patient_someone_else")
    public int isSomeoneElse;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "status")
    public String status;

    @SerializedName(value = "age")
    public int age;

    @SerializedName(value = "age_month")
    public int ageMonth;

    @SerializedName(value = "weight")
    public String weight;

    @SerializedName(value = "gender")
    public String gender;

    @SerializedName(value = "relationship")
    public String relationship;

    @SerializedName(value = "created_at")
    public String createdAt;

    @SerializedName(value = "cancelable_waiting_time")
    public int cancelableWaitingTime;

    @SerializedName(value = "is_prescription_uploaded")
    public int isPrescriptionUploaded;

    @SerializedName(value = "profile_photo")
    public String photo;

    @SerializedName(value = "follow_up_within_day")
    public int followUpWithinDay;

    @SerializedName(value = "cancelable_after_minutes")
    public int cancelableAfterMinutes;

    @SerializedName(value = "prescription_uploaded_date")
    public String prescriptionUploadedDate;

    /**
     * These three booleans are parceled as one byte each: true writes 1 and false writes 0, and
     * reading treats any non-zero byte as true.
     */
    @SerializedName(value = "is_cancelled")
    public boolean isCancelled;

    @SerializedName(value = "is_called")
    public boolean isCalled;

    @SerializedName(value = "is_special_fee")
    public boolean isSpecialFee;

    @SerializedName(value = "add_to_membership_benefits")
    public int isBenefitMember;

    @SerializedName(value = "reason_id")
    public int reasonId;

    @SerializedName(value = "speciality_id")
    public int specialityId;

    @SerializedName(value = "special_fee_speciality_id")
    public int specialFeeSpecialityId;

    @SerializedName(value = "is_specialist")
    public int isSpecialist;

    @SerializedName(value = "payment_id")
    public int paymentId;

    @SerializedName(value = "visiting_method")
    public String visitingMethod;

    public int parentId;

    /**
     * None of the fields from here down through unionId are written to the Parcel. A ModelVisit
     * rebuilt from a Parcel therefore has them as null or 0; only the Java serialization or Gson
     * path keeps them.
     */
    @SerializedName(value = "attachments")
    public ArrayList<Attachment> attachments;

    @SerializedName(value = "prescription")
    public Prescription2 prescription;

    @SerializedName(value = "appointment")
    public Appointment appointment;

    @SerializedName(value = "doctor")
    public ModelDoctor doctor;

    @SerializedName(value = "patient")
    public ModelPatient patient;

    @SerializedName(value = "review")
    public VisitRating review;

    @SerializedName(value = "union_id")
    public int unionId;

    /**
     * transient keeps it out of both Java serialization and Gson's JSON, and the Parcel methods
     * skip it too, so the parts exist only on the instance they were set on.
     */
    public transient MultipartBody.Part[] attachmentFile;

    /**
     * Gson instantiates through this no-arg constructor, leaving every field at its Java default
     * until the JSON fills it.
     */
    public ModelVisit() {
    }

    /**
     * Serializable so Java serialization of a visit can descend into appointment, attachments and
     * prescription; these nested classes are not Parcelable and never enter the Parcel.
     */
    public static final class Appointment implements Serializable {
        @SerializedName(value = "id")
        public int appointmentId;

        @SerializedName(value = "from_datetime")
        public String fromDatetime;

        @SerializedName(value = "to_datetime")
        public String toDatetime;

        @SerializedName(value = "visiting_method")
        public String visitingMethod;

        @SerializedName(value = "status")
        public String status;
    }

    public static final class Attachment implements Serializable {
        @SerializedName(value = "id")
        public int attachmentId;

        @SerializedName(value = "type")
        public String attachmentType;

        @SerializedName(value = "src")
        public String source;
    }

    /**
     * Reuses Attachment for its media, so a prescription's file has the same id, type and src
     * shape as a visit attachment.
     */
    public static final class Prescription2 implements Serializable {
        @SerializedName(value = "id")
        public int prescriptionId;

        @SerializedName(value = "ref")
        public String reference;

        @SerializedName(value = "has_investigations")
        public int hasInvestigations;

        @SerializedName(value = "has_drugs")
        public int hasDrugs;

        @SerializedName(value = "media")
        public Attachment attachment;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, which is not the declaration
     * order: patientId comes before personId and patientUserId. Parcel values carry no names, so
     * adding, removing or reordering a read here without the same change in writeToParcel shifts
     * every later value, for example a string read where an int was written.
     */
    public ModelVisit(Parcel in) {
        id = in.readInt();
        doctorId = in.readInt();
        patientId = in.readInt();
        personId = in.readInt();
        patientUserId = in.readInt();
        type = in.readString();
        fee = in.readFloat();
        cause = in.readString();
        dateOfBirth = in.readString();
        districtId = in.readInt();
        subDistrictId = in.readInt();
        professionName = in.readString();
        version = in.readString();
        symptoms = in.readString();
        reason = in.readString();
        doctorAssumption = in.readString();
        doctorNote = in.readString();
        isSomeoneElse = in.readInt();
        name = in.readString();
        status = in.readString();
        age = in.readInt();
        ageMonth = in.readInt();
        weight = in.readString();
        gender = in.readString();
        relationship = in.readString();
        createdAt = in.readString();
        cancelableWaitingTime = in.readInt();
        isPrescriptionUploaded = in.readInt();
        photo = in.readString();
        followUpWithinDay = in.readInt();
        cancelableAfterMinutes = in.readInt();
        prescriptionUploadedDate = in.readString();
        isCancelled = in.readByte() != 0;
        isCalled = in.readByte() != 0;
        isSpecialFee = in.readByte() != 0;
        isBenefitMember = in.readInt();
        reasonId = in.readInt();
        specialityId = in.readInt();
        specialFeeSpecialityId = in.readInt();
        isSpecialist = in.readInt();
        paymentId = in.readInt();
        visitingMethod = in.readString();
        parentId = in.readInt();
    }

    /**
     * Writes the sequence the Parcel constructor consumes; any field added to ModelVisit must be
     * written here and read there at the same position to survive a Parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(doctorId);
        dest.writeInt(patientId);
        dest.writeInt(personId);
        dest.writeInt(patientUserId);
        dest.writeString(type);
        dest.writeFloat(fee);
        dest.writeString(cause);
        dest.writeString(dateOfBirth);
        dest.writeInt(districtId);
        dest.writeInt(subDistrictId);
        dest.writeString(professionName);
        dest.writeString(version);
        dest.writeString(symptoms);
        dest.writeString(reason);
        dest.writeString(doctorAssumption);
        dest.writeString(doctorNote);
        dest.writeInt(isSomeoneElse);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeInt(age);
        dest.writeInt(ageMonth);
        dest.writeString(weight);
        dest.writeString(gender);
        dest.writeString(relationship);
        dest.writeString(createdAt);
        dest.writeInt(cancelableWaitingTime);
        dest.writeInt(isPrescriptionUploaded);
        dest.writeString(photo);
        dest.writeInt(followUpWithinDay);
        dest.writeInt(cancelableAfterMinutes);
        dest.writeString(prescriptionUploadedDate);
        dest.writeByte((byte) (isCancelled ? 1 : 0));
        dest.writeByte((byte) (isCalled ? 1 : 0));
        dest.writeByte((byte) (isSpecialFee ? 1 : 0));
        dest.writeInt(isBenefitMember);
        dest.writeInt(reasonId);
        dest.writeInt(specialityId);
        dest.writeInt(specialFeeSpecialityId);
        dest.writeInt(isSpecialist);
        dest.writeInt(paymentId);
        dest.writeString(visitingMethod);
        dest.writeInt(parentId);
    }

    /**
     * 0 means the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild ModelVisit objects from a Parcel, one
     * per createFromParcel call, and newArray sizes arrays for typed array reads.
     */
    public static final Creator<ModelVisit> CREATOR = new Creator<ModelVisit>() {
        @Override
        public ModelVisit createFromParcel(Parcel in) {
            return new ModelVisit(in);
        }

        @Override
        public ModelVisit[] newArray(int size) {
            return new ModelVisit[size];
        }
    };
}
