/*
 * Groups push-type string keys under the PushType annotation, whose SOURCE retention means it is
 * discarded at compile time.
 */
package config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType {
        String TYPE_REGISTER = "push_register";
        String TYPE_TRANSMIT = "push_transmit";
        String TYPE_NO_SHOW_BY_FOLD = "push_no_show_by_fold";
        String TYPE_DELETE_BY_FOLD = "push_delete_by_fold";
    }
}
