package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelAverageVideoCallRatioResponse : BaseModel()  {
    /**
     * A val set to null here; no Kotlin code in this class assigns it.
     */
    @b_2("data")
    val averageVideoCallData: ModelAverageVideoCallRatio? = null
}
