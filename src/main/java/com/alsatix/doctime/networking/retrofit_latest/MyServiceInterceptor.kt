/*
 * Adds a fixed set of device, app and locale headers to every OkHttp request it intercepts. It
 * also adds an Authorization header once a session token has been set. The token lives in a
 * mutable field, so setSessionToken must be called before any request that needs it, and requests
 * sent earlier go out without it.
 */
package com.alsatix.doctime.networking.retrofit_latest

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import app.network2.AppPreferences as CacheData

class MyServiceInterceptor(
    private val versionName: String,
    private val appContext: Context
) : Interceptor {
    private var sessionToken: String? = null

    fun setSessionToken(token: String) {
        sessionToken = token
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("Network call intercepted ------------> ")
        val request = chain.request()

        val newRequest = request.newBuilder().run {
            addHeader("Accept", "application/json")
            addHeader("App-Version", versionName)
            addHeader("Device-Brand", Build.MANUFACTURER)
            addHeader("Platform", "Android")
            addHeader("Device-Model", Build.MODEL)
            addHeader("Device-Token", CacheData.getFCMToken(appContext))
            addHeader("Locale", CacheData.getLocale(appContext))
            addHeader("OS-Version", Build.VERSION.RELEASE)

            sessionToken?.let {
                addHeader("Authorization", sessionToken!!)
            }

            // Keeps the original method and body, so only the headers change.
            method(request.method, request.body)
        }.build()
        return chain.proceed(newRequest)
    }
}
