/*
 * Holds one prescription record that Gson fills from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: two strings, the flagged personRef, seven strings, then
 * isSelected. isSelected is the only var, so it can be changed in place after parsing.
 */
package com.alsatix.doctime.ecommerce.model.prescription

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EcommercePrescription(

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("file_url")
    val fileUrl: String? = null,

    @SerializedName("person_ref")
    val personRef: Int? = null,

    @SerializedName("prescription_name")
    val prescriptionName: String? = null,

    @SerializedName("prescription_ref")
    val prescriptionRef: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("doctor_name")
    val doctorName: String? = null,

    @SerializedName("patient_name")
    val patientName: String? = null,

    var isSelected : Boolean = false

) : Parcelable {

    /** The patient the prescription belongs to (the person ref). */
    val patientId: Int?
        get() = personRef

    /**
     * Adding a field means writing it here and reading it in createFromParcel at the same
     * position, or every later field is read shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdAt)
        out.writeString(fileUrl)
        // A leading 0/1 flag marks whether personRef is present
        if (personRef == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, personRef 42 writes 1 then 42, while null writes only 0, so the reader
            // consumes one int or two.
            out.writeInt(personRef)
        }
        out.writeString(prescriptionName)
        out.writeString(prescriptionRef)
        out.writeString(thumbnailUrl)
        out.writeString(updatedAt)
        out.writeString(type)
        out.writeString(doctorName)
        out.writeString(patientName)
        // Booleans are written as ints, and the reader treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcommercePrescription> =
            object : Parcelable.Creator<EcommercePrescription> {
                override fun createFromParcel(parcel: Parcel): EcommercePrescription {
                    // Arguments are positional in constructor order, and the personRef expression
                    // reads its flag before its value because Kotlin evaluates arguments left to
                    // right.
                    return EcommercePrescription(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                // The framework fills the slots of this array of nulls.
                override fun newArray(size: Int): Array<EcommercePrescription?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
