package com.alsatix.doctime.ecommerce.model.responsemodel

import android.os.Parcelable

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelDeliveryAddress

import kotlinx.parcelize.Parcelize

import of.b_2

/**
 * Parcelable, so an instance can be carried in a Bundle or Intent; the address stays nullable.
 */
@Keep
@Parcelize
class ModelAddDeliveryAddressResponse : BaseModel(), Parcelable {
    /**
     * Null means no address was set.
     */
    @b_2("data")
    val deliveryAddress: ModelDeliveryAddress? = null
}
