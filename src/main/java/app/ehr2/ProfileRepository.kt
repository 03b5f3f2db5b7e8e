/*
 * Loads configuration, fetches the active subscription, and adds, loads and updates an operating
 * profile made of form fields plus an optional image. The private toReqBody extensions turn the
 * form fields into RequestBody values. Each request runs through its own NetworkRequestHelper.
 * Results are read from that helper's response LiveData through the observe methods, so callers
 * subscribe there and trigger the request separately. getConfigs is the exception: it returns its
 * LiveData directly.
 */
package app.ehr2

import javax.inject.Inject
import androidx.lifecycle.LiveData
import app.network.Resource
import app.util.RequestBodyUtils
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHRConfig
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * These overloads let every nullable String, Int or Boolean field be converted with the same
 * toReqBody() call. All three delegate to RequestBodyUtils, and whatever it returns, including for
 * null, is passed to the API as is.
 */
private fun String?.toReqBody(): RequestBody? = RequestBodyUtils.INSTANCE.toReqBody(this)
private fun Int?.toReqBody(): RequestBody? = RequestBodyUtils.INSTANCE.toReqBody(this)
private fun Boolean?.toReqBody(): RequestBody? = RequestBodyUtils.INSTANCE.toReqBody(this)

/**
 * The profile update and the picture update both call ApiEHR.updateOperatingProfile but run
 * through separate helpers. Because of that, each observe method reports only its own kind of
 * update.
 */
class ProfileRepository @Inject constructor(
    val apiConfig: ApiEHRConfig,
    val apiEHR: ApiEHR,
    val subscriptionApi: SubscriptionApi,
    val configsHelper: NetworkRequestHelper<ModelEHRConfigResponse>,
    val profilePictureUpdateHelper: NetworkRequestHelper<ModelPatientResponse>,
    val profileUpdateHelper: NetworkRequestHelper<ModelPatientResponse>,
    val addProfileHelper: NetworkRequestHelper<ModelPatientResponse>,
    val getProfileHelper: NetworkRequestHelper<ModelPatientResponse>,
    val subscriptionHelper: NetworkRequestHelper<ModelActiveSubscriptionResponse>
) {

    // networkCall's LiveData is returned straight to the caller here, so configs have no separate
    // observe method.
    fun getConfigs(): LiveData<Resource<ModelEHRConfigResponse>> {
        return configsHelper.networkCall(apiConfig.getEHRConfig())
    }

    fun observeProfilePictureUpdate(): LiveData<Resource<ModelPatientResponse>> {
        return profilePictureUpdateHelper.response
    }

    fun observeProfileUpdate(): LiveData<Resource<ModelPatientResponse>> {
        return profileUpdateHelper.response
    }

    fun observeAddOperatingProfile(): LiveData<Resource<ModelPatientResponse>> {
        return addProfileHelper.response
    }

    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> {
        return subscriptionHelper.response
    }

    fun observerOperatingProfile(): LiveData<Resource<ModelPatientResponse>> {
        return getProfileHelper.response
    }

    // A fetch starts only when hasActiveSubscription is true. For a null user, a false flag or a
    // null flag nothing is requested, and observeActiveSubscription gets no new result from this
    // call.
    fun getSubscription(user: ModelUser?) {
        if (user?.hasActiveSubscription == true) {
            subscriptionHelper.networkCall(subscriptionApi.getActiveSubscription())
        }
    }

    // Every field defaults to null, so callers name only the ones they have. Each value goes
    // through toReqBody except attachedImage, which is already a multipart part.
    fun addProfile(
        name: String? = null,
        businessName: String? = null,
        businessRegNo: String? = null,
        businessVatNo: String? = null,
        businessPhone: String? = null,
        businessEmail: String? = null,
        businessAddress: String? = null,
        businessCountryId: Int? = null,
        businessEircodeCode: String? = null,
        billingCycle: Int? = null,
        actionTypeId: Int? = null,
        businessType: String? = null,
        paymentType: String? = null,
        revImgAtta: String? = null,
        regNo: String? = null,
        StateName: String? = null,
        billingCity: String? = null,
        billingAddress: String? = null,
        createAccess: Boolean? = null,
        attachedImage: MultipartBody.Part? = null
    ) {
        // Arguments are passed by position. Any change here must stay aligned with the parameter
        // list of addOperatingProfiles, which orders some fields differently from this method.
        addProfileHelper.networkCall(
            apiEHR.addOperatingProfiles(
                name.toReqBody(),
                businessName.toReqBody(),
                businessVatNo.toReqBody(),
                businessRegNo.toReqBody(),
                businessPhone.toReqBody(),
                businessEmail.toReqBody(),
                businessAddress.toReqBody(),
                billingCycle.toReqBody(),
                businessCountryId.toReqBody(),
                actionTypeId.toReqBody(),
                businessEircodeCode.toReqBody(),
                businessType.toReqBody(),
                paymentType.toReqBody(),
                revImgAtta.toReqBody(),
                regNo.toReqBody(),
                StateName.toReqBody(),
                billingCity.toReqBody(),
                billingAddress.toReqBody(),
                createAccess.toReqBody(),
                attachedImage
            )
        )
    }

    // This goes through getProfileHelper, so the result arrives on observerOperatingProfile.
    fun getOperatingProfile(userId: String) {
        getProfileHelper.networkCall(apiEHR.getOperatingProfile(userId))
    }

    // This sends a full operating-profile update, not only a picture. isProfilePictureUpdate just
    // chooses which stream reports the result. For example, true delivers it to
    // observeProfilePictureUpdate and false to observeProfileUpdate, with the same request content
    // either way.
    fun updateProfilePicture(
        isProfilePictureUpdate: Boolean,
        userId: String,
        name: String? = null,
        businessName: String? = null,
        businessRegNo: String? = null,
        businessVatNo: String? = null,
        businessPhone: String? = null,
        businessEmail: String? = null,
        businessAddress: String? = null,
        businessCountryId: Int? = null,
        businessEircodeCode: String? = null,
        billingCycle: Int? = null,
        actionTypeId: Int? = null,
        businessType: String? = null,
        paymentType: String? = null,
        revImgAtta: String? = null,
        regNo: String? = null,
        StateName: String? = null,
        billingCity: String? = null,
        billingAddress: String? = null,
        createAccess: Boolean? = null,
        attachedImage: MultipartBody.Part? = null
    ) {
        // The request is built once, before the branch, so both paths send identical arguments.
        // userId is passed unconverted while the other fields become request bodies.
        val response =
            apiEHR.updateOperatingProfile(
                userId,
                name.toReqBody(),
                businessRegNo.toReqBody(),
                businessName.toReqBody(),
                businessVatNo.toReqBody(),
                businessPhone.toReqBody(),
                businessEmail.toReqBody(),
                businessAddress.toReqBody(),
                billingCycle.toReqBody(),
                businessCountryId.toReqBody(),
                actionTypeId.toReqBody(),
                businessEircodeCode.toReqBody(),
                businessType.toReqBody(),
                paymentType.toReqBody(),
                revImgAtta.toReqBody(),
                regNo.toReqBody(),
                StateName.toReqBody(),
                billingCity.toReqBody(),
                billingAddress.toReqBody(),
                createAccess.toReqBody(),
                attachedImage
            )
        // The flag only decides which helper runs the request and so which LiveData receives its
        // result.
        if (isProfilePictureUpdate) {
            profilePictureUpdateHelper.networkCall(response)
        } else {
            profileUpdateHelper.networkCall(response)
        }
    }

}
