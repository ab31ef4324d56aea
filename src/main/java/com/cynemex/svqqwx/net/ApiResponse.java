package com.cynemex.svqqwx.net;

/** One server answer; a failure has success false, a message and null data. */
public class ApiResponse<T> {
    private final boolean success;
    private final String msg;
    private final T data;

    public ApiResponse(boolean success, String msg, T data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
