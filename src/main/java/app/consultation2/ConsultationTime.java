/*
 * Holds a pair of day and time strings that Android can pass between components as a Parcelable,
 * with equality and hashing over both fields. writeToParcel writes days and then times, and the
 * nested creator reads them back in the same order to rebuild an equal object, so the two sides
 * must change together.
 */
package app.consultation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ConsultationTime implements Parcelable {
    public final String days;
    public final String times;
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ConsultationTime> CREATOR = new ConsultationTimeCreator();

    public ConsultationTime(String days, String times) {
        // Both checks throw on null, so every instance holds two non-null strings.
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(times, "times");
        this.days = days;
        this.times = times;
    }

    public final String getDays() {
        return this.days;
    }

    public final String getTimes() {
        return this.times;
    }

    public String toString() {
        return "ConsultationTime(days=" + this.days + ", times=" + this.times + ")";
    }

    public int hashCode() {
        int result = this.days.hashCode();
        // Uses the usual 31 multiplier over the same two fields that equals compares, so equal
        // objects get equal hashes.
        result = result * 31 + this.times.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsultationTime)) {
            return false;
        } else {
            ConsultationTime otherTime = (ConsultationTime)other;
            if (!Intrinsics.areEqual(this.days, otherTime.days)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.times, otherTime.times);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.days);
        parcel.writeString(this.times);
    }

    public static final class ConsultationTimeCreator implements Creator<ConsultationTime> {
        @Override
        public final ConsultationTime createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must match the write order; a null string read from the parcel makes
            // the constructor throw.
            return new ConsultationTime(parcel.readString(), parcel.readString());
        }

        @Override
        public final ConsultationTime[] newArray(int size) {
            return new ConsultationTime[size];
        }
    }
}
