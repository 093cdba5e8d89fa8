/*
 * A Serializable description of a page route: page and module names, parameters, parameter type, a
 * unique key and a real-time flag. toString renders it as JSON for display or logging.
 */
package app.route;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PageRoute implements Serializable {

    /**
     * 页面名称
     */
    @Nullable
    public String pageName = null;

    /**
     * 模块名称
     */
    @Nullable
    public String moduleName = null;

    @Nullable
    public Boolean toPage = null;

    /**
     * 页面参数类型
     */
    @Nullable
    public Integer parametersType = null;

    /**
     * 页面参数
     */
    @Nullable
    public Map<String, Object> params = null;

    /**
     * 唯一键
     */
    @Nullable
    public String uniqKey = null;

    /**
     * 是否为实时数据
     */
    @Nullable
    public boolean realTime = false;

    /**
     * Builds a fresh JSONObject on every call. With org.json, putting a null value removes the
     * key, so unset fields are left out of the text rather than written as null. params is copied
     * into a nested object.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageName", this.pageName);
            jsonObject.put("moduleName", this.moduleName);
            jsonObject.put("toPage", this.toPage);
            jsonObject.put("parametersType", this.parametersType);
            jsonObject.put("params", this.params == null ? null : new JSONObject(this.params));
            jsonObject.put("uniqKey", this.uniqKey);
            jsonObject.put("realTime", this.realTime);
        } catch (JSONException jsOnexception) {
            jsOnexception.printStackTrace();
        }
        return jsonObject.toString();
    }
}
