/*
 * Renders numbers and byte arrays as fixed-width strings, one character per four-bit group, using
 * the SHIFTS and HEX_DIGITS tables; every helper funnels into formatHex with a width of 2, 4, 8 or
 * 16 characters.
 */
package app.util3;

public class HexUtils {
    public static final int[] SHIFTS = {};
    public static final char[] HEX_DIGITS = {};

    public static String formatHex(long val, int digitCount) {
        StringBuilder builder = new StringBuilder(digitCount);

        // Reads digitCount consecutive SHIFTS entries starting at 16 - digitCount; each shifts val
        // and its low four bits index HEX_DIGITS. For byteToHex, digitCount 2 uses indices 14 and
        // 15.
        int shiftIdx = 16 - digitCount;
        for (int i = 0; i < digitCount; i++) {
            builder.append(HEX_DIGITS[(int) ((val >> SHIFTS[shiftIdx++]) & 0xF)]);
        }

        return builder.toString();
    }

    public static String bytesToHex(final byte[] data) {
        return bytesToHexRange(data, 0, data.length);
    }

    public static String bytesToHexRange(final byte[] data, int start, int count) {
        StringBuilder builder = new StringBuilder();

        for (int i = start, max = start + count; i < max; i++) {
            builder.append(byteToHex(data[i]));
        }

        return builder.toString();
    }

    public static String byteToHex(final byte b) {
        // The byte is widened to long with sign extension before formatting.
        return formatHex(b, 2);
    }

    public static String intToHex(final int i) {
        return formatHex(i, 8);
    }

    public static String longToHex(final long l) {
        return formatHex(l, 16);
    }

    public static String shortToHex(final short s) {
        return formatHex(s, 4);
    }

}
