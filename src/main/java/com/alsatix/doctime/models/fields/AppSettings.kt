/*
 * Defines the app configuration object, which serves both as the Gson target for a settings JSON
 * payload and as a row of the Room table app_settings. Each SerializedName annotation maps a
 * snake_case JSON key onto the camelCase property, so renaming a property leaves the JSON mapping
 * intact.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.config.AvailableDoctors
import app.model.config.BmiReferredRedirection
import app.model.config.ColorCodes
import app.model.config.DefaultHome
import com.google.gson.annotations.SerializedName

/**
 * Because id is autoGenerate, inserting a row with id 0 lets Room assign the key. Every other
 * field is nullable, so callers must handle absent values. The defaults of 1 and true apply only
 * when Kotlin code calls the constructor without those arguments.
 */
@Entity(tableName = "app_settings")
@Keep
data class AppSettings(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @SerializedName("available_doctors")
    var availableDoctors: AvailableDoctors?,
    @SerializedName("bl_subscription_visibility")
    var blSubscriptionVisibility: Int?,
    @SerializedName("color_codes")
    var colorCodes: ColorCodes?,
    @SerializedName("default_home")
    var defaultHome: DefaultHome?,
    @SerializedName("diagnostic_max_discount")
    var diagnosticMaxDiscount: Int?,
    @SerializedName("online_pharmacy_max_discount")
    var onlinePharmacyMaxDiscount: Int?,
    @SerializedName("payment_gateways")
    var paymentGateways: List<String>?,
    @SerializedName("sms_service")
    var smsService: String?,
    @SerializedName("video_consultations_images")
    var videoConsultationsImages: List<String>?,
    @SerializedName("ivc_visibility_home")
    var ivcVisibilityHome: Int?,
    @SerializedName("ivc_visibility_more")
    var ivcVisibilityMore: Int?,
    @SerializedName("prescription_thumbnail")
    var prescriptionThumbnail: String?,
    @SerializedName("flash_banner_frequency_threshold")
    var flashBannerFrequencyThreshold: Int? = 1,
    @SerializedName("show_on_boarding")
    var showOnboarding: Boolean? = true,
    @SerializedName("navigation_ignore_list")
    var navigationIgnoreList: List<String>?,
    @SerializedName("ecommerce_payment_methods")
    var ecommercePaymentMethods: List<String>?,
    @SerializedName("bmi_referred_redirection")
    var bmiReferredRedirection: BmiReferredRedirection?,
    @SerializedName("slider_interval_time_in_seconds")
    var sliderIntervalTimeInSeconds: Long?,
)
