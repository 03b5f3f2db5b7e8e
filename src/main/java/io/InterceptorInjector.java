/*
 * Member injector that stores the given MyServiceInterceptor in the fragment's interceptor field.
 * LoginResponseObserver later reads that field to set the session token.
 */
package io;

import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor;

public final class InterceptorInjector {
    public static void injectInterceptor(AuthVerificationFragment authVerificationFragment, MyServiceInterceptor myServiceInterceptor) {
        authVerificationFragment.interceptor = myServiceInterceptor;
    }
}
