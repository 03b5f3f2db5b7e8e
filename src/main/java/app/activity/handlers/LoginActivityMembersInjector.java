/*
 * Hilt entry point installed in the activity component, through which LoginActivity's members can
 * be injected.
 */
package app.activity.handlers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.alsatix.doctime.ui.activities.LoginActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityMembersInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
