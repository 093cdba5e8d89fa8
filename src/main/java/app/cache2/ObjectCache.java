/*
 * Adds typed getters and setters on top of a cache's stream methods, which subclasses supply.
 * Every value is stored as UTF-8 text: numbers and booleans through toString, other objects as
 * JSON. Getters read the stream into a string and parse it by the requested class, so a missing
 * entry or a failed parse returns the caller's default.
 */
package app.cache2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import app.util4.JsonUtils;
import json.ValueHolder;
import log.Logger;
import parser.MismatchPolicy;

public abstract class ObjectCache implements Cache2 {
    /**
     * Dispatches on the exact class; for example, Integer.class with text "42" gives 42, while
     * "abc" throws NumberFormatException and returns defaultValue. Boolean.valueOf gives false for
     * any text other than "true", ignoring case.
     */
    public <T> T getValue(String key, T defaultValue, Class<T> cls) {
        InputStream is = getStream(key);
        String response = CacheUtils.readString(is);
        if (response == null) {
            return defaultValue;
        }

        T obj;
        try {
            if (cls == Integer.class) {
                obj = (T) Integer.valueOf(response);
            } else if (cls == Long.class) {
                obj = (T) Long.valueOf(response);
            } else if (cls == Float.class) {
                obj = (T) Float.valueOf(response);
            } else if (cls == Double.class) {
                obj = (T) Double.valueOf(response);
            } else if (cls == Boolean.class) {
                obj = (T) Boolean.valueOf(response);
            } else if (cls == String.class) {
                obj = (T) response;
            } else {
                obj = JsonUtils.parseObject(response, cls, MismatchPolicy.IgnoreNotMatch);
            }
        }catch (Throwable e){
            e.printStackTrace();
            return defaultValue;
        }

        return obj;
    }

    /**
     * The list argument is only the fallback; it is returned unchanged when the entry is missing
     * or parsing throws.
     */
    public <T> List<T> getList(String key, List<T> list, Class<T> cls) {
        InputStream is = getStream(key);
        String response = CacheUtils.readString(is);
        if (response == null) {
            return list;
        }

        try {
            return JsonUtils.parseArray(response, cls);
        }catch (Throwable e){
            e.printStackTrace();
            return list;
        }
    }

    public ValueHolder getObject(String key, ValueHolder defaultValue) {
        InputStream is = getStream(key);
        String response = CacheUtils.readString(is);
        if (response == null) {
            return defaultValue;
        }

        // A null parse result also falls back to defaultValue.
        final ValueHolder obj = CacheUtils.parseJson(response);
        return obj != null ? obj : defaultValue;
    }

    public void putString(String key, String value) {
        // Null values store nothing and leave any earlier entry in place, so putObject with null
        // never clears a key.
        if (value == null) {
            return;
        }

        InputStream in = null;
        try {
            in = new ByteArrayInputStream(value.getBytes("UTF-8"));
            put(key, in);
        } catch (Exception e) {
            Logger.error("ObjectAbstractCache", e.toString());
        } finally {
            // The byte stream is closed whether put succeeded or threw.
            CacheUtils.closeQuietly(in);
        }
    }

    public void putDouble(String key, double value) {
        // For example, 1.5 is stored as "1.5" and read back with getValue(key, d, Double.class).
        String valueD = Double.toString(value);
        putString(key, valueD);
    }

    public void putFloat(String key, float value) {
        String valueF = Float.toString(value);
        putString(key, valueF);
    }

    public void putInt(String key, int value) {
        putString(key, Integer.toString(value));
    }

    public void putLong(String key, long value) {
        putString(key, Long.toString(value));
    }

    public void putObject(String key, Object value) {
        String json = value != null ? JsonUtils.toJson(value) : null;
        putString(key, json);
    }

    public void putBoolean(String key, boolean value) {
        putString(key, Boolean.toString(value));
    }
}
