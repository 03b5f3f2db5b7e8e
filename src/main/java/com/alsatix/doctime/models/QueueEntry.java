package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A patient waiting in the doctor's queue, with the visit the doctor sees before the call. */
public class QueueEntry implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("visit")
    public QueueVisit visit;

    public static class QueueVisit implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("patient_name")
        public String patientName;

        @SerializedName("date_of_birth")
        public String dateOfBirth;

        @SerializedName("gender")
        public String gender;

        @SerializedName("paid_amount")
        public double paidAmount;

        /** "new" or "followup". */
        @SerializedName("visit_type")
        public String visitType;

        @SerializedName("problem_description")
        public String problemDescription;

        /** The links of the photos and PDFs the patient attached. */
        @SerializedName("attachments")
        public List<String> attachments;
    }
}
