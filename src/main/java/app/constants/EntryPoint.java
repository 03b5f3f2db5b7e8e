/*
 * Places a flow can be entered from, each with an integer code equal to its declaration position.
 */
package app.constants;

public enum EntryPoint {
  SEE_DOCTOR_NOW(0),
  DIAGNOSTIC_PACKAGE(1),
  DIAGNOSTIC(2),
  B2C(3),
  PATIENT_HOME(4),
  BANGLALINK(5),
  MANAGE_PATIENT(6),
  IS_FOR_MYSELF_ONLY(7);

  public final int value;

  EntryPoint(int _value) {
    value = _value;
  }

  public final int getValue() {
    return value;
  }
}
