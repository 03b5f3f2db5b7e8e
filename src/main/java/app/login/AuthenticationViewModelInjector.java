/*
 * Sets the interceptor field of an AuthenticationViewModel from outside the class, for member
 * injection. The given instance is stored as passed, including null.
 */
package app.login;

import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

public final class AuthenticationViewModelInjector {
    public static void injectInterceptor(AuthenticationViewModel model, MyServiceInterceptor interceptor) {
        model.interceptor = interceptor;
    }
}
