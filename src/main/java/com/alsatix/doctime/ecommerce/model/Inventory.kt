package com.alsatix.doctime.ecommerce.model

import android.util.ArrayMap
import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

@Keep
data class Inventory(
    @b_2("osudpotro")
    val listOfOsudPotro: ArrayList<OsudPotro>? = arrayListOf()
) : Serializable {
    /**
     * Both maps start empty, and this class never fills them from listOfOsudPotro.
     */
    @b_2("map_of_oushodh_potro")
    var mapOfOsudhPotro: ArrayMap<Int, OsudPotro> = ArrayMap()

    @b_2("map_id_of_name")
    var mapOfIdAndName: ArrayMap<String, Int> = ArrayMap()
}
