/*
 * Base for layout handlers that adjust a layout for a display cutout. After the shared base
 * handling runs, the cutout layout is applied only when it is needed and not already in place.
 */
package app.cutout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.layout.LayoutConfig;
import app.layout.LayoutHandler;

@RequiresApi(21)
public abstract class AbstractCutoutLayoutHandler extends LayoutHandler {
    @Override
    public final void handle(@NonNull LayoutConfig config) {
        super.handle(config);
        boolean hasApplied = isCutoutLayoutApplied(config);
        // Either reason to skip sets the result code to Integer.MAX_VALUE and returns, so
        // applyCutoutLayout never runs in that case.
        if (!needsCutoutLayout(config) || hasApplied) {
            setResultCode(Integer.MAX_VALUE);
            return;
        }
        applyCutoutLayout(config);
    }


    public abstract boolean needsCutoutLayout(@NonNull LayoutConfig config);

    public abstract boolean isCutoutLayoutApplied(@NonNull LayoutConfig cfg);

    public abstract void applyCutoutLayout(@NonNull LayoutConfig cfg);

}
