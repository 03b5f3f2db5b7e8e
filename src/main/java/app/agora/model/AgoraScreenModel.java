/*
 * Carries the data for a call screen between Android components as a Parcelable holding sixteen
 * values, two of them required strings. writeToParcel serializes them and CREATOR rebuilds them in
 * exactly the same field order. Nullable Integers travel as a 0/1 presence flag followed by the
 * value, and the boolean travels as an int. equals and hashCode cover every field, including the
 * six that have setters, so mutating an instance changes its hash.
 */
package app.agora.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AgoraScreenModel implements Parcelable {
    /**
     * Rebuilds instances on the receiving side. It must read values in the order writeToParcel
     * writes them, because a Parcel holds no field names and one mismatch shifts every later read.
     */
    public static final Creator<AgoraScreenModel> CREATOR = new Creator<AgoraScreenModel>() {
        @Override
        public AgoraScreenModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads happen in parameter
            // order. For each nullable Integer the flag is read first, and the value is read only
            // when the flag is non-zero: a written null gives 0 and nothing more, while 42 gives 1
            // then 42. If the parcel yields null for channel or token, the constructor's checks
            // throw.
            return new AgoraScreenModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public AgoraScreenModel[] newArray(int size) {
            return new AgoraScreenModel[size];
        }
    };

    /**
     * channel and token are the only fields the constructor rejects as null, which is why hashCode
     * calls their hashCode directly without a null test.
     */
    public final String channel;
    public final String token;
    public final String visitID;
    /**
     * patientUserID and patientPersonID are boxed so they can be absent, and writeToParcel encodes
     * that absence as a single leading 0.
     */
    public final Integer patientUserID;
    public Integer patientPersonID;
    public final String callId;
    public String oppositeAttendeeName;
    public final String oppositeAttendeePhoto;
    public final String oppositeAttendeeMobile;
    public final int doctorId;
    public String gender;
    public int age;
    public int age_month;
    public String weight;
    /**
     * Written to the parcel as 1 for true and 0 for false, and read back as true for any non-zero
     * int.
     */
    public final boolean needToUpdatePrescriptionStatus;
    public final String doctorProfession;

    /**
     * Stores the arguments as given, with no copying or range checks. Only channel and token are
     * null-checked, and a null there throws before any field is set.
     */
    public AgoraScreenModel(String channel, String token, String visitID, Integer patientUserID, Integer patientPersonID, String callId, String oppositeAttendeeName, String oppositeAttendeePhoto, String oppositeAttendeeMobile, int doctorId, String gender, int age, int age_month, String weight, boolean needToUpdatePrescriptionStatus, String doctorProfession) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(token, "token");
        this.channel = channel;
        this.token = token;
        this.visitID = visitID;
        this.patientUserID = patientUserID;
        this.patientPersonID = patientPersonID;
        this.callId = callId;
        this.oppositeAttendeeName = oppositeAttendeeName;
        this.oppositeAttendeePhoto = oppositeAttendeePhoto;
        this.oppositeAttendeeMobile = oppositeAttendeeMobile;
        this.doctorId = doctorId;
        this.gender = gender;
        this.age = age;
        this.age_month = age_month;
        this.weight = weight;
        this.needToUpdatePrescriptionStatus = needToUpdatePrescriptionStatus;
        this.doctorProfession = doctorProfession;
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order equals compares them, each as result * 31 + fieldHash,
        // with null giving 0. The first step is 31 * (channel.hashCode() * 31 + token.hashCode())
        // plus the visitID hash. Int fields are added as their raw value, so doctorId 7 adds 7
        // after the multiply.
        int result = (31 * ((this.channel.hashCode() * 31) + this.token.hashCode())) + (this.visitID == null ? 0 : this.visitID.hashCode());
        Integer patientUserID = this.patientUserID;
        result = (result * 31) + (patientUserID == null ? 0 : patientUserID.hashCode());
        Integer patientPersonID = this.patientPersonID;
        result = (result * 31) + (patientPersonID == null ? 0 : patientPersonID.hashCode());
        String callId = this.callId;
        result = (result * 31) + (callId == null ? 0 : callId.hashCode());
        String oppositeAttendeeName = this.oppositeAttendeeName;
        result = (result * 31) + (oppositeAttendeeName == null ? 0 : oppositeAttendeeName.hashCode());
        String oppositeAttendeePhoto = this.oppositeAttendeePhoto;
        result = (result * 31) + (oppositeAttendeePhoto == null ? 0 : oppositeAttendeePhoto.hashCode());
        String oppositeAttendeeMobile = this.oppositeAttendeeMobile;
        result = (result * 31) + (oppositeAttendeeMobile == null ? 0 : oppositeAttendeeMobile.hashCode());
        result = (result * 31) + this.doctorId;
        String gender = this.gender;
        result = (result * 31) + (gender == null ? 0 : gender.hashCode());
        // Two folds in one line: age is added after one multiply by 31, and age_month after a
        // second.
        result = (((result * 31) + this.age) * 31) + this.age_month;
        String weight = this.weight;
        result = (result * 31) + (weight == null ? 0 : weight.hashCode());
        // The boolean contributes 1 or 0, the same mapping writeToParcel uses.
        result = (result * 31) + (this.needToUpdatePrescriptionStatus ? 1 : 0);
        String doctorProfession = this.doctorProfession;
        int hashCode = doctorProfession != null ? doctorProfession.hashCode() : 0;
        return (result * 31) + hashCode;
    }

    @Override
    public String toString() {
        return "ModelAgoraScreen(channel=" + this.channel + ", token=" + this.token + ", visitID=" + this.visitID + ", patientUserID=" + this.patientUserID + ", patientPersonID=" + this.patientPersonID + ", callId=" + this.callId + ", oppositeAttendeeName=" + this.oppositeAttendeeName + ", oppositeAttendeePhoto=" + this.oppositeAttendeePhoto + ", oppositeAttendeeMobile=" + this.oppositeAttendeeMobile + ", doctorId=" + this.doctorId + ", gender=" + this.gender + ", age=" + this.age + ", age_month=" + this.age_month + ", weight=" + this.weight + ", needToUpdatePrescriptionStatus=" + this.needToUpdatePrescriptionStatus + ", doctorProfession=" + this.doctorProfession + ")";
    }

    @Override
    public int describeContents() {
        // Only strings and ints are written and no file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; a null or any other type fails the instanceof
        // check and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgoraScreenModel)) {
            return false;
        }
        AgoraScreenModel modelAgoraScreen = (AgoraScreenModel) obj;
        // Reference fields are compared with Kotlin's null-safe equality, so two nulls count as
        // equal, while the ints and the boolean use ==. The first difference returns false.
        if (!Intrinsics.areEqual(this.channel, modelAgoraScreen.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, modelAgoraScreen.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitID, modelAgoraScreen.visitID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientUserID, modelAgoraScreen.patientUserID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientPersonID, modelAgoraScreen.patientPersonID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, modelAgoraScreen.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oppositeAttendeeName, modelAgoraScreen.oppositeAttendeeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oppositeAttendeePhoto, modelAgoraScreen.oppositeAttendeePhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oppositeAttendeeMobile, modelAgoraScreen.oppositeAttendeeMobile)) {
            return false;
        }
        if (this.doctorId != modelAgoraScreen.doctorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, modelAgoraScreen.gender)) {
            return false;
        }
        if (this.age != modelAgoraScreen.age) {
            return false;
        }
        if (this.age_month != modelAgoraScreen.age_month) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, modelAgoraScreen.weight)) {
            return false;
        }
        if (this.needToUpdatePrescriptionStatus != modelAgoraScreen.needToUpdatePrescriptionStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorProfession, modelAgoraScreen.doctorProfession)) {
            return false;
        }
        return true;
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final int getDoctorId() {
        return this.doctorId;
    }

    public final String getDoctorProfession() {
        return this.doctorProfession;
    }

    public final String getOppositeAttendeeName() {
        return this.oppositeAttendeeName;
    }

    public final String getOppositeAttendeePhoto() {
        return this.oppositeAttendeePhoto;
    }

    public final Integer getPatientPersonID() {
        return this.patientPersonID;
    }

    public final Integer getPatientUserID() {
        return this.patientUserID;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getVisitID() {
        return this.visitID;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final void setAge_month(int age_month) {
        this.age_month = age_month;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setOppositeAttendeeName(String oppositeAttendeeName) {
        this.oppositeAttendeeName = oppositeAttendeeName;
    }

    public final void setPatientPersonID(Integer patientPersonID) {
        this.patientPersonID = patientPersonID;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The null check reports the parameter as out. flags is never read, so every call writes
        // the same layout.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.channel);
        parcel.writeString(this.token);
        parcel.writeString(this.visitID);
        // Presence flag for a nullable Integer: 0 alone for null, or 1 followed by the value,
        // matching the two-step read in createFromParcel.
        if (this.patientUserID == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.patientUserID.intValue());
        }
        if (this.patientPersonID == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.patientPersonID.intValue());
        }
        parcel.writeString(this.callId);
        parcel.writeString(this.oppositeAttendeeName);
        parcel.writeString(this.oppositeAttendeePhoto);
        parcel.writeString(this.oppositeAttendeeMobile);
        parcel.writeInt(this.doctorId);
        parcel.writeString(this.gender);
        parcel.writeInt(this.age);
        parcel.writeInt(this.age_month);
        parcel.writeString(this.weight);
        parcel.writeInt(this.needToUpdatePrescriptionStatus ? 1 : 0);
        parcel.writeString(this.doctorProfession);
    }
}
