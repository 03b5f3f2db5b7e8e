/*
 * Booking categories, each carrying an integer code in data; from COVID_ANTIGEN through
 * DIAGNOSTIC_PACKAGE_DASHBOARD the code differs from ordinal(), so persist data, not the position.
 */
package app.constants;

public enum BookingType {

  BANGLALINK(0),
  B2C(1),
  SPECIAL_FEE_CONSULTATION(2),
  FOLLOW_UP_CONSULTATION(3),
  REGULAR_FEE_CONSULTATION(4),
  ADD_PATIENT(5),
  DIAGNOSTIC(6),
  COVID_ANTIGEN(10),
  COVID_PCR(11),
  ONLINE_APPOINTMENT(7),
  DIAGNOSTIC_PACKAGE(8),
  DIAGNOSTIC_PACKAGE_DASHBOARD(9),
  STORE(12),
  DIAGNOSTIC_TEST(13);

  public final int data;

  BookingType(int data) {
    this.data = data;
  }

  public final int getData() {
    return data;
  }
}
