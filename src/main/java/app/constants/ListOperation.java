/*
 * Two list operations: adding an item or removing one.
 */
package app.constants;

public enum ListOperation {
  ADD,
  REMOVE
}
