/*
 * Adds the same set of headers to every request of the client it is attached to: JSON accept, auth
 * token, app and device details, ads id, push token, Android ID and locale. Values are read from
 * AppPreferences and Build on each call, so a changed token or locale applies from the next
 * request.
 */
package network.api2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.network2.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Context appContext;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // addHeader appends, so any header already on the request is kept alongside the new one.
        // OkHttp rejects a null value, so each getter must return a value.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", "multipart/form-data")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization" ,
                        AppPreferences.getAuthenticationToken(appContext))
                .addHeader("App-Version" , "0.28.22")
                .addHeader("Device-Brand" , Build.MANUFACTURER)
                .addHeader("Platform" , "Android")
                .addHeader("Ads-Id" ,
                        AppPreferences.getAdsId(appContext))
                .addHeader("Device-Model" , Build.MODEL)
                .addHeader("Device-Token" , AppPreferences.getFCMToken(appContext))
                .addHeader("OS-Version" , Build.VERSION.RELEASE)
                .addHeader("Device-ID" , Settings.Secure.getString(appContext
                        .getContentResolver(), Settings.Secure.ANDROID_ID))
                .addHeader("Locale", AppPreferences.getLocale(appContext))
                .build());
    }

    public AuthHeaderInterceptor(Context context){
        appContext=context;
    }
}
