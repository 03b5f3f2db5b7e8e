/*
 * Home menu entries, each with an integer value that matches its declaration position, from 0 to
 * 3.
 */
package app.constants;

import java.io.Serializable;

public enum HomeMenuItem implements Serializable {
    POST_PRESCRIPTION(0),
    CONSULTATION_HISTORY(1),
    PATIENT_DASHBOARD(2),
    MORE(3);

    public final int value;

    HomeMenuItem(int _value) {
        value = _value;
    }

    public final int getValue() {
        return value;
    }
}
