/*
 * Builds a new AuthenticationViewModel from the application and the authentication use cases on
 * each call, and keeps no state of its own.
 */
package app.login;

import android.app.Application;

import app.login.input.AuthenticationUseCases;
import dagger.internal.Factory;

import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

public final class AuthenticationViewModelFactory {
    public static AuthenticationViewModel newInstance(Application application, AuthenticationUseCases authInit) {
        return new AuthenticationViewModel(application, authInit);
        }
}
