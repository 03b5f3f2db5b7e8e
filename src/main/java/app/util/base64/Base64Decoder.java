/*
 * Decodes standard Base64 text into bytes. A static block fills a 128-entry reverse table from the
 * alphabet and leaves -1 for characters outside it. charToIndex uses that table to reject such
 * characters. decode sizes the output from the input length and trailing padding, then turns each
 * four-character group into up to three bytes.
 */
package app.util.base64;

import java.util.Arrays;

/**
 * Minimal Base64 decoder.
 */
public final class Base64Decoder {
    public static final char[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    public static final int[] reverseIndex = new int[128];

    static {
        Arrays.fill(reverseIndex, -1);
        for (int i = 0; i < alphabet.length; i++) {
            reverseIndex[alphabet[i]] = i;
        }
    }

    public static int charToIndex(char value) {
        int index = reverseIndex[value];
        if (index == -1) {
            throw new IllegalArgumentException("invalid char: " + value);
        }
        return index;
    }

    public static byte[] decode(String input) {
        int padding = 0;
        if (input.endsWith("==")) {
            padding = 2;
        } else if (input.endsWith("=")) {
            padding = 1;
        }

        // For 8 characters ending in ==, length is 8*3/4 - 2 = 4 bytes.
        int length = (input.length() * 3) / 4 - padding;
        byte[] result = new byte[length];

        int resultIndex = 0;
        int index = 0;
        while (index < input.length()) {
            int char1 = charToIndex(input.charAt(index));
            int char2 = charToIndex(input.charAt(index + 1));

            result[resultIndex++] = (byte) (((char1 << 2) | (char2 >> 4)) & 0xFF);
            // Stopping once the output is full means the = padding characters are never passed to
            // charToIndex, which would reject them.
            if (resultIndex >= result.length) break;

            int char3 = charToIndex(input.charAt(index + 2));
            result[resultIndex++] = (byte) (((char2 << 4) | (char3 >> 2)) & 0xFF);
            if (resultIndex >= result.length) break;

            int char4 = charToIndex(input.charAt(index + 3));
            result[resultIndex++] = (byte) (((char3 << 6) | char4) & 0xFF);
            index += 4;
        }

        return result;
    }
}
