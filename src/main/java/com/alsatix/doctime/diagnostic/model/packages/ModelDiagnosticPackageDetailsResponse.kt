package com.alsatix.doctime.diagnostic.model.packages

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelDiagnosticPackageDetailsResponse : BaseModel() {
    /**
     * Holds a single package, unlike the list form of the response.
     */
    @b_2("data")
    var diagnosticPackage: ModelDiagnosticPackage? = null
}
