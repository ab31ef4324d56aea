package com.cynemex.svqqwx.bean.event;

/** Posted when MineApplication's PoiModel holds a new position. */
public class PositionEvent {
}
