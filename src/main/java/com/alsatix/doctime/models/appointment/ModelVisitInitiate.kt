/*
 * Holds the form data for starting a visit as separate request parts. Each scalar value is already
 * an OkHttp RequestBody and attachments are prebuilt multipart parts, so callers must encode every
 * value before building this object; every field defaults to null.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.gson.annotations.SerializedName

@Keep
data class ModelVisitInitiate(
    val doctorId: RequestBody? = null,
    val type: RequestBody? = null,
    val name: RequestBody? = null,
    val age: RequestBody? = null,
    val ageMonth: RequestBody? = null,
    val weight: RequestBody? = null,
    val gender: RequestBody? = null,
    val isSomeone: RequestBody? = null,
    val relationship: RequestBody? = null,
    val attachment: Array<MultipartBody.Part>? = null,
    val promoCodeId: RequestBody? = null,
    val symptoms: RequestBody? = null,
    val fee: RequestBody? = null,
    val causes: RequestBody? = null,
    val isFollowUpFee: RequestBody? = null,
    val isSpecialFee: RequestBody? = null,
    val membershipBenefit: RequestBody? = null,
    val patientId: RequestBody? = null,
    val specialtyId: RequestBody? = null,
    val isSpecialist: RequestBody? = null,
    val parentId: RequestBody? = null,
    val reasonId: RequestBody? = null,
    @SerializedName("visiting_method")
    val visitingMethod: RequestBody? = null,
    @SerializedName("from_date")
    val fromDate: RequestBody? = null,
    @SerializedName("to_date")
    val toDate: RequestBody? = null,
    @SerializedName("pay_from_wallet")
    val payFromWallet: RequestBody? = null,
)
