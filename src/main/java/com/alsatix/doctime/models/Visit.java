package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A visit as the older doctor screens read it: the patient's details, the problem and its attachments, and the
 * visit's prescription (a visit that waits for one is what the doctor's pending prescriptions list).
 */
public class Visit implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("doctor_id")
    public int doctorId;

    @SerializedName("patient_id")
    public int patientId;

    @SerializedName("patient_name")
    public String patientName;

    @SerializedName("patient_photo")
    public String patientPhoto;

    @SerializedName("photo")
    public String photoUrl;

    @SerializedName("gender")
    public String gender;

    @SerializedName("weight")
    public String weight;

    @SerializedName("age")
    public int age;

    @SerializedName("age_month")
    public int ageUnit;

    @SerializedName("patient_age")
    public int patientAge;

    @SerializedName("patient_age_month")
    public int patientAgeMonths;

    @SerializedName("problem")
    public String problem;

    @SerializedName("problem_description")
    public String problemDescription;

    @SerializedName("status")
    public String status;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("visit_date")
    public String visitDate;

    @SerializedName("attachments")
    public List<VisitAttachment> attachments;

    @SerializedName("prescription")
    public Prescription prescription;

    public static class VisitAttachment implements Serializable {
        @SerializedName("url")
        public String url;

        /** "image" or a document's type. */
        @SerializedName("type")
        public String type;

        @SerializedName("name")
        public String name;
    }

    public static class Prescription implements Serializable {
        @SerializedName("ref")
        public String reference;

        @SerializedName("content")
        public String content;
    }
}
