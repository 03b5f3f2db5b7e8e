package app.activity.handlers;

import com.alsatix.doctime.ui.activities.LoginActivity;

/**
 * Fills the injected fields of a LoginActivity that already exists.
 */
public interface LoginActivityMembersInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
