/*
 * A Serializable container pairing a PageRoute with a typed payload and an int id array. Each
 * accessor reads or replaces its field directly. Serializing the holder only succeeds if the
 * payload object is itself serializable.
 */
package app.route;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class RoutePayloadHolder<PAYLOAD> implements Serializable {
    /**
     * 路由信息
     */
    @Nullable
    public PageRoute route = null;

    /**
     * 负载数据
     */
    @Nullable
    public PAYLOAD payload = null;

    @Nullable
    public int[] ids = null;

    /**
     * 获取路由信息
     */
    @Nullable
    public PageRoute getRoute() {
        return route;
    }

    /**
     * 获取负载数据
     */
    @Nullable
    public PAYLOAD getPayload() {
        return payload;
    }

    /**
     * 获取id列表
     */
    @Deprecated
    @Nullable
    public int[] getIdsLegacy() {
        // Returns the same array reference as getIds, so changes made through either accessor are
        // seen by both.
        return ids;
    }

    /**
     * 获取id列表
     */
    @Nullable
    public int[] getIds() {
        return ids;
    }

    /**
     * 设置路由信息
     */
    public void setRoute(PageRoute route) {
        this.route = route;
    }

    /**
     * 设置负载数据
     */
    public void setPayload(PAYLOAD payload) {
        this.payload = payload;
    }

    /**
     * 设置id列表
     */
    public void setIds(int[] ids) {
        this.ids = ids;
    }
}
