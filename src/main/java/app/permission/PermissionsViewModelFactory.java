/*
 * Dagger factory that builds a PermissionsViewModel from the Application it obtains through a
 * provider.
 */
package app.permission;

import android.app.Application;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;

    public PermissionsViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PermissionsViewModel get() {
        // The provider is queried and a new view model is constructed on each call, so repeated
        // calls never return a shared instance.
        return newInstance(applicationProvider.get());
    }

    public static PermissionsViewModel newInstance(Application application) {
        return new PermissionsViewModel(application);
    }
}
