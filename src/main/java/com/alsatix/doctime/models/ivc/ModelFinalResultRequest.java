/*
 * Request body for submitting a final vitals result: an operator flag, person id, access token,
 * age and a FinalResult sent under the JSON key data, with field names fixed by @SerializedName.
 * The patient field is transient, so Gson leaves it out of the body. Parcelable support lets the
 * request travel in a Parcel. writeToParcel and ParcelCreator must agree on field order and on how
 * each slot is encoded.
 */
package com.alsatix.doctime.models.ivc;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelPatient;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ModelFinalResultRequest extends BaseModel implements Parcelable {
    /**
     * Android rebuilds parcelled instances through a static field with exactly this name, so its
     * name and type must not change.
     */
    public static final Parcelable.Creator<ModelFinalResultRequest> CREATOR = new ParcelCreator();

    @SerializedName("is_operator_user")
    private int isOperatorUser;

    @SerializedName("person_id")
    private Integer personId;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("age")
    private Integer age;

    @SerializedName("data")
    private FinalResult vitals;

    /**
     * Gson skips transient fields, so the patient never reaches the JSON request body.
     */
    private transient ModelPatient patient;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final Integer getAge() {
        return this.age;
    }


    public final ModelPatient getPatient() {
        return patient;
    }

    public final Integer getPersonId() {
        return this.personId;
    }


    public final FinalResult getVitals() {
        return this.vitals;
    }


    public final int isOperatorUser() {
        return this.isOperatorUser;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setAge(Integer age) {
        this.age = age;
    }

    public final void setOperatorUser(int isOperatorUser) {
        this.isOperatorUser = isOperatorUser;
    }

    public final void setPatient(ModelPatient patient) {
        this.patient = patient;
    }

    public final void setPersonId(Integer personId) {
        this.personId = personId;
    }


    public final void setVitals(FinalResult finalResult) {
        this.vitals = finalResult;
    }


    /**
     * The request fields go into the parcel, with the vitals as JSON. createFromParcel must read back exactly what
     * is written here, in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isOperatorUser);
        // writeValue tags the value with its type, so a null personId (and age below) survives the
        // round trip; the reader must use readValue for these slots, not readInt.
        parcel.writeValue(this.personId);
        parcel.writeString(this.accessToken);
        parcel.writeValue(this.age);
        // Vitals are written as one Gson JSON string rather than as a Parcelable; a null vitals
        // becomes the text null and reads back as null.
        parcel.writeString(new Gson().toJson(this.vitals));
    }

    public static final class ParcelCreator implements Parcelable.Creator<ModelFinalResultRequest> {
        @Override // android.os.Parcelable.Creator
        public final ModelFinalResultRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields written by writeToParcel. The client-side patient is not parcelled
            // and stays at its default value.
            ModelFinalResultRequest request = new ModelFinalResultRequest();
            request.setOperatorUser(parcel.readInt());
            // The cast matches the Integer or null that writeValue stored at this position.
            request.setPersonId((Integer) parcel.readValue(Integer.class.getClassLoader()));
            request.setAccessToken(parcel.readString());
            request.setAge((Integer) parcel.readValue(Integer.class.getClassLoader()));
            // Parses the JSON written by writeToParcel, so FinalResult must stay a type that Gson
            // can rebuild.
            request.setVitals(new Gson().fromJson(parcel.readString(), FinalResult.class));
            return request;
        }

        @Override // android.os.Parcelable.Creator
        public final ModelFinalResultRequest[] newArray(int size) {
            // Parcelable.Creator requires this to create arrays of the parcelled type.
            return new ModelFinalResultRequest[size];
        }
    }
}
