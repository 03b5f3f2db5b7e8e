package app.di.providers2;

import com.alsatix.doctime.di.AppModule;
import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor;

import dagger.internal.Preconditions;
import fz.c0_2;

public final class NetworkInterceptorFactory implements bv.a_2 {

    /**
     * Turns a MyServiceInterceptor into a c0_2, the type RetrofitInstanceFactory consumes. Null
     * results throw.
     */
    public static c0_2 provideNetworkInterceptor(MyServiceInterceptor myServiceInterceptor) {
        c0_2 provideNetworkInterceptor = AppModule.INSTANCE.provideNetworkInterceptor(myServiceInterceptor);
        return Preconditions.checkNotNullFromProvides(provideNetworkInterceptor);
    }
}
