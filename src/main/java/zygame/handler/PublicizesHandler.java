/*
 * Holds one shared PublicizesHandler whose public plans field starts empty and is replaced by
 * callers.
 */
package zygame.handler;

import org.json.JSONObject;

import zygame.config.PublicizesPlans;

public class PublicizesHandler {

    private static final PublicizesHandler instance = new PublicizesHandler();

    public PublicizesPlans plans = new PublicizesPlans(new JSONObject());

    public static PublicizesHandler getInstance() {
        return instance;
    }
}
