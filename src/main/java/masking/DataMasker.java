package masking;

import android.text.TextUtils;
import android.util.Log;

/**
 * Utility class for masking sensitive strings.
 */
public class DataMasker {

    public static final String TAG = "";

    private static final String EMPTY = "";

    /**
     * Masks all but the last character.
     * - 1 char:  returns empty string
     * - 2-7 chars: keeps the last char, masks the rest
     * - 8+ chars: keeps the last 4 chars, masks the rest
     */
    public static String maskName(String name) {
        if (name == null || name.length() <= 0) {
            return EMPTY;
        }

        if (name.length() <= 1) {
            return EMPTY;
        }

        if (name.length() < 8) {
            return maskRange(name, 0, 1);
        }

        return maskRange(name, 0, 4);
    }

    /**
     * Masks the middle of a number.
     * - Up to 2 chars: masks entirely
     * - 11-19 chars: keeps the first 4 and the last 4
     * - Otherwise: keeps the first 6 and the last 4
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() <= 0) {
            return EMPTY;
        }

        if (phone.length() <= 2) {
            return StringHelper.repeatChar(phone, '*');
        }

        if (phone.length() >= 11 && phone.length() < 20) {
            return maskRange(phone, 4, 4);
        }

        return maskRange(phone, 6, 4);
    }

    /**
     * Masks a bank card number.
     * Short numbers (<=4 chars): full mask.
     * Longer numbers: keeps the first 4 chars and passes the rest through translateChars.
     */
    public static String maskBankCard(String card) {
        if (card == null || card.length() <= 0) {
            return EMPTY;
        }

        if (card.length() <= 4) {
            return StringHelper.repeatChar(card, '*');
        }

        String[] parts = StringHelper.splitAt(card, 4);
        return StringHelper.join(EMPTY,
                StringHelper.getOrEmpty(parts, 0),
                StringHelper.translateChars(
                        StringHelper.getOrEmpty(parts, 1), EMPTY, EMPTY));
    }

    /**
     * Masks a character range in a string.
     * If the string is too short, only its first and last characters are kept.
     *
     * @param str  input string
     * @param from start index (0-based)
     * @param len  number of characters left unmasked at the end
     */
    public static String maskRange(String str, int from, int len) {
        if (str == null || str.length() <= 0) {
            return EMPTY;
        }

        if (from < 0) {
            from = 0;
        }

        if (len < 0) {
            len = 0;
        }

        int end;
        if (str.length() <= from + len) {
            end = str.length() - 1;
            from = 1;
        } else {
            end = str.length() - len;
        }

        String[] parts = StringHelper.splitRange(str, from, end);
        return StringHelper.join(EMPTY,
                StringHelper.getOrEmpty(parts, 0),
                StringHelper.repeatChar(StringHelper.getOrEmpty(parts, 1), '*'),
                StringHelper.getOrEmpty(parts, 2));
    }

    /**
     * Masks an email address.
     * Without '@' all but the first char is masked; otherwise the part before '@'
     * and the part between '@' and the last dot are masked.
     */
    public static String maskEmail(String email) {
        if (email == null || email.length() <= 0) {
            return EMPTY;
        }

        if (email.length() <= 1) {
            return EMPTY;
        }

        int atIndex = email.indexOf('@');

        if (atIndex < 0) {
            String[] parts = StringHelper.splitAt(email, 1);
            return StringHelper.join(EMPTY,
                    StringHelper.getOrEmpty(parts, 0),
                    StringHelper.repeatChar(StringHelper.getOrEmpty(parts, 1), '*'));
        }

        int dotIndex = email.lastIndexOf('.');

        String[] parts = StringHelper.splitRanges(email, atIndex, atIndex + 1, dotIndex);
        return StringHelper.join(EMPTY,
                StringHelper.repeatChar(StringHelper.getOrEmpty(parts, 0), '*'),
                StringHelper.getOrEmpty(parts, 1),
                StringHelper.repeatChar(StringHelper.getOrEmpty(parts, 2), '*'),
                StringHelper.getOrEmpty(parts, 3));
    }

    /**
     * Masks the last 12 characters of a string.
     */
    public static String maskSuffix12(String str) {
        if (str == null || str.length() <= 0) {
            return EMPTY;
        }

        return maskRange(str, str.length() - 12, 0);
    }

