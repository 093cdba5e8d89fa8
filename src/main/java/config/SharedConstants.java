/*
 * Holds shared constants in nested interfaces, whose fields are implicitly public static final:
 * statistic keys with a retry count, numeric codes and MCS settings.
 */
package config;

public class SharedConstants {

    public interface StatisticConfig {
        String EMPTY = "";

        String CLIENT_STATISTIC_DATA = "clientStatisticData";
        String SORT_ARRAY = "SORT_ARRAY";

        int RETRY_COUNT = 3;
    }

    public interface NumericCodes {
        int ID_20 = 20;
        int ID_23 = 23;
        int ID_24 = 24;
        int ID_26 = 26;
        int ID_30 = 30;
    }

    public interface McsConfig {
        /**
         * Shifting 1 left by 12 gives 4096.
         */
        int BUFFER_SIZE = 1 << 12;

        String MCS_ENABLE_PREFIX = "mcs.enable.";
        String EMPTY = "";
    }

}
