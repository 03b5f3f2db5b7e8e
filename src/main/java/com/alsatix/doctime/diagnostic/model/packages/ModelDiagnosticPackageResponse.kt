package com.alsatix.doctime.diagnostic.model.packages

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelDiagnosticPackageResponse : BaseModel() {
    /**
     * Holds a list, unlike the single package in the details response.
     */
    @b_2("data")
    var packages: List<ModelDiagnosticPackage>? = null
}
