/*
 * Kinds of support contact, each with a lowercase string key in value, such as support phone or
 * operation emails.
 */
package app.constants;

public enum SupportContactType {
  SUPPORT_PHONE("support_phone"),
  DOCTOR_SUPPORT_PHONE("doctor_support_phone"),
  OPERATION_EMAILS("operation_emails"),
  ENTERPRISE_SUPPORT_PHONE("enterprise_support_phone"),
  PATIENT_SUPPORT_PHONE("patient_support_phone");

  public final String value;

  SupportContactType(String key) {
    this.value = key;
  }
}
