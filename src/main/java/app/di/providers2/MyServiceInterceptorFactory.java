/*
 * Creates MyServiceInterceptor in AppModule from a Context and a String. The interceptor then
 * feeds NetworkInterceptorFactory, which builds the OkHttpClient from it. Null results throw.
 */
package app.di.providers2;

import android.content.Context;

import com.alsatix.doctime.di.AppModule;
import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor;

import dagger.internal.Preconditions;

public final class MyServiceInterceptorFactory {

    public static MyServiceInterceptor provideMyServiceInterceptor(Context context, String str) {
        MyServiceInterceptor provideMyServiceInterceptor = AppModule.INSTANCE.provideMyServiceInterceptor(context, str);
        return Preconditions.checkNotNullFromProvides(provideMyServiceInterceptor);
    }
}
