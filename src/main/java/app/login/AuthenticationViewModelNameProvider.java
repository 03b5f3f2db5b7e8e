/*
 * Returns the fully qualified AuthenticationViewModel class name as a fixed string.
 */
package app.login;

public final class AuthenticationViewModelNameProvider {
    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel";
        }
}
