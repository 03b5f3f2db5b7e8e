/*
 * Sort choices: A to Z, Z to A, low to high, high to low, or none.
 */
package app.constants;

public enum SortOrder {
  Az,
  Za,
  lowHigh,
  highLow,
  none
}
