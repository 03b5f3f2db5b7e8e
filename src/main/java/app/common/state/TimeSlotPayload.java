/*
 * Immutable request body holding a doctor id, a visiting method and a date, with Gson JSON names
 * set by the SerializedName annotations. equals, hashCode and toString all read the same three
 * fields, so two payloads with equal fields compare equal and can be used as map keys or
 * deduplicated.
 */
package app.common.state;

import app.tasks.MiscUtilsKt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotPayload {

    @SerializedName("date")
    private final String date;

    @SerializedName("doctor_id")
    private final int doctorId;

    @SerializedName("visiting_method")
    private final String visitingMethod;

    /**
     * The parameter order (doctorId, visitingMethod, date) differs from the field order. A null
     * visitingMethod or date fails Kotlin's parameter check before any field is assigned, so the
     * two string getters never return null.
     */
    public TimeSlotPayload(int doctorId, String visitingMethod, String date) {
        Intrinsics.checkNotNullParameter(visitingMethod, "visitingMethod");
        Intrinsics.checkNotNullParameter(date, "date");
        this.doctorId = doctorId;
        this.visitingMethod = visitingMethod;
        this.date = date;
    }

    @Override
    public final int hashCode() {
        // Starts from doctorId times 31, folds in visitingMethod through MiscUtilsKt.combineHash
        // with that running value and 31, then adds the date's hash. Only the fields that equals
        // compares are read.
        int result = this.doctorId * 31;
        int combined = MiscUtilsKt.combineHash(this.visitingMethod, result, 31);
        return this.date.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TimeSlotPayload(doctorId=").append(this.doctorId)
                .append(", visitingMethod=").append(this.visitingMethod).append(", date=").append(this.date).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeSlotPayload)) {
            return false;
        }
        TimeSlotPayload timeSlotPayload = (TimeSlotPayload) o;
        // The int is compared first, so payloads for different doctors return false before any
        // string comparison.
        if (this.doctorId != timeSlotPayload.doctorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitingMethod, timeSlotPayload.visitingMethod)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, timeSlotPayload.date);
    }

    public final String getDate() {
        return date;
    }

    public final int getDoctorId() {
        return doctorId;
    }

    public final String getVisitingMethod() {
        return visitingMethod;
    }
}
