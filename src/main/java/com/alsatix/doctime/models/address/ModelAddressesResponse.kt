package com.alsatix.doctime.models.address

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

/**
 * Same data key, but holding a list; null is distinct from empty.
 */
@Keep
class ModelAddressesResponse(
    @b_2("data") var addresses: List<ModelAddress>? = null
): BaseModel()
