/*
 * Specialty model filled by Gson from JSON, by its eleven-argument constructor or by the create
 * factory. The constructor parameters are not properties: the init block copies them into the
 * serialized fields. The no-argument constructor passes nulls and zeros, which gives Gson a
 * constructor to call.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelSpecialty constructor(name: String?,
                                 typicalName: String?,
                                 totalDoctors: Int,
                                 description: String?,
                                 professionName: String?,
                                 value: Int,
                                 icon: String?,
                                 approvalStatus: String?,
                                 color: Int,
                                 note: String?,
                                 image: Icon?) : Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("typical_name")
    var typicalName: String? = null

    @SerializedName("total_doctor")
    var totalDoctors = 0

    @SerializedName("description")
    var description: String? = null

    @SerializedName("profession_name")
    var professionName: String? = null

    @SerializedName("value")
    var value = 0

    @JvmField
    @SerializedName("src")
    var src: String? = null
    var icon: String?
        get() = src
        set(icon) {
            src = icon
        }

    @SerializedName("approval_status")
    var approvalStatus: String? = null

    var color = 0

    @SerializedName("note")
    var note: String? = null

    /**
     * JSON key icon fills this Icon object, not the icon string alias above.
     */
    @SerializedName("icon")
    var image: Icon? = null

    @SerializedName("is_specialist")
    var isSpecialist: Int? = 0

    @SerializedName("image_path")
    var imagePath: String? = null

    companion object {
        /**
         * Sets eight fields. approvalStatus, note, image and imagePath stay null and isSpecialist
         * stays 0, as left by the no-argument constructor.
         */
        @JvmStatic
        fun create(name: String?,
                   typicalName: String?,
                   description: String?,
                   professionName: String?,
                   totalDoctors: Int,
                   value: Int,
                   src: String?,
                   color: Int): ModelSpecialty {
            val specialty = ModelSpecialty()
            specialty.name = name
            specialty.typicalName = typicalName
            specialty.description = description
            specialty.professionName = professionName
            specialty.totalDoctors = totalDoctors
            specialty.value = value
            specialty.src = src
            specialty.color = color
            return specialty
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this runs after the =
     * null defaults. Moved above them, its values would be overwritten.
     */
    init {
        this.name = name
        this.typicalName = typicalName
        this.totalDoctors = totalDoctors
        this.description = description
        this.professionName = professionName
        this.value = value
        this.src = icon
        this.approvalStatus = approvalStatus
        this.color = color
        this.note = note
        this.image = image
    }

    constructor() : this(null, null, 0, null, null, 0, null, null, 0, null, null)
}
