/*
 * Layout manager whose handler is a chain of three cutout layout handlers, returned through
 * getHandler.
 */
package app.cutout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.layout.BaseLayoutManager;
import app.layout.HandlerChain;
import app.layout.LayoutHandler;

@RequiresApi(21)
public class CutoutLayoutManager extends BaseLayoutManager {

    /**
     * The chain is built once per manager instance, in the order Primary, Secondary, Tertiary.
     */
    public final LayoutHandler handlers = HandlerChain.link(
            new PrimaryCutoutLayoutHandler(),
            new SecondaryCutoutLayoutHandler(),
            new TertiaryCutoutLayoutHandler());

    @Override
    @NonNull
    public LayoutHandler getHandler() {
        return handlers;
    }

}
