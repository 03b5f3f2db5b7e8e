/*
 * Supplies the fully qualified class name of the verification view model as a fixed string.
 */
package io;

public final class ViewModelClassNameProvider {
    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.login.simple_login_verification.AuthVerificationViewModel";
    }
}
