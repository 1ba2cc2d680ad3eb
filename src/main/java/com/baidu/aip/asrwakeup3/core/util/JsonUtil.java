package com.baidu.aip.asrwakeup3.core.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null-safe reads of org.json values: a missing object, key or bad text gives null (0 for an int,
 * the default for an array entry).
 */
public class JsonUtil {

    public static JSONObject string2Json(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getIntFromJson(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static String getStringFromJson(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key, null);
    }

    public static JSONArray getArrayFromJson(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static String getStringFromJsonArray(JSONArray array, int index, String defaultValue) {
        return array == null || array.isNull(index) ? defaultValue : array.optString(index, defaultValue);
    }
}