    /**
     * Masks the last 4 characters of a string.
     */
    public static String maskSuffix4(String str) {
        if (str == null || str.length() <= 0) {
            return EMPTY;
        }

        return maskRange(str, str.length() - 4, 0);
    }

    /**
     * Masks a file name extension (e.g. "file.txt" -> "file.***").
     */
    public static String maskExtension(String fileName) {
        if (fileName == null || fileName.length() <= 0) {
            return EMPTY;
        }

        int dotIndex = fileName.lastIndexOf('.');

        if (dotIndex < 0) {
            return StringHelper.repeatChar(fileName, '*');
        }

        String[] parts = StringHelper.splitAt(fileName, dotIndex + 1);
        return StringHelper.join(EMPTY,
                StringHelper.getOrEmpty(parts, 0),
                StringHelper.repeatChar(StringHelper.getOrEmpty(parts, 1), '*'));
    }

    /**
     * Masks a ':'-separated address.
     * Without ':': masks entirely.
     * 8 segments: the third goes through maskTail2, the following ones are masked.
     * Otherwise: the part after the first ':' goes through translateChars.
     */
    public static String maskIpAddress(String ip) {
        if (ip == null || ip.length() <= 0) {
            return EMPTY;
        }

        String[] segments = StringHelper.splitByChar(ip, ':');

        if (segments.length <= 1) {
            return StringHelper.repeatChar(ip, '*');
        }

        if (segments.length != 8) {
            int colonIndex = ip.indexOf(':');
            String[] parts = StringHelper.splitAt(ip, colonIndex + 1);
            return StringHelper.join(EMPTY,
                    StringHelper.getOrEmpty(parts, 0),
                    StringHelper.translateChars(
                            StringHelper.getOrEmpty(parts, 1), EMPTY, EMPTY));
        }

        segments[2] = maskTail2(segments[2]);

        for (int i = 3; i < segments.length; i++) {
            segments[i] = StringHelper.repeatChar(segments[i], '*');
        }

        return StringHelper.join(":", segments);
    }

    /**
     * Masks the last 2 characters of a string.
     */
    public static String maskTail2(String str) {
        if (TextUtils.isEmpty(str)) {
            Log.e(TAG, EMPTY);
            return EMPTY;
        }

        if (str.length() <= 2) {
            return StringHelper.repeatChar(str, '*');
        }

        String[] parts = StringHelper.splitAt(str, str.length() - 2);
        return StringHelper.join(EMPTY,
                StringHelper.getOrEmpty(parts, 0),
                StringHelper.repeatChar(StringHelper.getOrEmpty(parts, 1), '*'));
    }

    /**
     * Passes the part from the second-to-last dash on through translateChars.
     */
    public static String maskDashSuffix(String str) {
        if (str == null || str.length() <= 0) {
            return EMPTY;
        }

        int dashIndex = StringHelper.lastIndexOfNth(str, '-', 2);

        if (dashIndex < 0) {
            return StringHelper.translateChars(str, EMPTY, EMPTY);
        }

        String[] parts = StringHelper.splitAt(str, dashIndex);
        return StringHelper.join(EMPTY,
                StringHelper.getOrEmpty(parts, 0),
                StringHelper.translateChars(
                        StringHelper.getOrEmpty(parts, 1), EMPTY, EMPTY));
    }

    /**
     * Masks everything except the first character.
     */
    public static String maskAllButFirst(String str) {
        if (str == null || str.length() <= 0) {
            return EMPTY;
        }

        if (str.length() <= 1) {
            return EMPTY;
        }

        return maskRange(str, 1, 0);
    }

    /**
     * Masks the middle of an ID number.
     * - Up to 2 chars: masks entirely
     * - 8-10 chars: keeps the first 2 and the last 2
     * - Otherwise: keeps the first 3 and the last 4
     */
    public static String maskIdNumber(String id) {
        if (id == null || id.length() <= 0) {
            return EMPTY;
        }

        if (id.length() <= 2) {
            return StringHelper.repeatChar(id, '*');
        }

        if (id.length() >= 8 && id.length() < 11) {
            return maskRange(id, 2, 2);
        }

        return maskRange(id, 3, 4);
    }
}
