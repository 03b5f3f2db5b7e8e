/*
 * Models one BMI record as Gson reads it from JSON, with every field nullable so that partial
 * responses still parse. Two helpers derive display values from the raw fields: date() formats the
 * createdAt string, and the status getter turns the bmiStatus key into a BmiStatus holding a
 * localized title, a localized description and a hex color string. Six keys fall into three groups
 * that share overweight, perfect or underweight texts, and any other key yields null, so callers
 * must handle a missing status. color and bmiStatusTittle carry no SerializedName, so Gson matches
 * them by their Kotlin names.
 */
package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import app.consultation.data.LocalizationResource
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.toFormattedDateBS
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class BmiData(
    @SerializedName("bmi")
    val bmi: Double? = null,
    @SerializedName("bmi_status")
    val bmiStatus: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("height_inch")
    val heightInch: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("ideal_weight")
    val idealWeight: String? = null,
    @SerializedName("weight")
    val weight: Double? = null,
    val color:String?=null,
    val bmiStatusTittle:String?=null
) : Serializable {
    /**
     * Returns an empty string when createdAt is null or when toFormattedDateBS returns null, so
     * the result is never null.
     */
    fun date(): String = createdAt?.toFormattedDateBS()?:""
    data class BmiStatus(
        val title:LocalizationResource,
        val description:LocalizationResource,
        val color:String
    )

    // Maps the status key to its localized title, message and background color
    val status: BmiStatus? get() {
        /**
         * The value is recomputed from bmiStatus on every access and is not cached. Matching is
         * exact and case-sensitive, so "obese" gives the overweight title and description with the
         * color #FEECEC.
         */
        return when (bmiStatus) {
            "severely_obese" -> {
                val title = LocalizationResource(
                    "label_bmi_message_title_overweight",
                    StringResourceIds.label_bmi_message_title_overweight
                )
                val description = LocalizationResource(
                    "label_bmi_message_overweight",
                    StringResourceIds.label_bmi_message_overweight
                )
                val color = "#FEECEC"
                BmiStatus(title, description, color)
            }
            "overweight" -> {
                val title = LocalizationResource(
                    "label_bmi_message_title_overweight",
                    StringResourceIds.label_bmi_message_title_overweight
                )
                val description = LocalizationResource(
                    "label_bmi_message_overweight",
                    StringResourceIds.label_bmi_message_overweight
                )
                val color = "#FEECEC"
                BmiStatus(title, description, color)
            }
            "normal_weight" -> {
                val title = LocalizationResource(
                    "label_bmi_message_title_perfect",
                    StringResourceIds.label_bmi_message_title_perfect
                )
                val description = LocalizationResource(
                    "label_bmi_message_perfect",
                    StringResourceIds.label_bmi_message_perfect
                )
                val color = "#EAF1FE"
                BmiStatus(title, description, color)
            }
            "excessive_underweight" -> {
                val title = LocalizationResource(
                    "label_bmi_message_title_underweight",
                    StringResourceIds.label_bmi_message_title_underweight
                )
                val description = LocalizationResource(
                    "label_bmi_message_underweight",
                    StringResourceIds.label_bmi_message_underweight
                )
                val color = "#FEECEC"
                BmiStatus(title, description, color)
            }
            "underweight" -> {
                val title = LocalizationResource(
                    "label_bmi_message_title_underweight",
                    StringResourceIds.label_bmi_message_title_underweight
                )
                val description = LocalizationResource(
                    "label_bmi_message_underweight",
                    StringResourceIds.label_bmi_message_underweight
                )
                val color = "#FEECEC"
                BmiStatus(title, description, color)
            }
            "obese" -> {
                val title = LocalizationResource(
                    "label_bmi_message_title_overweight",
                    StringResourceIds.label_bmi_message_title_overweight
                )
                val description = LocalizationResource(
                    "label_bmi_message_overweight",
                    StringResourceIds.label_bmi_message_overweight
                )
                val color = "#FEECEC"
                BmiStatus(title, description, color)
            }
            else -> {
                null
            }
        }
    }
}
