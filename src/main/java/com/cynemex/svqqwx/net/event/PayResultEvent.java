package com.cynemex.svqqwx.net.event;

/**
 * The outcome of a VIP payment as the VIP dialog posts it.
 */
public class PayResultEvent {
    private final boolean success;
    private final String msg;

    public PayResultEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
