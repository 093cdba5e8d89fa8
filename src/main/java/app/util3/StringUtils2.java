/*
 * Static text helpers used by UI and I/O code: an input filter, link span restyling, masking of
 * contacts and numbers, splitting, number, duration and date formatting, regex validation, and
 * reading streams or files into strings. The is* validators all go through matchesRegex, which
 * compiles its pattern on every call. The time formatters chain formatTimeSimple,
 * formatTimeWithFlag, formatTimeFlags and formatDate. The only shared state is constants, so calls
 * need no order.
 */
package app.util3;

import android.graphics.Paint;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.TextView;

import app.util2.IoUtils;

import com.netease.libs.yxcommonbase.string.NoUnderLineURLSpan;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import log.Logger;

/**
 * 文本字符处理
 * 邮箱，手机号格式检查正则
 **/
public class StringUtils2 {

    /**
     * InputFilter that rejects inserted text containing surrogate characters (e.g. emoji).
     */
    public static final InputFilter SURROGATE_FILTER = new InputFilter() {
        // Returning "" discards the whole inserted range as soon as one surrogate is found;
        // returning null lets the insertion through unchanged, per the InputFilter contract.
        @Nullable
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (Character.getType(source.charAt(i)) == Character.SURROGATE) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * These pattern strings are consumed only through matchesRegex by the matching is* methods.
     */
    public static final String PHONE_PATTERN = "";

    public static final String EMAIL_PATTERN  = "";

    public static final String NAME_PATTERN = "";

    public static final String URL_PATTERN = "";

    public static final String ID_CARD_PATTERN = "";

    public static final String BANK_CARD_PATTERN = "";


    /**
     * 是否包含关键字抹掉字符
     */
    public static boolean containsMask(String value) {
        if (value == null) {
            return false;
        }
        // Four asterisks are the marker that maskPhoneOrEmail inserts.
        return value.contains("****");
    }

    /**
     * Text that is not Spannable is left untouched, since spans can only be changed in place on a
     * Spannable.
     */
    public static void stripLinkUnderlines(CharSequence text) {
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            if (spannable != null && spannable.length() <= 0) {
                return;
            }
            // Replace every link span with one that draws no underline
            URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            for (URLSpan span : spans) {
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                // Spans with no length are skipped; the replacement is set with flags 0 over the
                // same range, after the old span is removed.
                if (spanStart < spanEnd) {
                    NoUnderLineURLSpan noUnderLineSpan = new NoUnderLineURLSpan(span.getURL());
                    spannable.removeSpan(span);
                    spannable.setSpan(noUnderLineSpan, spanStart, spanEnd, 0);
                }
            }
        }
    }

    public static boolean isPhone(String phoneNumber) {
        return matchesRegex(PHONE_PATTERN, phoneNumber);
    }

    public static boolean isEmail(String email) {
        return matchesRegex(EMAIL_PATTERN, email);
    }

    /**
     * Halves the display length and rounds half up: a display length of 5 gives 2.5 + 0.5 = 3.
     */
    public static int roundedHalfLength(final String str) {
        return (int) (getDisplayLength(str) / 2f + 0.5f);
    }

    /**
     * Each character matching regex counts 2 and any other counts 1; a null value throws when its
     * length is read.
     */
    public static int getDisplayLength(String value) {
        int valueLength = 0;
        String regex = "";
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);
            if (temp.matches(regex)) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * Only text size and color are copied from the view into a new Paint, so measurement uses the
     * default typeface; the view's full width is the limit.
     */
    public static String ellipsizeToWidth(TextView view, String content) {
        if (view == null || view.getWidth() <= 0 || TextUtils.isEmpty(content)) {
            return content;
        }
        Paint paint = new Paint();
        paint.setTextSize(view.getTextSize());
        paint.setColor(view.getCurrentTextColor());
        float width = paint.measureText(content);
        int len = content.length();
        String newContent = content;
        float maxWidth = view.getWidth();
        if (width > maxWidth) {
            // Drops one character from the end and re-measures each pass, stopping once it fits or
            // a single character is left.
            while (width > maxWidth && len > 1) {
                len--;
                newContent = content.substring(0, len) + "";
                width = paint.measureText(newContent);
            }
        }
        return newContent;
    }

    /**
     * Splits like String.split: leading empty pieces are kept and trailing ones dropped. Example
     * "a,,b,," with ',' collects "a", "", "b", "" and then removes the trailing "" to give ["a",
     * "", "b"].
     */
    public static String[] splitKeepingLeading(String value, char separator) {
        int length = value.length();
        int start = 0;
        ArrayList<String> result = new ArrayList<String>();

        for (int i = 0; i < length; i++) {
            if ((value.charAt(i) == separator)) {
                if (start == i) {
                    result.add("");
                } else {
                    result.add(value.substring(start, i));
                }

                start = i + 1;
            }
        }

        // start stays 0 only when no separator was seen, so the whole value is one piece; an empty
        // value yields [""].
        if (start == 0) {
            result.add(value);
        } else if (start != length) {
            result.add(value.substring(start, length));
        } else {
            // The value ended on a separator, so trailing empty pieces are removed; "," yields an
            // empty array.
            int i = result.size() - 1;
            while (i >= 0 && result.get(i).isEmpty()) {
                result.remove(i);
                i--;
            }
        }

        String[] results = new String[result.size()];
        return (String[]) result.toArray(results);
    }

