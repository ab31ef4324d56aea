package com.cynemex.svqqwx.net.event;

import com.cynemex.svqqwx.net.ApiResponse;

/** The outcome of a VIP payment: a failure from the VIP dialog, or the paid feature fetched after WeChat's answer. */
public class PayResultEvent extends ApiResponse<Object> {
    public PayResultEvent(boolean success, String msg) {
        super(success, msg, null);
    }
}
