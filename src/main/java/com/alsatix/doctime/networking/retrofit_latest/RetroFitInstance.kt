/*
 * Lazily builds one shared Retrofit instance on the first call to instance. It uses two-minute
 * read and write timeouts, a header-adding interceptor, Gson conversion and RxJava 3 call
 * adapters. Later calls return the cached object and ignore their context argument, so the
 * interceptor keeps reading preferences through the first context passed. The interceptor runs per
 * request, so the Authorization, device token, ads id and locale values are read fresh each time
 * rather than at build time.
 */
package com.alsatix.doctime.networking.retrofit_latest

import android.content.Context
import android.os.Build
import android.provider.Settings
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network2.AppPreferences as CacheData
import java.util.concurrent.TimeUnit

class RetroFitInstance {
    companion object {
        private var retrofit: Retrofit? = null
        private lateinit var okHttpClient: OkHttpClient.Builder

        /**
         * Synchronized on the companion so two threads cannot both see null and build separate
         * instances.
         */
        @Synchronized
        fun instance(context: Context): Retrofit {
            if (retrofit == null) {

                //adding timeout, interceptors
                okHttpClient = OkHttpClient.Builder()
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor { chain ->
                        val request = chain.request()
                        val requestBuilder = request.newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader(
                                "Authorization",
                                CacheData.getAuthenticationToken(context) ?: ""
                            )
                            .addHeader("App-Version", "0.28.22")
                            .addHeader("Device-Brand", Build.MANUFACTURER)
                            .addHeader("Platform", "Android")
                            .addHeader("Ads-Id", CacheData.getAdsId(context))
                            .addHeader("Device-Model", Build.MODEL)
                            .addHeader("Device-Token", CacheData.getFCMToken(context))
                            .addHeader("OS-Version", Build.VERSION.RELEASE)
                            .addHeader(
                                "Device-ID", Settings.Secure
                                    .getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                            )
                            .addHeader("Locale", CacheData.getLocale(context))

                        val method = request.method
                        val body = request.body
                        // Keeps the original method and body, so only the headers change.
                        requestBuilder.method(method, body)

                        val mRequest = requestBuilder.build()
                        chain.proceed(mRequest)

                    }

                // The base URL comes from the doctime.api.url system property when set, otherwise
                // the default, and Retrofit requires it to end with a slash.
                retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("doctime.api.url", "https://api.clinic.example/api/"))
                    .client(okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
            }
            return retrofit!!
        }
    }
}
