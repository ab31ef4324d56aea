package com.cynemex.svqqwx.net.constants;

/**
 * Server config keys read as numbers; the key is the name.
 */
public enum SysConfigEnum {
    MAPVR_CHINA_ID
}
