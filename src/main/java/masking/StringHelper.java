/*
 * Splits, joins and rewrites strings by index. splitAt and getOrEmpty return empty strings for
 * null input or out-of-range positions. splitRange, splitRanges and splitAtAll each cut once with
 * splitAt, split the remainder with shifted offsets, and rebuild the array with prependString.
 * Callers read pieces with getOrEmpty and reassemble them with join, swapping chosen pieces for
 * repeatChar or translateChars output.
 */
package masking;

/**
 * Low-level string splitting and manipulation utilities.
 *
 * Provides helper methods for data masking operations used by DataMasker.
 */
public class StringHelper {

    private static final String EMPTY = "";

    /**
     * Scans backwards and returns the index of the occurrences-th match counted from the end, or
     * -1 if there are fewer. Example: "a-b-c" with '-' and 2 hits index 3, then index 1, returning
     * 1.
     */
    public static int lastIndexOfNth(String str, char ch, int occurrences) {
        int i = (str.length() - 1);
        while (i >= 0) {
            if (str.charAt(i) == ch && (--occurrences) <= 0) {
                break;
            }
            i--;
        }
        return i;
    }

    // --- String generation ---

    public static String repeatChar(String str, char ch) {
        if (str == null || str.length() <= 0) {
            return EMPTY;
        }

        int len = str.length();
        char[] buf = new char[len];

        for (int i = 0; i < len; i++) {
            buf[i] = ch;
        }

        return new String(buf);
    }

    /**
     * Maps each char found in from to the char at the same index in to; indexes past the end of to
     * map to its last char, and other chars pass through. An empty from or to returns str
     * unchanged. Because lastIndexOf is used, a char listed twice in from takes its later
     * position.
     */
    public static String translateChars(String str, String from, String to) {
        if (str == null || str.length() <= 0 ||
                from.length() <= 0 || to.length() <= 0) {
            return str;
        }

        char[] input = str.toCharArray();
        char[] output = new char[str.length()];
        char last = to.charAt(to.length() - 1);

        for (int i = 0; i < input.length; i++) {
            char c = input[i];
            int idx = from.lastIndexOf(c);

            if (idx < 0) {
                output[i] = c;
            } else {
                output[i] = (idx < to.length()) ? to.charAt(idx) : last;
            }
        }

        return new String(output);
    }

    // --- String joining ---

    public static String join(String delim, String... parts) {
        if (parts == null || parts.length <= 0) {
            return EMPTY;
        }

        StringBuilder sb = new StringBuilder(parts[0]);

        for (int i = 1; i < parts.length; i++) {
            // Null parts after the first are dropped along with their delimiter: join(":", "a",
            // null, "b") gives "a:b".
            if (parts[i] != null) {
                sb.append(delim);
                sb.append(parts[i]);
            }
        }

        return sb.toString();
    }

    // --- Array access ---

    public static String getOrEmpty(String[] arr, int idx) {
        if (arr == null || arr.length <= 0 ||
                idx < 0 || idx >= arr.length) {
            return EMPTY;
        }

        return arr[idx];
    }

    // --- Splitting ---

    public static String[] splitAt(String str, int pos) {
        if (str == null) {
            return new String[]{ EMPTY, EMPTY };
        }

        // Always returns two elements. An out-of-range pos keeps the whole string in the first
        // element: splitAt("abc", 5) gives {"abc", ""}.
        if (pos < 0 || pos > str.length()) {
            return new String[]{ str, EMPTY };
        }

        String a = str.substring(0, pos);
        String b = str.substring(pos);

        return new String[]{ a, b };
    }

    /**
     * Cuts str into [0,start), [start,end) and [end,...). Example: "abcdef" with 2, 4 first gives
     * {"ab","cdef"}, then splits "cdef" at 2, giving {"ab","cd","ef"}.
     */
    public static String[] splitRange(String str, int start, int end) {
        String[] first = splitAt(str, start);
        String remainder = getOrEmpty(first, 1);

        String[] second = splitAt(remainder, end - start);
        return prependString(getOrEmpty(first, 0), second);
    }

    public static String[] splitRanges(String str, int start, int mid, int end) {
        String[] first = splitAt(str, start);
        String remainder = getOrEmpty(first, 1);

        String[] second = splitRange(remainder, mid - start, end - start);
        return prependString(getOrEmpty(first, 0), second);
    }

    public static String[] splitAtAll(String str, int... positions) {
        if (str == null) {
            return new String[]{ EMPTY };
        }

        if (str.length() <= 1 || positions.length <= 0) {
            return new String[]{ str };
        }

        if (positions.length <= 1) {
            return splitAt(str, positions[0]);
        }

        // Positions are absolute, so the later ones are rebased onto the remainder. Example:
        // "abcdef" with 1, 3 keeps "a" and splits "bcdef" at 2, giving {"a","bc","def"}.
        int offset = positions[0];
        int[] shifted = new int[positions.length - 1];

        for (int k = 0; k < shifted.length; k++) {
            shifted[k] = positions[k + 1] - offset;
        }

        String[] first = splitAt(str, offset);
        return prependString(getOrEmpty(first, 0),
                splitAtAll(getOrEmpty(first, 1), shifted));
    }

    // --- Array manipulation ---

    public static String[] appendString(String[] arr, String item) {
        return concatArrays(arr, new String[]{ item });
    }

    public static String[] concatArrays(String[] a, String[] b) {
        // When one side is empty, the other array itself is returned rather than a copy, so the
        // result may alias an input.
        if (a.length <= 0) {
            if (b.length <= 0) {
                return new String[0];
            }
            return b;
        }

        if (b.length <= 0) {
            return a;
        }

        String[] result = new String[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    public static String[] splitByChar(String str, char delim) {
        if (str == null) {
            return new String[0];
        }

        if (str.length() <= 0) {
            return new String[]{ str };
        }

        // count is the number of delimiters plus one, so consecutive or trailing delimiters yield
        // empty segments: "a::b" gives {"a","","b"}.
        int count = 1;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == delim) {
                count++;
            }
        }

        if (count <= 1) {
            return new String[]{ str };
        }

        String[] result = new String[count];
        StringBuilder buf = new StringBuilder(str.length());
        int idx = 0;

        for (int i = 0; i < str.length() && idx < result.length; i++) {
            char c = str.charAt(i);

            if (c == delim) {
                result[idx] = buf.toString();
                buf.setLength(0);
                idx++;
            } else {
                buf.append(c);
            }
        }

        // The text after the last delimiter is still in buf and fills the final slot.
        result[idx] = buf.toString();
        return result;
    }

    public static String[] prependString(String item, String[] arr) {
        String[] prefix = new String[]{ item };
        return concatArrays(prefix, arr);
    }
}
