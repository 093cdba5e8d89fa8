/*
 * Formats a millisecond duration as mm:ss, or as HH:mm:ss from just under an hour, using one
 * lazily created shared SimpleDateFormat whose pattern is switched on each call.
 */
package app.player;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatter {

    public static final String EMPTY_TIME = "00:00";
    /**
     * 3,599,000 ms: at this value and above the hour field is shown, so 3,599,000 prints 00:59:59
     * while 3,598,999 prints 59:58.
     */
    public static final int HOUR_THRESHOLD_MS = 60 * 60 * 1000 - 1000;
    public static SimpleDateFormat formatter;

    public static String format(long millis) {
        // Zero and negative durations both give 00:00.
        if (millis <= 0) {
            return EMPTY_TIME;
        }

        if (formatter == null) {
            formatter = new SimpleDateFormat();
            // durations must not be shifted by the device time zone
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        if (millis >= HOUR_THRESHOLD_MS) {
            formatter.applyPattern("HH:mm:ss");
        } else {
            formatter.applyPattern("mm:ss");
        }

        String text = formatter.format(new Date(millis));
        if (TextUtils.isEmpty(text)) {
            text = EMPTY_TIME;
        }
        return text;
    }
}
