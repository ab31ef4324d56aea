/*
 * Carries a WeChat Pay result over EventBus. Each setter returns this, so the event is built in
 * one chain, and PayInterface.onPayEvent acts on isSucceed alone.
 */
package com.cynemex.svqqwx.net.event;

/** WeChat Pay's answer as WXPayEntryActivity posts it. */
public class PayEvent {
    /**
     * Stays false unless setSucceed(true) is called.
     */
    private boolean succeed;
    private String orderNo;
    private String msg;

    public PayEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }

    public PayEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public PayEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
