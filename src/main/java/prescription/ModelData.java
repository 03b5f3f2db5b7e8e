/*
 * Holds one prescription record that Gson fills from the JSON keys doctor_ref, prescription and
 * visit_ref; only the prescription is readable from outside, and equality covers all three fields.
 */
package prescription;

import com.alsatix.doctime.models.ModelPrescription;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ModelData {
    @SerializedName("doctor_ref")
    private String doctorRef;

    @SerializedName("prescription")
    private ModelPrescription prescription;

    @SerializedName("visit_ref")
    private String visitRef;

    public ModelPrescription getPrescription() {
        return prescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelData)) return false;
        ModelData other = (ModelData) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so two records
        // with every field null are equal.
        if (!Intrinsics.areEqual(this.doctorRef, other.doctorRef)) return false;
        if (!Intrinsics.areEqual(this.prescription, other.prescription)) return false;
        if (!Intrinsics.areEqual(this.visitRef, other.visitRef)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A null field adds 0 before each multiply-by-31 step, so a record with all fields null
        // hashes to 0, which matches equals.
        result = this.doctorRef == null ? 0 : this.doctorRef.hashCode();
        result = 31 * result + (this.prescription == null ? 0 : this.prescription.hashCode());
        result = 31 * result + (this.visitRef == null ? 0 : this.visitRef.hashCode());
        return result;

    }

    @Override
    public String toString() {
        return "ModelData(doctorRef=" + doctorRef + ", prescription=" + prescription + ", visitRef=" + visitRef + ")";

    }
}
