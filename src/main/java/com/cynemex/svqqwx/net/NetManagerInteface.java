package com.cynemex.svqqwx.net;

import com.cynemex.svqqwx.bean.event.BaseMessageEvent;

/** Called with the filled event, off the main thread. */
public interface NetManagerInteface {
    void netBack(BaseMessageEvent event);
}
