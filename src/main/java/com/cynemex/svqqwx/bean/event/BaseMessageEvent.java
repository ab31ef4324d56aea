package com.cynemex.svqqwx.bean.event;

/** Base of the events the net layer fills and hands back. */
public class BaseMessageEvent {
}
