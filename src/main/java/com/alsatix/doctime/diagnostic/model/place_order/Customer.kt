package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import of.b_2

@Keep
data class Customer(
    @b_2("address") val address: Address?,
    @b_2("email") val email:String?,
    @b_2("mobile_number") val mobileNumber:String?,
    @b_2("name") val name: String?,
    @b_2("ref") val ref:String?
)
