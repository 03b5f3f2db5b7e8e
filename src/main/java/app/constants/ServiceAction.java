/*
 * Actions offered on a service entry, such as booking now or viewing details.
 */
package app.constants;

public enum ServiceAction {
  BOOK_NOW,
  DETAILS,
  VIEW,
  SELECT,
  SEE_MORE
}
