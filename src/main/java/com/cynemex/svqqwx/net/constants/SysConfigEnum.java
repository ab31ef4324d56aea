package com.cynemex.svqqwx.net.constants;

/** Server config keys read as numbers. */
public enum SysConfigEnum {
    MAPVR_CHINA_ID
}
