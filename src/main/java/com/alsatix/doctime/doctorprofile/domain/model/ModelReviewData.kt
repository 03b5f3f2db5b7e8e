/*
 * Carries a doctor and that doctor's visit ratings, filled by Gson and passed on as a Parcelable.
 * writeToParcel and ReviewDataCreator.createFromParcel must use the same sequence: the doctor as a
 * Serializable, then a 0/1 presence flag for reviews, then the count and each rating as a
 * Serializable.
 */
package com.alsatix.doctime.doctorprofile.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.alsatix.doctime.models.ModelDoctor

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import app.model.VisitRating

@Keep
data class ModelReviewData(
    @SerializedName("doctor")
    var doctor: ModelDoctor? = null,
    @SerializedName("reviews")
    var reviews: List<VisitRating>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(doctor)
        // The flag keeps a null list distinct from an empty one. An empty list writes 1 and then a
        // count of 0.
        if (reviews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviews!!.size)
            for (visitRating in reviews!!) {
                dest.writeSerializable(visitRating)
            }
        }
    }

    class ReviewDataCreator : Parcelable.Creator<ModelReviewData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): ModelReviewData {
            val doctor: ModelDoctor? = source.readSerializable() as ModelDoctor?
            val reviews: List<VisitRating>? = if (source.readInt() == 0) {
                null
            } else {
                val reviewsSize = source.readInt()
                val list = ArrayList<Serializable?>(reviewsSize)
                for (i in 0 until reviewsSize) {
                    list.add(source.readSerializable())
                }
                // The cast is unchecked, so an element of the wrong type fails only when it is
                // used as a VisitRating.
                list as List<VisitRating>
            }
            return ModelReviewData(doctor, reviews)
        }

        override fun newArray(size: Int): Array<ModelReviewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelReviewData> = ReviewDataCreator()
    }


}
