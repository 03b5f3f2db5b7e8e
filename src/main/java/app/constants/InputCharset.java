/*
 * Named sets of characters an input field may accept; each constant holds its allowed characters
 * as one string, returned by getDigit.
 */
package app.constants;

public enum InputCharset {
  DIGIT_NAME("abcdefghijklmnopqrstuvwxyz -.ABCDEFGHIJKLMNOPQRSTUVWXYZ"),
  DIGIT_EMAIL("abcdefghijklmnopqrstuvwxyz@-_.ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"),
  DIGIT_ADDRESS("abcdefghijklmnopqrstuvwxyz @-_.ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789/"),
  /**
   * Digits only, for whole-number input; the fractional set further down adds the decimal point.
   */
  DIGIT_NUMBER("0123456789"),
  DIGIT_REGISTRATION("0123456789-"),
  DIGIT_PASSWORD("password"),
  DIGIT_FREE_TEXT(""),
  DIGIT_FRACTIONAL("0123456789.");

  public final String charString;

  InputCharset(String _string) {
    charString = _string;
  }

  public final String getDigit() {
    return charString;
  }
}
