/*
 * Splits a form into its input fields and its legal section.
 */
package app.constants;

public enum FormSection {
  FIELDS,
  LEGALS
}
