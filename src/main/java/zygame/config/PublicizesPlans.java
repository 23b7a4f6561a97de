/*
 * Wraps a JSON object of settings per platform, keyed by platform name.
 */
package zygame.config;

import org.json.JSONObject;

public class PublicizesPlans {

    private final JSONObject platforms;

    public PublicizesPlans(JSONObject platforms) {
        this.platforms = platforms;
    }

    public PublicizesPlatformConfig getPubliceizesPlatformConfig(String name) {
        // Gives null when the name is missing or is not a JSON object.
        JSONObject values = platforms.optJSONObject(name);
        return null == values ? null : new PublicizesPlatformConfig(values);
    }
}
