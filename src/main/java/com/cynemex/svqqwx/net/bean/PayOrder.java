package com.cynemex.svqqwx.net.bean;

import org.json.JSONObject;

/**
 * A VIP order as the server made it: the fields WeChat Pay's PayReq takes, and the order number.
 */
public class PayOrder {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String orderNo;

    public void fromJSON(JSONObject jsonObject) {
        appId = jsonObject.optString("appId");
        partnerId = jsonObject.optString("partnerId");
        prepayId = jsonObject.optString("prepayId");
        packageValue = jsonObject.optString("package");
        nonceStr = jsonObject.optString("nonceStr");
        timeStamp = jsonObject.optString("timeStamp");
        sign = jsonObject.optString("sign");
        orderNo = jsonObject.optString("orderNo");
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
