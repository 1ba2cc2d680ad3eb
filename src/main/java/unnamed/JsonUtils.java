// Part of the app (the decompiler left it in package "unnamed"): JSON for the push receivers' logs
// and parameters.
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class JsonUtils {

    public static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    public String toJson(Object value) {
        return JSON.toJSONString(value);
    }

    /**
     * A JSON object's entries; an empty map for null or text that is no object.
     */
    public Map<String, Object> toMap(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject object = json == null ? null : JSON.parseObject(json);
            if (object != null) {
                map.putAll(object);
            }
        } catch (Exception ignored) {
            // not an object: no entries
        }
        return map;
    }
}
