package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import app.model.config.AvailableDoctors
import app.model.config.BmiReferredRedirection
import app.model.config.ColorCodes
import app.model.config.DefaultHome
import of.JsonFieldName

@Keep
data class AppSettings(
    var id: Int,
    @JsonFieldName("available_doctors")
    var availableDoctors: AvailableDoctors?,
    @JsonFieldName("bl_subscription_visibility")
    var blSubscriptionVisibility: Int?,
    @JsonFieldName("color_codes")
    var colorCodes: ColorCodes?,
    @JsonFieldName("default_home")
    var defaultHome: DefaultHome?,
    @JsonFieldName("diagnostic_max_discount")
    var diagnosticMaxDiscount: Int?,
    @JsonFieldName("online_pharmacy_max_discount")
    var onlinePharmacyMaxDiscount: Int?,
    @JsonFieldName("payment_gateways")
    var paymentGateways: List<String>?,
    @JsonFieldName("sms_service")
    var smsService: String?,
    @JsonFieldName("video_consultations_images")
    var videoConsultationsImages: List<String>?,
    @JsonFieldName("ivc_visibility_home")
    var ivcVisibilityHome: Int?,
    @JsonFieldName("ivc_visibility_more")
    var ivcVisibilityMore: Int?,
    @JsonFieldName("prescription_thumbnail")
    var prescriptionThumbnail: String?,
    @JsonFieldName("flash_banner_frequency_threshold")
    var flashBannerFrequencyThreshold: Int? = 1,
    @JsonFieldName("show_on_boarding")
    var showOnboarding: Boolean? = true,
    @JsonFieldName("navigation_ignore_list")
    var navigationIgnoreList: List<String>?,
    @JsonFieldName("ecommerce_payment_methods")
    var ecommercePaymentMethods: List<String>?,
    @JsonFieldName("bmi_referred_redirection")
    var bmiReferredRedirection: BmiReferredRedirection?,
    @JsonFieldName("slider_interval_time_in_seconds")
    var sliderIntervalTimeInSeconds: Long?,
)
