/*
 * Carries two nullable strings mapped by Gson from the consult_a_specialist and
 * instant_video_consultation keys, compared, hashed and printed as a value object over exactly
 * those two fields.
 */
package app.model.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


public final class ColorCodes {

    @SerializedName("consult_a_specialist")
    private String consultASpecialist;

    @SerializedName("instant_video_consultation")
    private String instantVideoConsultation;

    /**
     * No validation or normalization happens here: the strings are stored exactly as passed,
     * including null or empty ones.
     */
    public ColorCodes(String consultASpecialist, String instantVideoConsultation) {
        this.consultASpecialist = consultASpecialist;
        this.instantVideoConsultation = instantVideoConsultation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorCodes)) {
            return false;
        }
        ColorCodes colorCodes = (ColorCodes) obj;
        // Both fields must match under null-safe equality; two nulls count as equal, and matching
        // is case-sensitive as in String.equals.
        if (!Intrinsics.areEqual(this.consultASpecialist, colorCodes.consultASpecialist) || !Intrinsics.areEqual(this.instantVideoConsultation, colorCodes.instantVideoConsultation)) {
            return false;
        }
        return true;
    }

    public final String getConsultASpecialist() {
        return this.consultASpecialist;
    }

    public final String getInstantVideoConsultation() {
        return this.instantVideoConsultation;
    }

    @Override
    public int hashCode() {
        String consultASpecialist = this.consultASpecialist;
        int secondHash = 0;
        // A null field contributes 0, so consultASpecialist "a" (hash 97) with a null second field
        // gives 97 * 31 = 3007.
        int hashCode = (consultASpecialist == null ? 0 : consultASpecialist.hashCode()) * 31;
        String instantVideoConsultation = this.instantVideoConsultation;
        if (instantVideoConsultation != null) {
            secondHash = instantVideoConsultation.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public String toString() {
        return "ColorCodes(consultASpecialist=" + this.consultASpecialist + ", instantVideoConsultation=" + this.instantVideoConsultation + ")";
    }
}
