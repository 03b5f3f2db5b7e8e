package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

@Keep
class Partner : Serializable {
    /**
     * All setters are private, so other classes can read these fields but not assign them.
     */
    @b_2("logo")
    var logo: String? = null
        private set
    @b_2("name")
    var name: String? = null
        private set
    @b_2("ref")
    var ref: String? = null
        private set
}
