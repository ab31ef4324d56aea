package com.cynemex.svqqwx.net.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** The server config, e.g. needPay, MAPVR_CHINA_ID and wxappId; empty until known. */
public class LoginData {
    private JSONObject config = new JSONObject();

    public LoginData(String json) {
        try {
            config = new JSONObject(json);
        } catch (JSONException e) {
            // Nothing cached yet, or unreadable: stays empty.
        }
    }

    /** Numbers and booleans as text; def for a missing key. */
    public String getConfig(String key, String def) {
        return config.isNull(key) ? def : config.optString(key, def);
    }
}
