/*
 * Returns a boxed true exactly when the argument is 2 or 3.
 */
package app.patientprofile;

public final class ProfileTypeCheck {

    public final Boolean invoke(int i) {
        return Boolean.valueOf(i == 3 || i == 2);
    }
}
