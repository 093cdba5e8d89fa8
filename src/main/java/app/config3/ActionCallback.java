/*
 * Defines a listener that receives an Action carrying only a nullable label; AppLogApi adds and
 * removes these listeners.
 */
package app.config3;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ActionCallback {
    final class Action {

        @Nullable
        public final String label;

        public Action(@Nullable String label) {
            this.label = label;
        }
    }

    @Keep
    void onAction(@NonNull Action engine);
}
