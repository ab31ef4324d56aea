package com.cynemex.svqqwx.net.common.vo;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A street-view spot: title, tag (baidu, google or vr), VIP flag and the url of its page.
 */
public class ScenicSpotVO implements Serializable {
    private long id;
    private String title;
    private String tag;
    private boolean vip;
    private String url;

    public void fromJSON(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        title = jsonObject.optString("title");
        tag = jsonObject.optString("tag");
        vip = jsonObject.optBoolean("vip");
        url = jsonObject.optString("url");
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public boolean isVip() {
        return vip;
    }

    public String getUrl() {
        return url;
    }
}
