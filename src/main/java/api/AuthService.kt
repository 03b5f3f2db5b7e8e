/*
 * Wraps the sign-in endpoints as one shared client built on ApiClient: login, sending and
 * verifying one-time codes, password reset and logout. Each public method builds a JSON body,
 * picks the path, request tag and HTTP method, and passes them to doJSONObjectRequest with a
 * callback. Most callbacks forward the result unchanged. Login and plain code verification first
 * read the user from the response and store it in AppPreferences and CallState, then notify the
 * caller. getInstance passes every caller's context to updateContext, so later calls see the most
 * recent context.
 */
package api

import android.content.Context
import android.util.Log
import app.network2.AppPreferences
import app.network2.CallState
import app.ui.base.ApiClient
import app.ui.base.ApiClient.ResultCallback
import com.android.volley.Request
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelUser
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class AuthService private constructor(context: Context) : ApiClient(context) {
    companion object {
        /**
         * Marked volatile so that a thread reading the instance outside the lock sees a fully
         * published object.
         */
        @Volatile
        private var instance: AuthService? = null

        @JvmStatic
        fun getInstance(context: Context): AuthService {
            // Double-checked locking: the fast path skips the lock once an instance exists. The
            // second null check inside synchronized stops two racing threads from each creating an
            // instance.
            return instance ?: synchronized(AuthService::class.java) {
                instance ?: AuthService(context).also { instance = it }
            }.also {
                // Runs for both a new and an existing instance, so even the first call hands its
                // context to updateContext after the constructor already received it.
                it.updateContext(context)
            }
        }
    }

    fun loginUser(
        contact: String?,
        password: String?,
        callback: ResultCallback
    ) {
        // With org.json, putting a null value removes the key, so a null contact or password is
        // simply left out of the body.
        val jsonParams: JSONObject = JSONObject()
        try {
            jsonParams.put("contact", contact)
            jsonParams.put("password", password)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val url = url("login")
        doJSONObjectRequest(
            url,
            Request.Method.POST,
            "A",
            jsonParams,
            this.getHeaders(this.context),
            true,
            object : ResultCallback {
            override fun onError(message: String, error: String) {
                callback.onError(message, error)
            }

            override fun onSuccess(message: String, data: String) {
                //parse data
                try {
                    // The response data must be a JSON object whose "user" holds the user JSON.
                    // For patients it must also have an "access" object with "auth_type" and
                    // "token".
                    val dataJson = JSONObject(data)
                    val user: ModelUser = AppPreferences.gson().fromJson(
                        dataJson.getString("user"),
                        ModelUser::class.java
                    )
                    // Only a patient role stores anything. For any other role, for example
                    // "doctor", nothing is saved, but onSuccess still receives the raw data.
                    if (user.userRole == "patient") {
                        // Clearing first makes sure no field of an earlier account survives the
                        // new write.
                        AppPreferences.clearUser(this@AuthService.context)
                        AppPreferences.setUser(this@AuthService.context, user)
                        val access = JSONObject(dataJson.getString("access"))
                        Log.d("AuthToken", "onSuccess: token received")
                        // The stored value joins the type and token with one space, e.g. auth_type
                        // "Bearer" and token "abc" give "Bearer abc".
                        AppPreferences.setAuthenticationToken(
                            this@AuthService.context,
                            access.getString("auth_type") + " " + access.getString("token")
                        )
                        CallState.getInstance().user = user
                    }
                    callback.onSuccess(message, data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(message, e.toString())
                }
            }
        })
    }

    fun resetPassword(
        password: String?,
        token: String?,
        callback: ResultCallback
    ) {

        val url = url("password/reset")

        val jsonParams: JSONObject = JSONObject()
        try {
            jsonParams.put("password", password)
            jsonParams.put("token", token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        doJSONObjectRequest(url, Request.Method.PUT, "L", jsonParams, this.getHeaders(this.context), true, ResetPasswordCallback(callback))
    }

    @JvmOverloads
    fun submitEmailOrPhone(
        contact: String?,
        isResetPassword: Boolean,
        isIdentityVerification: Boolean,
        callback: ResultCallback,
        countryCallingCode: String? = null,
    ) {
        // Pick the endpoint and request tag
        val (url, tag) = when {
            // Order decides priority: when both flags are true, the reset endpoint wins over
            // identity verification.
            isResetPassword ->
                url("password/reset") to "K"
            isIdentityVerification ->
                url("doctors/bank-accounts/otp/send") to "CI"
            else ->
                url("otp/send") to "I"
        }
        Timber.d("submitEmailOrPhone url = $url")

        // apply returns the body even if a put throws, so the request is still sent with whatever
        // keys were added.
        val body = JSONObject().apply {
            try {
                put("contact", contact)
                // The country code key is added only when a value is given. The default null omits
                // it.
                countryCallingCode?.let { put("country_calling_code", it) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        doJSONObjectRequest(
            url,
            Request.Method.POST,
            tag,
            body,
            getHeaders(context),
            true,
            SubmitCallback(callback)
        )
    }

    /**
     * Pure pass-through. Both outcomes reach the caller unchanged.
     */
    private class ResetPasswordCallback(private val callback: ResultCallback) : ResultCallback {
        override fun onError(message: String, error: String) = callback.onError(message, error)

        override fun onSuccess(message: String, data: String) {
            callback.onSuccess(message, data)
        }
    }


    /**
     * Pure pass-through, like ResetPasswordCallback.
     */
    private class SubmitCallback(private val callback: ResultCallback) : ResultCallback {
        override fun onError(message: String, error: String) = callback.onError(message, error)

        override fun onSuccess(message: String, data: String) {
            callback.onSuccess(message, data)
        }
    }


    fun submitOTP(
        username: String?,
        code: String?,
        isResetPassword: Boolean,
        isIdentityVerification: Boolean,
        callback: ResultCallback
    ) {
        // Same priority as submitEmailOrPhone: reset is checked first. Reset and identity
        // verification use PUT, and plain verification uses POST.
        val (urlPath, tag, method) = when {
            isResetPassword ->
                Triple("password/reset/otp/verify", "M", Request.Method.PUT)
            isIdentityVerification ->
                Triple("doctors/bank-accounts/otp/verify", "CJ", Request.Method.PUT)
            else ->
                Triple("otp/verify", "J", Request.Method.POST)
        }

        // The code must parse as an Int before any request is made. "9999999999" exceeds
        // 2147483647 and fails just like a non-numeric code.
        val url = url(urlPath)

        // A null, empty or non-numeric code is reported to the caller and no request is sent.
        val otp = code?.toIntOrNull()
            ?: return callback.onError(context.getString(R.string.error_enter_valid_otp), "otp")

        val body = JSONObject().apply {
            try {
                // The username is only sent for a password reset. The other two paths ignore it.
                if (isResetPassword) {
                    put("contact", username)
                }
                // Leading zeros are lost, so "0042" is sent as the number 42.
                put("otp", otp)
                if (isIdentityVerification) {
                    put("otp", otp)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The service itself is passed so the static nested callback can reach its context.
        doJSONObjectRequest(
            url,
            method,
            tag,
            body,
            getHeaders(context),
            true,
            SubmitOtpCallback(isResetPassword, isIdentityVerification, callback, this)
        )
    }

    private class SubmitOtpCallback(
        private val isResetPassword: Boolean,
        private val isIdentityVerification: Boolean,
        private val callback: ResultCallback,
        private val service: AuthService
    ) : ResultCallback {
        override fun onError(message: String, error: String) = callback.onError(message, error)

        override fun onSuccess(message: String, data: String) {
            // For reset or identity verification, a "token" in the response replaces the data. For
            // example, {"token":"t1"} reaches the caller as onSuccess(message, "t1"). Without a
            // token, the full data is passed on.
            if (isResetPassword || isIdentityVerification) {
                try {
                    val dataJson = JSONObject(data)
                    if (dataJson.has("token")) {
                        callback.onSuccess(message, dataJson.getString("token"))
                    } else {
                        callback.onSuccess(message, data)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(message, e.toString())
                }
            } else {
                // Plain verification stores the user without checking the role and stores no auth
                // token, unlike loginUser.
                try {
                    val dataJson = JSONObject(data)
                    val user: ModelUser = AppPreferences.gson().fromJson(
                        dataJson.getString("user"),
                        ModelUser::class.java
                    )
                    AppPreferences.clearUser(service.context)
                    AppPreferences.setUser(service.context, user)
                    CallState.getInstance().user = user
                    callback.onSuccess(message, data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(message, e.toString())
                }
            }
        }
    }

    fun logout(
        callback: ResultCallback
    ) {
        val url = url("logout")

        // No body is sent, and AppPreferences and CallState are left untouched here. The result is
        // forwarded as it comes.
        doJSONObjectRequest(url, Request.Method.POST, "B", null, this.getHeaders(this.context), false, LogoutCallback(callback))
    }

    private class LogoutCallback(private val callback: ResultCallback) : ResultCallback {
        override fun onError(message: String, error: String) = callback.onError(message, error)

        override fun onSuccess(message: String, data: String) {
            callback.onSuccess(message, data)
        }
    }

}
