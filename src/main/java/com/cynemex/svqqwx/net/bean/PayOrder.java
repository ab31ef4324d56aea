package com.cynemex.svqqwx.net.bean;

import org.json.JSONObject;

/** A VIP order as the server made it: the fields WeChat Pay's PayReq takes, and the order number. */
public class PayOrder {
    private final JSONObject json;

    public PayOrder(JSONObject json) {
        this.json = json;
    }

    public String getAppId() {
        return json.optString("appId");
    }

    public String getPartnerId() {
        return json.optString("partnerId");
    }

    public String getPrepayId() {
        return json.optString("prepayId");
    }

    public String getPackageValue() {
        return json.optString("package");
    }

    public String getNonceStr() {
        return json.optString("nonceStr");
    }

    public String getTimeStamp() {
        return json.optString("timeStamp");
    }

    public String getSign() {
        return json.optString("sign");
    }

    public String getOrderNo() {
        return json.optString("orderNo");
    }
}
