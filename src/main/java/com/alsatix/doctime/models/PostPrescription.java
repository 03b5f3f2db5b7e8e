/*
 * Bundles a prescription's text and reference with the doctor's and patient's display details,
 * drug and investigation markers, and three yes/no flags for diagnostic, reminder and order. It
 * has no Gson annotations and is filled only by its one constructor; Serializable lets it pass
 * through Java serialization.
 */
package com.alsatix.doctime.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PostPrescription implements Serializable {

    public boolean isDiagnosticSet;
    public boolean isReminderSet;
    public boolean isOrderPlaced;
    public String prescription;

    public int doctorId;
    public int visitId;
    public int patientId;

    public String doctorName;
    public String doctorProfession;
    public String doctorPhoto;

    public String patientName;
    public String patientGender;
    public String patientAge;
    public String patientAgeMonth;

    public String prescriptionRef;
    public int hasDrugs;
    public int hasInvestigations;

    /**
     * Parameter order differs from field order, and many neighbouring parameters share a type, so
     * swapping two Strings such as patientGender and patientAgeYear, or two of the three booleans,
     * still compiles. patientAgeYear is stored in patientAge, and both ages stay Strings.
     */
    public PostPrescription(int doctorId, int visitId, int patientId,
                            String doctorName, String doctorPhoto,
                            String prescription, String prescriptionRef,
                            boolean isDiagnosticSet, boolean isReminderSet, boolean isOrderPlaced,
                            int hasDrugs, int hasInvestigations,
                            String patientName, String patientGender, String patientAgeYear, String patientAgeMonth,
                            String doctorProfession) {
        this.doctorId = doctorId;
        this.visitId = visitId;
        this.patientId = patientId;

        this.doctorName = doctorName;
        this.doctorPhoto = doctorPhoto;
        this.doctorProfession = doctorProfession;

        this.patientName = patientName;
        this.patientGender = patientGender;
        this.patientAge = patientAgeYear;
        this.patientAgeMonth = patientAgeMonth;

        this.prescription = prescription;
        this.prescriptionRef = prescriptionRef;

        this.isDiagnosticSet = isDiagnosticSet;
        this.isReminderSet = isReminderSet;
        this.isOrderPlaced = isOrderPlaced;

        this.hasDrugs = hasDrugs;
        this.hasInvestigations = hasInvestigations;
    }
}
