/*
 * Supplies fixed character sets: lower-case then upper-case ASCII letters, and decimal digits.
 */
package app.text;

public final class Alphabets {

    public static String provideAlphabeticalList() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }

    public static String provideNumberList() {
        return "0123456789";
    }
}
