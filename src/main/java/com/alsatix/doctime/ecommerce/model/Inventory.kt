/*
 * Gson-mapped inventory whose list comes from the constructor while two maps are declared in the
 * body, so the generated copy, equals and toString ignore the maps.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class Inventory(
    @SerializedName("osudpotro")
    val listOfOsudPotro: ArrayList<OsudPotro>? = arrayListOf()
) : Serializable {
    @SerializedName("map_of_oushodh_potro")
    var mapOfOsudhPotro: HashMap<Int?, OsudPotro> = HashMap()

    @SerializedName("map_id_of_name")
    var mapOfIdAndName: HashMap<String?, Int?> = HashMap()
}
