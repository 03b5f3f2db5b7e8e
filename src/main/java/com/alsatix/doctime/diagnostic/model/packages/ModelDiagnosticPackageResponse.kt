/*
 * Response whose "data" key holds a list of packages. The list is null when the key is absent or
 * null.
 */
package com.alsatix.doctime.diagnostic.model.packages

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelDiagnosticPackageResponse : BaseModel() {
    @SerializedName("data")
    var packages: List<ModelDiagnosticPackage>? = null
}
