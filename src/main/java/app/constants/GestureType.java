/*
 * Touch gesture kinds: tap down, single tap, long press and double tap.
 */
package app.constants;

public enum GestureType {
  TAP_DOWN,
  SINGLE_TAP,
  LONG_PRESS,
  DOUBLE_TAP
}
