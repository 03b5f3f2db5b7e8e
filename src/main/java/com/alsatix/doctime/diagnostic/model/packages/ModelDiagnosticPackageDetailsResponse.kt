/*
 * Single-package response: the "data" key maps to one package object, unlike the list-shaped
 * package response.
 */
package com.alsatix.doctime.diagnostic.model.packages

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelDiagnosticPackageDetailsResponse : BaseModel() {
    @SerializedName("data")
    var diagnosticPackage: ModelDiagnosticPackage? = null
}