    /**
     * Null or empty input comes back as is; otherwise the trimmed text is masked, and
     * whitespace-only input becomes "".
     */
    public static String maskPhoneOrEmail(String content) {
        if (content != null && content.length() > 0) {
            content = content.trim();
            int index = content.indexOf('@');
            if (index != -1) {
                StringBuilder builder = new StringBuilder();
                builder.append(content.charAt(0)).append("****");
                if (index - 1 > 0) {
                    builder.append(content.charAt(index - 1));
                }
                builder.append(content.substring(index));
                return builder.toString();
            }

            // Non-email case keeps first and last characters: "13812345678" becomes "1****8", and
            // "7" becomes "7****".
            if (content.length() > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(content.charAt(0)).append("****");
                if (content.length() > 1) {
                    builder.append(content.charAt(content.length() - 1));
                }
                content = builder.toString();
            }
        }

        return content;
    }

    /**
     * Replaces up to four characters just before the last four. "13812345678" has indices 3 to 6
     * masked, giving "138****5678"; "abcdef" gives "**cdef"; four or fewer characters are
     * unchanged.
     */
    public static String maskMiddleChars(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder(src);
            int count = 0;
            for (int i = sb.length() - 5;
                    i >= 0 && count < 4; i--) {
                sb.setCharAt(i, '*');
                count++;
            }
            return sb.toString();
        }
    }

    /**
     * True only when the first occurrence is neither the first nor the last character.
     */
    public static boolean hasInnerSeparator(String number) {
        int index = number.indexOf("");
        return index > 0 && index < (number.length() - 1);
    }

    public static boolean isIdCard(String idCardNo) {
        return matchesRegex(ID_CARD_PATTERN, idCardNo);
    }

    public static boolean isBankCard(String bankCardNo) {
        return matchesRegex(BANK_CARD_PATTERN, bankCardNo);
    }


    /**
     * Only the length is checked; the characters themselves are not inspected.
     */
    public static boolean isElevenDigits(String src) {
        return src.length() == 11;
    }

    /**
     * matches() requires the whole value to match, not just a substring.
     */
    public static boolean matchesRegex(String regex, String value) {
        Pattern p = Pattern.compile(regex);
        Matcher m=p.matcher(value);
        return m.matches();
    }

    /**
     * Example "123456789", size 4, separator "-" gives "1234-5678-9"; no separator follows the
     * last chunk. Null text, a non-positive size or an empty separator returns str unchanged.
     */
    public static String insertSeparatorEvery(String str, int size, String separator) {
        if (str != null && size > 0 && (separator != null && separator.length() != 0)) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < str.length(); i = i + size) {
                int partEnd = i + size;
                if (partEnd < str.length()) {
                    sb.append(str.substring(i, i + size)).append(separator);
                } else {
                    sb.append(str.substring(i, str.length()));
                }
            }

            return sb.toString();
        } else {
            return str;
        }
    }

    /**
     * Removes every match of the pattern and then trims; null input returns "".
     */
    public static String trimAndStrip(String ip) throws PatternSyntaxException {
        if (ip == null) {
            return "";
        } else {
            Pattern pattern = Pattern.compile("");
            Matcher matcher = pattern.matcher(ip);
            String filter = matcher.replaceAll("");
            return filter.trim();
        }
    }

    /**
     * Drops ".0" for whole values: 3.0 gives "3" and 3.5 gives "3.5"; the fraction must be under
     * 1e-12 to count as whole.
     */
    public static String formatDouble(double value) {
        long intValue = (long) value;
        double offset = value - intValue;

        if (Math.abs(offset) < 0.000000000001d) {
            return Long.toString(intValue);
        } else {
            return Double.toString(value);
        }
    }

    /**
     * Same as formatDouble but through int, with a 1e-6 tolerance.
     */
    public static String formatFloat(float value) {
        int intValue = (int) value;
        float offset = value - intValue;

        if (Math.abs(offset) < 0.000001f) {
            return Integer.toString(intValue);
        } else {
            return Float.toString(value);
        }
    }

    /**
     * String.format uses the default locale.
     */
    public static String formatWithArgs(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Only durations above 0 and below one day are formatted; others return "". Example 3723000 ms
     * gives 3723 s, so hours 1, minutes 2, seconds 3, using the three-value format; under an hour
     * the two-value format is used.
     */
    public static String formatDuration(int durationMs) {
        if (durationMs > 0 && durationMs < (24 * 60 * 60 * 1000)) {
            int totalSeconds = (int) durationMs / 1000;
            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;
            StringBuilder builder = new StringBuilder();
            Formatter formatter = new Formatter(builder, Locale.getDefault());
            if (hours > 0) {
                return formatter.format("", hours, minutes, seconds).toString();
            } else {
                return formatter.format("", minutes, seconds).toString();
            }
        } else {
            return "";
        }
    }

    public static String formatTimeSimple(long millis) {
        return formatTimeWithFlag(millis, true);
    }

    public static String formatTimeWithFlag(long millis, boolean showMinute) {
        return formatTimeFlags(millis, showMinute, true);
    }

    /**
     * One of four formats is chosen by the two flags, filled by formatWithArgs, and the result
     * becomes the SimpleDateFormat pattern.
     */
    public static String formatTimeFlags(long millis, boolean showMinute, boolean showSecond) {
        String format;
        if (showMinute) {
            if (showSecond) {
                format = "";
            } else {
                format = "";
            }
        } else {
            if (showSecond) {
                format = "";
            } else {
                format = "";
            }
        }
        return formatDate(formatWithArgs(format, "", ""), millis);
    }

    public static String formatDate(String format, long when) {
        // A zero timestamp returns "" instead of formatting the epoch.
        if (when == 0) {
            return "";
        } else {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            return formatter.format(new Date(when));
        }
    }

    /**
     * Null and empty values are skipped.
     */
    public static String concatNonEmpty(String... values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (!TextUtils.isEmpty(values[i])) {
                builder.append(values[i]);
            }
        }
        return builder.toString();
    }

    @Nullable
    public static String trimDecimalZeros(String str) {
        if (str == null) {
            return null;
        }
        try {
            BigDecimal bd = new BigDecimal(str);
            // stripTrailingZeros with toPlainString turns "1.500" into "1.5" and keeps "100" as
            // "100" rather than "1E+2"; unparsable input falls through to return str.
            bd = bd.stripTrailingZeros();
            String plain = bd.toPlainString();
            if (!TextUtils.isEmpty(plain)) {
                return plain;
            }
        } catch (Exception e) {
        }
        return str;
    }

    @Nullable
    public static String readStream(InputStream in) {
        return readStreamAsString(in, "");
    }

    /**
     * Takes ownership of the stream: it is closed in every case. Any read or decoding failure,
     * including an unknown encoding, is logged and null is returned.
     */
    @Nullable
    public static String readStreamAsString(InputStream in, String encode) {
        if (in == null) return null;

        String result = null;
        final int BUF_SIZE = 512 / 4;
        final byte[] buf = new byte[BUF_SIZE];
        int bytesRead = 0;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Read until an exception or EOF is reached
            while (true) {
                bytesRead = in.read(buf, 0, BUF_SIZE);

                // A read of 0 or -1 bytes ends the loop.
                if (bytesRead > 0) {
                    baos.write(buf, 0, bytesRead);
                } else {
                    break;
                }
            }

            baos.flush();
            result = new String(baos.toByteArray(), encode);
        } catch (IOException ex) {
            Logger.error("", ex.toString());
        } catch (Exception e) {
            Logger.error("", e.toString());
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(baos);
        }

        return result;
    }

    /**
     * Reads at most count bytes, or the whole file when count is -1, clamped to the file length;
     * read errors propagate to the caller after the stream is closed.
     */
    @Nullable
    public static String readFileAsString(String filePath, long count, String encode)
            throws IOException {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File file = new File(filePath);
        if (file.isDirectory() || !file.exists()) {
            return null;
        }

        long maxSize = (count == -1) ? file.length() : count;
        maxSize = Math.min(maxSize, file.length());
        byte[] data = new byte[(int) maxSize];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            int offset = 0;
            int bytesRead = 0;
            while (true) {
                bytesRead = in.read(data, offset, (int) (maxSize - offset));
                // Stops at end of file or once the buffer is full, since a read with no room left
                // returns 0.
                if (bytesRead <= 0) {
                    break;
                }
                offset += bytesRead;
            }
        } finally {
            IoUtils.closeQuietly(in);
        }

        return new String(data, encode == null ? "" : encode);
    }

    public static String formatCount(int count) {

        DecimalFormat df = new DecimalFormat("");
        // Counts below 10000 are printed as is; larger ones are divided by 10000 before
        // formatting, so 12345 becomes 1.2345 ahead of the DecimalFormat.
        if (count < 10000) {
            return count + "";
        } else {
            double in = ((double) count) / 10000;
            return df.format(in) + "";
        }
    }

    /**
     * Null and empty input map to the same constant, so the result is never null.
     */
    public static String defaultIfEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Ignores text and always returns false; it is the only instance method, so calling it needs
     * an instance.
     */
    public boolean checkDefault(String text) {
        return false;
    }
}
