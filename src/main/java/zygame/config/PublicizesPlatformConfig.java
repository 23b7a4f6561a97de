/*
 * Reads one platform's string settings; a missing key yields an empty string through optString.
 */
package zygame.config;

import org.json.JSONObject;

public class PublicizesPlatformConfig {

    private final JSONObject values;

    public PublicizesPlatformConfig(JSONObject values) {
        this.values = values;
    }

    public String getValue(String key) {
        return values.optString(key);
    }
}
