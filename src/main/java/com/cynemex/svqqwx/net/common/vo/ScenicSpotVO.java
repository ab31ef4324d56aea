package com.cynemex.svqqwx.net.common.vo;

import org.json.JSONObject;

import java.io.Serializable;

/** A street-view spot: title, VIP flag and the url of its page. */
public class ScenicSpotVO implements Serializable {
    private final String title;
    private final boolean vip;
    private final String url;

    public ScenicSpotVO(JSONObject json) {
        title = json.optString("title");
        vip = json.optBoolean("vip");
        url = json.optString("url");
    }

    public String getTitle() {
        return title;
    }

    public boolean isVip() {
        return vip;
    }

    public String getUrl() {
        return url;
    }
}
