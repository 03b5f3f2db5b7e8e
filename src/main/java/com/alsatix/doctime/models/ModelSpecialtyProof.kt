/*
 * Specialty entry with its proof, approval status and parent id, mapped by Gson from JSON. The
 * init block copies the eight constructor arguments into properties. The no-argument constructor
 * passes all nulls, so proofType, proof, parentId and isAutoVerified are set only by Gson or by
 * later assignment.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelSpecialtyProof constructor(approvalStatus: String?, description: String?, icon: Icon?, name: String?,
        professionName: String?, typicalName: String?, value: Int?, note: String?) : Serializable {

    @SerializedName("approval_status")
    var approvalStatus: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("icon")
    var icon: Icon? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("profession_name")
    var professionName: String? = null

    @SerializedName("proof_type")
    var proofType: String? = null

    @SerializedName("typical_name")
    var typicalName: String? = null

    @SerializedName("value")
    var value: Int? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("proof")
    var proof: Proof? = null

    /**
     * An Int flag despite the is prefix, 0 by default.
     */
    @SerializedName("should_auto_verified")
    var isAutoVerified = 0

    @SerializedName("parent_id")
    var parentId: Int? = null

    /**
     * Placed after the property initializers so their null defaults run first and these
     * assignments remain.
     */
    init {
        this.approvalStatus = approvalStatus
        this.description = description
        this.icon = icon
        this.name = name
        this.professionName = professionName
        this.typicalName = typicalName
        this.value = value
        this.note = note
    }

    constructor() : this(null, null, null, null, null, null, null, null)
}
