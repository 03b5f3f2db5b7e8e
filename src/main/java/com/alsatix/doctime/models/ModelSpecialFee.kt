/*
 * Holds one fee option for a speciality as parsed by Gson: base, VAT-inclusive, user and
 * pre-discount prices, cashback, availability text and two selection flags. It implements
 * Serializable, so any doctors list elements must also be serializable when it is written.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelSpecialFee : Serializable {

    @SerializedName("doctors")
    var doctors: List<ModelDoctor>? = null


    @JvmField
    @SerializedName("additional_title")
    var additionalTitle: String = ""

    @JvmField
    @SerializedName("icon")
    var icon: String = ""

    @JvmField
    @SerializedName("speciality_id")
    var specialityId: Int = 0

    @SerializedName("special_fee")
    var specialFee: Double = 0.0

    @SerializedName("special_fee_with_vat")
    var specialFeeWithVat: Double = 0.0

    @SerializedName("fees_for_user")
    var feesForUser: Double = 0.0

    @JvmField
    @SerializedName("fees_for_user_with_vat")
    var feesForUserWithVat: Double = 0.0

    @JvmField
    @SerializedName("price_before_discount")
    var priceBeforeDiscount: Double = 0.0

    @JvmField
    @SerializedName("cashback")
    var cashback: Double = 0.0

    @JvmField
    @SerializedName("title")
    var title: String? = null

    @SerializedName("title_compact")
    var titleCompact: String? = null

    @JvmField
    @SerializedName("sub_title")
    var subTitle: String? = null

    @SerializedName("group")
    var group: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @JvmField
    @SerializedName("availability_days")
    var availabilityDays: String? = null

    @JvmField
    @SerializedName("availability_time")
    var availabilityTime: String? = null


    var isSelected = false

    var isClickable = true

    /**
     * Null parts print as "null", so days "Sat" with a null time gives "Sat null".
     */
    fun availableDay(): String {
        return "$availabilityDays $availabilityTime"
    }

    @SerializedName("is_specialist")
    var isSpecialist: Int = 0
    /**
     * Never returns null; 500.0 becomes "500.0".
     */
    fun priceBeforeDiscountToString(): String? {
        return priceBeforeDiscount.toString()
    }

    /**
     * True only for a real, different, non-zero user price: 500 before and 450 now gives true; 450
     * and 450, or a price of 0, gives false.
     */
    fun shouldShowOriginalPrice(): Boolean {
        return (priceBeforeDiscount > 0.0 && priceBeforeDiscount != feesForUserWithVat && feesForUserWithVat != 0.0)
    }

    /**
     * The JSON "id" lands here, separate from specialityId, which reads "speciality_id".
     */
    @SerializedName("id")
    var specialFeeSpecialtyId: Int = 0

    @JvmField
    @SerializedName("is_online")
    var is_online = 0

    override fun toString(): String {
        return "ModelSpecialFee{" +
                "specialityId=" + specialityId +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", specialFee=" + specialFee +
                ", specialFeeWithVat=" + specialFeeWithVat +
                ", feesForUserWithVat=" + feesForUserWithVat +
                ", feesForUser=" + feesForUser +
                ", is_online=" + is_online +
                ", availabilityDays='" + availabilityDays + '\'' +
                ", availabilityTime='" + availabilityTime + '\'' +
                ", icon='" + icon + '\'' +
                ", isSpecialist='" + isSpecialist + '\'' +
                '}'
    }
}
