package com.alsatix.doctime.models.address

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

@Keep
data class ModelAddress(
    @b_2("id") var id: Int,
    @b_2("title") var title: String? = null,
    @b_2("address_line_1") var addressLine1: String? = null,
    @b_2("house_no") var houseNo: String? = null,
    @b_2("address_type") var addressType: String? = null,
    @b_2("contact_email") var contactEmail: String? = null,
    @b_2("contact_mobile") var contactMobile: String? = null,
    @b_2("contact_name") var contactName: String? = null,
    @b_2("latitude") var latitude: Double? = null,
    @b_2("longitude") var longitude: Double? = null,
    @b_2("is_default") var isDefault: Int = 0,
    @b_2("address_line_2") var addressLine2: String? = null,
    @b_2("area") var area: String? = null,
    @b_2("district") var district: String? = null,
    @b_2("post_code") var postCode: Int? = null,
    @b_2("road_no") var roadNo: String? = null,
    @b_2("thana") var thana: String? = null
) : Serializable
