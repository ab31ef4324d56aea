package com.cynemex.svqqwx.net.bean;

import org.json.JSONObject;

/**
 * The server config, e.g. needPay, MAPVR_CHINA_ID and wxappId.
 */
public class LoginData {
    private final JSONObject config;

    public LoginData(JSONObject config) {
        this.config = config;
    }

    /**
     * Numbers and booleans come back as their text; a missing key gives def.
     */
    public String getConfig(String key, String def) {
        return config.isNull(key) ? def : config.optString(key, def);
    }
}
