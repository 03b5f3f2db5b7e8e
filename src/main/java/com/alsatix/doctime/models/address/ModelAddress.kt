/*
 * Describes one saved address in two forms: a row in the Room table "address", and an object Gson
 * fills from JSON with snake_case keys such as address_line_1. The response wrappers carry it in
 * their data field, and Serializable lets it be passed inside an Intent or Bundle.
 */
package com.alsatix.doctime.models.address

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Room does not generate id, so each row takes its id from the server. isDefault is an Int flag
 * that starts at 0, and postCode is stored as a number.
 */
@Entity(tableName = "address")
@Keep
data class ModelAddress(
    @PrimaryKey
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String? = null,
    @SerializedName("address_line_1") var addressLine1: String? = null,
    @SerializedName("house_no") var houseNo: String? = null,
    @SerializedName("address_type") var addressType: String? = null,
    @SerializedName("contact_email") var contactEmail: String? = null,
    @SerializedName("contact_mobile") var contactMobile: String? = null,
    @SerializedName("contact_name") var contactName: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("is_default") var isDefault: Int = 0,
    @SerializedName("address_line_2") var addressLine2: String? = null,
    @SerializedName("area") var area: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("post_code") var postCode: Int? = null,
    @SerializedName("road_no") var roadNo: String? = null,
    @SerializedName("thana") var thana: String? = null
) : Serializable
