package com.cynemex.svqqwx.net.event;

import com.cynemex.svqqwx.net.ApiResponse;

/** The outcome of deleting the account (LoginInterface.logoutAccount). */
public class DeleteUserEvent extends ApiResponse<Object> {
    public DeleteUserEvent(boolean success, String msg) {
        super(success, msg, null);
    }
}
