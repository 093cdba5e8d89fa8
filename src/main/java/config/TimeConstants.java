/*
 * Defines millisecond durations as long constants built from a second, minute and hour chain, plus
 * a boxed zero and a block of negative integer codes.
 */
package config;

public class TimeConstants {

    public static final int ZERO = 0;

    public static final long MILLIS_PER_SECOND = 1000;
    public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; MILLIS_PER_HOUR is long, so the multiplication runs in
     * long arithmetic.
     */
    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
    public static final long MILLIS_PER_HALF_DAY = 12 * MILLIS_PER_HOUR;

    public static final long FIFTEEN_MINUTES = 15L * MILLIS_PER_MINUTE;
    public static final long THIRTY_MINUTES = 30 * MILLIS_PER_MINUTE;
    public static final long FOUR_MINUTES = 4L * MILLIS_PER_MINUTE;
    public static final long FIVE_MINUTES = 5 * MILLIS_PER_MINUTE;
    public static final long TEN_MINUTES = 10 * MILLIS_PER_MINUTE;
    /**
     * Same value as THIRTY_MINUTES and THIRTY_MINUTES_DELAY: 30 * 60 * 1000 = 1,800,000 ms.
     */
    public static final long THIRTY_MINUTES_RETRY = 30L * 60L * MILLIS_PER_SECOND;
    public static final long TWO_HOURS = 2 * MILLIS_PER_HOUR;
    /**
     * 30 * 60 is computed in int first (1800) and only then widened by the long MILLIS_PER_SECOND;
     * that int step is far below overflow.
     */
    public static final long THIRTY_MINUTES_DELAY = 30 * 60 * MILLIS_PER_SECOND;
    public static final long FIVE_MINUTES_DELAY = 5 * 60 * MILLIS_PER_SECOND;
    public static final long TEN_SECONDS = 10 * MILLIS_PER_SECOND;
    public static final long FIVE_SECONDS = 5 * MILLIS_PER_SECOND;

    public static final long MILLIS_300 = 300;
    public static final long TEN_MINUTES_DELAY = 10 * 60 * MILLIS_PER_SECOND;
    /**
     * Boxed Long form of ZERO, for code that needs an object rather than a primitive.
     */
    public static final Long ZERO_LONG = ((long) ZERO);

    /**
     * Consecutive codes from -1 down to -17; each name spells out its own value.
     */
    public interface ErrorCodes {
        int CODE_NEG_1 = -1;
        int CODE_NEG_2 = -2;
        int CODE_NEG_3 = -3;
        int CODE_NEG_4 = -4;
        int CODE_NEG_5 = -5;
        int CODE_NEG_6 = -6;
        int CODE_NEG_7 = -7;
        int CODE_NEG_8 = -8;
        int CODE_NEG_9 = -9;
        int CODE_NEG_10 = -10;
        int CODE_NEG_11 = -11;
        int CODE_NEG_12 = -12;
        int CODE_NEG_13 = -13;
        int CODE_NEG_14 = -14;
        int CODE_NEG_15 = -15;
        int CODE_NEG_16 = -16;
        int CODE_NEG_17 = -17;
    }
}
