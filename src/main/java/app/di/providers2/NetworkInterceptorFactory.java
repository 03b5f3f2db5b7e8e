/*
 * Turns a MyServiceInterceptor into the OkHttpClient through AppModule. That client is the input
 * RetrofitInstanceFactory uses, forming an interceptor, client, Retrofit chain. A null client
 * throws.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;
import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkInterceptorFactory {

    public static OkHttpClient provideNetworkInterceptor(MyServiceInterceptor myServiceInterceptor) {
        OkHttpClient provideNetworkInterceptor = AppModule.INSTANCE.provideNetworkInterceptor(myServiceInterceptor);
        return Preconditions.checkNotNullFromProvides(provideNetworkInterceptor);
    }
}
